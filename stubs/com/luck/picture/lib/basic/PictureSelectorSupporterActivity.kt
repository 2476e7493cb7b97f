// Stand-in for the picture selector library's picking screen (com.luck.picture.lib), not served by any registry.
package com.luck.picture.lib.basic

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import listener.OnResultListener
import media.MediaItem
import selectorconfig.PictureSelectorConfig

/**
 * Picks without a grid: the newest images of the device's gallery (MediaStore), or else of the
 * Pictures folders, up to maxSelectNum; hands them to the result listener (or the activity result)
 * and closes. No images, or fewer than minSelectNum, counts as a cancel.
 */
class PictureSelectorSupporterActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = PictureSelectorConfig.getInstance()
        val paths = newestImages().take(config.maxSelectNum)
        val listener: OnResultListener<MediaItem>? = PictureSelectorConfig.resultListener
        val picked = paths.isNotEmpty() && paths.size >= config.minSelectNum
        if (config.isResultCallback) {
            if (picked) listener?.onResult(ArrayList(paths.map { MediaItem(it) })) else listener?.onCancel()
        } else if (picked) {
            setResult(RESULT_OK, Intent().putStringArrayListExtra(EXTRA_RESULT_PATHS, ArrayList(paths)))
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    private fun newestImages(): List<String> {
        val fromStore = runCatching {
            @Suppress("DEPRECATION") val column = MediaStore.Images.Media.DATA
            contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(column), null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC"
            )?.use { cursor -> generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList() }
        }.getOrNull().orEmpty()
        if (fromStore.isNotEmpty()) return fromStore
        @Suppress("DEPRECATION")
        val folders = listOfNotNull(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        )
        return folders.flatMap { it.listFiles()?.toList().orEmpty() }
            .filter { it.isFile && it.extension.lowercase() in IMAGE_EXTENSIONS }
            .sortedByDescending { it.lastModified() }
            .map { it.absolutePath }
    }

    companion object {
        const val EXTRA_RESULT_PATHS = "extra_result_paths"
        private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "webp", "gif", "bmp")
    }
}
