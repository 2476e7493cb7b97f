/*
 * Concrete binding for the unlock dialog that only exposes views; it keeps a dirty flag only so
 * hasPendingBindings reports one pass after invalidateAll.
 */
package com.zalveren.kidsreading.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.zalveren.kidsreading.R

/** dialog_open_vip has no variables; its callers wire close, open and watch themselves. */
class DialogOpenVipBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : DialogOpenVipBinding(bindingComponent, root, 0, bindings[1] as ImageView, bindings[2] as Button, bindings[3] as Button) {

    /**
     * -1 keeps pending true until init calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds))

    init {
        (bindings[0] as View).tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // One bit is enough, as there are no variables to track separately.
        synchronized(this) { mDirtyFlags = 0x1L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun executeBindings() {
        // Clearing the flags is the whole pass, so after it hasPendingBindings is false.
        synchronized(this) { mDirtyFlags = 0L }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray().apply {
            // Slots 1 to 3 match the constructor's casts to ImageView and two Buttons; slot 0 is
            // the root.
            put(R.id.close, 1)
            put(R.id.open, 2)
            put(R.id.watch, 3)
        }
    }
}
