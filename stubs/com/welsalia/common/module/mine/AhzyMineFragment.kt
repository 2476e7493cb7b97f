// Stand-in for the maker's common library (com.welsalia.common), not served by any registry.
package com.welsalia.common.module.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Mine page base: inflates the app's "fragment_mine" layout through data binding and shows the version. */
abstract class AhzyMineFragment : Fragment() {

    lateinit var mViewBinding: ViewDataBinding

    abstract fun getViewModel(): AhzyMineViewModel

    open fun getVersionTextView(): TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutId = resources.getIdentifier("fragment_mine", "layout", requireContext().packageName)
        mViewBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        getVersionTextView()?.text = "v" + (versionName ?: "")
    }

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch(block = block)
}
