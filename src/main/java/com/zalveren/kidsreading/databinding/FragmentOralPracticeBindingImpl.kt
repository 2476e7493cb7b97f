/*
 * Concrete binding for the oral practice layout that observes the view model's name LiveData and
 * writes it into a title TextView. mapBindings builds a five-slot array: slot 0 the root, slots 1
 * to 3 the list and text views from sViewsWithIds, and slot 4 the title. The dirty flag links
 * invalidateAll, onFieldChange and executeBindings: any change sets it and the rebind clears it.
 */
package com.zalveren.kidsreading.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.zalveren.kidsreading.BR
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.module.oral.OralPracticeFragment
import com.zalveren.kidsreading.module.oral.OralPracticeViewModel

// Shows viewModel.name (the lesson) as the title; the page fills the other views itself.
class FragmentOralPracticeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentOralPracticeBinding(bindingComponent, root, 1,
    bindings[1] as RecyclerView, bindings[2] as TextView, bindings[3] as RecyclerView
) {
    private val title = bindings[4] as TextView
    /**
     * Starts true so hasPendingBindings reports work before the first rebind.
     */
    private var dirty = true

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    init {
        (bindings[0] as View).tag = null
        title.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty

    /**
     * Called when the name LiveData registered in slot 0 changes; returning true asks the library
     * to rebind.
     */
    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean {
        dirty = true
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as OralPracticeFragment?)
            BR.viewModel -> setViewModel(variable as OralPracticeViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: OralPracticeFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: OralPracticeViewModel?) {
        mViewModel = viewModel
        // A new view model means a different name LiveData, so the registration and the title must
        // be redone.
        invalidateAll()
    }

    override fun executeBindings() {
        dirty = false
        val name = mViewModel?.name
        // Re-points slot 0 at the current LiveData, or unregisters it when the view model or name
        // is null, in which case the title shows empty.
        updateLiveDataRegistration(0, name)
        title.text = name?.value
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply { 
            put(R.id.rvDialog, 1)
            put(R.id.tvContent, 2)
            put(R.id.rvDialogue, 3)
        }
    }
}
