package com.zalveren.kidsreading.module.home

import androidx.core.view.inputmethod.a_2
import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.zalveren.kidsreading.R

/**
 * Items are drawable resource ids from HomeViewModel.practiceImages, drawn with item_practice.
 */
class PracticeAdapter(callback: DiffUtil.ItemCallback<Int>, clickHandler: a_2) : CommonAdapter<Int>(
    3,
    callback = callback,
    clickHandler = clickHandler
) {
    override fun getLayoutId(): Int = R.layout.item_practice
}
