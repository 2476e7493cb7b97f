/*
 * Adapts a list of Int ids to rows, passing BR.imgId to CommonAdapter as the data-binding variable
 * id and handing item taps to PracticeTileClickHandler.
 */
package com.zalveren.kidsreading.module.home

import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.zalveren.kidsreading.BR
import com.zalveren.kidsreading.R

/**
 * Items are drawable resource ids from HomeViewModel.practiceImages, drawn with item_speech_practice.
 */
class PracticeAdapter(callback: DiffUtil.ItemCallback<Int>, clickHandler: PracticeTileClickHandler) : CommonAdapter<Int>(
    BR.imgId,
    callback = callback,
    clickHandler = clickHandler
) {
    override fun getLayoutId(): Int = R.layout.item_speech_practice
}
