/*
 * Creates each requested view model by reflection. It prefers a public constructor that takes
 * Application and otherwise uses a public no-argument one.
 */
package factory

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Builds view models that take the activity's Application (or nothing). */
class ActivityViewModelFactory(private val activity: FragmentActivity) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = try {
        modelClass.getConstructor(Application::class.java).newInstance(activity.application)
    } catch (e: NoSuchMethodException) {
        // If this class has no such constructor either, the NoSuchMethodException from this call
        // propagates.
        modelClass.getConstructor().newInstance()
    }
}
