package com.zalveren.kidsreading.data.constant

import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.data.bean.MusicDataBean
import com.zalveren.kidsreading.module.song.player.PlayMusicAction
import com.rainy.dialog.buttom.CommonBottomDialog

/**
 * Sets up the bottom dialog that lists songs. PlayMusicAction is passed on as the item callback.
 */
class MusicListDialogConfig(
    private val musicIndexList: List<MusicDataBean>,
    private val call: PlayMusicAction,
) :
    Function1<CommonBottomDialog, Unit> {
    override fun invoke(dialog1: CommonBottomDialog) {
        dialog1.apply {
            t = 1.0f
            v = 1
            u = 12f
            // layout of the dialog, set through its delegated property
            z.setValue(this, CommonBottomDialog.A[0], R.layout.dialog_music_list)
            y = MusicListAdapterInit(musicIndexList, call)
        }
    }
}
