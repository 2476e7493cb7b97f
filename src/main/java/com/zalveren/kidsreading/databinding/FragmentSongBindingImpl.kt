/*
 * Concrete binding for the song list layout with nothing bound. It maps two slots, the root at 0
 * and recyclerView at 1, passes the list to the base with no observable fields, and only records
 * the page and view model. setVariable accepts the page and viewModel ids and returns false for
 * any other, which marks the variable as unknown to this layout.
 */
package com.zalveren.kidsreading.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zalveren.kidsreading.BR
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.module.song.SongFragment
import com.zalveren.kidsreading.module.song.SongViewModel

/** fragment_song: the list is filled by the page, so page and view model are only kept. */
class FragmentSongBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>,
) : FragmentSongBinding(bindingComponent, root, 0, bindings[1] as RecyclerView) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds))

    init {
        (bindings[0] as View).tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() = requestRebind()

    override fun hasPendingBindings() = false

    /**
     * No observables are registered, so no change requests a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as SongFragment?)
            BR.viewModel -> setViewModel(variable as SongViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: SongFragment?) {
        mPage = page
    }

    /**
     * Not invalidated, as no view reads the view model.
     */
    override fun setViewModel(viewModel: SongViewModel?) {
        mViewModel = viewModel
    }

    override fun executeBindings() {}

    companion object {
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.recyclerView, 1) }
    }
}
