package com.zalveren.kidsreading.module.plan

import android.os.Build
import androidx.annotation.RequiresApi
import java.time.format.DateTimeFormatter

// The plan's date format, e.g. 2024/3/7 (the calendar's year/month/day without leading zeros).
object PlanDateFormat {
    @RequiresApi(Build.VERSION_CODES.O)
    fun formatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy/M/d")
}
