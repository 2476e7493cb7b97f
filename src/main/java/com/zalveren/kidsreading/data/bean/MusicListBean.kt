package com.zalveren.kidsreading.data.bean

/** A track entry of a playlist as the song list answers it. */
data class MusicListBean(val id: String? = null, val title: String? = null)
