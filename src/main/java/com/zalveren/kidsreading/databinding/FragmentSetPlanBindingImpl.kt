/*
 * Concrete binding for the plan settings layout that formats the view model's transferWordNumber
 * LiveData into a word count text and routes two views to the page. mapBindings fills five slots:
 * the root, the count text and the save and reset views at 1 to 3, and the wordNumber EditText at
 * 4, which is passed to the base. invalidateAll and onFieldChange set a dirty flag, and
 * executeBindings clears it.
 */
package com.zalveren.kidsreading.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.zalveren.kidsreading.BR
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.module.plan.set.SetPlanFragment
import com.zalveren.kidsreading.module.plan.set.SetPlanViewModel

// Shows viewModel.transferWordNumber; the two buttons call the page's save and reset.
class FragmentSetPlanBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentSetPlanBinding(bindingComponent, root, 1, bindings[4] as EditText) {
    private val wordCount = bindings[1] as TextView
    private val save = bindings[2] as View
    private val reset = bindings[3] as View
    private var dirty = true

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    init {
        (bindings[0] as View).tag = null
        wordCount.tag = null
        save.tag = null
        reset.tag = null
        // The listeners read mPage at click time, so a click before setPage, or after it is set to
        // null, does nothing.
        save.setOnClickListener { mPage?.savePlan() }
        reset.setOnClickListener { mPage?.showResetDialog() }
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty

    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean {
        dirty = true
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as SetPlanFragment?)
            BR.viewModel -> setViewModel(variable as SetPlanViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: SetPlanFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: SetPlanViewModel?) {
        mViewModel = viewModel
        invalidateAll()
    }

    override fun executeBindings() {
        dirty = false
        val count = mViewModel?.transferWordNumber
        updateLiveDataRegistration(0, count)
        // When the view model, the LiveData or its value is null, plan_word_count is formatted
        // with 0.
        wordCount.text = root.context.getString(R.string.plan_word_count, count?.value ?: 0)
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.wordNumber, 4) }
    }
}
