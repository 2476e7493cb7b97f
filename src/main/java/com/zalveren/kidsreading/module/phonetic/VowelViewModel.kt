/*
 * Holds the two vowel groups, numbered to share one run of sound files.
 */
package com.zalveren.kidsreading.module.phonetic

import android.app.Application
import com.zalveren.kidsreading.module.base.MYBaseViewModel

/**
 * The twelve monophthongs take vowel_1 to vowel_12.wav. The diphthongs start at 13, so eɪ is
 * vowel_13.wav and ʊə is vowel_20.wav.
 */
class VowelViewModel(app: Application) : MYBaseViewModel(app, null) {
    /** 单元音 */
    val monophthongs = phonetics("iː ɪ e æ ɜː ə ʌ uː ʊ ɔː ɒ ɑː", "phonetic/vowel_", 0xFFFF8A65.toInt())

    /** 双元音 */
    val diphthongs = phonetics("eɪ aɪ ɔɪ aʊ əʊ ɪə eə ʊə", "phonetic/vowel_", 0xFFBA68C8.toInt(), 13)
}
