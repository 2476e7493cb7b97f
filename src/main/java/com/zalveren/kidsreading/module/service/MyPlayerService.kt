/*
 * Two PlayerService hooks supply playback for a music item. onRetrieveMusicItemUri parses the
 * item's uri string and reports the result at once through the AsyncResult, using the same Uri
 * whatever the requested sound quality. onCreateMediaSource takes a Uri, wraps it in a plain
 * ExoPlayer MediaItem and hands it to PlayerMediaSourceFactory.
 */
package com.zalveren.kidsreading.module.service

import android.content.Context
import android.net.Uri
import annotations.ServiceName
import com.google.android.exoplayer2.MediaItem
import media.MediaSource
import media.MusicItem
import playback.PlayerMediaSourceFactory
import snow.player.PlayerService
import snow.player.SoundQuality
import snow.player.util.AsyncResult

@ServiceName("MyPlayerService")
class MyPlayerService : PlayerService() {
    // 根据URI创建播放源
    override fun onCreateMediaSource(
        context: Context,
        musicItem: MusicItem,
        uri: Uri
    ): MediaSource {
        // 创建一个ExoPlayer MediaItem
        val mediaItem = MediaItem.Builder()
            .setUri(uri) // 设置播放的URI
            .build()

        // 使用PlayerMediaSourceFactory来处理MediaItem
        return PlayerMediaSourceFactory(context, mediaItem)
    }

    // 提供音乐项对应的播放URI
    override fun onRetrieveMusicItemUri(
        musicItem: MusicItem,
        soundQuality: SoundQuality,
        result: AsyncResult<Uri>,
    ) {
        // 解析音乐项中的URI字符串
        val uri: Uri = Uri.parse(musicItem.uri)
        result.onSuccess(uri)
        // 调用父类方法
        super.onRetrieveMusicItemUri(musicItem, soundQuality, result)
    }
}
