/*
 * Drives a tip dialog whose title text view shows a nullable string and is hidden when that string
 * is null. setTitle stores the value, sets bit 0x1 in a lock-guarded dirty mask and requests a
 * rebind. executeBindings later takes and clears the mask and, if any bit is set, copies the title
 * into the view. The content view is only passed to the superclass constructor and is never
 * written here.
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
import com.zalveren.kidsreading.R

/** Binds title (hidden when null); tvContent is left to the caller. Bits: 0x1 title, 0x2 all. */
class DialogTipBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : DialogTipBinding(bindingComponent, root, 0, bindings[2] as TextView) {

    /**
     * Starts at -1 (every bit set), but the invalidateAll call in init replaces it with 0x2 before
     * any binding pass.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0 = bindings[0] as LinearLayout
    private val mboundView1 = bindings[1] as TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds))

    init {
        mboundView0.tag = null
        mboundView1.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only the title variable is accepted; returning false tells the caller that this binding
        // does not own the id.
        if (BR.title != variableId) return false
        setTitle(variable as String?)
        return true
    }

    override fun setTitle(title: String?) {
        mTitle = title
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.title)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Reading and clearing the mask in one locked step means a setTitle that arrives during
        // the pass sets its bit again and gets its own pass.
        val dirtyFlags = synchronized(this) { val flags = mDirtyFlags; mDirtyFlags = 0L; flags }
        // 0x3 covers the title bit and the invalidate-all bit, so after construction a mask of 0x2
        // still writes the title, even while it is null.
        if ((dirtyFlags and 0x3L) != 0L) {
            TextViewBindingAdapter.setText(mboundView1, mTitle)
            mboundView1.visibility = if (mTitle == null) View.GONE else View.VISIBLE
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the tvContent id to slot 2, which the constructor casts to TextView and hands to
         * the superclass.
         */
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.tvContent, 2) }
    }
}
