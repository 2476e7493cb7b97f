/*
 * List-screen base fragment that repeats the other base fragment's window styling: status-bar text
 * color once the activity exists, an immersive bar, and capture blocking unless ad-free. Both
 * hooks are final, so subclasses keep this setup.
 */
package com.zalveren.kidsreading.module.base

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel
import com.welsalia.common.util.AdSwitchUtil
import util.ActivityStyleUtil

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseListFragment<VB, VM, T>() {

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //改变状态栏文字颜色
        ActivityStyleUtil.setStatusBarTextColor(activity)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityStyleUtil.setImmersiveStatusBar(requireActivity())
        // The flag is set on the shared activity window, so it also covers the activity's other
        // screens.
        if (!AdSwitchUtil.isAdFree()) {
            // 禁止截屏、录屏
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }
}
