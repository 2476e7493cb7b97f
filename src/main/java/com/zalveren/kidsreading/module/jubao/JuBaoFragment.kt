/*
 * Hosts the JuBao screen. Once the activity is created, it binds the layout to this fragment as
 * page and to the Koin-provided JuBaoVm as vm, so layout expressions can reach both.
 */
package com.zalveren.kidsreading.module.jubao

import android.os.Bundle
import com.welsalia.base.arch.BaseViewModel
import com.zalveren.kidsreading.databinding.FragmentJubaoBinding
import com.zalveren.kidsreading.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class JuBaoFragment : MYBaseFragment<FragmentJubaoBinding, JuBaoVm>() {

    internal val viewModel by viewModel<JuBaoVm>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = viewModel
    }

    override fun getViewModel(): JuBaoVm {
        return viewModel
    }
}
