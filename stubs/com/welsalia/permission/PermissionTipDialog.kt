// Stand-in for the maker's permission library (com.welsalia.permission), not served by any registry.
package com.welsalia.permission

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.rainy.dialog.CommonBindDialog

/**
 * Sets up the tip shown at the top of the screen while a permission is asked: the app's
 * "dialog_tip" layout with the tip in its tvContent (host: a Fragment or an Activity).
 */
class PermissionTipDialog(
    private val host: Any,
    private val tip: String = "权限须知：\n需要获取存储权限，用于从相册选择图片"
) : (CommonBindDialog<ViewDataBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<ViewDataBinding>) {
        val context = (host as? Fragment)?.requireContext() ?: host as Context
        dialog.gravity = Gravity.TOP
        dialog.widthScale = 1.0f
        dialog.layoutId = context.resources.getIdentifier("dialog_tip", "layout", context.packageName)
        val tipId = context.resources.getIdentifier("tvContent", "id", context.packageName)
        dialog.bindAction = { binding, _ -> binding.root.findViewById<TextView>(tipId)?.text = tip }
    }
}
