package com.zalveren.kidsreading.data.bean

import androidx.databinding.ObservableBoolean
import media.MusicItem

/** A song of a playlist: its title, the player's item, and whether it is loved. */
class MusicDataBean(
    var title: String? = null,
    var mMusicItem: MusicItem? = null,
    var mIsLove: Boolean = false,
) {
    /** Selected (playing) row; not saved. */
    @Transient
    val mSelect = ObservableBoolean(false)
}
