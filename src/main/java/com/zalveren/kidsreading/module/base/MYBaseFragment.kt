/*
 * Base fragment that styles the status bar, blocks screen capture for users who are not ad-free,
 * and gates actions behind rewarded ads. showRewardAd and playRewardAd both run the action at once
 * when the ad switch is off or the user is ad-free. Otherwise playRewardAd shows loading and
 * either plays a ready ad or queues a request with a timeout. It also hands out the shared player
 * view model.
 */
package com.zalveren.kidsreading.module.base

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.topon.AdRewardCallback
import com.welsalia.common.topon.AdTimeoutAction
import com.welsalia.common.topon.RewardAdLauncher
import com.welsalia.common.util.AdSwitchUtil
import com.welsalia.topon.module.reward.AdTimeoutWaiter
import com.welsalia.topon.module.reward.RewardAdPool
import com.welsalia.topon.module.reward.RewardAdShower
import com.welsalia.topon.module.reward.RewardAutoShowObserver
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.zalveren.kidsreading.data.song.SongData
import factory.ActivityViewModelFactory
import util.ToastUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import snow.player.lifecycle.PlayerViewModel
import util.ActivityStyleUtil

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    /**
     * Needs an attached activity, so read it only after the fragment is attached.
     */
    val viewModelFactory by lazy {
        ActivityViewModelFactory(requireActivity())
    }

    override fun isAdBypassed(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //改变状态栏文字颜色
        ActivityStyleUtil.setStatusBarTextColor(activity)
    }

    /**
     * Final, and the flag goes on the activity window, so it covers every screen of that activity,
     * not just this fragment.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ActivityStyleUtil.setImmersiveStatusBar(requireActivity())

        if (!AdSwitchUtil.isAdFree()) {
            // 禁止截屏、录屏
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    /**
     * When ads apply, the action is passed to the launcher as its callback rather than run here.
     */
    fun showRewardAd(actionSwitcher: String, action: () -> Unit) {
        if (!AdSwitchUtil.isSwitchOn(actionSwitcher) || AdSwitchUtil.isAdFree()) {
            action()
            return
        }
        RewardAdLauncher.show(requireActivity(), actionSwitcher) {
            action()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun playRewardAd(actionSwitcher: String, action: () -> Unit) {
        if (!AdSwitchUtil.isSwitchOn(actionSwitcher) || AdSwitchUtil.isAdFree()) {
            action()
            return
        }
        getViewModel().showLoading()
        val activity = requireActivity()
        // Shared by both ad paths: true runs action after a 500 ms pause, and false only shows a
        // toast.
        val successAction: (Boolean) -> Unit = { success ->
            if (success) {//完成观看广告后
                launch {
                    delay(500)
                    action()
                }
            } else {
                ToastUtil.showFragmentToast(this, "请坚持看完哟,否则无法使用该功能!~")
            }
        }
        if (AdSwitchUtil.isSwitchOn(actionSwitcher)) {
            val rewarded = Ref.BooleanRef()
            val timeoutAction = AdTimeoutAction(null, successAction)
            val rewardCallback = AdRewardCallback(null, rewarded, successAction)
            // A ready ad is shown in the activity's lifecycleScope, so that coroutine ends with
            // the activity.
            if (ATRewardVideoAutoAd.isAdReady("YOUR_REWARD_PLACEMENT_ID")) {
                // 广告已就绪，直接展示
                activity.lifecycleScope.launch(
                    block = RewardAdShower(activity, "YOUR_REWARD_PLACEMENT_ID", rewardCallback, null)
                            as suspend CoroutineScope.() -> Unit
                )
            } else {
                // 广告未就绪，登记等待并在超时后回调
                RewardAdPool.pendingRequests.add(RewardAdPool.Request(activity, rewardCallback))
                // When no ad is ready, the queued request carries the same callback, and the
                // waiter is given 10000 ms and timeoutAction, which also wraps successAction.
                activity.lifecycleScope.launch(
                    block = AdTimeoutWaiter(10000L, timeoutAction, activity, null)
                            as suspend CoroutineScope.() -> Unit
                )
                // A new observer is added on every call that finds no ready ad.
                activity.lifecycle.addObserver(RewardAutoShowObserver(activity))
            }
        } else {
            successAction(true)
        }
    }

    //注入播放器
    private val playerViewModelLazy = lazy { SongData.playerViewModel }
    /**
     * Reads SongData.playerViewModel once, on the first call, and returns that same instance
     * afterwards.
     */
    fun getPlayerViewModel(): PlayerViewModel = playerViewModelLazy.value
}
