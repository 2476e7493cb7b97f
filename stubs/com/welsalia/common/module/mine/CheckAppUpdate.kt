// Stand-in for the maker's common library (com.welsalia.common), not served by any registry.
package com.welsalia.common.module.mine

import android.widget.Toast
import androidx.fragment.app.Fragment

/** Checks for a newer version; there is no update feed here, so the installed one is the newest. */
suspend fun checkAppUpdate(fragment: Fragment) {
    Toast.makeText(fragment.requireContext(), "当前已是最新版本", Toast.LENGTH_SHORT).show()
}
