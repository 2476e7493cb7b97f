/*
 * Fills a playlist row from its string triple: executeBindings looks up the cover drawable by name
 * and writes the name text. A single dirty flag, set by invalidateAll and so by setBean, keeps the
 * work to one pass per change; the triple is not observed, so only setBean or invalidateAll
 * refreshes the row.
 */
package com.zalveren.kidsreading.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.zalveren.kidsreading.BR
import com.zalveren.kidsreading.R

/** item_child_song: cover drawable looked up by the playlist's third element, name from the first. */
class ItemChildSongBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>,
) : ItemChildSongBinding(bindingComponent, root, 0, bindings[3] as TextView) {

    private val cover = bindings[1] as ImageView
    private val name = bindings[2] as TextView
    private var dirty = true

    /**
     * Four slots: 0 is the root, cover and name fill 1 and 2 from the layout's binding tags, and
     * sViewsWithIds puts songNumber at 3.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    init {
        cover.tag = null
        name.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    @Suppress("UNCHECKED_CAST")
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != BR.bean) return false
        setBean(variable as Triple<String, String, String>?)
        return true
    }

    override fun setBean(bean: Triple<String, String, String>?) {
        mBean = bean
        invalidateAll()
    }

    override fun executeBindings() {
        if (!dirty) return
        dirty = false
        // With no triple the flag is still cleared, so the row keeps whatever it showed before.
        val bean = mBean ?: return
        val context = cover.context
        // getIdentifier returns 0 when the package has no drawable named by the third element.
        cover.setImageResource(context.resources.getIdentifier(bean.third, "drawable", context.packageName))
        name.text = bean.first
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.songNumber, 3) }
    }
}
