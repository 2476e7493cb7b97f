/*
 * Binds a letter tile: the text view in slot 1 shows the letter and its background depends on the
 * selected observable, registered in slot 0 so a change repaints the tile. mDirtyFlags marks
 * pending work, and every later read and write of it takes the lock on this; setBean also notifies
 * BR.bean listeners before invalidating.
 */
package com.zalveren.kidsreading.databinding

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.zalveren.kidsreading.data.bean.Letter
import com.zalveren.kidsreading.BR

/** Shows the letter; a selected (already spelled) tile turns dark grey. Slot 0 observes bean.selected. */
class ItemLetterBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ItemLetterBinding(bindingComponent, root, 1) {

    /**
     * Non-zero means a rebind is pending; invalidateAll sets 1, onFieldChange ORs in 1 and
     * executeBindings resets to 0.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView1 = bindings[1] as TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null))

    init {
        (bindings[0] as View).tag = null
        mboundView1.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x1L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean {
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != BR.bean) return false
        setBean(variable as Letter?)
        return true
    }

    override fun setBean(bean: Letter?) {
        mBean = bean
        notifyPropertyChanged(BR.bean)
        invalidateAll()
    }

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
        val bean = mBean
        // Passing null for a null bean or null selected drops the slot's observer instead of
        // keeping one on an older bean.
        updateRegistration(0, bean?.selected)
        mboundView1.text = bean?.text
        // Anything but a true selected value, including a null bean, takes the second colour.
        mboundView1.setBackgroundColor(if (bean?.selected?.get() == true) Color.parseColor("#757575") else Color.parseColor("#FF9800"))
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
    }
}
