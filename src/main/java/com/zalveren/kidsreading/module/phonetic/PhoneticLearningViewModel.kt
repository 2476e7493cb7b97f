/*
 * Carries no state beyond the base view model.
 */
package com.zalveren.kidsreading.module.phonetic

import android.app.Application
import com.zalveren.kidsreading.module.base.MYBaseViewModel

class PhoneticLearningViewModel(app: Application) : MYBaseViewModel(app, null)
