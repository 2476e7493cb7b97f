/*
 * A function object whose invoke does nothing, shared through instance.
 */
package com.zalveren.kidsreading.module.word

class NoOpAction : () -> Unit {
    override fun invoke() {}
    companion object {
        val instance = NoOpAction()
    }
}
