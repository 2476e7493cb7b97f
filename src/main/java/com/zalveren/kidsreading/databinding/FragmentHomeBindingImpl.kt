/*
 * Holds the home page and its view model for callers without pushing any data into the views.
 * executeBindings is empty, the setters only assign, and no observable is registered. The word
 * list, the speech list and the frame are resolved by id into slots 1 to 3 and passed to the
 * superclass in that order.
 */
package com.zalveren.kidsreading.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.zalveren.kidsreading.BR
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.module.home.HomeFragment
import com.zalveren.kidsreading.module.home.HomeViewModel

/** Holds the page and view model; the page wires its views in code, so nothing is bound here. */
class FragmentHomeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentHomeBinding(bindingComponent, root, 0, bindings[1] as RecyclerView, bindings[2] as RecyclerView, bindings[3] as FrameLayout) {

    /**
     * Four slots: the root ScrollView at 0 plus the three views mapped by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds))

    init {
        (bindings[0] as ScrollView).tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() = requestRebind()

    /**
     * Nothing is tracked as dirty, so this stays false even right after a setter call.
     */
    override fun hasPendingBindings(): Boolean = false

    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean = false

    /**
     * Unknown ids return false. Known ids are forwarded to the typed setters, and a value of the
     * wrong type throws ClassCastException at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as HomeFragment?)
            BR.viewModel -> setViewModel(variable as HomeViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: HomeFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: HomeViewModel?) {
        mViewModel = viewModel
    }

    override fun executeBindings() {}

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * These keys must match the casts in the constructor header, or construction throws
         * ClassCastException.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.word_rv, 1)
            put(R.id.speech_rv, 2)
            put(R.id.native_ad_view, 3)
        }
    }
}
