// Stand-in for the dialog library com.rainy.dialog, not served by any registry.
package com.rainy.dialog

import androidx.databinding.ViewDataBinding

/** The library's builder: a dialog set up by [init], ready for show(host). */
object Dialogs {
    fun <T : ViewDataBinding> create(init: (CommonBindDialog<T>) -> Unit): CommonBindDialog<T> =
        CommonBindDialog<T>().also(init)
}
