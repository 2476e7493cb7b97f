/*
 * Keeps the player screen's views in step with a PlayerFragment and the PlayerViewModel it
 * returns, and turns taps and seek-bar drags into player and playlist actions. setPage and changes
 * in nine observed LiveData values set bits in mDirtyFlags and request a rebind. executeBindings
 * then clears those bits, re-reads only the values whose bits were set, and writes them into the
 * cover, texts, icons and seek bar. The nested listener classes hold the fragment or view model
 * through setValue. Each is created once and reused on later rebinds. The next, previous and
 * playlist actions read the shared SongData playlist, and the first two also read
 * PlayerFragment.playerVisible, to decide how to start a track.
 */
package com.zalveren.kidsreading.databinding

import bindingadapter.ViewBindingAdapters
import android.animation.ObjectAnimator
import android.app.Dialog
import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.SeekBarBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.bumptech.glide.Glide
import com.zalveren.kidsreading.data.constant.MusicListDialogConfig
import com.zalveren.kidsreading.data.song.SongData
import com.zalveren.kidsreading.module.song.player.NextMusicCallback
import com.zalveren.kidsreading.module.song.player.PlayMusicAction
import com.zalveren.kidsreading.module.song.player.PlayerFragment
import com.zalveren.kidsreading.module.song.player.PlayerVm
import com.zalveren.kidsreading.module.song.player.PreviousMusicCallback
import com.zalveren.kidsreading.BR
import com.zalveren.kidsreading.R
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.rainy.dialog.buttom.CommonBottomDialog
import mapping.DurationTextFunction
import mapping.ErrorStateFunction
import mapping.ProgressTextFunction
import snow.player.PlayMode
import snow.player.PlaybackState
import snow.player.PlayerClient
import snow.player.lifecycle.PlayerViewModel
import util.ToastUtil

class FragmentPlayerBindingImpl : FragmentPlayerBinding {

    /**
     * Each cached listener is built the first time the page or its view model is bound, then kept.
     * Later rebinds only change the object it points at through setValue instead of allocating a
     * new listener.
     */
    private var mVmSeekStartTouch: FragmentPlayerBindingImpl.OnStartTrackingTouchImpl? = null
    private var mPageNextClick: FragmentPlayerBindingImpl.OnClickListenerImpl2? = null
    private var mPagePreviousClick: FragmentPlayerBindingImpl.OnClickListenerImpl? = null
    private var mVmSeekStopTouch: FragmentPlayerBindingImpl.OnStopTrackingTouchImpl? = null
    private var mPagePauseClick: FragmentPlayerBindingImpl.OnClickListenerImpl3? = null
    private var mPagePlayModeClick: FragmentPlayerBindingImpl.OnClickListenerImpl1? = null
    private var mPageBackClick: FragmentPlayerBindingImpl.OnClickListenerImpl4? = null
    private var mPagePlaylistClick: FragmentPlayerBindingImpl.OnClickListenerImpl5? = null

    /**
     * Stops the progress clock while the thumb is being dragged, and leaves an uninitialized model
     * alone. value must have been set through setValue, or the !! throws.
     */
    open class OnStartTrackingTouchImpl : SeekBarBindingAdapter.OnStartTrackingTouch {
        private var value: PlayerViewModel? = null

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            val value = this.value!!
            if (value.isInitialized) {
                value.progressClock.stop()
            }
        }

        /**
         * Returns this when given a model and null otherwise. That lets executeBindings hand a
         * null listener to the view when nothing is bound. Every setValue in this file follows the
         * same rule.
         */
        fun setValue(value: PlayerViewModel?): FragmentPlayerBindingImpl.OnStartTrackingTouchImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Moves to the track after the one at playPosition in SongData.playlist. When the player
     * screen is visible, the next song goes through the view model's resolveMusic with a
     * NextMusicCallback; otherwise SongData.playPlaylist starts it directly. Example with five
     * songs: playPosition 2 gives index 3 and plays playlist[3]. playPosition 4 gives index 5,
     * which is not below 5, so only a toast appears.
     */
    open class OnClickListenerImpl2 : View.OnClickListener {
        private var value: PlayerFragment? = null

