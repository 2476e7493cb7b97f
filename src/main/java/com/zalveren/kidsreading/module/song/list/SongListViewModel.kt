/*
 * Holds the song list page's state: the songs shown, and the selected playlist triple whose second
 * element is the id used for requests.
 */
package com.zalveren.kidsreading.module.song.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.MainApi
import com.zalveren.kidsreading.data.bean.MusicDataBean
import com.zalveren.kidsreading.module.base.MYBaseViewModel

class SongListViewModel(
    app: Application,
    mainApi: MainApi
) : MYBaseViewModel(app, mainApi) {

    val musicList = MutableLiveData<List<MusicDataBean>>()
    val currentSong = MutableLiveData<Triple<String, String, String>>()
}
