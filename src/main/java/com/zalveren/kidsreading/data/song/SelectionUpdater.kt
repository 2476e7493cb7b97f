/*
 * Marks at most one song in SongData.playlist as selected: the one at the player's position, and
 * only while the state is PLAYING.
 */
package com.zalveren.kidsreading.data.song

import snow.player.PlaybackState

/**
 * 根据播放状态更新当前播放列表中各歌曲的选中状态
 */
object SelectionUpdater : (PlaybackState?) -> Unit {

    override fun invoke(state: PlaybackState?) {
        val index = SongData.playerViewModel.playPosition.value
        // A null or out-of-range position leaves every flag as it was.
        if (index != null && index < SongData.playlist.size) {
            val playlist = SongData.playlist
            for (bean in playlist) {
                bean.mSelect.set(false)
            }
            playlist[index].mSelect.set(state == PlaybackState.PLAYING)
        }
    }
}
