package com.zalveren.kidsreading.module.word

/** Counts the recording's 100 ms ticks in fragment.recordTicks; a press of 2 ticks or less is too short. */
class RecordStartListener(private val fragment: ReadFragment) : (Long) -> Unit {
    override fun invoke(elapsedMs: Long) {
        fragment.recordTicks++
    }
}
