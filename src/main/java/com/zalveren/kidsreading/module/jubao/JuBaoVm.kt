/*
 * Holds the JuBao reason and detail texts as LiveData that the bound layout can observe.
 */
package com.zalveren.kidsreading.module.jubao

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalveren.kidsreading.module.base.MYBaseViewModel

class JuBaoVm(app: Application) : MYBaseViewModel(app) {

    val reasonLive = MutableLiveData<String>()
    val detailLive = MutableLiveData<String>()
}
