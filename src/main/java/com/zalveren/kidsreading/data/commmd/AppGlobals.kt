/*
 * Holds process-wide values: the application instance and the list of storage permissions.
 */
package com.zalveren.kidsreading.data.commmd

import android.Manifest
import android.app.Application
import com.welsalia.common.AhzyApplication
import org.koin.java.KoinJavaComponent

object AppGlobals {
    val appInstance: Lazy<AhzyApplication> = lazy {
        // The instance is looked up from Koin on first access, and the cast throws
        // ClassCastException if the registered Application is not an AhzyApplication.
        KoinJavaComponent.inject<Application>(Application::class.java).value as AhzyApplication
    }
    val storagePermissions:ArrayList<String> = arrayListOf(Manifest.permission.READ_EXTERNAL_STORAGE)
}
