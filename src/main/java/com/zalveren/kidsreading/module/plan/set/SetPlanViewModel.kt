/*
 * Holds the transferred word count for data binding; it reads 999 until the fragment loads the
 * saved value.
 */
package com.zalveren.kidsreading.module.plan.set

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalveren.kidsreading.module.base.MYBaseViewModel

class SetPlanViewModel(app: Application) : MYBaseViewModel(app, null) {
  val transferWordNumber : MutableLiveData<Int> = MutableLiveData(999)
}
