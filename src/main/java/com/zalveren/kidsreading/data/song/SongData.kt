/*
 * Holds app-wide music state in one object: the current playlist, favorites, history and built-in
 * and category ID lists, plus lazily created player objects. application must be assigned before
 * playerClient is first read, and history is persisted only while it is set. playPlaylist replaces
 * the playlist, hands it to the player when the view model is initialized, then records history.
 * SelectionUpdater and isCurrentLoved match these lists against the player's position and playing
 * item.
 */
package com.zalveren.kidsreading.data.song

import android.content.Intent
import com.zalveren.kidsreading.MyApplication
import com.zalveren.kidsreading.data.bean.MusicDataBean
import com.zalveren.kidsreading.data.bean.MusicListBean
import com.zalveren.kidsreading.module.service.MyPlayerService
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import org.koin.java.KoinJavaComponent
import playlist.PlaylistBundle
import util.PreferenceUtils
import snow.player.PlayerClient
import snow.player.lifecycle.PlayerViewModel

/**
 * 音乐数据管理单例，负责管理播放器、播放列表及本地歌单数据
 */
@OptIn(ExperimentalStdlibApi::class)
object SongData {

    /**
     * 推荐歌单分类列表
     */
    val categories: MutableList<Pair<String, String>> by lazy {
        mutableListOf(
            "最热" to "3778678",
            "最新" to "3779629",
            "抖音" to "19723756",
            "流行" to "6688069460",
            "欧美" to "2809513713",
            "国语" to "8246775932"
        )
    }

    /**
     * 历史播放歌单适配器
     */
    private val historyAdapter by lazy {
        KoinJavaComponent.get<Moshi>(Moshi::class.java).adapter<MutableList<MusicDataBean>>()
    }

    /**
     * 歌单列表适配器
     */
    private val musicListAdapter by lazy {
        KoinJavaComponent.get<Moshi>(Moshi::class.java).adapter<MutableList<MusicListBean>>()
    }

    /**
     * Must be set before playerClient is first read, or the !! there throws; while null, history
     * stays in memory only.
     */
    var application: MyApplication? = null

    /**
     * 播放器客户端，惰性初始化
     */
    val playerClient by lazy {
        val app = application!!
        // 清单中未注册播放服务时无法创建客户端
        if (app.packageManager.resolveService(Intent(app, MyPlayerService::class.java), 0) == null) {
            // resolveService returns null when MyPlayerService is not declared in the manifest;
            // the exception leaves the lazy uninitialized, so the next access tries again.
            throw IllegalArgumentException("PlayerService not found, Please check your 'AndroidManifest.xml'")
        }
        PlayerClient(app)
    }

    /**
     * 播放器ViewModel，负责管理播放状态
     */
    val playerViewModel: PlayerViewModel by lazy {
        // Resolved from Koin once and cached; callers check isInitialized before use, as
        // isCurrentLoved and playPlaylist do.
        KoinJavaComponent.inject<PlayerViewModel>(PlayerViewModel::class.java).value
    }

    // 内置歌单列表
    val builtInSongs = mutableListOf(
        Triple("经典入门英语儿歌", "2570086256", "song1"),
        Triple("宝宝巴士·英语儿歌50首", "5189591270", "song2"),
        Triple("【磨耳朵英文儿歌推荐】宝宝英语启蒙必备", "120773144", "song3"),
        Triple("适合初学宝宝的英语儿歌", "5333912710", "song4"),
        Triple("0-1岁英语儿歌启蒙", "5164249976", "song5"),
        Triple("贝乐虎英语儿歌", "4917438972", "song6"),
        Triple("美国金宝贝早教英语儿歌", "12295772318", "song7"),
        Triple("SSS英语儿歌", "3233113771", "song8")
    )

    // 收藏列表
    val favorites = mutableListOf<MusicDataBean>()

    // 历史播放列表
    val history = mutableListOf<MusicDataBean>()

    // 当前播放列表
    var playlist: List<MusicDataBean> = ArrayList()

    // 当前选中的歌单
    var selectedPlaylist: Triple<String, String, String>? = null

    /**
     * 加入历史播放
     * 将当前播放歌曲加入历史记录
     * @param position 要记录的歌曲索引，默认为当前播放位置
     */
    fun addToHistory(position: Int? = playerViewModel.playPosition.value) {
        // The default is read at call time, so a no-argument call uses the current position; for
        // example, position 5 with a 3-song playlist records nothing.
        val index = position ?: return
        if (index >= playlist.size) return

        // Songs are matched by musicId, and two beans with null items match each other, so a
        // replayed song keeps its first entry; only a real addition rewrites the JSON stored under
        // history_lists.
        playlist.get(index).let { musicDataBean ->
            history.find { it.mMusicItem?.musicId == musicDataBean.mMusicItem?.musicId }
                ?: history.add(musicDataBean).also {
                    val json = historyAdapter.toJson(history)
                    application?.let { app ->
                        PreferenceUtils.putString(app, "history_lists", json)
                    }
                }
        }
    }

    /**
     * 检查当前播放的音频是否收藏中
     */
    fun isCurrentLoved(): Boolean {
        with(playerViewModel) {
            if (!isInitialized) throw IllegalStateException("PlayerViewModel not initialized yet.")
            // Returns false when nothing is playing, the item is not in favorites, or its mIsLove
            // is null; otherwise that stored flag.
            return playingMusicItem.value?.let { musicItem ->
                favorites.find { it.mMusicItem?.musicId == musicItem.musicId }?.mIsLove
            } ?: false
        }
    }

    /**
     * 设置播放列表并立即播放指定位置的歌曲
     * @param index 要播放的歌曲索引
     * @param songs 歌曲列表
     */
    fun playPlaylist(index: Int, songs: List<MusicDataBean>?) {
        // 设置播放列表
        songs?.let { songList ->
            playlist = songList
            // Any bean without a mMusicItem throws here, after playlist has already been replaced
            // but before the player sees it.
            val musicItems = songList.map { it.mMusicItem!! }
            val playlistBundle = PlaylistBundle("", musicItems, true, null)
            playerViewModel.let { viewModel ->
                if (viewModel.isInitialized) {
                    // When the view model is not initialized only the local playlist changes, so
                    // SongData and the player can then hold different lists.
                    viewModel.playerClient.setPlaylist(playlistBundle, index, true)
                }
            }
        }

        // 添加到历史记录：记录请求的歌曲，播放位置可能尚未更新
        addToHistory(if (songs != null) index else playerViewModel.playPosition.value)
    }
}
