/*
 * Builds the "mine" page on top of AhzyMineFragment. It gives the base class its version TextView
 * and a MineViewModel obtained through Koin. After the base setup, it fills the data-binding
 * variables and loads a native ad into the layout's ad container. It also acts as a ViewSwitcher
 * factory that produces ImageViews.
 */
package com.zalveren.kidsreading.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.ViewSwitcher

import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.topon.AhzyNativeAdHelper
import com.zalveren.kidsreading.databinding.FragmentMineBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment(), ViewSwitcher.ViewFactory {

    val viewModel: MineViewModel by viewModel()

    /**
     * Casts the binding held by the base class, so the base must have inflated a
     * FragmentMineBinding or this call throws.
     */
    override fun getVersionTextView(): TextView = (mViewBinding as FragmentMineBinding).tvVersion

    override fun getViewModel(): AhzyMineViewModel = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Setting lifecycleOwner lets LiveData used in the layout update the bound views.
        super.onActivityCreated(savedInstanceState)
        (mViewBinding as FragmentMineBinding).page = this
        (mViewBinding as FragmentMineBinding).viewModel = viewModel
        (mViewBinding as FragmentMineBinding).lifecycleOwner = this

        // 在我的页面显示原生广告
        val helper = AhzyNativeAdHelper(requireActivity(), "native_ad_mine")
        helper.adContainer = (mViewBinding as FragmentMineBinding).adContainer
        helper.onClose = null
        helper.show()
    }

    /**
     * Each view the switcher requests is a fresh ImageView sized to its content with FrameLayout
     * parameters.
     */
    override fun makeView(): View {
        return android.widget.ImageView(requireContext()).apply {
            layoutParams = android.widget.FrameLayout.LayoutParams(
                android.widget.FrameLayout.LayoutParams.WRAP_CONTENT,
                android.widget.FrameLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
