/*
 * Reports whether the asked permissions were granted, with their names.
 */
package listener

fun interface PermissionCallback {
    fun onResult(granted: Boolean, permissions: Array<String>)
}
