/*
 * Holds the spelling screen's target word, its letter tiles and the typed input.
 */
package com.zalveren.kidsreading.module.word

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.zalveren.kidsreading.data.bean.Letter
import com.zalveren.kidsreading.module.base.MYBaseViewModel

class SpellViewModel(app: Application) : MYBaseViewModel(app, null) {

    override fun readArguments(bundle: Bundle?) {
        // A missing bundle or key leaves the word empty, so the fragment builds no tiles.
        spellWord = bundle?.getString("SPELL_WORD") ?: ""
    }

    var spellWord = ""//拼写字母

    val letters = MutableLiveData<List<Letter>>()//所有字母

    /**
     * A plain list, not LiveData, so changes to it are not observed.
     */
    val spelledLetters = ArrayList<Letter>()

    val inputText = MutableLiveData("")

}
