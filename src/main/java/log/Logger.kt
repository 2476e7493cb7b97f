package log

import android.util.Log

/** Debug log with a settable tag. */
object Logger {
    private var currentTag = "kidsreading"

    @JvmStatic
    fun tag(tag: String) {
        currentTag = tag
    }

    @JvmStatic
    fun log(msg: String?) {
        Log.d(currentTag, msg ?: "null")
    }
}
