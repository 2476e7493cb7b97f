package holder

import com.zalveren.kidsreading.data.commmd.PermissionRequester

/** Keeps the report page's permission requester for the permission flow. */
object PermissionHolder {
    var requester: PermissionRequester? = null
}
