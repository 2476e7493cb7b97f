// Stand-in for the maker's common library (com.welsalia.common), not served by any registry.
package com.welsalia.common

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

/** Base application of the maker's apps: keeps the instance the common helpers read. */
abstract class AhzyApplication : Application(), IAhzyParamsProvider {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    override fun isDebug(): Boolean = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /** Channel from the manifest meta-data "CHANNEL". */
    override fun getChannel(): String = try {
        packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("CHANNEL") ?: "official"
    } catch (e: PackageManager.NameNotFoundException) {
        "official"
    }

    companion object {
        lateinit var instance: AhzyApplication
    }
}
