// Stand-in for the maker's common library (com.welsalia.common), not served by any registry.
package com.welsalia.common.util

import android.content.Context
import com.welsalia.common.AhzyApplication
import com.welsalia.common.AppCommonHelper

/**
 * Ad and page switches from one settings place: SharedPreferences "ad_switches", defaults from the
 * string-array resource "ad_switches_on" (keys on by default).
 */
object AdSwitchUtil {

    private fun prefs() = AhzyApplication.instance.getSharedPreferences("ad_switches", Context.MODE_PRIVATE)

    private val defaultsOn: Set<String> by lazy {
        val app = AhzyApplication.instance
        val id = app.resources.getIdentifier("ad_switches_on", "array", app.packageName)
        if (id == 0) emptySet() else app.resources.getStringArray(id).toSet()
    }

    fun isSwitchOn(key: String): Boolean = prefs().getBoolean(key, key in defaultsOn)

    fun isAdEnabled(key: String): Boolean = isSwitchOn(key)

    fun isAdDisabled(): Boolean = isSwitchOn("ad_off")

    fun isAdSwitchOff(): Boolean = isAdDisabled()

    fun isAdFree(): Boolean = isAdDisabled() || AppCommonHelper.isVip(AhzyApplication.instance)

    /** No setting unlocks everything: the free-use and VIP checks always apply. */
    fun isAllUnlocked(): Boolean = false

    fun isVipPageEnabled(): Boolean = isSwitchOn("vip_page")

    fun getAdCount(key: String): Int? = prefs().getInt(key + "_count", -1).takeIf { it >= 0 }
}
