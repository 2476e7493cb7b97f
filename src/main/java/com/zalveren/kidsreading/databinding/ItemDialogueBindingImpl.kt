/*
 * Renders one dialogue line: the row's gravity and the text background follow the speaker side,
 * and the text is the content or a hint string while hideContent is set. Slot 0 observes
 * hideContent, so toggling it marks the binding dirty and rebinds without a new setViewModel.
 */
package com.zalveren.kidsreading.databinding

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.zalveren.kidsreading.BR
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.data.bean.Dialogue

// One line on its speaker's side (left / right); a hidden line shows a hint until it is revealed.
class ItemDialogueBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ItemDialogueBinding(bindingComponent, root, 1) {
    private val row = bindings[0] as LinearLayout
    private val line = bindings[1] as TextView
    private var dirty = true

    /**
     * Two slots: 0 the root row and 1 the text, both found by their binding tags since no id map
     * is passed.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null))

    init {
        row.tag = null
        line.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty

    // hideContent changed
    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean {
        dirty = true
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != BR.viewModel) return false
        setViewModel(variable as Dialogue?)
        return true
    }

    override fun setViewModel(viewModel: Dialogue?) {
        mViewModel = viewModel
        invalidateAll()
    }

    override fun executeBindings() {
        dirty = false
        // A null bean clears the flag and returns before registering, so the views keep the
        // previous line.
        val dialogue = mViewModel ?: return
        updateRegistration(0, dialogue.hideContent)
        val hidden = dialogue.hideContent.get()
        row.gravity = if (dialogue.isLeft) Gravity.START else Gravity.END
        line.setBackgroundColor(if (dialogue.isLeft) 0xFFFFFFFF.toInt() else 0xFFC8E6C9.toInt())
        // E.g. a right-side line with hideContent true is placed at END and shows oral_hidden_line
        // until hideContent turns false.
        line.text = if (hidden) root.context.getString(R.string.oral_hidden_line) else dialogue.content
    }
}
