/*
 * Concrete binding for the oral list layout that only maps views and stores its two variables.
 * mapBindings fills a two-slot array, with slot 0 the root and slot 1 llOral from sViewsWithIds,
 * and the constructor hands slot 1 to the base class.
 */
package com.zalveren.kidsreading.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import com.zalveren.kidsreading.BR
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.module.oral.OralListFragment
import com.zalveren.kidsreading.module.oral.OralListViewModel

// The lesson images are added by OralListObserver; nothing is bound from the variables.
class FragmentOralListBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentOralListBinding(bindingComponent, root, 0, bindings[1] as LinearLayout) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds))

    /**
     * Clears the tag the layout gave the root view once mapping is done, records this binding on
     * the root and schedules a first pass.
     */
    init {
        (bindings[0] as View).tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() = requestRebind()

    /**
     * Always false because executeBindings has nothing to write, and a local field count of 0
     * means no observable is watched, so onFieldChange also returns false.
     */
    override fun hasPendingBindings() = false

    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int) = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as OralListFragment?)
            BR.viewModel -> setViewModel(variable as OralListViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: OralListFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: OralListViewModel?) {
        mViewModel = viewModel
    }

    override fun executeBindings() {}

    companion object {
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.llOral, 1) }
    }
}
