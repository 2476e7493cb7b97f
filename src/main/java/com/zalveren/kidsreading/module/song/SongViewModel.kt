/*
 * Keeps the playlist entries for SongFragment, and the adapter uses the inherited execute and
 * musicApi to fetch song counts.
 */
package com.zalveren.kidsreading.module.song

import android.app.Application
import api.MainApi
import com.zalveren.kidsreading.module.base.MYBaseViewModel

class SongViewModel(
    app: Application,
    mainApi: MainApi,
) : MYBaseViewModel(app, mainApi) {

    // 儿歌列表
    val songs = arrayListOf<Triple<String, String, String>>()

}
