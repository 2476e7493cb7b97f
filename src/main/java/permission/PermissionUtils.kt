package permission

import android.content.Context

object PermissionUtils {
    fun asArrayList(permissions: Array<String>): ArrayList<String> = arrayListOf(*permissions)

    fun containsPermission(permission: String, permissions: List<String>): Boolean = permissions.contains(permission)

    /** True when all given permissions are granted; nothing to check counts as granted. */
    fun hasAll(context: Context, permissions: Array<String>?): Boolean =
        PermissionChecker.isGranted(context, permissions?.toList() ?: emptyList())
}
