/*
 * Handles a tap on a plan word in a list by building a word detail dialog from the tapped item and
 * showing it over the given plan fragment.
 */
package listener

import android.view.View
import com.rainy.dialog.Dialogs
import com.welsalia.base.arch.list.OnItemClickListener
import com.zalveren.kidsreading.data.bean.PlanWord
import com.zalveren.kidsreading.module.plan.LearnPlanFragment
import com.zalveren.kidsreading.module.plan.WordDetailDialogConfig

// A tapped plan word opens its detail dialog (word and meaning).
class PlanWordClickListener(private val fragment: LearnPlanFragment) : OnItemClickListener<PlanWord> {
    override fun onItemClick(view: View, item: PlanWord, position: Int) {
        Dialogs.create(WordDetailDialogConfig(item)).show(fragment)
    }
}
