/*
 * Hosts the app's top-level pages in one container and switches them from the bottom bar. A tab
 * click only writes its index to MainViewModel.currentPage. The observer then shows that page and
 * recolours the tabs, so the LiveData is the single source of the shown page.
 */
package com.zalveren.kidsreading.module.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.databinding.ActivityMainBinding
import com.zalveren.kidsreading.module.base.MYBaseActivity
import com.zalveren.kidsreading.module.home.HomeFragment
import com.zalveren.kidsreading.module.mine.MineFragment
import com.zalveren.kidsreading.module.plan.LearnPlanFragment
import com.zalveren.kidsreading.module.song.SongFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The main screen: the top-level pages, switched by the bottom bar. */
class MainActivity : MYBaseActivity<ActivityMainBinding, MainViewModel>() {

    companion object {
        /** The pages in the bottom bar's order: home, songs, learning plan, mine. */
        val PAGES: List<Class<out Fragment>> = listOf(
            HomeFragment::class.java, SongFragment::class.java,
            LearnPlanFragment::class.java, MineFragment::class.java
        )
    }

    /**
     * Koin supplies the view model, so the page index lives in MainViewModel rather than in the
     * activity.
     */
    private val mainViewModel by viewModel<MainViewModel>()

    override fun getViewModel(): MainViewModel = mainViewModel

    override fun initView(savedInstanceState: Bundle?) {
        // The tab list order must match PAGES. Tab 2, for example, writes index 2, which shows
        // LearnPlanFragment.
        val tabs = with(mViewBinding) { listOf(tabHome, tabSong, tabPlan, tabMine) }
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { getViewModel().currentPage.value = index } }
        // currentPage starts at 0, so the first observation shows the home page and colours the
        // home tab on.
        getViewModel().currentPage.observe(this) { index ->
            showPage(index)
            tabs.forEachIndexed { i, tab ->
                tab.setTextColor(getColor(if (i == index) R.color.main_tab_on else R.color.main_tab_off))
            }
        }
    }

    /** Each page is made once, on its first showing; the others are hidden, not destroyed. */
    private fun showPage(index: Int) {
        // The tag comes from the index, so a page added once is found again by the same tab.
        val tag = "main_page_$index"
        val transaction = supportFragmentManager.beginTransaction()
        // Every page is hidden first; the one page to show is then added or shown in the same
        // transaction.
        supportFragmentManager.fragments.forEach { transaction.hide(it) }
        val page = supportFragmentManager.findFragmentByTag(tag)
        if (page == null) {
            transaction.add(R.id.main_container, PAGES[index], null, tag)
        } else {
            transaction.show(page)
        }
        // commitNow applies the change at once, so the next switch's findFragmentByTag already
        // sees a page added here.
        transaction.commitNow()
    }
}
