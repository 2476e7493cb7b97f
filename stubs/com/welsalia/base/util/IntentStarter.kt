// Stand-in for the maker's base library (com.welsalia.base), not served by any registry.
package com.welsalia.base.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import java.io.Serializable

/** Opens pages: a fragment inside FragmentContainerActivity, or an activity, with the given extras. */
class IntentStarter(private val owner: Any) {

    var flags: Int = 0
    private val extras = Bundle()

    fun with(key: String, value: Any?): IntentStarter {
        when (value) {
            null -> extras.putString(key, null)
            is String -> extras.putString(key, value)
            is Int -> extras.putInt(key, value)
            is Long -> extras.putLong(key, value)
            is Boolean -> extras.putBoolean(key, value)
            is Float -> extras.putFloat(key, value)
            is Double -> extras.putDouble(key, value)
            is Bundle -> extras.putBundle(key, value)
            is Parcelable -> extras.putParcelable(key, value)
            is Serializable -> extras.putSerializable(key, value)
            else -> throw IllegalArgumentException("unsupported extra $key: ${value.javaClass.name}")
        }
        return this
    }

    fun startFragment(fragmentClass: Class<out Fragment>, bundle: Bundle? = null) {
        val args = Bundle(extras).apply { bundle?.let { putAll(it) } }
        start(
            Intent(context(), FragmentContainerActivity::class.java)
                .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, fragmentClass.name)
                .putExtra(FragmentContainerActivity.EXTRA_ARGS, args)
        )
    }

    fun startActivity(activityClass: Class<out Activity>, bundle: Bundle? = null) {
        start(Intent(context(), activityClass).putExtras(extras).apply { bundle?.let { putExtras(it) } })
    }

    private fun start(intent: Intent) {
        val context = context()
        intent.addFlags(flags)
        if (findActivity(context) == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private fun context(): Context = when (owner) {
        is Fragment -> owner.requireActivity()
        is Context -> owner
        is View -> owner.context
        is Dialog -> owner.context
        else -> throw IllegalArgumentException("no context in ${owner.javaClass.name}")
    }

    private fun findActivity(c: Context?): Activity? = when (c) {
        is Activity -> c
        is ContextWrapper -> findActivity(c.baseContext)
        else -> null
    }
}

/** Same class under the name some callers use. */
typealias PageStarter = IntentStarter
