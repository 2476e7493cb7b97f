/*
 * Checks and requests runtime permissions on behalf of a fragment. requestPermissions works from
 * the permission list given to the constructor. If those permissions are not yet granted, it
 * records the request and shows an explanatory tip dialog, which it stores in
 * PermissionDialogHolder. The system request then starts whether or not they were already granted,
 * and its outcome reaches call.onResult as false or true.
 */
package com.zalveren.kidsreading.data.commmd

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.AppCommonHelper
import com.welsalia.permission.PermissionDialogHolder
import com.welsalia.permission.PermissionResultCallback
import com.welsalia.permission.PermissionTipDialog
import com.rainy.dialog.Dialogs
import listener.PermissionCallback
import permission.PermissionChecker
import permission.PermissionRequest
import permission.PermissionUtils

class PermissionRequester(
    private val permissions: ArrayList<String>,
    private val activity: FragmentActivity
) {
    fun hasPermissions(fragment: Fragment, permissions: Array<String>?): Boolean {
        // Only the application context and the passed array are used here; the fragment argument
        // has no effect on the result.
        return PermissionUtils.hasAll(activity.applicationContext, permissions)
    }

    fun requestPermissions(
        fragment: Fragment,
        permissions: Array<String>,
        call: PermissionCallback
    ) {
        // The array parameter is neither checked nor requested; it is only handed back to
        // call.onResult.
        val requestedPermissions = this.permissions.toList()
        val granted = PermissionChecker.isGranted(fragment.requireContext(), requestedPermissions)
        if (!granted) {
            // Explain why storage access is needed before the system prompt appears
            AppCommonHelper.recordPermissionRequest(AppCommonHelper.storageFlag)
            val dialog = Dialogs.create(
                PermissionTipDialog(
                    fragment,
                    "权限须知：\n为了能够操作拼接照片，需要获取存储权限，访问您相册照片！"
                )
            )
            PermissionDialogHolder.dialog = dialog
            dialog.show(fragment)
        }
        val hostActivity = fragment.activity


        val permissionRequest = PermissionRequest(hostActivity)
        permissionRequest.permissions(requestedPermissions)
        // The first lambda reports false and the second reports true, so they serve as the denial
        // path and the grant path.
        permissionRequest.request(PermissionResultCallback({
                call.onResult(false, permissions)
            }, fragment, {
                call.onResult(true, permissions)
            }, null))
    }


}
