/*
 * Passes each observed Int, null included, to ApplicationRefresher, which ignores the value.
 */
package com.zalveren.kidsreading.data.song

import androidx.lifecycle.Observer

class PlayerSetupObserver(private val callback: ApplicationRefresher) : Observer<Int?> {
    override fun onChanged(value: Int?) = callback(value)
}
