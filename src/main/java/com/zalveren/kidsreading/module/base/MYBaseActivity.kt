/*
 * Base activity that, on each creation, applies an immersive status bar and screen-capture
 * blocking after the parent's own setup has run.
 */
package com.zalveren.kidsreading.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import util.ActivityStyleUtil

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    /**
     * Final, so subclasses cannot skip these window settings.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //沉浸式状态栏
        ActivityStyleUtil.setImmersiveStatusBar(this)
        //设置截图禁止防录屏
        ActivityStyleUtil.setSecure(this)
    }
}
