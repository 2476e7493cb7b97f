/*
 * Parcelable pairing of a word with a mutable result flag that starts false.
 */
package com.zalveren.kidsreading.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WordDetail(val word: String, var result: Boolean = false) : Parcelable
