/*
 * Supplies the text label for the current user on the mine page.
 */
package com.zalveren.kidsreading.module.mine

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.welsalia.common.module.mine.AhzyMineViewModel

class MineViewModel(application: Application) : AhzyMineViewModel(application) {
    // 根据用户信息生成显示的文本
    val userLabel: LiveData<String> = Transformations.map(oUser) {
        // The nick name takes priority over the user name, and a null user or one with both names
        // null gives an empty label.
        if (it == null) {
            ""
        } else {
            it.nickName ?: it.userName ?: ""
        }
    }
}
