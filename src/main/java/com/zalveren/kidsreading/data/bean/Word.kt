/*
 * Room entity for rows of table_word that can also be passed as a Parcelable; leaving id at 0 lets
 * Room generate it on insert.
 */
package com.zalveren.kidsreading.data.bean

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity(tableName = "table_word")
@Parcelize
data class Word(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    val name: String,
    var lock: Boolean = true,
    val marginTop: Int,
    val words: String = ""
) : Parcelable
