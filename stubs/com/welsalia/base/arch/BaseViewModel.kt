// Stand-in for the maker's base library (com.welsalia.base), not served by any registry.
package com.welsalia.base.arch

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    val appContext: Application = app
    val app: Application get() = appContext
    val mApp: Application get() = appContext

    /** True while a launchWithLoading block runs or between showLoading/hideLoading. */
    val loading = MutableLiveData(false)

    init {
        if (shouldRegisterEvents()) EventBus.getDefault().register(this)
    }

    open fun shouldRegisterEvents(): Boolean = false

    /** Receives the page's arguments (BaseVMFragment.onActivityCreated). */
    open fun readArguments(bundle: Bundle?) {}

    fun showLoading() { loading.value = true }

    fun hideLoading() { loading.value = false }

    /** Runs block on the main thread. A null result is reported to onError. */
    fun <T : Any> launch(block: suspend CoroutineScope.() -> T?): ExecuteTask<T> = ExecuteTask.start(viewModelScope, block)

    /** Runs block on Dispatchers.IO; results come back on the main thread. */
    fun <T : Any> execute(block: suspend CoroutineScope.() -> T?): ExecuteTask<T> =
        ExecuteTask.start(viewModelScope) { withContext(Dispatchers.IO, block) }

    fun <T : Any> launchWithLoading(block: suspend CoroutineScope.() -> T?): ExecuteTask<T> {
        showLoading()
        return ExecuteTask.start(viewModelScope) {
            try { block() } finally { hideLoading() }
        }
    }

    override fun onCleared() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onCleared()
    }
}
