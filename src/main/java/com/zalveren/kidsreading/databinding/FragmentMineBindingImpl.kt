/*
 * Binds the "mine" page layout to a MineFragment and its MineViewModel, and turns the fragment
 * into click handlers for the page's rows. The setters and the two LiveData change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later clears those bits in one
 * step and re-applies only the views whose source changed. Bit 1 is the user LiveData, 2 is the
 * VIP prompt LiveData, 4 is the page, 8 is the view model, and 16 means everything. The nested
 * listener classes each hold the page and run one action: opening a screen, logging in, copying
 * the contact email or checking for an update.
 */
package com.zalveren.kidsreading.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import bindingadapter.ViewBindingAdapters
import com.welsalia.base.util.PageStarter
import com.welsalia.common.AppCommonHelper
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.data.bean.StoreType
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.accountsetting.AccountSettingFragment
import com.welsalia.common.module.mine.checkAppUpdate
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.common.util.AdSwitchUtil
import com.anythink.nativead.api.ATNativeAdView
import com.zalveren.kidsreading.BR
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.module.jubao.JuBaoFragment
import com.zalveren.kidsreading.module.mine.MineFragment
import com.zalveren.kidsreading.module.mine.MineViewModel
import com.zalveren.kidsreading.module.vip.VipFragment
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import kotlinx.coroutines.launch
import util.ToastUtil
import java.util.regex.Pattern

class FragmentMineBindingImpl : FragmentMineBinding {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 16 before
     * any binding runs. It is only read or written inside synchronized(this), so setters on other
     * threads cannot lose bits that executeBindings is about to clear.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: RelativeLayout

    private val mboundView1: FrameLayout

    private val mboundView10: RelativeLayout

    private val mboundView11: RelativeLayout

    private val mboundView12: TextView

    private val mboundView13: RelativeLayout

    private val mboundView14: RelativeLayout

    private val mboundView15: RelativeLayout

    private val mboundView16: RelativeLayout

    private val mboundView2: QMUIRadiusImageView2

    private val mboundView3: LinearLayout

    private val mboundView4: TextView

    private val mboundView5: ImageView

    private val mboundView6: TextView

    private val mboundView7: ImageView

    private val mboundView8: TextView

    private val mboundView9: RelativeLayout

    /**
     * Each listener field is created on the first binding that has a page and is reused after
     * that, so a new page only swaps the value the listener holds.
     */
    private var mPageOnClickAccountSettingAndroidViewViewOnClickListener: OnClickListenerImpl3? =
        null

    private var mPageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl2? =
        null

    private var mPageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl5? =
        null

    private var mPageOnClickJuBaoAndroidViewViewOnClickListener: OnClickListenerImpl4? =
        null

    private var mPageOnClickLoginAndroidViewViewOnClickListener: OnClickListenerImpl1? =
        null

    private var mPageOnClickOpenVipKotlinJvmFunctionsFunction0: Function0Impl? =
        null

    private var mPageOnClickPrivacyListAndroidViewViewOnClickListener: OnClickListenerImpl? =
        null

    private var mPageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl6? =
        null

