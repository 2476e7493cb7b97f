package com.zalveren.kidsreading.data.commmd

import listener.OnResultListener
import media.MediaItem

/**
 * Passes picker results to two lambdas: a null or empty list and a cancel both call onFailure,
 * otherwise only the first item's availablePath goes to onSuccess.
 */
class ImageSelectCallback(
    private val onFailure: () -> Unit,
    private val onSuccess: (String) -> Unit
) : OnResultListener<MediaItem> {

    override fun onResult(result: ArrayList<MediaItem>?) {
        if (result.isNullOrEmpty()) {
            onFailure.invoke()
            return
        }
        val path = result.first().availablePath
        onSuccess.invoke(path)
    }

    override fun onCancel() {
        onFailure.invoke()
    }
}
