/*
 * Shows a drawable chosen by name in the item's ImageView. setImgName stores the name, ORs bit 0x1
 * into mDirtyFlags and requests a rebind, and invalidateAll sets 0x2. executeBindings takes and
 * clears the flags under the lock. It then turns the name into a resource id through the context's
 * resources and passes that id to setImageResource. The name is looked up again on every pass that
 * sees either bit.
 */
package com.zalveren.kidsreading.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.zalveren.kidsreading.BR

class ItemWordLearnBindingImpl : ItemWordLearnBinding {

    private var mDirtyFlags: Long = -1

    private val mboundView0: FrameLayout
    private val mboundView1: ImageView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds))

    /**
     * No observable field slots are reserved, so nothing calls back into onFieldChange and it
     * returns false.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, 0,
        ) {
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Overwrites the flags with 0x2, inside the 0x3 mask, so a first pass binds whatever name is
     * stored even if setImgName was never called.
     */
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
            // BR.imgName matches the id given to notifyPropertyChanged; other ids report false.
            if (BR.imgName == variableId) {
                setImgName(variable as String?)
            }
            else {
                variableSet = false
            }
            return variableSet
    }

    /**
     * Each call causes a fresh name lookup in executeBindings, even when the same name is set
     * again.
     */
    override fun setImgName(imgName: String?) {
        this.mImgName = imgName
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.imgName)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Reading and clearing under the lock means a name set during this pass marks 0x1 again
        // and gets its own pass.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val imgName: String? = mImgName
        var viewResourcesResourceToDrawableResourceImgNameViewPackageNameViewGetContextGetResources = 0
        if ((dirtyFlags and 0x3L) != 0L) {
            // Resolve the drawable resource id from its name
            val viewPackageName = mboundView1.getContext().getPackageName()
            // The search covers this app's package only. It returns 0 when no drawable has that
            // name; a null name is not looked up (getIdentifier throws on it) and stays 0. For
            // example, "apple" finds a drawable named apple only if one exists.
            viewResourcesResourceToDrawableResourceImgNameViewPackageNameViewGetContextGetResources = if (imgName == null) 0 else mboundView1.getContext().getResources().getIdentifier(imgName, "drawable", viewPackageName)
        }
        if ((dirtyFlags and 0x3L) != 0L) {
                // The lookup result goes here unchanged, so a name with no match, or a null name,
                // passes 0.
                mboundView1.setImageResource(viewResourcesResourceToDrawableResourceImgNameViewPackageNameViewGetContextGetResources)
        }
    }
    companion object {
        // Included Layouts
        private  val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private  val sViewsWithIds: SparseIntArray? = null
    }
}
