package com.zalveren.kidsreading.module.home

import android.view.View
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.list.OnItemClickListener
import com.welsalia.base.util.IntentStarter
import com.zalveren.kidsreading.module.oral.OralListFragment
import com.zalveren.kidsreading.module.plan.LearnPlanFragment
import com.zalveren.kidsreading.module.song.SongFragment

/**
 * A practice tile opens its practice page: the tiles take the first [pageCount] pages in turn
 * (oral practice, songs, learning plan).
 */
class PracticeTileClickHandler(private val fragment: Fragment, private val pageCount: Int) :
    OnItemClickListener<Int> {

    companion object {
        val PRACTICE_PAGES: List<Class<out Fragment>> = listOf(
            OralListFragment::class.java, SongFragment::class.java, LearnPlanFragment::class.java
        )
    }

    override fun onItemClick(view: View, item: Int, position: Int) {
        IntentStarter(fragment).startFragment(PRACTICE_PAGES[position % pageCount])
    }
}