    /**
     * mapBindings walks the inflated tree and fills 19 slots. Slots 17 and 18 come from the ids in
     * sViewsWithIds, and the rest come from the layout's bound views.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent, root, 19,
            FragmentMineBindingImpl.sIncludes, FragmentMineBindingImpl.sViewsWithIds
        )
    )

    /**
     * The 2 passed to super is the number of observed local fields: the user LiveData (id 0) and
     * the VIP prompt LiveData (id 1). Slots 18 and 17 become the base class's ad view and
     * user-link text view.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>
    ) : super(
        bindingComponent, root, 2, (bindings[18] as ATNativeAdView),
        (bindings[17] as TextView)
    ) {
        // Each bound view's tag is cleared after it is captured, since the tag only served to
        // locate the view during mapBindings.
        this.mboundView0 = bindings[0] as RelativeLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as FrameLayout
        this.mboundView1.tag = null
        this.mboundView10 = bindings[10] as RelativeLayout
        this.mboundView10.tag = null
        this.mboundView11 = bindings[11] as RelativeLayout
        this.mboundView11.tag = null
        this.mboundView12 = bindings[12] as TextView
        this.mboundView12.tag = null
        this.mboundView13 = bindings[13] as RelativeLayout
        this.mboundView13.tag = null
        this.mboundView14 = bindings[14] as RelativeLayout
        this.mboundView14.tag = null
        this.mboundView15 = bindings[15] as RelativeLayout
        this.mboundView15.tag = null
        this.mboundView16 = bindings[16] as RelativeLayout
        this.mboundView16.tag = null
        this.mboundView2 = bindings[2] as QMUIRadiusImageView2
        this.mboundView2.tag = null
        this.mboundView3 = bindings[3] as LinearLayout
        this.mboundView3.tag = null
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.tag = null
        this.mboundView5 = bindings[5] as ImageView
        this.mboundView5.tag = null
        this.mboundView6 = bindings[6] as TextView
        this.mboundView6.tag = null
        this.mboundView7 = bindings[7] as ImageView
        this.mboundView7.tag = null
        this.mboundView8 = bindings[8] as TextView
        this.mboundView8.tag = null
        this.mboundView9 = bindings[9] as RelativeLayout
        this.mboundView9.tag = null
        // The root tag must be set before invalidateAll, so that requestRebind can reach this
        // binding from its root view.
        setRootTag(root)
        // Forces the first executeBindings to evaluate every branch, because 16 matches all the
        // masks checked there.
        invalidateAll()
    }

    /**
     * Reports pending work whenever any dirty bit is still set, including bits set by the LiveData
     * callbacks.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this.mDirtyFlags != 0L) true else false
        }
    }

    /**
     * Overwrites the flags with 16 rather than OR-ing. This is enough because bit 16 is part of
     * every mask, so any pending partial change is covered by the full pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16
        }
        requestRebind()
    }

    /**
     * The base class calls this when a LiveData registered in executeBindings emits. The local ids
     * match the numbers passed to updateLiveDataRegistration, and a true result means the binding
     * marked itself dirty.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelOUser(
                (`object` as MutableLiveData<User>), fieldId
            )
            1 -> return onChangeViewModelVipPrompt(
                (`object` as LiveData<String>), fieldId
            )
        }
        // Any other local id is ignored; only two observed fields are declared.
        return false
    }

    /**
     * Bit 4 makes the next pass rebuild every click listener (mask 0x14), but it leaves the user
     * and VIP text untouched.
     */
    override fun setPage(page: MineFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * BR.page and BR.viewModel are the ids this binding also passes to notifyPropertyChanged.
     * Any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Returns true only for the two known ids. A value of the wrong type for either id fails
        // at the cast rather than returning false.
        var variableSet = true
        if (BR.page == variableId) {
            setPage(variable as MineFragment?)
        } else {
            if (BR.viewModel == variableId) {
                setViewModel(variable as MineViewModel?)
            } else {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Bit 8 falls inside both 0x19 and 0x1a, so a new view model re-reads both LiveData and moves
     * the observers onto them. Click listeners are not rebuilt.
     */
    override fun setViewModel(viewModel: MineViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // The flags are copied and reset under the lock. Changes that arrive during the pass
            // set fresh bits and cause another rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }

        // The page and view model are read once here, so the whole pass works from the same two
        // references.
        val page: MineFragment? = this.mPage
        val viewModel: MineViewModel? = this.mViewModel

        val onClickPrivacyList: OnClickListenerImpl?
        val onClickOpenVip: Function0Impl?
        val onClickLogin: OnClickListenerImpl1?
        val onClickContact: OnClickListenerImpl2?
        val onClickAccountSetting: OnClickListenerImpl3?
        val onClickJuBao: OnClickListenerImpl4?
        val onClickFeedback: OnClickListenerImpl5?
        val onClickUpdate: OnClickListenerImpl6?

        if ((dirtyFlags and 0x14L) != 0L && page != null) {

            // Listeners are built only when the page or full-invalidation bit is set and the page
            // is non-null. Each one is taken from its cached field or created and stored on first
            // use.
            val pageOnClickPrivacyListAndroidViewViewOnClickListener: OnClickListenerImpl =
                this.mPageOnClickPrivacyListAndroidViewViewOnClickListener ?: OnClickListenerImpl().also {
                    this.mPageOnClickPrivacyListAndroidViewViewOnClickListener = it
                }

            // setValue returns the listener itself here, because page was checked to be non-null
            // above.
            onClickPrivacyList =
                (pageOnClickPrivacyListAndroidViewViewOnClickListener).setValue(page)

            val pageOnClickOpenVipKotlinJvmFunctionsFunction0: Function0Impl =
                this.mPageOnClickOpenVipKotlinJvmFunctionsFunction0 ?: Function0Impl().also {
                    this.mPageOnClickOpenVipKotlinJvmFunctionsFunction0 = it
                }

            onClickOpenVip =
                (pageOnClickOpenVipKotlinJvmFunctionsFunction0).setValue(page)

            val pageOnClickLoginAndroidViewViewOnClickListener: OnClickListenerImpl1 =
                this.mPageOnClickLoginAndroidViewViewOnClickListener ?: OnClickListenerImpl1().also {
                    this.mPageOnClickLoginAndroidViewViewOnClickListener = it
                }

            onClickLogin =
                (pageOnClickLoginAndroidViewViewOnClickListener).setValue(page)

            val pageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl2 =
                this.mPageOnClickContactAndroidViewViewOnClickListener ?: OnClickListenerImpl2().also {
                    this.mPageOnClickContactAndroidViewViewOnClickListener = it
                }

            onClickContact =
                (pageOnClickContactAndroidViewViewOnClickListener).setValue(page)

            val pageOnClickAccountSettingAndroidViewViewOnClickListener: OnClickListenerImpl3 =
                this.mPageOnClickAccountSettingAndroidViewViewOnClickListener ?: OnClickListenerImpl3().also {
                    this.mPageOnClickAccountSettingAndroidViewViewOnClickListener = it
                }

            onClickAccountSetting =
                (pageOnClickAccountSettingAndroidViewViewOnClickListener).setValue(page)

            val pageOnClickJuBaoAndroidViewViewOnClickListener: OnClickListenerImpl4 =
                this.mPageOnClickJuBaoAndroidViewViewOnClickListener ?: OnClickListenerImpl4().also {
                    this.mPageOnClickJuBaoAndroidViewViewOnClickListener = it
                }

            onClickJuBao =
                (pageOnClickJuBaoAndroidViewViewOnClickListener).setValue(page)

            val pageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl5 =
                this.mPageOnClickFeedbackAndroidViewViewOnClickListener ?: OnClickListenerImpl5().also {
                    this.mPageOnClickFeedbackAndroidViewViewOnClickListener = it
                }

            onClickFeedback =
                (pageOnClickFeedbackAndroidViewViewOnClickListener).setValue(page)

            val pageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl6 =
                this.mPageOnClickUpdateAndroidViewViewOnClickListener ?: OnClickListenerImpl6().also {
                    this.mPageOnClickUpdateAndroidViewViewOnClickListener = it
                }

            onClickUpdate =
                (pageOnClickUpdateAndroidViewViewOnClickListener).setValue(page)
        } else {
            // Without a page, every handler is null. The bindClick calls below then receive null,
            // but only if bit 4 or 16 is also set.
            onClickPrivacyList = null
            onClickOpenVip = null
            onClickLogin = null
            onClickContact = null
            onClickAccountSetting = null
            onClickJuBao = null
            onClickFeedback = null
            onClickUpdate = null
        }

        // The email comes from a constant, so it is read only on a full invalidation (bit 16). Row
        // 12's text is never refreshed by later changes.
        val email: String? = if ((dirtyFlags and 0x10L) != 0L) StoreType.NJCLX.email else null

        var status = false
        var noUser = false
        var user: User? = null
        var statusDrawable: Drawable? = null
        var hasUser = false
        var notVip = false
        var avatarUrl: String? = null
        var vipPrompt: String? = null

        // 0x1b combines the user mask 0x19 and the prompt mask 0x1a, so this block is skipped when
        // only the page changed (bit 4).
        if ((dirtyFlags and 0x1bL) != 0L) {
            if ((dirtyFlags and 0x19L) != 0L) {
                val oUser = viewModel?.oUser
                // Registering under id 0 moves the observer to the current view model's user
                // LiveData, or drops it when the view model or LiveData is null. Later emissions
                // then arrive through onFieldChange with local id 0.
                updateLiveDataRegistration(0, oUser)
                user = oUser?.value
                noUser = user == null
                hasUser = user != null
                // Bits 0x80 (has user) and 0x100 (no user) exist only in this local copy. They
                // choose between the user's nickname and the not-logged-in string further down.
                dirtyFlags = if (noUser) dirtyFlags or 0x100L else dirtyFlags or 0x80L
                if (user != null) {
                    avatarUrl = user.avatarUrl
                    status = user.mStatus
                }
                // With no user, status stays false. For example, with user == null you get notVip
                // = true, the "vip off" drawable, the badge (view 5) hidden because hasUser is
                // false, view 7 shown and view 8 hidden.
                dirtyFlags = if (status) dirtyFlags or 0x40L else dirtyFlags or 0x20L
                notVip = !status
                // The drawable is resolved on every user change, even when the badge ends up
                // hidden.
                statusDrawable = AppCompatResources.getDrawable(
                    this.mboundView5.context,
                    if (status) R.drawable.ic_vip_on else R.drawable.ic_vip_off
                )
            }
            // The prompt is observed under local id 1, so a prompt emission sets bit 2 and re-runs
            // only this lookup and the text at the end.
            if ((dirtyFlags and 0x1aL) != 0L) {
                val vipPromptData = viewModel?.vipPrompt
                updateLiveDataRegistration(1, vipPromptData)
                vipPrompt = vipPromptData?.value
            }
        }

        //昵称
        var nickName: String? =
            if ((dirtyFlags and 0x80L) != 0L && user != null) user.nickName else null
        // Gives the final nickname. A logged-in user supplies user.nickName through bit 0x80, and
        // no user gives the localized not-logged-in string. If no user-related bit is set, the
        // value is not applied.
        if ((dirtyFlags and 0x19L) != 0L) {
            if (noUser) {
                nickName = this.mboundView4.resources.getString(R.string.mine_not_logged_in)
            }
        } else {
            nickName = null
        }

        // Ad visibility is decided from AdSwitchUtil only on a full pass. Turning the switch on or
        // off later does not show or hide views 1 and 15 until invalidateAll runs again.
        if ((dirtyFlags and 0x10L) != 0L) {
            ViewBindingAdapters.bindVisible(this.mboundView1, !AdSwitchUtil.isAdSwitchOff())
            TextViewBindingAdapter.setText(this.mboundView12, email)
            ViewBindingAdapters.bindVisible(this.mboundView15, !AdSwitchUtil.isAdSwitchOff())
        }

        // Runs on a page change or a full pass. Several views share a handler: views 2 and 3 both
        // log in, views 9 and 10 both open the privacy list, and view 15 gets the account-settings
        // handler as well as its ad-switch visibility.
        if ((dirtyFlags and 0x14L) != 0L) {
            ViewBindingAdapters.bindClick(this.mboundView10, onClickPrivacyList)
            ViewBindingAdapters.bindClick(this.mboundView11, onClickContact)
            ViewBindingAdapters.bindClick(this.mboundView13, onClickFeedback)
            ViewBindingAdapters.bindClick(this.mboundView14, onClickUpdate)
            ViewBindingAdapters.bindClick(this.mboundView15, onClickAccountSetting)
            ViewBindingAdapters.bindClick(this.mboundView16, onClickJuBao)
            ViewBindingAdapters.bindClick(this.mboundView2, onClickLogin)
            ViewBindingAdapters.bindClick(this.mboundView3, onClickLogin)
            // View 7 takes a no-argument function instead of an OnClickListener, so it goes
            // through bindClickAction.
            ViewBindingAdapters.bindClickAction(this.mboundView7, onClickOpenVip)
            ViewBindingAdapters.bindClick(this.mboundView9, onClickPrivacyList)
        }

        // The default avatar drawable is passed on every user change, and bindImageUrl receives it
        // together with a possibly null avatarUrl.
        if ((dirtyFlags and 0x19L) != 0L) {
            ViewBindingAdapters.bindImageUrl(
                this.mboundView2,
                avatarUrl,
                AppCompatResources.getDrawable(this.mboundView2.context, R.drawable.ic_default_avatar)
            )
            TextViewBindingAdapter.setText(this.mboundView4, nickName)
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, statusDrawable)
            ViewBindingAdapters.bindVisible(this.mboundView5, hasUser)
            // View 7 (the VIP entry) and view 8 are shown in opposite cases, since notVip is the
            // negation of status.
            ViewBindingAdapters.bindVisible(this.mboundView7, notVip)
            ViewBindingAdapters.bindVisible(this.mboundView8, status)
        }

        // The prompt text is set to null when the view model or its LiveData is null, not left at
        // its earlier value.
        if ((dirtyFlags and 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, vipPrompt)
        }
    }

    /**
     * Only fieldId 0 counts as a change. It ORs in bit 1, which the 0x19 checks in executeBindings
     * pick up.
     */
    private fun onChangeViewModelOUser(oUser: MutableLiveData<User>, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        return true
    }

    /**
     * This works the same way as the user callback but sets bit 2, which only the 0x1a checks
     * respond to.
     */
    private fun onChangeViewModelVipPrompt(vipPrompt: LiveData<String>, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        return true
    }

    /**
     * Opens the privacy list screen through PageStarter. Like every sibling class, it holds the
     * page in a mutable field that setValue replaces on later bindings.
     */
    class OnClickListenerImpl : View.OnClickListener {

        private var value: MineFragment? = null

        fun setValue(value: MineFragment?): FragmentMineBindingImpl.OnClickListenerImpl? {
            this.value = value
            // Returning null for a null page lets the caller bind "no handler" without a separate
            // check.
            return if (this.value == null) null else this
        }

        /**
         * The non-null assertion relies on executeBindings only handing out listeners whose value
         * was non-null.
         */
        override fun onClick(arg0: View) {
            val page: MineFragment = this.value!!
            PageStarter(page).startFragment(PrivacyListFragment::class.java)
        }

    }

    /**
     * Implements the function type instead of OnClickListener because view 7 is bound through
     * bindClickAction.
     */
    class Function0Impl : () -> Unit {

        private var value: MineFragment? = null

        fun setValue(value: MineFragment?): FragmentMineBindingImpl.Function0Impl? {
            this.value = value
            return if (this.value == null) null else this
        }

        /**
         * Does nothing for a VIP. Otherwise a logged-in user goes to the VIP screen and anyone
         * else is sent to the WeChat login activity first.
         */
        override fun invoke() {
            val page: MineFragment = this.value!!
            if (!AppCommonHelper.isVip(page.requireContext())) {
                if (AppCommonHelper.isLoggedIn(page.requireContext())) {
                    PageStarter(page).startFragment(VipFragment::class.java)
                } else {
                    WeChatLoginActivity.start(page)
                }
            }
        }

    }

    /**
     * Used by both the avatar and the name block, and it only acts when nobody is logged in. A
     * logged-in user's tap has no effect.
     */
    class OnClickListenerImpl1 : View.OnClickListener {

        private var value: MineFragment? = null

        fun setValue(value: MineFragment?): FragmentMineBindingImpl.OnClickListenerImpl1? {
            this.value = value
            return if (this.value == null) null else this
        }

        override fun onClick(arg0: View) {
            val page: MineFragment = this.value!!
            if (!AppCommonHelper.isLoggedIn(page.requireContext())) {
                WeChatLoginActivity.start(page)
            }

        }

    }

    class OnClickListenerImpl2 : View.OnClickListener {

        private var value: MineFragment? = null

        fun setValue(value: MineFragment?): FragmentMineBindingImpl.OnClickListenerImpl2? {
            this.value = value
            return if (this.value == null) null else this
        }

        /**
         * Reads the contact email from the page's view model. A non-empty address must match the
         * pattern, or the click throws IllegalArgumentException. A null or empty address skips the
         * check entirely.
         */
        override fun onClick(arg0: View) {
            val page: MineFragment = this.value!!
            val contactEmail: CharSequence? = page.getViewModel().contactEmail.value
            var emailValid = false
            // 配置了邮箱时先校验格式
            if (!contactEmail.isNullOrEmpty()) {
                // The value is read again, and a pattern exception leaves emailValid false, which
                // leads to the throw below.
                val configured: String? = page.getViewModel().contactEmail.value
                if (!configured.isNullOrEmpty()) {
                    try {
                        emailValid = Pattern.compile("^[A-Za-z0-9]+([._\\-]*[a-z0-9])*@([a-z0-9]+[-a-z0-9]*[a-z0-9]+.){1,63}[a-z0-9]+\$", Pattern.CASE_INSENSITIVE)
                            .matcher(configured).matches()
                    } catch (e: Exception) {
                    }
                }
                if (!emailValid) {
                    throw IllegalArgumentException("邮箱地址配置有误")
                }
            }
            (page.requireActivity().application as IAhzyParamsProvider).isDebug()
            // 测试渠道打开网络日志，否则复制邮箱地址
            if (AppCommonHelper.getChannel(page.requireActivity().application) == "test") {
                // On the "test" channel the tap opens the HTTP log screen, and no email is copied.
                PageStarter(page).startActivity(HttpLogActivity::class.java, null)
            } else {
                // The address is copied under the clip label "code" only when it is non-null, but
                // the confirmation toast is shown either way.
                val email: String? = page.getViewModel().contactEmail.value
                if (email != null) {
                    (page.requireContext().getSystemService(Context.CLIPBOARD_SERVICE)
                            as ClipboardManager).setPrimaryClip(
                        ClipData.newPlainText("code", email)
                    )
                }
                ToastUtil.showInfo(page, "已复制邮箱地址")
            }
        }

    }

    /**
     * Opens account settings only when AppCommonHelper has a stored user. Otherwise it shows a
     * warning toast and stops.
     */
    class OnClickListenerImpl3 : View.OnClickListener {

        private var value: MineFragment? = null

        fun setValue(value: MineFragment?): FragmentMineBindingImpl.OnClickListenerImpl3? {
            this.value = value
            return if (this.value == null) null else this
        }

        override fun onClick(arg0: View) {
            val page: MineFragment = this.value!!
            if (AppCommonHelper.getUser(page.requireContext()) == null) {
                ToastUtil.showWarning(page, "未登录")
                return
            }
            PageStarter(page).startFragment(AccountSettingFragment::class.java)
        }

    }

    class OnClickListenerImpl4 : View.OnClickListener {

        private var value: MineFragment? = null

        fun setValue(value: MineFragment?): FragmentMineBindingImpl.OnClickListenerImpl4? {
            this.value = value
            return if (this.value == null) null else this
        }

        override fun onClick(arg0: View) {
            val page: MineFragment = this.value!!
            // Unlike its siblings, this one builds PageStarter from the hosting activity rather
            // than the fragment.
            PageStarter(page.requireActivity()).startFragment(JuBaoFragment::class.java)

        }

    }

    class OnClickListenerImpl5 : View.OnClickListener {

        private var value: MineFragment? = null

        fun setValue(value: MineFragment?): FragmentMineBindingImpl.OnClickListenerImpl5? {
            this.value = value
            return if (this.value == null) null else this
        }

        /**
         * Opens the feedback screen unconditionally.
         */
        override fun onClick(arg0: View) {
            val page: MineFragment = this.value!!
            PageStarter(page).startFragment(FeedbackFragment::class.java)

        }

    }

    /**
     * Decides between updating and a toast from the view model's hasNewVersion flag. It does not
     * query anything itself.
     */
    class OnClickListenerImpl6 : View.OnClickListener {

        private var value: MineFragment? = null

        fun setValue(value: MineFragment?): FragmentMineBindingImpl.OnClickListenerImpl6? {
            this.value = value
            return if (this.value == null) null else this
        }

        override fun onClick(arg0: View) {
            val page: MineFragment = this.value!!
            // Only an explicit true starts the update check. A false or unset flag shows the
            // "already up to date" toast.
            if (page.getViewModel().hasNewVersion.value == true) {
                // checkAppUpdate runs in a coroutine started from the page, so the click returns
                // at once.
                page.launch {
                    checkAppUpdate(page)
                }
            } else {
                ToastUtil.showInfo(page, "当前已是最新版本")
            }

        }

    }


    /**
     * Holds the static lookup tables that the public constructor hands to mapBindings.
     */
    companion object {

        /**
         * Null means this layout has no included layouts to resolve.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps the ids of the two views that lack binding expressions to their slots in the
         * bindings array.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Slots 17 and 18 must match the indices cast in the private constructor, the TextView and
         * the ATNativeAdView.
         */
        init {
            sViewsWithIds.put(R.id.id_UserLink, 17)
            sViewsWithIds.put(R.id.id_MineAd, 18)
        }
    }

}
