/*
 * Concrete binding for the vowel page layout: it maps the root scroll view and two recycler views,
 * then only stores the page and view model passed through setVariable or the typed setters. No
 * expression reads those variables, so executeBindings does nothing and a rebind request never
 * changes a view.
 */
package com.zalveren.kidsreading.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.zalveren.kidsreading.BR
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.module.phonetic.VowelFragment
import com.zalveren.kidsreading.module.phonetic.VowelViewModel

/** Holds the page and view model; the page wires its views in code, so nothing is bound here. */
class FragmentVowelBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentVowelBinding(bindingComponent, root, 0, bindings[1] as RecyclerView, bindings[2] as RecyclerView) {

    /**
     * mapBindings fills three slots: slot 0 is the root ScrollView, and sViewsWithIds places
     * rv_vowel1 at 1 and rv_vowel2 at 2, which the private constructor casts and passes to the
     * base class.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds))

    init {
        (bindings[0] as ScrollView).tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() = requestRebind()

    /**
     * Nothing is ever left to bind, so this is false even right after invalidateAll.
     */
    override fun hasPendingBindings(): Boolean = false

    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as VowelFragment?)
            BR.viewModel -> setViewModel(variable as VowelViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: VowelFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: VowelViewModel?) {
        mViewModel = viewModel
    }

    override fun executeBindings() {}

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.rv_vowel1, 1)
            put(R.id.rv_vowel2, 2)
        }
    }
}
