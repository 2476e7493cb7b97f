/*
 * Concrete binding for the membership layout whose only binding is the click listener on the view
 * in slot 1. mapBindings fills six slots: the root, that view, and the scroll view, price list and
 * two TextViews from sViewsWithIds, which go to the base. Setting the page marks the binding dirty
 * and rebinds, and executeBindings then sets or clears the listener.
 */
package com.zalveren.kidsreading.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.zalveren.kidsreading.BR
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.module.vip.VipFragment
import com.zalveren.kidsreading.module.vip.VipViewModel

/** fragment_vip: the page fills the list and texts; the buy button (binding_1) calls page.pay(). */
class FragmentVipBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>,
) : FragmentVipBinding(
    bindingComponent, root, 0, bindings[2] as NestedScrollView, bindings[3] as RecyclerView,
    bindings[4] as TextView, bindings[5] as TextView
) {
    private val mboundView1 = bindings[1] as View
    private var dirty = true

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds))

    init {
        (bindings[0] as View).tag = null
        mboundView1.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty

    /**
     * No observable slots exist, so a field change never triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as VipFragment?)
            BR.viewModel -> setViewModel(variable as VipViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: VipFragment?) {
        mPage = page
        // The listener captures the page, so a new page needs a rebind to replace it.
        invalidateAll()
    }

    override fun setViewModel(viewModel: VipViewModel?) {
        // Not invalidated, because nothing shown depends on the view model.
        mViewModel = viewModel
    }

    override fun executeBindings() {
        dirty = false
        val page = mPage
        // A null page removes the listener, so clicks do nothing until setPage is called with a
        // page.
        mboundView1.setOnClickListener(if (page == null) null else View.OnClickListener { page.pay() })
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.nsv, 2)
            put(R.id.rvPrice, 3)
            put(R.id.tvAppPrivacy, 4)
            put(R.id.tvRecheck, 5)
        }
    }
}
