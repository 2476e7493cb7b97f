/*
 * Adapts a list of image-name strings to rows, passing BR.imgName to CommonAdapter as the
 * data-binding variable id and handing item taps to LearnTileClickHandler.
 */
package com.zalveren.kidsreading.module.home

import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.zalveren.kidsreading.BR
import com.zalveren.kidsreading.R

/**
 * Items are image-name strings from HomeViewModel.learnImages, drawn with item_word_learn.
 */
class LearnAdapter(
    callback: DiffUtil.ItemCallback<String>,
    clickHandler: LearnTileClickHandler
) : CommonAdapter<String>(
    BR.imgName,
    callback = callback,
    clickHandler =clickHandler
) {
    override fun getLayoutId(): Int = R.layout.item_word_learn
}
