/*
 * Room row in table plan_word, also Parcelable, holding a word, its meaning, its wordBank, a
 * status and two time strings.
 */
package com.zalveren.kidsreading.data.bean

import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Room generates id on insert while it is 0; status defaults to 0 and both times to empty.
 */
@Parcelize
@Entity(tableName = "plan_word")
data class PlanWord(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0,
    val word: String,
    val meaning: String,
    val wordBank: String,
    var status: Int = 0,
    var time: String = "",
    var reviewTime: String = "",
) : Parcelable {

    /**
     * Data-binding selection flag kept out of both the table and the parcel, so it resets to true
     * after every load or unparcel.
     */
    @Ignore
    @IgnoredOnParcel
    val selected: ObservableBoolean = ObservableBoolean(true)

}
