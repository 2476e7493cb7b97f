// Stand-in for the dialog library com.rainy.dialog, not served by any registry.
package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** A dialog that inflates [layoutId] through its binding, runs [bindAction] on it and shows as a DialogFragment. */
open class CommonBindDialog<T : ViewDataBinding> : DialogFragment() {
    var gravity = Gravity.CENTER
    /** Width as a fraction of the screen width. */
    var widthScale = 0.8f
    /** How dark the page behind the dialog turns, 0 (not at all) to 1 (black). */
    var dimAmount = 0.5f
    /** Height limit as a fraction of the screen height. */
    var maxHeight = 1f
    var layoutId = 0
    var bindAction: ((T, Dialog) -> Unit)? = null
    /** The bind action under the name some callers give it. */
    var onBindView by this::bindAction
    var dismissOnTouchOutside = true
    var dismissOnBack = true
    var dialogTag: String = javaClass.simpleName
    var binding: T? = null
        private set

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(dismissOnTouchOutside)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = dismissOnBack
        val bound = DataBindingUtil.inflate<T>(inflater, layoutId, container, false)
        binding = bound
        return bound.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bound = binding!!
        bound.lifecycleOwner = viewLifecycleOwner
        bindAction?.invoke(bound, requireDialog())
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { layoutWindow(it) }
    }

    /** Places the window: [gravity], [widthScale] of the screen width, content height, [dimAmount] behind. */
    protected open fun layoutWindow(window: Window) {
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(gravity)
        window.setDimAmount(dimAmount)
        fitHeight(window, (resources.displayMetrics.widthPixels * widthScale).toInt())
    }

    /** Content height, up to [maxHeight] of the screen height. */
    protected fun fitHeight(window: Window, width: Int) {
        val limit = (resources.displayMetrics.heightPixels * maxHeight).toInt()
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        val content = view ?: return
        content.post { if (content.height > limit) window.setLayout(width, limit) }
    }

    fun show(fragment: Fragment) = show(fragment.childFragmentManager, dialogTag)

    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, dialogTag)
}
