// Stand-in for the picture selector library (com.luck.picture.lib PictureSelector), not served by any registry.
package selector

import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

/** Holds the activity the selector opens from. */
class PictureHelper(activity: FragmentActivity) {
    private val activityRef = WeakReference(activity)
    val activity: FragmentActivity? get() = activityRef.get()
}
