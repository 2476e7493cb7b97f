// Stand-in for the picture selector library (com.luck.picture.lib OnResultCallbackListener), not served by any registry.
package listener

interface OnResultListener<T> {
    fun onResult(result: ArrayList<T>?)
    fun onCancel()
}
