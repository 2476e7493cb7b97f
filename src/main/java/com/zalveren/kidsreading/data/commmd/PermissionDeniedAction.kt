/*
 * When invoked, stores isSelect as true in preferences, shows a toast telling the user the
 * permission was denied and must be set by hand, then runs callCancel.
 */
package com.zalveren.kidsreading.data.commmd

import androidx.fragment.app.FragmentActivity
import com.zalveren.kidsreading.module.jubao.JuBaoUnitAction
import util.PreferenceUtils
import util.ToastUtil

class PermissionDeniedAction(
    private val activity: FragmentActivity,
    private val callCancel: JuBaoUnitAction
) : () -> Unit {
    override fun invoke() {
        PreferenceUtils.put(activity, "isSelect", true)
        ToastUtil.show(activity, "权限已被拒绝请手动设置权限")
        callCancel.invoke()
    }
}
