// Stand-in for the picture selector library's config (com.luck.picture.lib SelectorConfig), not served by any registry.
package selectorconfig

import engine.ImageEngines
import listener.OnResultListener
import media.MediaItem

/** The selector's settings, shared by the next selection. */
class PictureSelectorConfig private constructor() {
    var selectionMode = 2
    var displayMode = 0
    var maxSelectNum = 9
    var minSelectNum = 0
    var isPreviewImage = true
    var isDirectReturn = false
    var isResultCallback = false
    var isActivityResult = true

    fun reset() {
        val defaults = PictureSelectorConfig()
        selectionMode = defaults.selectionMode
        displayMode = defaults.displayMode
        maxSelectNum = defaults.maxSelectNum
        minSelectNum = defaults.minSelectNum
        isPreviewImage = defaults.isPreviewImage
        isDirectReturn = defaults.isDirectReturn
        isResultCallback = defaults.isResultCallback
        isActivityResult = defaults.isActivityResult
        resultListener = null
    }

    class AnimationStyle(val enterAnimation: Int)

    class SelectorStyle {
        /**
         * The animation is fixed to the platform fade-in and cannot be set, whereas the library's
         * selector style can be given its own window animation.
         */
        private val animationStyle = AnimationStyle(android.R.anim.fade_in)
        fun getAnimationStyle() = animationStyle
    }

    companion object {
        private val instance = PictureSelectorConfig()
        fun getInstance() = instance
        var imageEngine: ImageEngines? = null
        var resultListener: OnResultListener<MediaItem>? = null
        val selectorStyle = SelectorStyle()
    }
}
