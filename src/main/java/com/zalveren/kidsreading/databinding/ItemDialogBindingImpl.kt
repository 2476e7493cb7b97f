package com.zalveren.kidsreading.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.zalveren.kidsreading.R

// Labels the button with the dialogue's number (index + 1).
class ItemDialogBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ItemDialogBinding(bindingComponent, root, 0) {
    private val label = bindings[0] as TextView
    private var dirty = true

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null))

    init {
        label.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty

    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int) = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != 6) return false
        setIndex(variable as Int?)
        return true
    }

    override fun setIndex(index: Int?) {
        mIndex = index
        invalidateAll()
    }

    override fun executeBindings() {
        dirty = false
        label.text = root.context.getString(R.string.oral_dialogue, (mIndex ?: 0) + 1)
    }
}
