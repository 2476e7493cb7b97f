// Stand-in for the maker's base library (com.welsalia.base), not served by any registry.
package com.welsalia.base.arch

import android.app.Dialog
import android.view.View

/** Closes the dialog when its button (which) is clicked. */
class DialogClickListener(private val dialog: Dialog?, val which: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog?.dismiss()
    }
}
