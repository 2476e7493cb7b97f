package com.zalveren.kidsreading.module.song.player

import com.zalveren.kidsreading.data.bean.MusicDataBean
import com.zalveren.kidsreading.data.song.SongData

/**
 * Stores the resolved item, or null, on the bean before the list plays from previousIndex.
 */
class PreviousMusicCallback(
    private val musicDataBean: MusicDataBean,
    private val musicIndexList: List<MusicDataBean>,
    private val previousIndex: Int
) : (MusicDataBean?) -> Unit {
    override fun invoke(itemBean: MusicDataBean?) {
        musicDataBean.mMusicItem = itemBean?.mMusicItem
        SongData.playPlaylist(previousIndex, musicIndexList)
    }
}
