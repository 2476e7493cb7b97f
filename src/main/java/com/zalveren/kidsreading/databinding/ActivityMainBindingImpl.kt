/*
 * Concrete main-activity binding with no binding expressions. Its public constructor lets
 * mapBindings collect views into six slots, the private one casts slots 1 to 5 into the base-class
 * fields, and executeBindings does nothing.
 */
package com.zalveren.kidsreading.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.zalveren.kidsreading.BR
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.module.main.MainActivity
import com.zalveren.kidsreading.module.main.MainViewModel

/** Holds the page and view model; the page wires its views in code, so nothing is bound here. */
class ActivityMainBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ActivityMainBinding(bindingComponent, root, 0, bindings[1] as FrameLayout, bindings[2] as TextView, bindings[3] as TextView, bindings[4] as TextView, bindings[5] as TextView) {

    /**
     * Six slots: slot 0 is the root, and sViewsWithIds places main_container in slot 1 and the
     * four tabs in slots 2 to 5, matching the casts above.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds))

    /**
     * The root must be a LinearLayout or this cast throws; setRootTag stores the binding on the
     * root for later lookups.
     */
    init {
        (bindings[0] as LinearLayout).tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() = requestRebind()

    override fun hasPendingBindings(): Boolean = false

    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Any id other than page or viewModel returns false, telling the caller this layout has no
        // such variable.
        when (variableId) {
            BR.page -> setPage(variable as MainActivity?)
            BR.viewModel -> setViewModel(variable as MainViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: MainActivity?) {
        // Only stores the value: no notify or rebind, since executeBindings reads nothing.
        mPage = page
    }

    override fun setViewModel(viewModel: MainViewModel?) {
        mViewModel = viewModel
    }

    override fun executeBindings() {}

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.main_container, 1)
            put(R.id.tab_home, 2)
            put(R.id.tab_song, 3)
            put(R.id.tab_plan, 4)
            put(R.id.tab_mine, 5)
        }
    }
}
