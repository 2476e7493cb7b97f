// Stand-in for the maker's base library (com.welsalia.base), not served by any registry.
package com.welsalia.base.arch.list

import android.view.View

/** Click on a list row, as CommonAdapter reports it. */
fun interface OnItemClickListener<T> {
    fun onItemClick(view: View, item: T, position: Int)
}
