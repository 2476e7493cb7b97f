/*
 * Holds the word screen's state: the Room word DAO, the words LiveData that loadWords fills and
 * clearWordLock edits, and the per-position top margins. The DAO reuses MyDatabase.instance when
 * it is set. Otherwise it builds the db_oral database with main-thread queries allowed and stores
 * it there for later view models.
 */
package com.zalveren.kidsreading.module.word

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.zalveren.kidsreading.data.bean.Word
import com.zalveren.kidsreading.data.dao.MyDatabase
import com.zalveren.kidsreading.module.base.MYBaseViewModel
import datetime.DateFormatter

class WordViewModel(app: Application) : MYBaseViewModel(app, null) {
    init {
        DateFormatter.dateFormat.format(System.currentTimeMillis())
    }

    val wordDao = (MyDatabase.instance ?:
                   Room.databaseBuilder(app.applicationContext, MyDatabase::class.java, "db_oral")
                                                                               .allowMainThreadQueries()
                                                                               .build().also {
                   MyDatabase.instance = it
           }).wordDao()
    /**
     * words stays null until loadWords posts a list, and clearWordLock returns null while it is
     * null.
     */
    val words = MutableLiveData<List<Word>>()
    /**
     * Top margin of each word tile by its position in raw/words; loadWords reads
     * wordMarginTops[i], so that list may hold at most 12 entries.
     */
    val wordMarginTops = arrayOf(0,
                            77,
                            78,
                            77,
                            78,
                            77,
                            77,
                            77,
                            77,
                            77,
                            77,
                            77)
}
