/*
 * Opens a picker for a single image when invoked as a no-argument action. It resets the shared
 * PictureSelectorConfig singleton and sets one-image, no-preview, direct-return options. It then
 * installs an ImageSelectCallback as the global result listener and starts the picker activity. A
 * chosen image's path goes to callback, while cancellation or an empty result goes to callCancel.
 */
package com.zalveren.kidsreading.data.commmd

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import clickutil.ClickGuard
import com.zalveren.kidsreading.module.jubao.JuBaoTextObserver
import com.zalveren.kidsreading.module.jubao.JuBaoUnitAction
import com.luck.picture.lib.R
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import engine.ImageEngines
import selector.PictureHelper
import selectorconfig.PictureSelectorConfig

class ImageSelectAction(
    private val activity: FragmentActivity,
    private val callback: JuBaoTextObserver,
    private val callCancel: JuBaoUnitAction
) : () -> Unit {
    override fun invoke() {
        val helper = PictureHelper(activity)
        // Single image, returned directly without preview
        val config = PictureSelectorConfig.getInstance()
        // The config instance is shared, so it is reset first; without this, options left by an
        // earlier picker launch would carry over.
        config.reset()
        config.selectionMode = 1
        config.displayMode = config.displayMode
        PictureSelectorConfig.imageEngine = ImageEngines.Default.instance
        config.maxSelectNum = 1
        config.minSelectNum = 1
        config.isPreviewImage = false
        config.isDirectReturn = true
        val selectorCallback = ImageSelectCallback(callCancel, callback)
        // A tap that comes too soon after the last one launches nothing, so neither callback fires
        // for it, although the config has already been changed.
        if (!ClickGuard.isFastClick()) {
            val selectorActivity = helper.activity
                ?: throw NullPointerException("Activity cannot be null")
            config.isResultCallback = true
            config.isActivityResult = false
            // The listener is stored in a static field, so each later launch replaces it.
            PictureSelectorConfig.resultListener = selectorCallback
            // Selection mode is 1 and the engine was assigned above, so with these settings this
            // check does not throw.
            if (PictureSelectorConfig.imageEngine == null && config.selectionMode != 3) {
                throw NullPointerException("imageEngine is null,Please implement ImageEngine")
            }
            selectorActivity.startActivity(Intent(selectorActivity, PictureSelectorSupporterActivity::class.java))
            selectorActivity.overridePendingTransition(
                PictureSelectorConfig.selectorStyle.getAnimationStyle().enterAnimation,
                R.anim.ps_anim_fade_in
            )
        }
    }
}
