/*
 * Shared zero-argument callback whose invocation does nothing.
 */
package com.zalveren.kidsreading.module.song.player

object NoOpCallback : () -> Unit {
    override fun invoke() {
    }
}
