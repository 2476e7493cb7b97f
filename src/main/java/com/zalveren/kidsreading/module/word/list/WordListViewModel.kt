package com.zalveren.kidsreading.module.word.list

import android.app.Application
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.module.base.MYBaseViewModel
import org.json.JSONArray

class WordListViewModel(app: Application) : MYBaseViewModel(app, null) {

    /** Every word of raw/words in order, each with the name of its group. */
    val words: List<Pair<String, String>> by lazy {
        val groups = JSONArray(app.resources.openRawResource(R.raw.words).reader().readText())
        (0 until groups.length()).flatMap { i ->
            val group = groups.getJSONObject(i)
            group.getString("words").split(",").map { it.trim() to group.getString("name") }
        }
    }
}
