/*
 * Binds the dialog title and two click listeners with a dirty-flag scheme. Each setter stores its
 * value, sets its bit, notifies and asks for a rebind; executeBindings then copies only the
 * flagged values to the three TextViews. The all-bit 0x8 from invalidateAll makes the next pass
 * copy every value, nulls included.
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

/** Binds title and the cancel/confirm clicks. Bits: 0x1 title, 0x2 cancel, 0x4 confirm, 0x8 all. */
class DialogBottomDefBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : DialogBottomDefBinding(bindingComponent, root, 0) {

    /**
     * Starting at -1 sets every bit, so the binding reports pending work until init replaces it
     * with 0x8.
     */
    private var mDirtyFlags: Long = -1
    /**
     * With no id map, mapBindings fills the four slots from the views' binding tags.
     */
    private val mboundView0 = bindings[0] as LinearLayout
    private val mboundView1 = bindings[1] as TextView
    private val mboundView2 = bindings[2] as TextView
    private val mboundView3 = bindings[3] as TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds))

    init {
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        mboundView3.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x8L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.title -> setTitle(variable as String?)
            BR.onClickCancel -> setOnClickCancel(variable as View.OnClickListener?)
            BR.onClickConfirm -> setOnClickConfirm(variable as View.OnClickListener?)
            else -> return false
        }
        return true
    }

    override fun setTitle(title: String?) {
        mTitle = title
        dirty(0x1L, BR.title)
    }

    override fun setOnClickCancel(onClickCancel: View.OnClickListener?) {
        mOnClickCancel = onClickCancel
        dirty(0x2L, BR.onClickCancel)
    }

    override fun setOnClickConfirm(onClickConfirm: View.OnClickListener?) {
        mOnClickConfirm = onClickConfirm
        dirty(0x4L, BR.onClickConfirm)
    }

    private fun dirty(flag: Long, brId: Int) {
        synchronized(this) { mDirtyFlags = mDirtyFlags or flag }
        notifyPropertyChanged(brId)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Flags are read and cleared under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of being lost.
        val dirtyFlags = synchronized(this) { val flags = mDirtyFlags; mDirtyFlags = 0L; flags }
        // Each mask pairs one bit with the all-bit: after setTitle alone the flags are 0x1, so 0x1
        // and 0x9 is nonzero and the text updates, while 0x1 and 0xa is 0 and the listeners stay.
        if ((dirtyFlags and 0x9L) != 0L) TextViewBindingAdapter.setText(mboundView1, mTitle)
        if ((dirtyFlags and 0xaL) != 0L) mboundView2.setOnClickListener(mOnClickCancel)
        if ((dirtyFlags and 0xcL) != 0L) mboundView3.setOnClickListener(mOnClickConfirm)
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
