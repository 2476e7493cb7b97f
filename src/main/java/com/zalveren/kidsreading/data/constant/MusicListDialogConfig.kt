/*
 * Configures a bottom dialog to show a music list with full width, rounded corners and the list
 * layout. It installs a MusicListAdapterInit as bindAction, so the beans and the play callback
 * reach the adapter when the dialog binds.
 */
package com.zalveren.kidsreading.data.constant

import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.data.bean.MusicDataBean
import com.zalveren.kidsreading.module.song.player.PlayMusicAction
import com.rainy.dialog.buttom.CommonBottomDialog
import com.zalveren.kidsreading.databinding.DialogMusicListBinding

class MusicListDialogConfig(
    private val musicIndexList: List<MusicDataBean>,
    private val call: PlayMusicAction,
) :
    Function1<CommonBottomDialog<DialogMusicListBinding>, Unit> {
    override fun invoke(dialog: CommonBottomDialog<DialogMusicListBinding>) {
        dialog.apply {
            widthScale = 1.0f
            heightMode = 1
            cornerRadius = 12f
            // layout of the dialog
            layoutId = R.layout.dialog_music_list
            // PlayMusicAction is accepted here as the (MusicDataBean, Int) -> Unit callback, so it
            // is what the adapter receives as call.
            bindAction = MusicListAdapterInit(musicIndexList, call)
        }
    }
}
