/*
 * Concrete binding for the word list layout: it maps the root LinearLayout and rv_word_list, hands
 * the list to the base class, and keeps page and view model in plain fields. Because nothing is
 * bound, invalidateAll just requests a rebind whose executeBindings does nothing, and
 * hasPendingBindings is always false.
 */
package com.zalveren.kidsreading.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.zalveren.kidsreading.BR
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.module.word.list.WordListFragment
import com.zalveren.kidsreading.module.word.list.WordListViewModel

/** Holds the page and view model; the page wires its views in code, so nothing is bound here. */
class FragmentWordListBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentWordListBinding(bindingComponent, root, 0, bindings[1] as RecyclerView) {

    /**
     * Two slots: 0 is the root, and sViewsWithIds sends rv_word_list to slot 1, which the private
     * constructor casts to RecyclerView.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds))

    init {
        (bindings[0] as LinearLayout).tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() = requestRebind()

    override fun hasPendingBindings(): Boolean = false

    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean = false

    /**
     * Returns false for any id other than page and viewModel so the caller knows the variable is
     * not part of this layout; a value of the wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as WordListFragment?)
            BR.viewModel -> setViewModel(variable as WordListViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: WordListFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: WordListViewModel?) {
        mViewModel = viewModel
    }

    override fun executeBindings() {}

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.rv_word_list, 1)
        }
    }
}
