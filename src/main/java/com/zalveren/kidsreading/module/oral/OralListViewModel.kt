/*
 * Holds the oral topic list for the list screen and gets its DAO from a shared Room database,
 * creating that database on first use. It also defines a fixed list of twelve default topics.
 */
package com.zalveren.kidsreading.module.oral

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.room.Room

import com.zalveren.kidsreading.data.bean.Oral
import com.zalveren.kidsreading.data.dao.MyDatabase
import com.zalveren.kidsreading.module.base.MYBaseViewModel
import app.db.dao.OralDao

class OralListViewModel(app: Application) : MYBaseViewModel(app, null) {
    val oralDao: OralDao
    /**
     * This list is observed by the fragment, and the fragment's click handler reads its current
     * value.
     */
    val oralList: MutableLiveData<List<Oral>> =
        MutableLiveData<List<Oral>>()

    /**
     * Properties and init blocks run in declaration order, so oralDao is set before defaultOrals
     * is built. The database is built only while the shared instance is still null, and it allows
     * queries on the main thread.
     */
    init {
        if (MyDatabase.instance == null) {
            MyDatabase.instance =
                Room.databaseBuilder(
                    app.applicationContext,
                    MyDatabase::class.java, "db_oral"
                )
                    .allowMainThreadQueries().build()
        }
        oralDao = MyDatabase.instance!!.oralDao()
    }

    /**
     * All twelve entries use 0L as their first argument and false as their third.
     */
    val defaultOrals: List<Oral> = listOf(
        Oral(0L, "社交活动", false, 0, "oral_1_sjhd"),
        Oral(0L, "购物娱乐", false, 77, "oral_2_gwyl"),
        Oral(0L, "出行交通", false, 78, "oral_3_cxjt"),
        Oral(0L, "天气季节", false, 77, "oral_4_tqjj"),
        Oral(0L, "家庭朋友", false, 78, "oral_5_jtpy"),
        Oral(0L, "餐厅用餐", false, 77, "oral_6_ctyc"),
        Oral(0L, "酒店住宿", false, 77, "oral_7_jdzs"),
        Oral(0L, "医院就医", false, 77, "oral_8_yyjy"),
        Oral(0L, "紧急情况", false, 77, "oral_9_jjqk"),
        Oral(0L, "机场咨询", false, 77, "oral_10_jczx"),
        Oral(0L, "银行业务", false, 77, "oral_11_yhyw"),
        Oral(0L, "学校课堂", false, 77, "oral_12_xykt")
    )
}
