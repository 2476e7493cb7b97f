package com.zalveren.kidsreading.data.song

import com.welsalia.common.AppCommonHelper
import com.welsalia.common.util.AdSwitchUtil
import com.zalveren.kidsreading.MyApplication

class ApplicationRefresher(private val application: MyApplication) : (Int?) -> Unit {

    /**
     * The emitted value is ignored; only AdSwitchUtil.isAllUnlocked() decides whether AppCommonHelper.isVip runs.
     */
    override fun invoke(value: Int?) {
        if (AdSwitchUtil.isAllUnlocked()) {
            AppCommonHelper.isVip(application)
        }
    }
}
