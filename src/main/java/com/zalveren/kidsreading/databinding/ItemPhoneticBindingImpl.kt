/*
 * Binds a phonetic row: executeBindings writes the bean's name into the text view and paints its
 * background with the bean's colour. Nothing is observed, so the row updates only when setBean
 * runs, which also notifies BR.bean listeners and invalidates.
 */
package com.zalveren.kidsreading.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.zalveren.kidsreading.data.bean.Phonetic
import com.zalveren.kidsreading.BR

/** Shows the symbol on its colour; the row's click is reported by the list adapter. */
class ItemPhoneticBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ItemPhoneticBinding(bindingComponent, root, 0) {

    private val mboundView1 = bindings[1] as TextView

    /** True while the bean is not yet shown. */
    private var mDirty = true

    /**
     * Two slots from binding tags: 0 the root FrameLayout, 1 the text view.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null))

    init {
        (bindings[0] as FrameLayout).tag = null
        mboundView1.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        mDirty = true
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = mDirty

    /**
     * No field is registered, so there is nothing to react to here.
     */
    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != BR.bean) return false
        setBean(variable as Phonetic?)
        return true
    }

    override fun setBean(bean: Phonetic?) {
        mBean = bean
        notifyPropertyChanged(BR.bean)
        invalidateAll()
    }

    override fun executeBindings() {
        mDirty = false
        // A null bean still clears the flag and leaves the previous symbol and colour in place.
        val bean = mBean ?: return
        mboundView1.text = bean.name
        mboundView1.setBackgroundColor(bean.color)
    }
}
