// Stand-in for the maker's base library (com.welsalia.base), not served by any registry.
package com.welsalia.base.arch.list

import android.view.View
import androidx.fragment.app.Fragment

/** Hands row clicks to the fragment when it is an OnItemClickListener. */
class FragmentItemClickListener<T>(private val fragment: Fragment) : OnItemClickListener<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onItemClick(view: View, item: T, position: Int) {
        (fragment as? OnItemClickListener<T>)?.onItemClick(view, item, position)
    }
}
