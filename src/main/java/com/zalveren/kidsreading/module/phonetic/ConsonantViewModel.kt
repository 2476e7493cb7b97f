/*
 * Holds the consonant symbols, each with its own numbered sound file and one shared tile colour.
 */
package com.zalveren.kidsreading.module.phonetic

import android.app.Application
import com.zalveren.kidsreading.module.base.MYBaseViewModel

class ConsonantViewModel(app: Application) : MYBaseViewModel(app, null) {
    /**
     * p maps to phonetic/consonant_1.wav, b to consonant_2.wav, and so on in split order.
     */
    val consonants = phonetics(
        "p b t d k g f v s z θ ð ʃ ʒ h r tʃ dʒ tr dr ts dz m n ŋ l w j", "phonetic/consonant_", 0xFF4FC3F7.toInt()
    )
}
