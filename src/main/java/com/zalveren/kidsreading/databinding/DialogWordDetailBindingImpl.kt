/*
 * Connects the root and four text views of the word detail dialog layout without any bound
 * variables, so a binding pass has nothing to write. The four views are found by id through
 * sViewsWithIds and passed to the superclass in slot order 1 to 4, as title, content, cancel and
 * confirm.
 */
package com.zalveren.kidsreading.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.zalveren.kidsreading.R

// Has no variables; the dialog's callers fill the texts and set the clicks.
class DialogWordDetailBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : DialogWordDetailBinding(
    bindingComponent, root, 0,
    bindings[1] as TextView, bindings[2] as TextView, bindings[3] as TextView, bindings[4] as TextView
) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    init {
        (bindings[0] as View).tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() = requestRebind()

    /**
     * Always false, because no variable or observable can leave work pending.
     */
    override fun hasPendingBindings() = false

    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int) = false

    override fun setVariable(variableId: Int, variable: Any?) = false

    override fun executeBindings() {}

    companion object {
        /**
         * These slot numbers must match the casts in the constructor header; slot 0 is the root.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.title, 1)
            put(R.id.content, 2)
            put(R.id.cancel, 3)
            put(R.id.confirm, 4)
        }
    }
}
