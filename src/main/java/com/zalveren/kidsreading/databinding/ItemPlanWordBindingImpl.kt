/*
 * Binds one plan-word row. Setting the bean or the index marks the binding dirty and asks for a
 * rebind. executeBindings then copies the number, word and meaning into the three text views.
 * Nothing inside the bean is observed, so changes to it show only after another set or an
 * invalidateAll.
 */
package com.zalveren.kidsreading.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.zalveren.kidsreading.data.bean.PlanWord
import com.zalveren.kidsreading.BR

// Shows the word's number in the day (index + 1), the word and its meaning.
class ItemPlanWordBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ItemPlanWordBinding(bindingComponent, root, 0) {
    private val number = bindings[1] as TextView
    private val word = bindings[2] as TextView
    private val meaning = bindings[3] as TextView
    private var dirty = true

    /**
     * Maps the root and the three tagged text views into the array that the private constructor
     * reads by position 0 to 3.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null))

    /**
     * Once the views are mapped, their lookup tags are cleared. invalidateAll then queues a first
     * bind, which runs even if no variable is ever set.
     */
    init {
        (bindings[0] as View).tag = null
        number.tag = null
        word.tag = null
        meaning.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty

    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int) = false

    /**
     * Returns false for variables this layout lacks, so the caller can tell the value was ignored.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.bean -> setBean(variable as PlanWord?)
            BR.index -> setIndex(variable as Int?)
            else -> return false
        }
        return true
    }

    override fun setBean(bean: PlanWord?) {
        mBean = bean
        invalidateAll()
    }

    override fun setIndex(index: Int?) {
        mIndex = index
        invalidateAll()
    }

    /**
     * Index 0 shows as "1." and index 4 as "5.". A null index or bean sets null text, which clears
     * what a recycled row showed before.
     */
    override fun executeBindings() {
        dirty = false
        number.text = mIndex?.let { "${it + 1}." }
        word.text = mBean?.word
        meaning.text = mBean?.meaning
    }
}
