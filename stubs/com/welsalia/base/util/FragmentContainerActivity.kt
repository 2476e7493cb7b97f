// Stand-in for the maker's base library (com.welsalia.base), not served by any registry.
package com.welsalia.base.util

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.BaseVMFragment

/** Hosts the fragment named in the intent (EXTRA_FRAGMENT) with EXTRA_ARGS as its arguments. */
class FragmentContainerActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_FRAGMENT = "fragment_class"
        const val EXTRA_ARGS = "fragment_args"
    }

    private val containerId = android.R.id.content

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val name = intent.getStringExtra(EXTRA_FRAGMENT) ?: run { finish(); return }
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            fragment.arguments = intent.getBundleExtra(EXTRA_ARGS)
            supportFragmentManager.beginTransaction().replace(containerId, fragment).commitNow()
        }
    }

    fun currentFragment(): Fragment? = supportFragmentManager.findFragmentById(containerId)

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if ((currentFragment() as? BaseVMFragment<*, *>)?.onBackPressed() == true) return
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }
}
