/*
 * Binds a price item view to a GoodInfoWrap: the name, real price, struck-through original price
 * and bottom copy come from goodInfo, while an ObservableBoolean select picks the background
 * drawable and text colors. Setters and observable callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * each bit covers. Bit 0x1 marks a select change, 0x2 a new view model and 0x4 a full
 * invalidation, so toggling select restyles the item without rewriting its text.
 */
package com.zalveren.kidsreading.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import bindingadapter.ViewBindingAdapters
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.zalveren.kidsreading.BR
import com.zalveren.kidsreading.R

class ItemPriceBindingImpl : ItemPriceBinding {

    /**
     * Starts at -1 with every bit set, but invalidateAll in the constructor replaces it with 0x4
     * before any binding runs.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: FrameLayout
    private val mboundView1: TextView
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds))

    /**
     * The 1 passed to super reserves one observed-field slot, which executeBindings fills with the
     * select observable under id 0. Each setTag(null) clears the layout tag that mapBindings used
     * to find that view.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, 1,
    ) {
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as TextView
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as TextView
        this.mboundView5.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * This overwrites the flags rather than ORing into them, so only 0x4 is left; that bit lies
     * inside both the 0x6 and 0x7 masks, so the next pass rebinds every view and applies the
     * strike-through.
     */
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L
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

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
            // BR.viewModel is the same id that setViewModel passes to notifyPropertyChanged. Any
            // other id returns false, so the caller knows it was not handled here.
            if (BR.viewModel == variableId) {
                setViewModel(variable as GoodInfoWrap?)
            }
            else {
                variableSet = false
            }
            return variableSet
    }

    /**
     * Only bit 0x2 is set here; the select observable of the new model is registered on the next
     * executeBindings, not now.
     */
    override fun setViewModel(viewModel: GoodInfoWrap?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * fieldId 0 is the whole-object notice an ObservableBoolean sends when its value is set; any
     * other id is ignored and returns false.
     */
    private fun onChangeViewModelSelect(ViewModelSelect: ObservableBoolean?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 0 is the only registered field, the select observable from executeBindings; its changes
     * set only bit 0x1, which rebinds colors and background but leaves the text alone.
     */
    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelSelect(localFieldObj as ObservableBoolean?, fieldId)
            }
        }
        return false
    }

    override fun executeBindings() {
        // Reads and clears the flags under the lock, so changes that arrive while the views update
        // set fresh bits for another pass instead of being lost.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = mViewModel
        var viewModelGoodInfo: GoodInfo? = null
        var androidxDatabindingViewDataBindingSafeUnboxViewModelSelect: Boolean
        var bottomCopyColor: String? = null
        var viewModelGoodInfoRealPrice = 0.0
        var javaLangStringBuilderViewModelGoodInfoOriginalPrice: String? = null
        var viewModelSelectBackground: Drawable? = null
        var viewModelGoodInfoName: String? = null
        var javaLangStringBuilderViewModelGoodInfoRealPrice: String? = null
        var viewModelGoodInfoBottomCopy: String? = null
        var viewModelGoodInfoBottomCopyNotEmpty = false
        var textColor: String? = null
        if ((dirtyFlags and 0x7L) != 0L) {
            val viewModelSelect = viewModel?.select
            // Re-registers slot 0 on each pass through this branch, so a new model's select
            // replaces the old one as the observed field; a null model or select unregisters the
            // slot.
            updateRegistration(0, viewModelSelect)
            // A null model or null select unboxes to false, so the item gets the unselected look.
            androidxDatabindingViewDataBindingSafeUnboxViewModelSelect = ViewDataBinding.safeUnbox(viewModelSelect?.get())
            if ((dirtyFlags and 0x7L) != 0L) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelect) {
                        dirtyFlags = dirtyFlags or 0x10L
                        dirtyFlags = dirtyFlags or 0x40L
                        dirtyFlags = dirtyFlags or 0x100L
                }
                else {
                        dirtyFlags = dirtyFlags or 0x8L
                        dirtyFlags = dirtyFlags or 0x20L
                        dirtyFlags = dirtyFlags or 0x80L
                }
            }

                // Worked case: select true gives bottom copy "#FFFFFF", text "#F53737" and
                // bg_price_ck; false gives "#383838" for both colors and bg_price.
                bottomCopyColor = if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelect) "#FFFFFF" else "#383838"
                viewModelSelectBackground = AppCompatResources.getDrawable(
                        mboundView0.getContext(),
                        if (androidxDatabindingViewDataBindingSafeUnboxViewModelSelect) R.drawable.bg_price_ck else R.drawable.bg_price
                )
                textColor = if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelect) "#F53737" else "#383838"

            // goodInfo is read only when the model changed or everything was invalidated; a select
            // change alone (0x1) skips this block.
            if ((dirtyFlags and 0x6L) != 0L) {
                    viewModelGoodInfo = viewModel?.goodInfo
                    // A null goodInfo gives 0.0, so the price text becomes "0.0"; a price of 19.9
                    // becomes "19.9".
                    viewModelGoodInfoRealPrice = viewModelGoodInfo?.realPrice ?: 0.0
                    viewModelGoodInfoName = viewModelGoodInfo?.name
                    viewModelGoodInfoBottomCopy = viewModelGoodInfo?.bottomCopy
                    // A null bottomCopy does not equal the empty string, so only an actual empty
                    // string yields false here.
                    viewModelGoodInfoBottomCopyNotEmpty = viewModelGoodInfoBottomCopy != ""
                    javaLangStringBuilderViewModelGoodInfoRealPrice = viewModelGoodInfoRealPrice.toString()
                    javaLangStringBuilderViewModelGoodInfoOriginalPrice = "原价"  +
                            "¥" + viewModelGoodInfo?.originalPrice
            }
        }
        // Text is written under the same 0x6 mask that filled these locals, so locals left unread
        // are never applied.
        if ((dirtyFlags and 0x6L) != 0L) {
            TextViewBindingAdapter.setText(mboundView1, viewModelGoodInfoName)
            TextViewBindingAdapter.setText(mboundView3, javaLangStringBuilderViewModelGoodInfoRealPrice)
            TextViewBindingAdapter.setText(mboundView4, javaLangStringBuilderViewModelGoodInfoOriginalPrice)
            TextViewBindingAdapter.setText(mboundView5, viewModelGoodInfoBottomCopy)
            ViewBindingAdapters.setVisibility(mboundView5, viewModelGoodInfoBottomCopyNotEmpty, View.INVISIBLE)
        }
        // Runs on any of the three bits, because the style locals above were computed under the
        // 0x7 mask.
        if ((dirtyFlags and 0x7L) != 0L) {
            ViewBindingAdapter.setBackground(mboundView0, viewModelSelectBackground)
            ViewBindingAdapters.setTextColor(mboundView1, textColor)
            ViewBindingAdapters.setTextColor(mboundView2, textColor)
            ViewBindingAdapters.setTextColor(mboundView3, textColor)
            ViewBindingAdapters.setTextColor(mboundView5, bottomCopyColor)
        }
        // Only a full invalidation, which the constructor triggers, sets the strike-through on the
        // original-price view; later model changes do not touch the paint.
        if ((dirtyFlags and 0x4L) != 0L) {
                mboundView4.paint.flags = android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
        }
    }
    companion object {
        // Included Layouts
        private  val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private  val sViewsWithIds: SparseIntArray? = null
    }
}
