package util

import android.content.Context
import android.content.SharedPreferences

/** The app's settings: one SharedPreferences file; the owner gives the context (Context, Fragment, View or Dialog). */
object PreferenceUtils {

    private fun prefs(owner: Any?): SharedPreferences {
        val context = contextOf(owner) ?: throw IllegalArgumentException("no context in $owner")
        return context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun getInt(default: Int, owner: Any?, key: String): Int? = prefs(owner).getInt(key, default)

    @JvmStatic
    fun putInt(owner: Any?, key: String, value: Int) = prefs(owner).edit().putInt(key, value).apply()

    @JvmStatic
    fun getString(owner: Any?, key: String, default: String?): String? = prefs(owner).getString(key, default)

    /** Saves at once; the returned editor may be applied again harmlessly. */
    @JvmStatic
    fun putString(owner: Any?, key: String, value: String?): SharedPreferences.Editor? =
        prefs(owner).edit().putString(key, value).also { it.apply() }

    @JvmStatic
    fun getBoolean(owner: Any?, key: String, default: Boolean): Boolean = prefs(owner).getBoolean(key, default)

    @JvmStatic
    fun put(owner: Any?, key: String, value: Any?) {
        val editor = prefs(owner).edit()
        when (value) {
            null -> editor.remove(key)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            else -> throw IllegalArgumentException("unsupported value for $key: ${value.javaClass.name}")
        }
        editor.apply()
    }

    @JvmStatic
    fun putValue(owner: Any?, key: String, value: Any?) = put(owner, key, value)

    /** Reads key as the type of default, which it returns when the key is unset. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> get(default: T, owner: Any?, key: String): T {
        val p = prefs(owner)
        if (!p.contains(key)) return default
        return when (default) {
            is Int -> p.getInt(key, default)
            is Long -> p.getLong(key, default)
            is Boolean -> p.getBoolean(key, default)
            is Float -> p.getFloat(key, default)
            else -> p.getString(key, default as String?)
        } as T
    }
}

/** Stores an int setting with this object (Context, Fragment, View or Dialog) as the owner. */
fun Any.putInt(key: String, value: Int) = PreferenceUtils.putInt(this, key, value)
