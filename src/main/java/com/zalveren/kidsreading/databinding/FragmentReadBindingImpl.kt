/*
 * Concrete binding for the word reading layout. Slot 1 shows the view model's content, and slot 2
 * shows one of two fixed strings chosen by the recordingState LiveData. mDirtyFlags holds one bit
 * that invalidateAll and onFieldChange set and executeBindings clears, always inside synchronized
 * blocks on the binding. mapBindings fills five slots: the root, the two TextViews, and the record
 * image and visualizer from sViewsWithIds.
 */
package com.zalveren.kidsreading.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.tyorikan.voicerecordingvisualizer.VisualizerView
import com.zalveren.kidsreading.BR
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.module.word.ReadFragment
import com.zalveren.kidsreading.module.word.ReadViewModel

/** Binds the word to read (content) and the recording state text (LiveData slot 0). */
class FragmentReadBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentReadBinding(bindingComponent, root, 1, bindings[3] as ImageView, bindings[4] as VisualizerView) {

    /**
     * Starts as -1, with all bits set, so the binding counts as pending until the first
     * executeBindings clears it.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView1 = bindings[1] as TextView
    private val mboundView2 = bindings[2] as TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds))

    init {
        (bindings[0] as View).tag = null
        mboundView1.tag = null
        mboundView2.tag = null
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
            BR.page -> setPage(variable as ReadFragment?)
            BR.viewModel -> setViewModel(variable as ReadViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: ReadFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: ReadViewModel?) {
        mViewModel = viewModel
        invalidateAll()
    }

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
        val vm = mViewModel
        // Slot 0 follows recordingState, so a change rebinds the hint; content is read directly
        // and refreshes only on a rebind.
        updateLiveDataRegistration(0, vm?.recordingState)
        mboundView1.text = vm?.content
        // A null view model, or a false or null recording value, picks the second string; only the
        // value true picks the first.
        mboundView2.text = if (vm?.recordingState?.value == true) "正在录音…" else "按住按钮，读出单词"
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.ivRecord, 3)
            put(R.id.visualizer, 4)
        }
    }
}
