// Stand-in for the maker's base library (com.welsalia.base), not served by any registry.
package com.welsalia.base.arch

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

/** Reads variable ids by name from the app's BR class (<packageName>.BR); 0 when absent. */
internal object BrIds {
    private val cache = HashMap<String, Int>()

    fun id(context: Context, name: String): Int = cache.getOrPut(name) {
        try {
            Class.forName(context.packageName + ".BR").getField(name).getInt(null)
        } catch (e: Exception) {
            0
        }
    }

    /** Gives a data binding its lifecycle owner and the page / viewModel variables. */
    fun bindPage(binding: Any, context: Context, owner: LifecycleOwner, page: Any, viewModel: Any?) {
        if (binding !is ViewDataBinding) return
        binding.lifecycleOwner = owner
        id(context, "page").takeIf { it != 0 }?.let { binding.setVariable(it, page) }
        id(context, "viewModel").takeIf { it != 0 }?.let { binding.setVariable(it, viewModel) }
    }
}
