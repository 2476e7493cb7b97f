/*
 * Runs one permission request: if everything is already granted, the system dialog is skipped;
 * otherwise a launcher registered on the activity's result registry asks, and the callback hears
 * granted, or denied with a flag for permanent refusal.
 */
package permission

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.welsalia.permission.PermissionResultCallback
import java.util.concurrent.atomic.AtomicInteger

/** Asks the activity for permissions (the system dialog) and reports the answer to the callback. */
class PermissionRequest(private val activity: FragmentActivity?) {

    val permissions: MutableList<String> = mutableListOf()

    /**
     * Replaces rather than appends, so a reused request asks only for the new list.
     */
    fun permissions(list: List<String>) {
        permissions.clear()
        permissions.addAll(list)
    }

    fun request(callback: PermissionResultCallback) {
        // With no activity nothing is asked and the callback is never called.
        val activity = activity ?: return
        // An empty list passes this check and reports granted.
        if (PermissionChecker.isGranted(activity, permissions)) {
            callback.onGranted()
            return
        }
        val asked = permissions.toTypedArray()
        // lateinit lets the result lambda unregister its own launcher after one answer.
        lateinit var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "permission_request_" + counter.incrementAndGet(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            if (asked.all { result[it] == true }) {
                callback.onGranted()
            } else {
                // No rationale to show after a refusal means the user chose "don't ask again".
                val permanently = asked.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
                callback.onDenied(permanently)
            }
        }
        launcher.launch(asked)
    }

    private companion object {
        val counter = AtomicInteger()
    }
}
