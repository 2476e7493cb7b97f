package com.zalveren.kidsreading.module.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalveren.kidsreading.module.base.MYBaseViewModel

class MainViewModel(app: Application) : MYBaseViewModel(app, null) {

    /** Index of the page shown, in the bottom bar's order (0 = home). */
    val currentPage = MutableLiveData(0)
}
