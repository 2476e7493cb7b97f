/*
 * Plain data holder pairing a name with an audio string and an Int color.
 */
package com.zalveren.kidsreading.data.bean

data class Phonetic(val name: String, val audio: String, val color: Int)
