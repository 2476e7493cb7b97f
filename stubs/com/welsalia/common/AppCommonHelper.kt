// Stand-in for the maker's common library (com.welsalia.common), not served by any registry.
package com.welsalia.common

import android.content.Context
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User

/** User, VIP and channel queries. No sign-in service here: nobody logs in, so nobody is VIP. */
object AppCommonHelper {

    const val storageFlag = "storage"

    fun getUser(context: Context): User? = AhzyGlobalLiveData.AhzyUserLiveData.value

    fun isLoggedIn(context: Context): Boolean = getUser(context) != null

    fun isVip(context: Context): Boolean = getUser(context)?.mStatus == true

    fun getChannel(context: Context): String =
        (context.applicationContext as? IAhzyParamsProvider)?.getChannel() ?: "official"

    /** Remembers when a permission of this kind was last asked for. */
    fun recordPermissionRequest(flag: String) {
        AhzyApplication.instance.getSharedPreferences("permission_requests", Context.MODE_PRIVATE)
            .edit().putLong(flag, System.currentTimeMillis()).apply()
    }

    fun beforeRequestPermission() = recordPermissionRequest("record")
}
