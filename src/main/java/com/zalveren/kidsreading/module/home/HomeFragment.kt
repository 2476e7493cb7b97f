/*
 * Builds the home screen. initView binds the layout to this fragment and to its Koin-provided
 * HomeViewModel, fills two RecyclerViews from the view model's image lists, then starts the ad
 * flow. The learn row shows image-name strings and the practice row shows drawable ids. Each row
 * uses an adapter that is created lazily the first time initView touches it. When ads are not
 * disabled, the activity window is marked secure, an interstitial is requested, and a native ad
 * loads into the layout only if its remote switch is on.
 */
package com.zalveren.kidsreading.module.home

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.common.topon.AhzyNativeAdHelper
import com.welsalia.common.topon.RewardAdLauncher
import com.welsalia.common.util.AdSwitchUtil
import com.zalveren.kidsreading.databinding.FragmentHomeBinding
import com.zalveren.kidsreading.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeViewModel>() {

    internal val viewModel by viewModel<HomeViewModel>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        mViewBinding.lifecycleOwner = this
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this

        // FLAG_SECURE blocks screenshots and screen recording, and it is set on the activity's
        // window rather than on this fragment's view.
        if (!AdSwitchUtil.isAdFree()) {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        mViewBinding.wordRv.adapter = learnAdapter
        learnAdapter.submitList(viewModel.learnImages)
        
        mViewBinding.speechRv.adapter = practiceAdapter
        practiceAdapter.submitList(viewModel.practiceImages)

        //显示插页广告
        RewardAdLauncher.showInterstitial(
            requireActivity(), "inters_ad_home"//插页广告id
        ) { }

        mViewBinding.apply {
            if (AdSwitchUtil.isSwitchOn("home_native_ad")) {//控制方式
                nativeAdHelper.loadNativeAd("your_native_placement_id", nativeAdView)//native广告id
            }
        }
    }

    private val learnAdapter by lazy {
        LearnAdapter(ListHelper.getSimpleItemCallback(), LearnTileClickHandler(this@HomeFragment))
    }

    private val nativeAdHelper by lazy {
        AhzyNativeAdHelper(requireActivity(), "home_native_ad")
    }

    private val practiceAdapter by lazy {
        PracticeAdapter(ListHelper.getSimpleItemCallback(), PracticeTileClickHandler(this@HomeFragment, 3))
    }

    override fun getViewModel(): HomeViewModel {
        return viewModel
    }
}
