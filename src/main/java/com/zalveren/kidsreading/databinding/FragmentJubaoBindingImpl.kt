/*
 * Connects one screen's view model and fragment to seven mapped views through Android data
 * binding. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and updates just the views whose inputs
 * changed. The detail text flows both ways between detailLive and the EditText, while reasonLive
 * holds an image path that chooses between the preview and the picker button. Three lazily created
 * click listeners each hold the current fragment and call back into it for submit, image selection
 * and going back.
 */
package com.zalveren.kidsreading.databinding

import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import bindingadapter.ViewBindingAdapters
import com.welsalia.base.widget.QMUIRadiusImageView
import com.welsalia.common.AppCommonHelper
import com.welsalia.permission.PermissionDialogHolder
import com.welsalia.permission.PermissionResultCallback
import com.welsalia.permission.PermissionTipDialog
import com.bumptech.glide.Glide
import com.zalveren.kidsreading.data.commmd.AppGlobals
import com.zalveren.kidsreading.data.commmd.ImageSelectAction
import com.zalveren.kidsreading.data.commmd.PermissionDeniedAction
import com.zalveren.kidsreading.data.commmd.PermissionDeniedResult
import com.zalveren.kidsreading.data.commmd.PermissionRequester
import com.zalveren.kidsreading.module.jubao.JuBaoFragment
import com.zalveren.kidsreading.module.jubao.JuBaoTextObserver
import com.zalveren.kidsreading.module.jubao.JuBaoUnitAction
import com.zalveren.kidsreading.module.jubao.JuBaoVm
import com.zalveren.kidsreading.BR
import com.zalveren.kidsreading.R
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.rainy.dialog.Dialogs
import holder.PermissionHolder
import java.io.File
import permission.PermissionChecker
import permission.PermissionRequest
import util.PreferenceUtils
import util.ToastUtil

/**
 * Binds a JuBaoVm and a JuBaoFragment to this layout. detailLive is bound both ways to the
 * EditText, and reasonLive drives the preview and the picker. Slots 0 to 5 of the mapped view
 * array are the tagged views, and slot 6 is the id-only TextView handed to the superclass.
 */
class FragmentJubaoBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) :
    FragmentJubaoBinding(component, view, 2, bindings[6] as TextView) {
    /**
     * Views cached from the mapped array stay fixed for the life of the binding, so
     * executeBindings writes to them without looking them up again.
     */
    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView2: EditText = bindings[2] as EditText
    private val mboundView3: QMUIRadiusImageView
    private val mboundView4: ImageView
    private val mboundView5: QMUIRoundButton
    /**
     * Each listener is created on the first bind that has a non-null page and is reused
     * afterwards; a rebind only changes the fragment it points at.
     */
    private var mPageOnClickActionAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnSelectPicAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    /**
     * Inverse half of the two-way text binding: it pushes every EditText edit into detailLive. If
     * there is no vm or no LiveData yet, the edit is not stored anywhere.
     */
    private val mboundView2androidTextAttrChanged = object : InverseBindingListener {
        override fun onChange() {
            val detailText = TextViewBindingAdapter.getTextString(mboundView2)
            val vm = this@FragmentJubaoBindingImpl.mVm
            if (vm != null) {
                val detailLive = vm.detailLive
                if (detailLive != null) {
                    detailLive.setValue(detailText)
                }
            }
        }
    }

    /**
     * Dirty bits are 0x1 for detailLive, 0x2 for reasonLive, 0x4 for vm, 0x10 for page and 0x20
     * for full invalidation. The field starts with every bit set, and init replaces that with 0x20
     * through invalidateAll.
     */
    private var mDirtyFlags: Long = -1
    /**
     * mapBindings fills seven slots from the inflated root, using the static sIncludes and
     * sViewsWithIds tables.
     */
    public constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds)
    )

    /**
     * The tags are cleared once the views have been mapped. setRootTag lets the binding be found
     * again from the root view, and invalidateAll schedules the first complete bind.
     */
    init {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as ImageView
        mboundView1.tag = null
        mboundView2.tag = null
        mboundView3 = bindings[3] as QMUIRadiusImageView
        mboundView3.tag = null
        mboundView4 = bindings[4] as ImageView
        mboundView4.tag = null
        mboundView5 = bindings[5] as QMUIRoundButton
        mboundView5.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Reads the flags under the same lock the setters use, so a bit set on another thread is seen;
     * any nonzero bit counts as pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Setting only 0x20 is enough for a full rebind, because every mask tested in executeBindings
     * (0x27, 0x25, 0x26, 0x30, 0x20) includes that bit.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * Local field ids 0 and 1 match the updateLiveDataRegistration slots used in executeBindings,
     * so each observed LiveData is sent to its own dirty bit; any other id reports no change.
     */
    public override fun onFieldChange(localFieldId: Int, localObj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmDetailLive(
                    localObj as MutableLiveData<String>,
                    fieldId
                )
            }

            1 -> {
                return onChangeVmReasonLive(
                    localObj as MutableLiveData<String>,
                    fieldId
                )
            }
        }
        return false
    }

    /**
     * Only fieldId 0, the whole-object change that LiveData observation reports, marks detailLive
     * dirty. Returning true tells the base class to schedule a rebind.
     */
    private fun onChangeVmDetailLive(vmDetailLive: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeVmReasonLive(vmReasonLive: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    /**
     * Returns false for a variable id this layout does not declare, so generic callers learn the
     * value was not taken. A value of the wrong type for a known id fails at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.vm == variableId) {
            setVm(variable as JuBaoVm?)
        } else if (BR.onclickAdd == variableId) {
            setOnclickAdd(variable as View.OnClickListener?)
        } else {
            if (BR.page != variableId) {
                return false
            }
            setPage(variable as JuBaoFragment?)
        }
        return true
    }

    /**
     * Marking 0x4 makes the next pass re-read both LiveData fields from the new vm and move the
     * observers onto them; with a null vm both registrations are cleared.
     */
    override fun setVm(vm: JuBaoVm?) {
        this.mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    override fun setOnclickAdd(onclickAdd: View.OnClickListener?) {
        this.mOnclickAdd = onclickAdd
    }

    /**
     * Marking 0x10 only points the three click listeners at the new fragment; the text and image
     * are not re-read.
     */
    override fun setPage(page: JuBaoFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * The flags are copied and cleared under the lock before any view work, so a change that
     * arrives during this pass sets fresh bits that are kept for the next pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var detailText: String? = null
        var imagePath: String? = null
        var mPageOnClickActionAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var hasImage = false
        var noImage = false
        var vm: JuBaoVm? = null
        val mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl2?
        var mPageOnSelectPicAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        val page: JuBaoFragment? = this.mPage
        vm = this.mVm
        // Example: a new reasonLive value sets only 0x2, so 0x27 and 0x26 match but 0x25 does not.
        // The detail text is left alone and only the image views are refreshed.
        if ((dirtyFlags and 0x27L) != 0L) {
            if ((dirtyFlags and 0x25L) != 0L) {
                var detailLive: MutableLiveData<String>? = null
                if (vm != null) {
                    detailLive = vm.detailLive
                }
                // Registering a null LiveData as well drops the observer on any previous one, so
                // replacing or clearing vm does not leave the old field driving this binding.
                updateLiveDataRegistration(0, detailLive)
                if (detailLive != null) {
                    detailText = detailLive.value
                }
            }
            if ((dirtyFlags and 0x26L) != 0L) {
                var reasonLive: MutableLiveData<String>? = null
                if (vm != null) {
                    reasonLive = vm.reasonLive
                }
                updateLiveDataRegistration(1, reasonLive)
                if (reasonLive != null) {
                    imagePath = reasonLive.value
                }
                // With no vm or a null value, hasImage comes out false and noImage true, which
                // hides the preview and shows the picker.
                hasImage = imagePath != null
                noImage = imagePath == null
            }
        }
        // When page is null, all three local listeners end up null, and the setOnClick calls below
        // remove the clicks from the views.
        if ((dirtyFlags and 0x30L) != 0L && page != null) {
            var mPageOnClickActionAndroidViewViewOnClickListenerValue =
                this.mPageOnClickActionAndroidViewViewOnClickListener
            if (mPageOnClickActionAndroidViewViewOnClickListenerValue == null) {
                mPageOnClickActionAndroidViewViewOnClickListenerValue = OnClickListenerImpl()
                mPageOnClickActionAndroidViewViewOnClickListenerValue?.also {
                    mPageOnClickActionAndroidViewViewOnClickListenerValue = it
                    this.mPageOnClickActionAndroidViewViewOnClickListener =
                        mPageOnClickActionAndroidViewViewOnClickListenerValue
                }
            }
            // setValue stores the fragment in the reused listener and returns that listener, so
            // the same object stays attached while its target changes.
            val actionListener = mPageOnClickActionAndroidViewViewOnClickListenerValue!!.setValue(page)
            var mPageOnSelectPicAndroidViewViewOnClickListenerValue =
                this.mPageOnSelectPicAndroidViewViewOnClickListener
            if (mPageOnSelectPicAndroidViewViewOnClickListenerValue == null) {
                mPageOnSelectPicAndroidViewViewOnClickListenerValue = OnClickListenerImpl1()
                mPageOnSelectPicAndroidViewViewOnClickListenerValue?.also {
                    mPageOnSelectPicAndroidViewViewOnClickListenerValue = it
                    this.mPageOnSelectPicAndroidViewViewOnClickListener =
                        mPageOnSelectPicAndroidViewViewOnClickListenerValue
                }
            }
            val selectPicListener = mPageOnSelectPicAndroidViewViewOnClickListenerValue!!.setValue(page)
            var mPageOnClickBackAndroidViewViewOnClickListenerValue =
                this.mPageOnClickBackAndroidViewViewOnClickListener
            if (mPageOnClickBackAndroidViewViewOnClickListenerValue == null) {
                mPageOnClickBackAndroidViewViewOnClickListenerValue = OnClickListenerImpl2()
                mPageOnClickBackAndroidViewViewOnClickListenerValue?.also {
                    mPageOnClickBackAndroidViewViewOnClickListenerValue = it
                    this.mPageOnClickBackAndroidViewViewOnClickListener =
                        mPageOnClickBackAndroidViewViewOnClickListenerValue
                }
            }
            mPageOnClickActionAndroidViewViewOnClickListener = actionListener
            mPageOnSelectPicAndroidViewViewOnClickListener = selectPicListener
            mPageOnClickBackAndroidViewViewOnClickListener = mPageOnClickBackAndroidViewViewOnClickListenerValue!!.setValue(page)
        } else {
            mPageOnClickBackAndroidViewViewOnClickListener = null
        }
        // Runs on the same mask even when page is null, so that old listeners are detached.
        if ((dirtyFlags and 0x30L) != 0L) {
            ViewBindingAdapters.setOnClick(this.mboundView1, mPageOnClickBackAndroidViewViewOnClickListener)
            ViewBindingAdapters.setOnClick(this.mboundView4, mPageOnSelectPicAndroidViewViewOnClickListener)
            ViewBindingAdapters.setOnClick(this.mboundView5, mPageOnClickActionAndroidViewViewOnClickListener)
        }
        // The adapter's setText skips the write when the text is unchanged, which keeps the cursor
        // in place and stops the two-way binding from looping through the watcher.
        if ((dirtyFlags and 0x25L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, detailText)
        }
        // The text watcher is attached only on a full invalidation, normally the first pass. The
        // inverse listener reads mVm at edit time, so it needs no rewiring when vm changes.
        if ((dirtyFlags and 0x20L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, this.mboundView2androidTextAttrChanged)
        }
        if ((dirtyFlags and 0x26L) != 0L) {
            if (imagePath != null) {
                // Paths with a scheme are parsed as URIs, anything else is a local file
                val uri = if (imagePath.contains("://"))
                    Uri.parse(imagePath)
                else
                    Uri.fromFile(File(imagePath))
                Glide.with(this.mboundView3).asDrawable().load(uri).into(this.mboundView3)
            }
            // After each pass exactly one of the preview and the picker is visible, because
            // hasImage and noImage are always opposites.
            ViewBindingAdapters.setVisible(
                this.mboundView3,
                hasImage
            )
            ViewBindingAdapters.setVisible(this.mboundView4, noImage)
        }
    }
    // Listener Stub Implementations
    // callback impls
    class OnClickListenerImpl : View.OnClickListener {
        /**
         * Set on each bind that has a non-null page; onClick requires it to have been set.
         */
        private var mValue: JuBaoFragment? = null

        /**
         * Reads state from the fragment's own viewModel, not from the binding's vm. Empty detail
         * text gets the first message, and filled text with no image path gets the second. Only
         * when both are filled does the success toast show and the fragment pop, returning before
         * the shared toast below.
         */
        override fun onClick(arg0: View) {
            val value = mValue!!
            val viewModel = value.viewModel
            val inputText: CharSequence? = viewModel.detailLive.value
            val message: String
            if (inputText == null || inputText.length == 0) {
                message = "\u6682\u65f6\u6ca1\u6709\u8f93\u5165\u5185\u5bb9"
            } else {
                val imagePath: CharSequence? = viewModel.reasonLive.value
                if (!(imagePath == null || imagePath.length == 0)) {
                    ToastUtil.showFragmentToast(
                        value,
                        "\u63d0\u4ea4\u6210\u529f\uff0c\u6211\u4eec\u4f1a\u9488\u5bf9\u60a8\u63d0\u4ea4\u5185\u5bb9\uff0c\u8fdb\u884c\u4f18\u5316\u548c\u5347\u7ea7\u3002"
                    )
                    value.popBack()
                    return
                }
                message = "\u6682\u65f6\u6ca1\u6709\u4e0a\u4f20\u7167\u7247"
            }
            ToastUtil.showFragmentToast(value, message)
        }

        fun setValue(value: JuBaoFragment?): OnClickListenerImpl? {
            this.mValue = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var mValue: JuBaoFragment? = null

        /**
         * Uses the storage permission set from AppGlobals. JuBaoTextObserver wraps the fragment
         * and is handed to ImageSelectAction, and JuBaoUnitAction is passed as the cancel action
         * to both the denied path and the selection.
         */
        override fun onClick(arg0: View) {
            val value = mValue!!
            val activity = value.requireActivity()
            val permissions = AppGlobals.storagePermissions
            val callback = JuBaoTextObserver(value)
            val callCancel = JuBaoUnitAction
            // A previous refusal without a current grant can only be fixed in the system settings
            if (PreferenceUtils.getBoolean(activity, "isSelect", false) && !PermissionChecker.isGranted(activity, permissions)) {
                ToastUtil.showToast(activity, "\u6743\u9650\u5df2\u88ab\u62d2\u7edd\u8bf7\u624b\u52a8\u8bbe\u7f6e\u6743\u9650")
            } else {
                // The requester is stored in a shared static holder before the request starts.
                PermissionHolder.requester = PermissionRequester(permissions, activity)
                val list = permissions.toList()
                val deniedAction = PermissionDeniedAction(activity, callCancel)
                val deniedResult = PermissionDeniedResult(activity)
                val success = ImageSelectAction(activity, callback, callCancel)
                // The tip dialog is shown and stored in PermissionDialogHolder only when the
                // permissions are missing. The request below runs whether or not they are already
                // granted.
                if (!PermissionChecker.isGranted(activity, list)) {
                    AppCommonHelper.recordPermissionRequest(AppCommonHelper.storageFlag)
                    val dialog = Dialogs.create(PermissionTipDialog(activity))
                    PermissionDialogHolder.dialog = dialog
                    dialog.show(activity)
                }
                val request = PermissionRequest(activity)
                request.permissions(list)
                // Success opens image selection (ImageSelectAction); a refusal goes to the
                // denied action and result, which share the same cancel action.
                request.request(PermissionResultCallback(deniedAction, activity, success, deniedResult))
            }
        }

        fun setValue(value: JuBaoFragment?): OnClickListenerImpl1? {

            this.mValue = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl2 : View.OnClickListener {
        private var mValue: JuBaoFragment? = null

        /**
         * Goes straight to popBack on the stored fragment; the submit listener ends the same way
         * after a successful submit.
         */
        override fun onClick(arg0: View) {
            mValue!!.popBack()
        }

        /**
         * Same contract as the other listeners: a null fragment yields null, which executeBindings
         * passes on so that the click is removed.
         */
        fun setValue(value: JuBaoFragment?): OnClickListenerImpl2? {
            this.mValue = value
            return if (value == null) null else this
        }
    }

    /**
     * Static tables shared by every instance: there are no included layouts, and one view found
     * only by its id is placed in slot 6.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.text, 6)
        }
    }

}
