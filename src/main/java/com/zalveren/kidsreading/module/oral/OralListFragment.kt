/*
 * Shows the list of oral-practice topics and decides on each tap whether the topic may be opened.
 * The view model loads the list and an observer reacts to it. A tap reads the Oral from the view's
 * tag and checks it against the loaded list. The result is to open it, spend a free use, send the
 * user to the VIP page, or show a dialog. Opening a topic starts the practice screen with the
 * topic name and raw resource id and launches a record coroutine.
 */
package com.zalveren.kidsreading.module.oral

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AppCommonHelper
import com.welsalia.common.util.AdSwitchUtil
import com.zalveren.kidsreading.data.bean.Oral
import com.zalveren.kidsreading.databinding.FragmentOralListBinding
import com.zalveren.kidsreading.module.base.MYBaseFragment
import com.zalveren.kidsreading.module.vip.VipFragment
import com.rainy.dialog.Dialogs
import util.PreferenceUtils
import util.ToastUtil

import org.koin.androidx.viewmodel.ext.android.viewModel

class OralListFragment : MYBaseFragment<FragmentOralListBinding, OralListViewModel>(),
    View.OnClickListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    internal val viewModel: OralListViewModel by viewModel()

    override fun getViewModel(): OralListViewModel = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this
        // Loading is requested before observing, and LiveData still delivers the latest value to
        // the observer once the view is active.
        viewModel.loadOralList()
        viewModel.oralList.observe(viewLifecycleOwner, OralListObserver(this))

        // 进入口语列表时显示插屏广告
        showRewardAd("inters_ad_oral") {}
    }

    override fun onClick(v: View?) {
        // Only views tagged with an Oral are handled, and any other tap is ignored.
        if (v == null || v.tag !is Oral) return

        // 无需解锁时直接进入口语练习
        if (AdSwitchUtil.isAllUnlocked() || AppCommonHelper.isVip(requireContext())) {
            openPractice(v)
            return
        }

        val oral = v.tag as Oral
        // If the list has not loaded yet, a tap on a locked path does nothing.
        val list = viewModel.oralList.value ?: return

        // 上一个已解锁的内容 index
        val lastUnlocked = list.indexOfLast { !it.lock }

        // 当前点击项的 index
        val targetIndex = list.indexOfFirst { it.name == oral.name }

        // 如果该内容被锁定
        val clicked = list.firstOrNull { it.name == oral.name }
        // A locked item may be opened only if it comes right after the last unlocked one. For
        // example, if the unlocked items end at index 2, index 3 is allowed and index 4 needs VIP.
        // If nothing is unlocked, lastUnlocked is -1 and only index 0 qualifies.
        if (clicked?.lock == true) {
            // 若目标比最后解锁位置还靠后 -> 跳关需 VIP
            if (targetIndex > lastUnlocked + 1) {
                // 弹 VIP 页面
                ToastUtil.show(this, "跳关需要开启会员")
                IntentStarter(this).startFragment(VipFragment::class.java)
                return
            }

            // 可以使用免费次数
            val times = PreferenceUtils.getInt(2, this, "free_use_times")!!
            // The free use is deducted after the practice screen has started. At zero or below,
            // the dialog receives the current count instead.
            if (times > 0) {
                openPractice(v)
                PreferenceUtils.putInt(this, "free_use_times", times - 1)
            } else {
                // 次数用完时弹出对话框
                Dialogs.create(
                    OralVipDialogInitializer(
                        this,
                        times
                    )
                )
                    .show(this)
            }
            // Locked items never reach the open call below. An item whose name is missing from the
            // list (clicked is null) does reach it.
            return
        }

        // 其他情况（未锁定） -> 正常进入
        openPractice(v)
    }

    /**
     * The view must be an ImageView whose tag is an Oral. getIdentifier returns 0 when no raw
     * resource matches resName, and that 0 is passed on as ORAL_RES.
     */
    fun openPractice(view: View) {
        val oral = view.tag as Oral
        val resId = resources.getIdentifier(
            oral.resName,
            "raw",
            context?.packageName
        )

        val params = IntentStarter(this)
        params.with("ORAL_NAME", oral.name)
        params.with("ORAL_RES", resId)

        params.startFragment(
            OralPracticeFragment::class.java
        )

        viewModel.launch(OralRecordCoroutine(viewModel, oral.name))

        (view as ImageView).setImageDrawable(null)
    }
}
