/*
 * Concrete binding for the pronunciation skill layout that keeps its page and view model and binds
 * no expressions. mapBindings fills two slots, the root ScrollView at 0 and tv_skill at 1 from
 * sViewsWithIds. Slot 1 is passed to the base as tvSkill with no observable fields.
 */
package com.zalveren.kidsreading.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.zalveren.kidsreading.BR
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.module.phonetic.PronunciationSkillFragment
import com.zalveren.kidsreading.module.phonetic.PronunciationSkillViewModel

/** Holds the page and view model; the page wires its views in code, so nothing is bound here. */
class FragmentPronunciationSkillBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentPronunciationSkillBinding(bindingComponent, root, 0, bindings[1] as TextView) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds))

    /**
     * Removes the root's layout tag, registers this binding as the root's tag and queues a first
     * rebind, which runs the empty executeBindings.
     */
    init {
        (bindings[0] as ScrollView).tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * There is no dirty state to mark, so this only schedules the empty pass.
     */
    override fun invalidateAll() = requestRebind()

    override fun hasPendingBindings(): Boolean = false

    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as PronunciationSkillFragment?)
            BR.viewModel -> setViewModel(variable as PronunciationSkillViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: PronunciationSkillFragment?) {
        mPage = page
    }

    /**
     * No invalidation, since no view depends on the view model.
     */
    override fun setViewModel(viewModel: PronunciationSkillViewModel?) {
        mViewModel = viewModel
    }

    override fun executeBindings() {}

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tv_skill, 1)
        }
    }
}
