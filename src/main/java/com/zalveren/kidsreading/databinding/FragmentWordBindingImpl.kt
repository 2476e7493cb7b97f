/*
 * Binds the word page layout by mapping its root and the llWord container, keeping the page and
 * view model as plain fields. mDirtyFlags records whether a rebind is pending: invalidateAll sets
 * it to 1 and executeBindings clears it to 0, with no view being written in between.
 */
package com.zalveren.kidsreading.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.zalveren.kidsreading.BR
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.module.word.WordFragment
import com.zalveren.kidsreading.module.word.WordViewModel

/** fragment_word has no bound expressions: llWord is filled by WordTilesObserver. */
class FragmentWordBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentWordBinding(bindingComponent, root, 0, bindings[1] as LinearLayout) {

    /**
     * Any non-zero value means a rebind is pending; init replaces this -1 with 1 through
     * invalidateAll.
     */
    private var mDirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds))

    init {
        (bindings[0] as View).tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // Every later read and write of mDirtyFlags takes the lock on this, so they never
        // interleave across threads.
        synchronized(this) { mDirtyFlags = 0x1L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as WordFragment?)
            BR.viewModel -> setViewModel(variable as WordViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * Only stores the page; no rebind is requested, since no view reads it.
     */
    override fun setPage(page: WordFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: WordViewModel?) {
        mViewModel = viewModel
    }

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.llWord, 1) }
    }
}
