/*
 * Concrete binding for the song list screen that writes the first element of the currentSong
 * LiveData's value into a title TextView. mapBindings gives four slots: the root, the title, and
 * the top bar and list from sViewsWithIds, which go to the base in list, bar order. The dirty flag
 * ties setVm, invalidateAll and onFieldChange to executeBindings.
 */
package com.zalveren.kidsreading.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.zalveren.kidsreading.BR
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.module.song.list.SongListFragment
import com.zalveren.kidsreading.module.song.list.SongListViewModel

/** fragment_song_list: the top bar shows the name of vm.currentSong (LiveData, local field 0). */
class FragmentSongListBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>,
) : FragmentSongListBinding(bindingComponent, root, 1, bindings[3] as RecyclerView, bindings[2] as FrameLayout) {

    private val title = bindings[1] as TextView
    private var dirty = true

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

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

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        dirty = true
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as SongListFragment?)
            // This layout names its view model variable vm, so BR.vm, not BR.viewModel, is
            // handled.
            BR.vm -> setVm(variable as SongListViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: SongListFragment?) {
        mPage = page
    }

    override fun setVm(vm: SongListViewModel?) {
        mVm = vm
        invalidateAll()
    }

    override fun executeBindings() {
        // Skips the pass when nothing was marked, so the LiveData registration and title are not
        // redone needlessly.
        if (!dirty) return
        dirty = false
        // The title takes the first element of the value; a null vm, LiveData or value leaves the
        // title empty.
        val current = mVm?.currentSong
        updateLiveDataRegistration(0, current)
        title.text = current?.value?.first
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.topBar, 2)
            put(R.id.recyclerView, 3)
        }
    }
}
