/*
 * Holds the fixed content of the home screen: twelve image names for the learn row and twelve
 * drawable ids for the practice row. HomeFragment hands these lists to its adapters once, in
 * initView.
 */
package com.zalveren.kidsreading.module.home

import android.app.Application
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.module.base.MYBaseViewModel
import event.BusEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeViewModel(application: Application) : MYBaseViewModel(application, null) {

    val learnImages = mutableListOf<String>(
        "learn_img1",
        "learn_img2",
        "learn_img3",
        "learn_img4",
        "learn_img5",
        "learn_img6",
        "learn_img7",
        "learn_img8",
        "learn_img9",
        "learn_img10",
        "learn_img11",
        "learn_img12"
    )

    /**
     * These are drawable resource ids, unlike learnImages which holds plain names, so
     * PracticeAdapter binds them as imgId.
     */
    val practiceImages = mutableListOf<Int>(
        R.drawable.word_img1,
        R.drawable.word_img2,
        R.drawable.word_img3,
        R.drawable.word_img4,
        R.drawable.word_img5,
        R.drawable.word_img6,
        R.drawable.word_img7,
        R.drawable.word_img8,
        R.drawable.word_img9,
        R.drawable.word_img10,
        R.drawable.word_img11,
        R.drawable.word_img12,
    )

    init {
        // touches the user live data object so that it is initialized
        AhzyGlobalLiveData.AhzyUserLiveData
    }

    /**
     * Takes BusEvent on the main thread when EventBus delivers it, and the body does nothing with
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BusEvent) {

    }


}
