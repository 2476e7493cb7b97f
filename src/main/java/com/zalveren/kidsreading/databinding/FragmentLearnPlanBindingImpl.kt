/*
 * Shows the view model's month title and day number in two text views, and shows them again
 * whenever either LiveData changes. setViewModel and any registered change set a plain dirty flag
 * and lead to a rebind. executeBindings then clears the flag, registers both LiveData again in
 * slots 0 and 1, and writes their current values. The page is stored for callers but never used in
 * binding, and setPage does not trigger a rebind.
 */
package com.zalveren.kidsreading.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.haibin.calendarview.CalendarView
import com.zalveren.kidsreading.BR
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.module.plan.LearnPlanFragment
import com.zalveren.kidsreading.module.plan.LearnPlanViewModel

// Binds the month title to viewModel.monthTitle and the day label to viewModel.dayIndex.
class FragmentLearnPlanBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentLearnPlanBinding(
    bindingComponent, root, 2,
    bindings[2] as TextView, bindings[3] as CalendarView, bindings[4] as TextView, bindings[5] as RecyclerView
) {
    /**
     * Slot 1 has no id mapping, so this view is found through its binding tag and kept private
     * here.
     */
    private val monthTitle = bindings[1] as TextView
    /**
     * Starts true, so hasPendingBindings reports work before the first pass.
     */
    private var dirty = true

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds))

    init {
        (bindings[0] as View).tag = null
        monthTitle.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty

    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean {
        // Any change in slot 0 or slot 1 marks the binding dirty; returning true asks the base
        // class to schedule a rebind.
        dirty = true
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as LearnPlanFragment?)
            BR.viewModel -> setViewModel(variable as LearnPlanViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: LearnPlanFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: LearnPlanViewModel?) {
        mViewModel = viewModel
        invalidateAll()
    }

    override fun executeBindings() {
        dirty = false
        val viewModel = mViewModel
        updateLiveDataRegistration(0, viewModel?.monthTitle)
        // Slot numbers must stay below the count of 2 given to the superclass.
        updateLiveDataRegistration(1, viewModel?.dayIndex)
        monthTitle.text = viewModel?.monthTitle?.value
        // Falls back to day 1 when the view model or its value is null. For a dayIndex of 5, the
        // plan_day string is formatted with 5.
        leanDay.text = root.context.getString(R.string.plan_day, viewModel?.dayIndex?.value ?: 1)
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.setPlan, 2)
            put(R.id.calendarView, 3)
            put(R.id.leanDay, 4)
            put(R.id.recyclerView, 5)
        }
    }
}
