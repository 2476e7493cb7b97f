/*
 * Base dialog fragment that inflates its binding, hands off to initViews, and shows a dialog with
 * no background that Back and outside taps cannot close. It also acts as a coroutine scope on the
 * main thread, and that scope is cancelled when the fragment detaches.
 */
package com.zalveren.kidsreading.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.welsalia.base.util.ViewBindingUtil
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment() ,CoroutineScope{

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private val scope = MainScope()
    /**
     * Launches from subclasses share this MainScope context.
     */
    final override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    lateinit var mViewBinding: VB

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Assigned before initViews, so subclasses may use mViewBinding there.
        mViewBinding = ViewBindingUtil.inflate(this, inflater, container)
        initViews()
        return mViewBinding.root
    }
    abstract fun initViews()

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), theme)
        //隐藏背景
        dialog.window!!.let {
            // 清除背景组件
            it.setBackgroundDrawable(null)
            it.decorView.background = null
        }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(DialogKeyListener(this))
        return dialog
    }

    final override fun onDetach() {
        super.onDetach()
        // Once cancelled the scope stays dead, so coroutines launched from it after this never
        // run.
        cancel()
    }
}
