/*
 * Concrete playlist-dialog binding that only hands out views: setVariable rejects every id,
 * nothing is ever pending and executeBindings does nothing.
 */
package com.zalveren.kidsreading.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.zalveren.kidsreading.R

/** dialog_music_list: no variables; MusicListAdapterInit fills the views. */
class DialogMusicListBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>,
) : DialogMusicListBinding(bindingComponent, root, 0, bindings[1] as TextView, bindings[2] as RecyclerView) {

    /**
     * Three slots: slot 0 is the root and sViewsWithIds puts listSize in slot 1 and rcLocal in
     * slot 2, matching the casts above.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

    init {
        (bindings[0] as View).tag = null
        setRootTag(root)
    }

    override fun invalidateAll() = requestRebind()

    /**
     * Always false because there are no variables to carry over.
     */
    override fun hasPendingBindings() = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun setVariable(variableId: Int, variable: Any?) = false

    override fun executeBindings() {}

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.listSize, 1)
            put(R.id.rcLocal, 2)
        }
    }
}
