/*
 * Holds the plan screen's state as LiveData and opens the word DAO, reusing the shared MyDatabase
 * instance when one exists. The fragment writes dateText and monthTitle, fills planWords from the
 * DAO, and derives wordChunks, wordDayCount and dayIndex from it.
 */
package com.zalveren.kidsreading.module.plan

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.zalveren.kidsreading.data.bean.PlanWord
import com.zalveren.kidsreading.data.dao.MyDatabase
import com.zalveren.kidsreading.module.base.MYBaseViewModel
import app.db.dao.PlanWordDao

class LearnPlanViewModel(app: Application):MYBaseViewModel(app, null){
        val planWordDao: PlanWordDao
        val planWords = MutableLiveData<List<PlanWord>>()
        val monthTitle = MutableLiveData<String>("")
        val dateText = MutableLiveData<String>("")
        /**
         * One-based day of the plan shown for the selected date, so a difference of 0 from the
         * start date is day 1.
         */
        val dayIndex = MutableLiveData<Int>(1)

        val wordChunks = MutableLiveData<List<List<PlanWord>>>()
        val wordDayCount = MutableLiveData(0)

        // 年级学期列表
        val categories: MutableList<String> = mutableListOf(
        "一年级 上学期",
        "一年级 下学期",
        "二年级 上学期",
        "二年级 下学期",
        "三年级 上学期",
        "三年级 下学期",
        "四年级 上学期",
        "四年级 下学期",
        "五年级 上学期",
        "五年级 下学期",
        "六年级 上学期"
        )




        init {
            // A database built here is stored back into MyDatabase.instance, so later view models
            // reuse it instead of building another one. Queries on it are allowed on the main
            // thread.
            var database = MyDatabase.instance
            if (database == null) {
                database = Room.databaseBuilder(app.applicationContext, MyDatabase::class.java, "db_oral")
                    .allowMainThreadQueries()
                    .build()
                MyDatabase.instance = database
            }
            planWordDao=database.planWordDao()

        }
}
