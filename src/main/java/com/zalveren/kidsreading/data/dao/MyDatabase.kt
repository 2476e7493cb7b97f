/*
 * Room database holding the Oral, Word and PlanWord tables, with one DAO accessor for each. The
 * companion's instance field is a shared slot that callers such as WordZipLoader fill once and
 * read back.
 */
package com.zalveren.kidsreading.data.dao

import androidx.room.Database
import androidx.room.RoomDatabase
import com.zalveren.kidsreading.data.bean.Oral
import com.zalveren.kidsreading.data.bean.PlanWord
import com.zalveren.kidsreading.data.bean.Word
import app.db.dao.OralDao
import app.db.dao.PlanWordDao
import app.db.dao.WordDao

@Database(entities = [Oral::class, Word::class, PlanWord::class], version = 1, exportSchema = false)
abstract class MyDatabase : RoomDatabase() {
    abstract fun oralDao(): OralDao
    abstract fun wordDao(): WordDao
    abstract fun planWordDao(): PlanWordDao

    companion object {
        var instance: MyDatabase? = null
    }
}
