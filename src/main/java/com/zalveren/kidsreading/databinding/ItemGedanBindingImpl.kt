/*
 * Binds a song row whose root TextView shows the bean's title and is selected while mSelect holds
 * true. Registering mSelect in slot 0 lets a change to it mark the row dirty and rebind, so the
 * selection changes without a new setBean.
 */
package com.zalveren.kidsreading.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.zalveren.kidsreading.data.bean.MusicDataBean
import com.zalveren.kidsreading.BR

/** item_gedan: the row shows bean.title and is selected while bean.mSelect (local field 0) is set. */
class ItemGedanBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>,
) : ItemGedanBinding(bindingComponent, root, 1) {

    private val row = bindings[0] as TextView
    private var dirty = true

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null))

    init {
        row.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        dirty = true
        requestRebind()
    }

    override fun hasPendingBindings() = dirty

    /**
     * Slot 0 is the only observed field, so any call here means mSelect changed.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        dirty = true
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != BR.bean) return false
        setBean(variable as MusicDataBean?)
        return true
    }

    override fun setBean(bean: MusicDataBean?) {
        mBean = bean
        invalidateAll()
    }

    override fun executeBindings() {
        if (!dirty) return
        dirty = false
        // A null bean gives a null select, which updateRegistration treats as dropping slot 0's
        // observer; the row then shows no text and is not selected.
        val select = mBean?.mSelect
        updateRegistration(0, select)
        row.text = mBean?.title
        row.isSelected = select?.get() == true
    }
}
