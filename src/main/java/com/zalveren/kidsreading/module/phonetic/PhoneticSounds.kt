/*
 * Turns space-separated symbols into Phonetic items with numbered sound files. PhoneticAdapter
 * binds each item into item_phonetic as BR.bean. The shared click listener plays the clicked
 * item's sound through the single AudioPlayer.
 */
package com.zalveren.kidsreading.module.phonetic

import android.view.View
import audio.AudioPlayer
import com.welsalia.base.arch.list.OnItemClickListener
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.zalveren.kidsreading.BR
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.data.bean.Phonetic

/** Symbols as Phonetic items whose sounds are assets/<prefix><n>.wav, numbered from 1. */
fun phonetics(symbols: String, prefix: String, color: Int, first: Int = 1): List<Phonetic> =
    symbols.split(' ').mapIndexed { i, name -> Phonetic(name, "$prefix${first + i}.wav", color) }

/** A clicked symbol plays its sound through the app's audio player. */
object PhoneticClickListener : OnItemClickListener<Phonetic> {
    override fun onItemClick(view: View, item: Phonetic, position: Int) {
        // The stored name is relative, such as phonetic/vowel_13.wav, so the asset scheme is added
        // here.
        AudioPlayer.setMediaUrl("asset:///${item.audio}")
        // The source is prepared before playWhenReady is set, so playback starts as soon as the
        // new sound is ready.
        AudioPlayer.player.prepare()
        AudioPlayer.player.playWhenReady = true
    }
}

/**
 * Every adapter shares the same listener object.
 */
class PhoneticAdapter : CommonAdapter<Phonetic>(BR.bean, ListHelper.getSimpleItemCallback(), PhoneticClickListener) {
    override fun getLayoutId(): Int = R.layout.item_phonetic
}