        override fun onClick(arg0: View) {
            value!!.apply {
                val playIndex = getPlayerViewModel().playPosition.value
                //获取播放列表数据 进行播放
                val playlist = SongData.playlist
                if (playIndex != null && playlist.size > 0) {
                    // This check accepts playIndex up to playlist.size. The index < playlist.size
                    // tests below are what bound the list access.
                    if (playIndex <= playlist.size) {
                        val index = playIndex.plus(1)//为下一曲索引
                        if (PlayerFragment.playerVisible) {
                            if (index < playlist.size) {
                                val next = playlist[index]
                                getViewModel().resolveMusic(next, NextMusicCallback(next, playlist, index))
                            } else {
                                ToastUtil.showFragmentToast(this, "没有下一曲了")
                            }
                        } else {
                            if (index < playlist.size) {
                                SongData.playPlaylist(index, playlist)
                            } else {
                                ToastUtil.showFragmentToast(this, "没有下一曲了")
                            }
                        }
                        // Runs after either branch, including the no-next-song toast, so isPlaying
                        // mirrors the shared client whatever happened above.
                        getViewModel().isPlaying.value = SongData.playerClient.isPlaying()

                    } else {
                        ToastUtil.showFragmentToast(this, "播放出错")
                    }
                } else {
                    ToastUtil.showFragmentToast(this, "播放列表为空")
                }
            }
        }

        fun setValue(value: PlayerFragment?): FragmentPlayerBindingImpl.OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * On release, the drag either is discarded or becomes a seek. When the client is not preparing
     * and its state forbids seeking, a playing, unstalled player restarts its clock and keeps the
     * old position. In every other forbidden case, the thumb is reset from the stored progress,
     * for example 83500 ms becomes 83 because integer division drops the 500. When seeking is
     * allowed, the bar's value goes to seekTo.
     */
    open class OnStopTrackingTouchImpl : SeekBarBindingAdapter.OnStopTrackingTouch {
        private var value: PlayerViewModel? = null

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            val value = this.value!!
            if (value.isInitialized) {
                val client: PlayerClient = value.playerClient
                if (!client.isPreparing() && client.playerState.isForbidSeek) {
                    if (value.playerClient.isPlaying()) {
                        val state = value.playerClient.playerState
                        if (!state.isStalled) {
                            // The clock resumes from the last reported progress and its update
                            // time, using the current duration and speed. The early return skips
                            // the thumb reset below.
                            value.progressClock.start(state.playProgress, state.playProgressUpdateTime, value.playerClient.playerState.duration, state.speed)
                            return
                        }
                    }
                    // playProgress also feeds the seek bar's progress, so this moves the thumb away from
                    // where the drag ended. The division by 1000 matches the bar's seconds scale,
                    // the reverse of the multiply below.
                    value.playProgress.setValue(value.playerClient.playerState.playProgress / 1000)
                } else {
                    // seek bar progress is in seconds, the player works in milliseconds
                    val position = seekBar.progress * 1000
                    if (value.isInitialized) {
                        // The clock is stopped before seeking and is not restarted in this method.
                        // Example: a thumb at 75 leads to seekTo(75000).
                        value.progressClock.stop()
                        value.playerClient.seekTo(position)
                    }
                }
            }
        }

