package util

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment

/** The context behind a helper's owner argument: a Context, Fragment, View or Dialog. */
internal fun contextOf(owner: Any?): Context? = when (owner) {
    is Context -> owner
    is Fragment -> owner.context
    is View -> owner.context
    is Dialog -> owner.context
    else -> null
}
