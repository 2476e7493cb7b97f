/*
 * Binds one dialogue-choice button: executeBindings observes the chosen-index LiveData in slot 0,
 * selects the label when that value equals the row's index, and shows index plus one through
 * R.string.oral_dialogue. setIndex, setCurrentModel and any LiveData change each mark the row
 * dirty and lead to a rebind.
 */
package com.zalveren.kidsreading.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LiveData
import com.zalveren.kidsreading.BR
import com.zalveren.kidsreading.R

// Labels the button with the dialogue's number (index + 1) and selects it while it is the chosen one.
class ItemDialogBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ItemDialogBinding(bindingComponent, root, 1) {
    private val label = bindings[0] as TextView
    private var dirty = true

    /**
     * One slot, the root itself, which is the TextView used as label.
     */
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

    // the chosen index changed
    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean {
        dirty = true
        return true
    }

    @Suppress("UNCHECKED_CAST")
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.index -> setIndex(variable as Int?)
            BR.currentModel -> setCurrentModel(variable as LiveData<Int>?)
            else -> return false
        }
        return true
    }

    override fun setIndex(index: Int?) {
        mIndex = index
        invalidateAll()
    }

    override fun setCurrentModel(currentModel: LiveData<Int>?) {
        mCurrentModel = currentModel
        invalidateAll()
    }

    override fun executeBindings() {
        dirty = false
        updateLiveDataRegistration(0, mCurrentModel)
        // A null index counts as 0 and a null LiveData or value never matches; e.g. index 2 is
        // selected only while the value is 2, and its label is formatted with 3.
        label.isSelected = mCurrentModel?.value == (mIndex ?: 0)
        label.text = root.context.getString(R.string.oral_dialogue, (mIndex ?: 0) + 1)
    }
}
