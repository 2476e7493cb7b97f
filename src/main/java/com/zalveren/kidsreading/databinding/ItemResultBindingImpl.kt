/*
 * Binds a result row. setBean sets a dirty bit and requests a rebind. executeBindings takes and
 * clears the dirty bits under a lock, then writes the word text and the tick's visibility. Because
 * the flag word is guarded by synchronized on this object, a set that arrives while a bind runs
 * leaves its bit for the next pass.
 */
package com.zalveren.kidsreading.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.zalveren.kidsreading.BR
import com.zalveren.kidsreading.data.bean.WordDetail

/** Shows bean.word and a tick when bean.result. Bits: 0x1 bean, 0x2 all. */
class ItemResultBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : ItemResultBinding(bindingComponent, root, 0) {

    /**
     * Starts with every bit set, so the binding counts as pending even before init's invalidateAll
     * narrows the flags to 0x2.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0 = bindings[0] as LinearLayout
    private val mboundView1 = bindings[1] as TextView
    private val mboundView2 = bindings[2] as TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds))

    init {
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // Assigns rather than ORs, since the 0x2 bit already covers the bean.
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.bean != variableId) return false
        setBean(variable as WordDetail?)
        return true
    }

    override fun setBean(bean: WordDetail?) {
        mBean = bean
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        // Observers of the BR.bean property are told before the rebind is queued.
        notifyPropertyChanged(BR.bean)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Copying and zeroing in one lock means a setBean after this point marks the flags again
        // instead of being lost.
        val dirtyFlags = synchronized(this) { val flags = mDirtyFlags; mDirtyFlags = 0L; flags }
        // Both bits lead to the same full update. Flags of 0x1 after setBean, or 0x2 after
        // invalidateAll, each give a non-zero result when masked with 0x3.
        if ((dirtyFlags and 0x3L) != 0L) {
            val bean = mBean
            TextViewBindingAdapter.setText(mboundView1, bean?.word)
            // INVISIBLE keeps the tick's space, so the word does not shift. A null bean, or a
            // result that is not true, hides the tick.
            mboundView2.visibility = if (bean?.result == true) View.VISIBLE else View.INVISIBLE
        }
    }

    companion object {
        /**
         * Both are null: the layout has no included layouts and no id-only views to map.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
