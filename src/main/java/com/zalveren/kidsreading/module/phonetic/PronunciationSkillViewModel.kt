/*
 * Loads the pronunciation tips string once, when the view model is created.
 */
package com.zalveren.kidsreading.module.phonetic

import android.app.Application
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.module.base.MYBaseViewModel

class PronunciationSkillViewModel(app: Application) : MYBaseViewModel(app, null) {
    val content: String = app.getString(R.string.pronunciation_skill_content)
}
