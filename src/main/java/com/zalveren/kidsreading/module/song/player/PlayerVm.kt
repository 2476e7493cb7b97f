/*
 * View model for the player screen; beyond its base class it holds only nullable playing-state
 * LiveData that starts false.
 */
package com.zalveren.kidsreading.module.song.player

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalveren.kidsreading.module.base.MYBaseViewModel
import api.MainApi

class PlayerVm(app: Application, mainApi: MainApi) : MYBaseViewModel(app, mainApi) {
    /* 是否播放中 */
    val isPlaying = MutableLiveData<Boolean?>(false)
}
