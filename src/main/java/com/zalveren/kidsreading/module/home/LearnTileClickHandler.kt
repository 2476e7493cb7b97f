/*
 * Turns a click on a home learn tile into opening a learning fragment through IntentStarter. Only
 * the click position picks the page; the tile's string item plays no part.
 */
package com.zalveren.kidsreading.module.home

import android.view.View
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.list.OnItemClickListener
import com.welsalia.base.util.IntentStarter
import com.zalveren.kidsreading.module.phonetic.ConsonantFragment
import com.zalveren.kidsreading.module.phonetic.PhoneticLearningFragment
import com.zalveren.kidsreading.module.phonetic.PronunciationSkillFragment
import com.zalveren.kidsreading.module.phonetic.VowelFragment
import com.zalveren.kidsreading.module.word.WordFragment
import com.zalveren.kidsreading.module.word.list.WordListFragment

/** A learn tile opens its learning page; the twelve tiles take the pages in turn. */
class LearnTileClickHandler(private val fragment: Fragment) : OnItemClickListener<String> {

    companion object {
        /**
         * The order here fixes which tile opens which page.
         */
        val LEARN_PAGES: List<Class<out Fragment>> = listOf(
            WordFragment::class.java, PhoneticLearningFragment::class.java, VowelFragment::class.java,
            ConsonantFragment::class.java, PronunciationSkillFragment::class.java, WordListFragment::class.java
        )
    }

    override fun onItemClick(view: View, item: String, position: Int) {
        // Position wraps around the six pages: position 7 gives 7 % 6 = 1,
        // PhoneticLearningFragment, and position 11 gives 5, WordListFragment.
        IntentStarter(fragment).startFragment(LEARN_PAGES[position % LEARN_PAGES.size])
    }
}
