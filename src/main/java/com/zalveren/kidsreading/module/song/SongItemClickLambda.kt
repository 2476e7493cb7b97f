/*
 * Holds the action of opening one playlist's song list screen as a no-argument function, so both
 * allowed paths in onItemClick launch it the same way.
 */
package com.zalveren.kidsreading.module.song

import com.zalveren.kidsreading.module.song.list.SongListFragment

class SongItemClickLambda(
    private val fragment: SongFragment, private val bean: Triple<String, String, String>
) : () -> Unit {
    override fun invoke() {
        SongListFragment.Launcher.start(fragment, bean)
    }
}
