/*
 * Concrete binding for the phonetic learning layout that stores its page and view model and writes
 * nothing to the views. The constructor maps three slots, with the root LinearLayout at 0 and the
 * vowel and consonant TextViews at 1 and 2 through sViewsWithIds, and passes 0 observable fields
 * to the base.
 */
package com.zalveren.kidsreading.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.zalveren.kidsreading.BR
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.module.phonetic.PhoneticLearningFragment
import com.zalveren.kidsreading.module.phonetic.PhoneticLearningViewModel

/** Holds the page and view model; the page wires its views in code, so nothing is bound here. */
class FragmentPhoneticLearningBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentPhoneticLearningBinding(bindingComponent, root, 0, bindings[1] as TextView, bindings[2] as TextView) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds))

    /**
     * Clears the root's layout tag and stores this binding on the root so bind and
     * DataBindingUtil.getBinding can find it. It then schedules a first rebind, which has nothing
     * to do.
     */
    init {
        (bindings[0] as LinearLayout).tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() = requestRebind()

    override fun hasPendingBindings(): Boolean = false

    /**
     * With no observable slots, no field change needs a rebind.
     */
    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as PhoneticLearningFragment?)
            BR.viewModel -> setViewModel(variable as PhoneticLearningViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: PhoneticLearningFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: PhoneticLearningViewModel?) {
        mViewModel = viewModel
    }

    override fun executeBindings() {}

    companion object {
        /**
         * No included layouts, so mapBindings maps only the id'd and tagged views.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tv_vowel, 1)
            put(R.id.tv_consonant, 2)
        }
    }
}
