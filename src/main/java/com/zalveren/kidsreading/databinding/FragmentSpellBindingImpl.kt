/*
 * Concrete binding for the spelling layout that shows the view model's inputText LiveData in a
 * TextView. rvLetter, at slot 2, is handed to the base for the page to fill. A one-bit
 * mDirtyFlags, read and written inside synchronized blocks, is set by invalidateAll and
 * onFieldChange and cleared at the start of executeBindings. The base is told of one observable
 * slot, which executeBindings points at inputText.
 */
package com.zalveren.kidsreading.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zalveren.kidsreading.BR
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.module.word.SpellFragment
import com.zalveren.kidsreading.module.word.SpellViewModel

/** Binds the spelled input (viewModel.inputText, LiveData slot 0); rvLetter holds the tiles. */
class FragmentSpellBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentSpellBinding(bindingComponent, root, 1, bindings[2] as RecyclerView) {

    /**
     * -1 sets every bit, so hasPendingBindings is true even before init calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView1 = bindings[1] as TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds))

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
        when (variableId) {
            BR.page -> setPage(variable as SpellFragment?)
            BR.viewModel -> setViewModel(variable as SpellViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: SpellFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: SpellViewModel?) {
        mViewModel = viewModel
        invalidateAll()
    }

    override fun executeBindings() {
        // Cleared before reading, so a change arriving during the pass marks the binding dirty
        // again.
        synchronized(this) { mDirtyFlags = 0L }
        val inputText = mViewModel?.inputText
        // Re-registering on each pass follows a view model swap; a null inputText unregisters slot
        // 0 and empties the text.
        updateLiveDataRegistration(0, inputText)
        mboundView1.text = inputText?.value
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.rvLetter, 2) }
    }
}
