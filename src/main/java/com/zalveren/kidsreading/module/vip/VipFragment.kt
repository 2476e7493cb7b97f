/*
 * Supplies the layout, binding and views that the inherited VIP screen base class works with.
 * Overrides hand it the price list, the recheck and privacy text views, a grid spacing decoration,
 * a page size of 20 and a privacy-not-required flag. Once the activity exists, it binds itself and
 * its Koin-provided view model into the layout. Other screens open it through the companion's
 * navigate.
 */
package com.zalveren.kidsreading.module.vip

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.PageStarter
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.databinding.FragmentVipBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.ActivityStyleUtil
import util.DensityUtil

class VipFragment : AhzyVipFragment<FragmentVipBinding>() {

    private val vipViewModel by viewModel<VipViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityStyleUtil.applyWindowStyle(requireActivity())
        ActivityStyleUtil.applyStatusBarStyle(requireActivity())
        // 注入
        mViewBinding.page = this
        mViewBinding.viewModel = vipViewModel
        // Without a lifecycle owner, LiveData-backed binding expressions would not refresh.
        mViewBinding.lifecycleOwner = this
    }

    /**
     * Returns the same instance bound to the layout, so the base class and the layout share one
     * state.
     */
    override fun getViewModel(): BaseViewModel = vipViewModel

    override fun getLayoutId(): Int = R.layout.fragment_vip

    override fun getRecheckText(): TextView = mViewBinding.tvRecheck

    override fun getPriceList(): RecyclerView = mViewBinding.rvPrice

    override fun getPrivacyText(): TextView = mViewBinding.tvAppPrivacy

    override fun addGridDecoration(vipGoodRecyclerView: RecyclerView) {
        vipGoodRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(DensityUtil.dpToPx(requireContext(), 7))
        )
    }

    override fun getPageSize(): Int = 20

    override fun isPrivacyRequired(): Boolean = false

    companion object {
        fun navigate(any: Any) {
            PageStarter(any).startFragment(VipFragment::class.java)
        }
    }
}
