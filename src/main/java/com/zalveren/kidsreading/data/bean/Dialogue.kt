package com.zalveren.kidsreading.data.bean

import androidx.databinding.ObservableBoolean

// One line of a dialogue: its text, which side speaks it, its place, and whether it is still hidden.
data class Dialogue(
    val content: String,
    val isLeft: Boolean,
    val index: Int,
    val hideContent: ObservableBoolean,
)
