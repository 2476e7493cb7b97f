/*
 * Keeps the word detail page in step with four LiveData fields of its view model and routes seven
 * buttons to page actions. Setting the page or the view model, or any change reported by a
 * registered LiveData, sets bit 0x1 of a lock-guarded dirty mask and leads to a rebind. Each
 * executeBindings pass re-registers the four LiveData and copies their current values into three
 * text views. It then chooses button visibility from displayMode and rebuilds every click listener
 * against the current page.
 */
package com.zalveren.kidsreading.databinding

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.zalveren.kidsreading.module.word.DetailFragment
import com.zalveren.kidsreading.module.word.DetailViewModel
import com.zalveren.kidsreading.BR

/**
 * Binds the entry name, current word and its explanation (LiveData slots 0..3 with displayMode),
 * the voice/read/spell/next buttons and, when displayMode is 2, the restart/finish choice.
 */
class FragmentDetailBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FragmentDetailBinding(bindingComponent, root, 4) {

    /**
     * Starts at -1, then the invalidateAll call in init narrows it to 0x1, the only bit this class
     * uses.
     */
    private var mDirtyFlags: Long = -1
    /**
     * No id map is given, so all 11 slots come from the layout's binding tags. The order of these
     * lists decides which view gets which value or action.
     */
    private val texts = (1..3).map { bindings[it] as TextView }
    private val buttons = (4..10).map { bindings[it] as Button }

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, null))

    init {
        bindings.forEach { (it as View).tag = null }
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x1L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    /** Any change of a registered LiveData rebinds the page. */
    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean {
        // Returning true asks the base class to schedule a rebind for this change.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as DetailFragment?)
            BR.viewModel -> setViewModel(variable as DetailViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: DetailFragment?) {
        mPage = page
        invalidateAll()
    }

    override fun setViewModel(viewModel: DetailViewModel?) {
        mViewModel = viewModel
        invalidateAll()
    }

    override fun executeBindings() {
        // The mask is cleared before any value is read, so a change that lands during the pass
        // marks the binding dirty again.
        synchronized(this) { mDirtyFlags = 0L }
        val vm = mViewModel
        val page = mPage
        // Registering again on every pass follows a replaced view model; a null view model clears
        // all four slots.
        updateLiveDataRegistration(0, vm?.wordName)
        updateLiveDataRegistration(1, vm?.currentWord)
        updateLiveDataRegistration(2, vm?.explanation)
        updateLiveDataRegistration(3, vm?.displayMode)
        texts[0].text = vm?.wordName?.value
        texts[1].text = vm?.currentWord?.value?.word
        texts[2].text = vm?.explanation?.value
        // Only the value 2 counts as ended; a null value, a missing view model or any other value
        // keeps the normal buttons.
        val ended = vm?.displayMode?.value == 2
        // With displayMode 2, buttons[4] (nextWord) hides and buttons[5] and buttons[6] (endRun
        // true and false) appear; otherwise it is the reverse.
        buttons[4].visibility = if (ended) View.GONE else View.VISIBLE
        buttons[5].visibility = if (ended) View.VISIBLE else View.GONE
        buttons[6].visibility = if (ended) View.VISIBLE else View.GONE
        // These actions are indexed to match the buttons, so both lists must keep seven entries in
        // the same order.
        val clicks = listOf<(DetailFragment) -> Unit>(
            { it.playAudio(1) }, { it.playAudio(2) }, { it.openRead() }, { it.openSpell() },
            { it.nextWord() }, { it.endRun(true) }, { it.endRun(false) })
        // Each listener captures the page present at this pass. With no page every listener is
        // removed, and a later setPage binds them again.
        buttons.forEachIndexed { i, button ->
            button.setOnClickListener(if (page == null) null else View.OnClickListener { clicks[i](page) })
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
    }
}
