/*
 * View model base that holds an optional music API for looking up tracks.
 */
package com.zalveren.kidsreading.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel
import com.zalveren.kidsreading.data.bean.MusicDataBean
import api.MainApi
import util.ToastUtil

 open class MYBaseViewModel(app: Application ,val musicApi: MainApi? = null) : AhzyViewModel(app) {

    /**
     * 播放地址为 "null" 时按歌名搜索歌曲
     */
    fun resolveMusic(musicDataBean: MusicDataBean,call: (MusicDataBean) -> Unit) {
        // Only the text "null" triggers a search; a real null uri or item passes the bean through
        // unchanged.
        if (musicDataBean.mMusicItem?.uri != "null") {
            call(musicDataBean)
            return
        }
        val song = this.execute {
            // Without a title, a fixed default is searched; without musicApi, the block yields
            // null.
            musicApi?.search(musicDataBean.title?:"夜空中最亮的星","1","json","1")?.data
        }
        song.onSuccess {
            call(it)
        }
        song.onError {
            ToastUtil.showToast(appContext,"搜索出错啦")
        }
    }
}
