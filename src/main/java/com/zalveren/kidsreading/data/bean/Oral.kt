/*
 * Room row stored in table_oral and also Parcelable, so one object serves both the database and
 * Bundle passing.
 */
package com.zalveren.kidsreading.data.bean

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Room assigns id on insert while it is 0; lock starts true.
 */
@Parcelize
@Entity(tableName = "table_oral")
data class Oral(

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0,
    val name: String,
    var lock: Boolean = true,
    val marginTop: Int,
    val resName: String,
) : Parcelable
