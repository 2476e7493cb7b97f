// Stand-in for the maker's base library (com.welsalia.base), not served by any registry.
package com.welsalia.base.arch

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The job of a view model task; success/error call-backs run on the main thread, even when added
 * late. A failure or a null result goes to onError; cancellation calls neither.
 */
class ExecuteTask<T : Any> private constructor(private val job: Job) : Job by job {

    private var result: Result<T>? = null
    private var success: ((T) -> Unit)? = null
    private var error: ((Throwable) -> Unit)? = null

    fun onSuccess(cb: (T) -> Unit): ExecuteTask<T> { success = cb; deliver(); return this }

    fun onError(cb: (Throwable) -> Unit): ExecuteTask<T> { error = cb; deliver(); return this }

    private fun deliver() {
        val r = result ?: return
        r.onSuccess { v -> success?.let { success = null; it(v) } }
            .onFailure { e -> error?.let { error = null; it(e) } }
    }

    companion object {
        internal fun <T : Any> start(scope: CoroutineScope, block: suspend CoroutineScope.() -> T?): ExecuteTask<T> {
            val holder = CompletableDeferred<ExecuteTask<T>>()
            val job = scope.launch {
                val r = try {
                    Result.success(block() ?: throw NullPointerException("task gave no result"))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                val task = holder.await()
                task.result = r
                task.deliver()
            }
            return ExecuteTask<T>(job).also { holder.complete(it) }
        }
    }
}
