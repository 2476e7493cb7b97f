package com.zalveren.kidsreading.data.commmd

import android.Manifest
import android.app.Application
import com.welsalia.common.AhzyApplication
import org.koin.java.b_2

object AppGlobals {
    /**
     * Resolved on first access; the cast throws if the registered Application is not an
     * AhzyApplication.
     */
    val appInstance: Lazy<AhzyApplication> = lazy {
        b_2.b(Application::class.java).value as AhzyApplication
    }
    val storagePermissions:ArrayList<String> = arrayListOf(Manifest.permission.READ_EXTERNAL_STORAGE)
}