        fun setValue(value: PlayerViewModel?): FragmentPlayerBindingImpl.OnStopTrackingTouchImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    open class OnClickListenerImpl3 : View.OnClickListener {
        private var value: PlayerFragment? = null

        override fun onClick(arg0: View) {
            // The view model comes from SongData, not from the bound page. The history entry is
            // added on every click, even when isInitialized is false and playPause is skipped.
            val model = SongData.playerViewModel
            if (model.isInitialized) {
                model.playerClient.playPause()
            }
            SongData.addToHistory()
        }

        fun setValue(value: PlayerFragment?): FragmentPlayerBindingImpl.OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Cycles the play mode from PLAYLIST_LOOP to LOOP to SHUFFLE and back to PLAYLIST_LOOP.
     * SHUFFLE and a null mode both fall to PLAYLIST_LOOP. While the playback state counts as an
     * error, only a toast appears and the mode stays. An uninitialized model throws
     * IllegalStateException from inside the click.
     */
    open class OnClickListenerImpl1 : View.OnClickListener {
        private var value: PlayerFragment? = null

        override fun onClick(arg0: View) {
            value!!.apply {
                val model = getPlayerViewModel()
                if (!model.isInitialized) {
                    throw IllegalStateException("PlayerViewModel not initialized yet.")
                }
                // Read from the state now: a mapped LiveData that nothing observes holds no value.
                val isError: Boolean = ErrorStateFunction().apply(model.playbackState.value)
                if (isError) {
                    ToastUtil.showFragmentToast(this, "错误")
                } else {
                    val currentModel = getPlayerViewModel()
                    if (!currentModel.isInitialized) {
                        throw IllegalStateException("PlayerViewModel not initialized yet.")
                    }
                    val mode: PlayMode = when (currentModel.playMode.value) {
                        PlayMode.PLAYLIST_LOOP -> PlayMode.LOOP
                        PlayMode.LOOP -> PlayMode.SHUFFLE
                        else -> PlayMode.PLAYLIST_LOOP
                    }
                    // The new mode is only sent to the client here. The mode icon is redrawn by
                    // executeBindings under bit 0x1 when the playMode LiveData changes, not by
                    // this click.
                    getPlayerViewModel().run {
                        if (isInitialized) {
                            playerClient.setPlayMode(mode)
                        }
                    }

                }
            }
        }

        fun setValue(value: PlayerFragment?): FragmentPlayerBindingImpl.OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Shows the current SongData playlist in a bottom dialog. An empty list only shows a toast,
     * and no dialog is built. The PlayMusicAction wraps the page and goes to the dialog through
     * MusicListDialogConfig.
     */
    open class OnClickListenerImpl5 : View.OnClickListener {
        private var value: PlayerFragment? = null

        override fun onClick(arg0: View) {
            val page = value!!
            val activity = page.requireActivity()
            val onPlayMusicAction = PlayMusicAction(page)
            val currentData = SongData.playlist
            if (currentData.isEmpty()) {
                ToastUtil.showToast(activity, "播放列表暂时没有数据")
                return
            }

            val dialogConfig = MusicListDialogConfig(currentData, onPlayMusicAction)

            val dialog = CommonBottomDialog<DialogMusicListBinding>().apply {
                cornerRadius = 10f
                widthScale = 1f
                dimAmount = 0.2f
                maxHeight = 1f
                heightMode = 1
                dismissOnTouchOutside = true
                dismissOnBack = true
                // A tag taken from the clock in milliseconds gives each dialog its own tag. That
                // tag is also the fragment tag passed to show below.
                dialogTag = System.currentTimeMillis().toString()
            }
            // The config is applied to the dialog before it is shown.
            dialogConfig.invoke(dialog)

            // only show when no playlist dialog is already on screen (a new dialog has none yet)
            val shownDialog: Dialog? = activity.supportFragmentManager.fragments
                .filterIsInstance<CommonBottomDialog<*>>().firstOrNull()?.dialog
            // Only the first CommonBottomDialog found in the activity's fragments is checked. If
            // its dialog is showing, the new dialog is never shown.
            if (shownDialog == null || !shownDialog.isShowing) {
                // runCatching keeps any exception from show out of the click handler. The
                // exception's string is built and then dropped.
                runCatching {
                    dialog.show(activity.supportFragmentManager, dialog.dialogTag)
                }.exceptionOrNull()?.toString()
            }
        }

        fun setValue(value: PlayerFragment?): FragmentPlayerBindingImpl.OnClickListenerImpl5? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Mirrors the next-track listener but steps back one place, using PreviousMusicCallback when
     * the player screen is visible. Example: playPosition 3 plays playlist[2]. playPosition 0
     * gives -1, so a toast appears and nothing plays.
     */
    open class OnClickListenerImpl : View.OnClickListener {
        private var value: PlayerFragment? = null

        override fun onClick(arg0: View) {
            value!!.apply {
                val playIndex = getPlayerViewModel().playPosition.value
                //获取播放列表数据 进行播放
                val playlist = SongData.playlist
                if (playIndex != null && playlist.size != 0) {
                    if (playIndex <= playlist.size) {//判断索引范围
                        if (PlayerFragment.playerVisible) {
                            val i = playIndex.minus(1)
                            if (i >= 0) {
                                val pre = playlist[i]
                                getViewModel().resolveMusic(pre, PreviousMusicCallback(pre, playlist, i))
                            } else {
                                ToastUtil.showFragmentToast(this, "没有上一曲了")
                            }

                        } else {
                            if (playIndex - 1 >= 0) {
                                SongData.playPlaylist(playIndex - 1, playlist)

                            } else {
                                ToastUtil.showFragmentToast(this, "没有上一曲了")
                            }
                        }
                        // As in the next-track listener, this runs after every branch that passed
                        // the range check.
                        getViewModel().isPlaying.value = SongData.playerClient.isPlaying()

                    } else {
                        ToastUtil.showFragmentToast(this, "播放出错")
                    }
                } else {
                    ToastUtil.showFragmentToast(this, "播放列表为空")
                }
            }
        }

        fun setValue(value: PlayerFragment?): FragmentPlayerBindingImpl.OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Delegates the back tap to the bound fragment's popBack. The !! throws if no page was set.
     */
    open class OnClickListenerImpl4 : View.OnClickListener {
        private var value: PlayerFragment? = null

        override fun onClick(arg0: View) {
            value!!.popBack()
        }

        fun setValue(value: PlayerFragment?): FragmentPlayerBindingImpl.OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Bits 0x1 to 0x100 mark observed LiveData slots 0 to 8, 0x800 marks a new page, and 0x1000
     * marks a full rebind. The value starts at -1, which has every bit set, until invalidateAll in
     * the constructor replaces it with 0x1000 (4096).
     */
    private var mDirtyFlags: Long = -1L

    /**
     * These views are bound by position in the array that mapBindings returns. They are reachable
     * only through these fields.
     */
    @NonNull
    private val mboundView0: FrameLayout

    @NonNull
    private val mboundView1: ImageView

    @NonNull
    private val mboundView10: ImageView

    @NonNull
    private val mboundView11: ImageView

    @NonNull
    private val mboundView12: ImageView

    @NonNull
    private val mboundView13: ImageView

    @NonNull
    private val mboundView3: ImageView

    @NonNull
    private val mboundView4: TextView

    @NonNull
    private val mboundView5: TextView

    @NonNull
    private val mboundView7: TextView

    @NonNull
    private val mboundView8: TextView

    @NonNull
    private val mboundView9: ImageView

    /**
     * Scans root once into an array of 15 slots. sViewsWithIds puts the view with R.id.content
     * into slot 14.
     */
    constructor(
        @Nullable bindingComponent: DataBindingComponent?,
        @NonNull root: View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15,
            sIncludes, sViewsWithIds)) {}

    /**
     * The 9 passed to super matches the LiveData slots 0 to 8 that onFieldChange handles. Slots
     * 14, 2 and 6 become the LinearLayout, cover image and seek bar held by the base class.
     * invalidateAll at the end schedules the first full bind.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 9, bindings[14] as LinearLayout?,
        bindings[2] as QMUIRadiusImageView?, bindings[6] as SeekBar?
    ) {
        this.image.setTag(null)
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.setTag(null)
        this.mboundView10 = bindings[10] as ImageView
        this.mboundView10.setTag(null)
        this.mboundView11 = bindings[11] as ImageView
        this.mboundView11.setTag(null)
        this.mboundView12 = bindings[12] as ImageView
        this.mboundView12.setTag(null)
        this.mboundView13 = bindings[13] as ImageView
        this.mboundView13.setTag(null)
        this.mboundView3 = bindings[3] as ImageView
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as TextView
        this.mboundView5.setTag(null)
        this.mboundView7 = bindings[7] as TextView
        this.mboundView7.setTag(null)
        this.mboundView8 = bindings[8] as TextView
        this.mboundView8.setTag(null)
        this.mboundView9 = bindings[9] as ImageView
        this.mboundView9.setTag(null)
        this.seek.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * True while any bit is set, that is, between a change being recorded and executeBindings
     * clearing the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * 4096 is 0x1000, a bit that every mask in executeBindings contains, so the next pass
     * refreshes every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4096
        }
        requestRebind()
    }

    /**
     * BR.vm, BR.onclickAdd and BR.page are the only variables accepted here. Any other id returns
     * false, so the caller knows it was not set.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.vm == variableId) {
            setVm(variable as PlayerVm?)
        } else if (BR.onclickAdd == variableId) {
            setOnclickAdd(variable as View.OnClickListener?)
        } else if (BR.page == variableId) {
            setPage(variable as PlayerFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Stores the value without setting a dirty bit or asking for a rebind. executeBindings does
     * not read mVm.
     */
    override fun setVm(@Nullable vm: PlayerVm?) {
        this.mVm = vm
    }

    /**
     * Like setVm, this only stores the listener. No view in executeBindings receives mOnclickAdd.
     */
    override fun setOnclickAdd(@Nullable onclickAdd: View.OnClickListener?) {
        this.mOnclickAdd = onclickAdd
    }

    /**
     * 0x800 falls inside 0x1800 and every field mask built from it. So the next executeBindings
     * rebinds all listeners and re-reads all nine fields from the new page's model.
     */
    override fun setPage(@Nullable page: PlayerFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Each onChange method marks one observed LiveData as dirty. The bits are 0x1 playMode, 0x2
     * title, 0x4 iconUri, 0x8 playProgress, 0x10 playbackState, 0x20 album, 0x40 textDuration,
     * 0x80 textPlayProgress and 0x100 duration. Only fieldId 0 sets the bit. Any other id returns
     * false and leaves the flags alone.
     */
    private fun onChangePageMPlayerViewModelPlayMode(
        PageMPlayerViewModelPlayMode: LiveData<PlayMode?>?, fieldId: Int
    ): Boolean {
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

    private fun onChangePageMPlayerViewModelTitle(
        PageMPlayerViewModelTitle: LiveData<String?>?, fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangePageMPlayerViewModelIconUri(
        PageMPlayerViewModelIconUri: LiveData<String?>?, fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    private fun onChangePageMPlayerViewModelPlayProgress(
        PageMPlayerViewModelPlayProgress: MutableLiveData<Int?>?, fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    private fun onChangePageMPlayerViewModelPlaybackState(
        PageMPlayerViewModelPlaybackState: LiveData<PlaybackState?>?, fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    private fun onChangePageMPlayerViewModelAlbum(
        PageMPlayerViewModelAlbum: LiveData<String?>?, fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    private fun onChangePageMPlayerViewModelTextDuration(
        PageMPlayerViewModelTextDuration: LiveData<String?>?, fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    private fun onChangePageMPlayerViewModelTextPlayProgress(
        PageMPlayerViewModelTextPlayProgress: LiveData<String?>?, fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }

    private fun onChangePageMPlayerViewModelDuration(
        PageMPlayerViewModelDuration: LiveData<Int?>?, fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
                }
                return true
            }
        }
        return false
    }

    /**
     * localFieldId is the slot number that executeBindings passed to updateLiveDataRegistration.
     * The slot, the cast and the bit must stay matched, for example slot 3 is playProgress and
     * sets 0x8. Slots outside 0 to 8 return false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangePageMPlayerViewModelPlayMode(
                `object` as LiveData<PlayMode?>?, fieldId
            )
            1 -> return onChangePageMPlayerViewModelTitle(
                `object` as LiveData<String?>?, fieldId
            )
            2 -> return onChangePageMPlayerViewModelIconUri(
                `object` as LiveData<String?>?, fieldId
            )
            3 -> return onChangePageMPlayerViewModelPlayProgress(
                `object` as MutableLiveData<Int?>?, fieldId
            )
            4 -> return onChangePageMPlayerViewModelPlaybackState(
                `object` as LiveData<PlaybackState?>?, fieldId
            )
            5 -> return onChangePageMPlayerViewModelAlbum(
                `object` as LiveData<String?>?, fieldId
            )
            6 -> return onChangePageMPlayerViewModelTextDuration(
                `object` as LiveData<String?>?, fieldId
            )
            7 -> return onChangePageMPlayerViewModelTextPlayProgress(
                `object` as LiveData<String?>?, fieldId
            )
            8 -> return onChangePageMPlayerViewModelDuration(
                `object` as LiveData<Int?>?, fieldId
            )
        }
        return false
    }

    /**
     * Copies and clears the flags under the lock, then works from the copy, so a change that
     * arrives during the pass sets fresh bits for the next one. Example: a title change alone
     * leaves 0x2. Only the title LiveData is re-read and only mboundView4's text is set, while
     * listeners and other views are untouched.
     */
    override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val page: PlayerFragment? = mPage
        var pagePreviousClick: OnClickListenerImpl? = null
        var pagePlayModeClick: OnClickListenerImpl1? = null
        var pageNextClick: OnClickListenerImpl2? = null
        var pagePauseClick: OnClickListenerImpl3? = null
        var pageBackClick: OnClickListenerImpl4? = null
        var pagePlaylistClick: OnClickListenerImpl5? = null
        var vmSeekStartTouch: OnStartTrackingTouchImpl? = null
        var vmSeekStopTouch: OnStopTrackingTouchImpl? = null
        var pageMPlayerViewModelPlayModeGetIfNull: PlayMode? = null
        var pageMPlayerViewModelTitleGetIfNull: String? = null
        var pageMPlayerViewModelIconUriGetIfNull: String? = null
        var pageMPlayerViewModelAlbumGetIfNull: String? = null
        var pageMPlayerViewModelPlaybackStateGetIfNull: PlaybackState? = null
        var pageMPlayerViewModelTextPlayProgressGetIfNull: String? = null
        var pageMPlayerViewModelTextDurationGetIfNull: String? = null
        var pageMPlayerViewModelDurationGetIfNull = 0
        var androidxDatabindingViewDataBindingSafeUnboxPageMPlayerViewModelPlayProgress = 0
        var pageMPlayerViewModelDuration: LiveData<Int?>? = null
        var pageMPlayerViewModelPlayMode: LiveData<PlayMode?>? = null
        var pageMPlayerViewModelTitle: LiveData<String?>? = null
        var pageMPlayerViewModelPlayProgress: MutableLiveData<Int?>? = null
        var pageMPlayerViewModelPlaybackState: LiveData<PlaybackState?>? = null
        var pageMPlayerViewModelTextPlayProgress: LiveData<String?>? = null
        var pageMPlayerViewModelIconUri: LiveData<String?>? = null
        var pageMPlayerViewModelAlbum: LiveData<String?>? = null
        var pageMPlayerViewModelTextDuration: LiveData<String?>? = null
        // 0x19ff is 0xff plus 0x100, 0x800 and 0x1000. That covers every field bit, the page bit
        // and the full-rebind bit, while 0x200 and 0x400 lie outside it.
        if (0x19ffL and dirtyFlags != 0L) {
            // Listeners are rebuilt only for a new page or a full rebind. With a null page they
            // stay null, and the bindOnClick calls below then receive null.
            if (dirtyFlags and 0x1800L != 0L && page != null) {
                pagePreviousClick = (mPagePreviousClick
                    ?: OnClickListenerImpl().also { mPagePreviousClick = it }).setValue(page)
                pagePlayModeClick = (mPagePlayModeClick
                    ?: OnClickListenerImpl1().also { mPagePlayModeClick = it }).setValue(page)
                pageNextClick = (mPageNextClick
                    ?: OnClickListenerImpl2().also { mPageNextClick = it }).setValue(page)
                pagePauseClick = (mPagePauseClick
                    ?: OnClickListenerImpl3().also { mPagePauseClick = it }).setValue(page)
                pageBackClick = (mPageBackClick
                    ?: OnClickListenerImpl4().also { mPageBackClick = it }).setValue(page)
                pagePlaylistClick = (mPagePlaylistClick
                    ?: OnClickListenerImpl5().also { mPagePlaylistClick = it }).setValue(page)
            }
            // read page.mPlayerViewModel
            val pageMPlayerViewModel: PlayerViewModel? = page?.getPlayerViewModel()
            // Each field block re-registers its LiveData in its slot and reads the value at once.
            // With no page or no model, the slot is registered with null and the value keeps its
            // default: null, or 0 for the Int fields.
            if (dirtyFlags and 0x1801L != 0L) {

                // read page.mPlayerViewModel.PlayMode
                if (pageMPlayerViewModel != null) {
                    // isInitialized being false on a non-null model throws instead of binding. A null model
                    // skips the check and registers null for this field.
                    if (!pageMPlayerViewModel.isInitialized) {
                        throw IllegalStateException("PlayerViewModel not initialized yet.")
                    }
                    pageMPlayerViewModelPlayMode = pageMPlayerViewModel.playMode
                }
                // Points slot 0 at this LiveData. A later change in it arrives as onFieldChange(0,
                // ...) and sets bit 0x1.
                updateLiveDataRegistration(0, pageMPlayerViewModelPlayMode)


                pageMPlayerViewModelPlayModeGetIfNull = pageMPlayerViewModelPlayMode?.getValue()
            }
            // The seek listeners need a model, not just a page. With a page whose model is null
            // they stay null.
            if (dirtyFlags and 0x1800L != 0L && pageMPlayerViewModel != null) {
                vmSeekStartTouch = (mVmSeekStartTouch
                    ?: OnStartTrackingTouchImpl().also { mVmSeekStartTouch = it }).setValue(pageMPlayerViewModel)
                vmSeekStopTouch = (mVmSeekStopTouch
                    ?: OnStopTrackingTouchImpl().also { mVmSeekStopTouch = it }).setValue(pageMPlayerViewModel)
            }
            if (dirtyFlags and 0x1802L != 0L) {

                // read page.mPlayerViewModel.Title
                if (pageMPlayerViewModel != null) {
                    if (!pageMPlayerViewModel.isInitialized) {
                        throw IllegalStateException("PlayerViewModel not initialized yet.")
                    }
                    pageMPlayerViewModelTitle = pageMPlayerViewModel.title
                }
                updateLiveDataRegistration(1, pageMPlayerViewModelTitle)


                pageMPlayerViewModelTitleGetIfNull = pageMPlayerViewModelTitle?.getValue()
            }
            if (dirtyFlags and 0x1804L != 0L) {

                // read page.mPlayerViewModel.IconUri
                if (pageMPlayerViewModel != null) {
                    if (!pageMPlayerViewModel.isInitialized) {
                        throw IllegalStateException("PlayerViewModel not initialized yet.")
                    }
                    pageMPlayerViewModelIconUri = pageMPlayerViewModel.iconUri
                }
                updateLiveDataRegistration(2, pageMPlayerViewModelIconUri)


                pageMPlayerViewModelIconUriGetIfNull = pageMPlayerViewModelIconUri?.getValue()
            }
            if (dirtyFlags and 0x1808L != 0L) {

                // read page.mPlayerViewModel.PlayProgress
                if (pageMPlayerViewModel != null) {
                    if (!pageMPlayerViewModel.isInitialized) {
                        throw IllegalStateException("PlayerViewModel not initialized yet.")
                    }
                    pageMPlayerViewModelPlayProgress = pageMPlayerViewModel.playProgress
                }
                updateLiveDataRegistration(3, pageMPlayerViewModelPlayProgress)

                // read androidx.databinding.ViewDataBinding.safeUnbox(page.mPlayerViewModel.PlayProgress)
                androidxDatabindingViewDataBindingSafeUnboxPageMPlayerViewModelPlayProgress =
                    safeUnbox(pageMPlayerViewModelPlayProgress?.getValue())
            }
            if (dirtyFlags and 0x1810L != 0L) {

                // read page.mPlayerViewModel.PlaybackState
                if (pageMPlayerViewModel != null) {
                    if (!pageMPlayerViewModel.isInitialized) {
                        throw IllegalStateException("PlayerViewModel not initialized yet.")
                    }
                    pageMPlayerViewModelPlaybackState = pageMPlayerViewModel.playbackState
                }
                updateLiveDataRegistration(4, pageMPlayerViewModelPlaybackState)


                pageMPlayerViewModelPlaybackStateGetIfNull = pageMPlayerViewModelPlaybackState?.getValue()
            }
            if (dirtyFlags and 0x1820L != 0L) {

                // read page.mPlayerViewModel.Album
                if (pageMPlayerViewModel != null) {
                    if (!pageMPlayerViewModel.isInitialized) {
                        throw IllegalStateException("PlayerViewModel not initialized yet.")
                    }
                    pageMPlayerViewModelAlbum = pageMPlayerViewModel.album
                }
                updateLiveDataRegistration(5, pageMPlayerViewModelAlbum)


                pageMPlayerViewModelAlbumGetIfNull = pageMPlayerViewModelAlbum?.getValue()
            }
            if (dirtyFlags and 0x1840L != 0L) {

                // read page.mPlayerViewModel.TextDuration
                if (pageMPlayerViewModel != null) {
                    if (!pageMPlayerViewModel.isInitialized) {
                        throw IllegalStateException("PlayerViewModel not initialized yet.")
                    }
                    // Transformations.map builds a new mapped LiveData on each pass through this
                    // block and registers it in slot 6. The source duration is also watched on its
                    // own in slot 8 under bit 0x100.
                    pageMPlayerViewModelTextDuration = Transformations.map(pageMPlayerViewModel.duration, DurationTextFunction())
                }
                updateLiveDataRegistration(6, pageMPlayerViewModelTextDuration)


                pageMPlayerViewModelTextDurationGetIfNull = pageMPlayerViewModelTextDuration?.getValue()
            }
            if (dirtyFlags and 0x1880L != 0L) {

                // read page.mPlayerViewModel.TextPlayProgress
                if (pageMPlayerViewModel != null) {
                    if (!pageMPlayerViewModel.isInitialized) {
                        throw IllegalStateException("PlayerViewModel not initialized yet.")
                    }
                    // Like the duration text, this is a fresh mapped LiveData on each pass through
                    // this block, registered in slot 7 and fed by playProgress.
                    pageMPlayerViewModelTextPlayProgress = Transformations.map(pageMPlayerViewModel.playProgress, ProgressTextFunction())
                }
                updateLiveDataRegistration(7, pageMPlayerViewModelTextPlayProgress)


                pageMPlayerViewModelTextPlayProgressGetIfNull = pageMPlayerViewModelTextPlayProgress?.getValue()
            }
            if (dirtyFlags and 0x1900L != 0L) {

                // read page.mPlayerViewModel.Duration
                if (pageMPlayerViewModel != null) {
                    if (!pageMPlayerViewModel.isInitialized) {
                        throw IllegalStateException("PlayerViewModel not initialized yet.")
                    }
                    pageMPlayerViewModelDuration = pageMPlayerViewModel.duration
                }
                updateLiveDataRegistration(8, pageMPlayerViewModelDuration)


                pageMPlayerViewModelDurationGetIfNull = safeUnbox(pageMPlayerViewModelDuration?.getValue())
            }
        }
        // A null uri counts as empty too. Glide reloads the cover whenever the icon uri changes or
        // the page is rebound.
        if (dirtyFlags and 0x1804L != 0L) {
            // an empty icon uri falls back to the bundled cover drawable
            val request = if (pageMPlayerViewModelIconUriGetIfNull.isNullOrEmpty()) {
                Glide.with(this.image.context).load(R.mipmap.ic_player_cover)
            } else {
                Glide.with(this.image.context).load(Uri.parse(pageMPlayerViewModelIconUriGetIfNull))
            }
            request.into(this.image)
        }
        // Back goes to mboundView1, previous to 10, play/pause to 11, next to 12, playlist to 13
        // and play mode to 9. The seek bar gets only the start and stop touch callbacks, with the
        // other two passed as null.
        if (dirtyFlags and 0x1800L != 0L) {
            ViewBindingAdapters.bindOnClick(this.mboundView1, pageBackClick)
            ViewBindingAdapters.bindOnClick(this.mboundView10, pagePreviousClick)
            ViewBindingAdapters.bindOnClick(this.mboundView11, pagePauseClick)
            ViewBindingAdapters.bindOnClick(this.mboundView12, pageNextClick)
            ViewBindingAdapters.bindOnClick(this.mboundView13, pagePlaylistClick)
            ViewBindingAdapters.bindOnClick(this.mboundView9, pagePlayModeClick)
            SeekBarBindingAdapter.setOnSeekBarChangeListener(
                this.seek, vmSeekStartTouch, vmSeekStopTouch, null, null)
        }
        // The pause icon appears only in PLAYING. Any other state, including null, shows the play
        // icon.
        if (dirtyFlags and 0x1810L != 0L) {
            this.mboundView11.setImageResource(
                if (pageMPlayerViewModelPlaybackStateGetIfNull == PlaybackState.PLAYING) R.drawable.ic_player_pause else R.drawable.ic_player_play
            )
            // tilt the cover one way while playing and back when stopped
            val animator: ObjectAnimator
            // The pivot uses the width for both coordinates, so a view 200 px wide turns about
            // (100, 100). Each pass through this block starts a new animator, including a full
            // rebind where the state did not change.
            if (pageMPlayerViewModelPlaybackStateGetIfNull == PlaybackState.PLAYING) {
                this.mboundView3.pivotX = this.mboundView3.width / 2.0f
                this.mboundView3.pivotY = this.mboundView3.width / 2.0f
                animator = ObjectAnimator.ofFloat(this.mboundView3, "rotation", -5.0f, 10.0f)
            } else {
                this.mboundView3.pivotX = this.mboundView3.width / 2.0f
                this.mboundView3.pivotY = this.mboundView3.width / 2.0f
                animator = ObjectAnimator.ofFloat(this.mboundView3, "rotation", 10.0f, -5.0f)
            }
            animator.start()
        }
        if (dirtyFlags and 0x1802L != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, pageMPlayerViewModelTitleGetIfNull)
        }
        if (dirtyFlags and 0x1820L != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, pageMPlayerViewModelAlbumGetIfNull)
        }
        if (dirtyFlags and 0x1880L != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, pageMPlayerViewModelTextPlayProgressGetIfNull)
        }
        if (dirtyFlags and 0x1840L != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, pageMPlayerViewModelTextDurationGetIfNull)
        }
        // The icons follow the same order as the mode click, and a null mode shows the shuffle
        // icon.
        if (dirtyFlags and 0x1801L != 0L) {
            this.mboundView9.setImageResource(
                when (pageMPlayerViewModelPlayModeGetIfNull) {
                    PlayMode.PLAYLIST_LOOP -> R.drawable.ic_mode_playlist_loop
                    PlayMode.LOOP -> R.drawable.ic_mode_loop
                    else -> R.drawable.ic_mode_shuffle
                }
            )
        }
        // A null duration sets max to 0. Max is set before the progress below, so when both change
        // in one pass the progress is applied against the new max.
        if (dirtyFlags and 0x1900L != 0L) {
            this.seek.max = pageMPlayerViewModelDurationGetIfNull
        }
        if (dirtyFlags and 0x1808L != 0L) {
            SeekBarBindingAdapter.setProgress(this.seek, androidxDatabindingViewDataBindingSafeUnboxPageMPlayerViewModelPlayProgress)
        }
    }

    /**
     * sViewsWithIds tells mapBindings to place the view with R.id.content in slot 14. sIncludes is
     * null, so no included layouts are mapped.
     */
    companion object {
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.content, 14)
        }
    }
}
