// Stand-in for the maker's base library (com.welsalia.base), not served by any registry.
package com.welsalia.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/** Inflates the ViewBinding named by the owner's generic supertype through its static inflate(). */
object ViewBindingUtil {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflate(owner: Any, inflater: LayoutInflater, container: ViewGroup?): VB {
        val type = bindingClass(owner.javaClass)
            ?: throw IllegalStateException("no ViewBinding type argument on ${owner.javaClass.name}")
        val inflate = type.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        return inflate.invoke(null, inflater, container, false) as VB
    }

    private fun bindingClass(start: Class<*>): Class<*>? {
        var c: Class<*>? = start
        while (c != null && c != Any::class.java) {
            (c.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
                if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) return it
            }
            c = c.superclass
        }
        return null
    }
}
