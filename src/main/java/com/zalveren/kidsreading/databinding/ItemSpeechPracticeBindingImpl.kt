/*
 * Shows a drawable resource id, set through setImgId, in the item's ImageView. Setting the id ORs
 * bit 0x1 into mDirtyFlags and requests a rebind, and invalidateAll sets 0x2. executeBindings
 * takes and clears these bits under the lock before calling setImageResource. No fields are
 * observed, so no change ever arrives through onFieldChange.
 */
package com.zalveren.kidsreading.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.zalveren.kidsreading.BR

class ItemSpeechPracticeBindingImpl : ItemSpeechPracticeBinding {

    private var mDirtyFlags: Long = -1

    private val mboundView0: FrameLayout
    private val mboundView1: ImageView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds))

    /**
     * The 0 passed to super reserves no observable field slots, which is why onFieldChange returns
     * false.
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
     * Replaces the flags with 0x2, which the 0x3 mask in executeBindings covers, so the image is
     * set even if setImgId was never called.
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
            // BR.imgId matches the id given to notifyPropertyChanged; other ids report false.
            if (BR.imgId == variableId) {
                setImgId(variable as Int?)
            }
            else {
                variableSet = false
            }
            return variableSet
    }

    override fun setImgId(imgId: Int?) {
        this.mImgId = imgId
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.imgId)
        super.requestRebind()
    }

    override fun executeBindings() {
        // The snapshot and clear under the lock let a later setImgId set 0x1 again and schedule
        // its own pass.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val imgId = mImgId
        var ImgIdSafeUnbox = 0
        if ((dirtyFlags and 0x3L) != 0L) {
            // A null id unboxes to 0, so with no id set, setImageResource receives 0.
            ImgIdSafeUnbox = ViewDataBinding.safeUnbox(imgId)
        }
        if ((dirtyFlags and 0x3L) != 0L) {
                mboundView1.setImageResource(ImgIdSafeUnbox)
        }
    }
    companion object {
        // Included Layouts
        private  val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private  val sViewsWithIds: SparseIntArray? = null
    }
}
