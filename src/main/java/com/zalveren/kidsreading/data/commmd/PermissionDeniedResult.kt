/*
 * Does the same preference write and toast as PermissionDeniedAction, but runs no cancel callback
 * and always returns false.
 */
package com.zalveren.kidsreading.data.commmd

import androidx.fragment.app.FragmentActivity
import util.PreferenceUtils
import util.ToastUtil

class PermissionDeniedResult(
    private val activity: FragmentActivity
) : () -> Boolean {
    override fun invoke(): Boolean {
        PreferenceUtils.put(activity, "isSelect", true)
        ToastUtil.show(activity, "权限已被拒绝请手动设置权限")
        return false
    }
}
