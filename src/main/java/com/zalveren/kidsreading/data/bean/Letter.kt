package com.zalveren.kidsreading.data.bean

import androidx.databinding.ObservableBoolean

/** One letter tile of the spell page; selected is set while the letter is spelled into the input. */
class Letter(val text: String, val selected: ObservableBoolean)
