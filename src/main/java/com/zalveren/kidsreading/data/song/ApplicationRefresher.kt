package com.zalveren.kidsreading.data.song

import com.welsalia.common.n
import com.welsalia.common.util.a_2
import com.zalveren.kidsreading.MyApplication

class ApplicationRefresher(private val application: MyApplication) : (Int?) -> Unit {

    /**
     * The emitted value is ignored; only a_2.c() decides whether n.M runs.
     */
    override fun invoke(value: Int?) {
        if (a_2.c()) {
            n.M(application)
        }
    }
}
