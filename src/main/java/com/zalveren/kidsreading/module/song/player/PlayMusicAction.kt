/*
 * Handles a tapped playlist entry. It ignores null, resolves the entry through the fragment's view
 * model, stores the result on it, then plays SongData.playlist from the tapped position.
 */
package com.zalveren.kidsreading.module.song.player

import com.zalveren.kidsreading.data.bean.MusicDataBean
import com.zalveren.kidsreading.data.song.SongData

class PlayMusicAction(private val fragment: PlayerFragment) :(MusicDataBean?, Int) -> Unit{
    override fun invoke(itemBean: MusicDataBean?, clickPosition: Int) {
        itemBean?:return
           fragment.getViewModel().resolveMusic(itemBean){
               itemBean.mMusicItem=  it?.mMusicItem
               SongData.playPlaylist(clickPosition, SongData.playlist)
           }

    }
    
}
