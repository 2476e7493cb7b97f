/*
 * Shows a study plan driven by a calendar. The full word list from the database is cut into groups
 * of the daily word count, one group per day counted from a stored plan start date, and the list
 * shows the group for the selected day. initView seeds the month and date text, starts the loads
 * and installs the observers through observePlan. Calendar clicks, and a REFRESH_PAGE flag found
 * on resume, run observePlan again. State lives in LearnPlanViewModel's LiveData: planWords feeds
 * wordChunks and wordDayCount, and those feed the list and the day label.
 */
package com.zalveren.kidsreading.module.plan

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.view.isVisible
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.util.IntentStarter
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.zalveren.kidsreading.data.bean.PlanWord
import com.zalveren.kidsreading.data.resp.WordZipLoader
import com.zalveren.kidsreading.databinding.FragmentLearnPlanBinding
import com.zalveren.kidsreading.module.base.MYBaseFragment
import com.zalveren.kidsreading.module.plan.set.SetPlanFragment
import listener.PlanWordClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.PreferenceUtils
import util.ToastUtil
import java.time.LocalDate
import java.time.temporal.ChronoUnit

class LearnPlanFragment : MYBaseFragment<FragmentLearnPlanBinding, LearnPlanViewModel>(),
    CalendarView.OnCalendarSelectListener,CalendarView.OnMonthChangeListener {

    //每日单词列表的适配器
    private val adapter by lazy {
        // Built once on first access, so every observePlan run reuses the same adapter instance.
        LearnPlanAdapter(ListHelper.getSimpleItemCallback(), PlanWordClickListener(this))
    }

    //点击日历日期时，更新选中日期并刷新学习计划
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        if (isClick) {
            val year = calendar?.year
            val month = calendar?.month
            val day = calendar?.day
            // Month and day are written without zero padding, in the same year/month/day shape
            // that initView uses for the current day.
            viewModel.dateText.value = "$year/$month/$day"
            observePlan()
        }
    }

    //日历月份切换时，更新显示的月份文本
    override fun onMonthChange(year: Int, month: Int) {
        // Uses the same title format as the one initView sets for the calendar's current month.
        viewModel.monthTitle.value = "${year}年${month}月"
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this

        loadPlanWords()
        // launchPlanWord's success sets planWords, and the observers installed by observePlan
        // below react to that value.
        launchPlanWord()
        mViewBinding.setPlan.setOnClickListener { IntentStarter(this).startFragment(SetPlanFragment::class.java) }


        mViewBinding.calendarView.setOnCalendarSelectListener(this)
        mViewBinding.calendarView.setOnMonthChangeListener(this)
        viewModel.monthTitle.value =
            "${mViewBinding.calendarView.curYear}年${mViewBinding.calendarView.curMonth}月"
        // dateText must hold a date before the first chunk update, because the wordChunks observer
        // parses it with a non-null assertion.
        viewModel.dateText.value =
            "${mViewBinding.calendarView.curYear}/${mViewBinding.calendarView.curMonth}/${mViewBinding.calendarView.curDay}"

        observePlan()
    }



    @RequiresApi(Build.VERSION_CODES.O)
    override fun onResume() {
        super.onResume()
        // When the stored flag is true, the plan is rebuilt with the current settings and
        // showRewardAd is called with the show_plan_inter_ad key and an empty callback.
        if (context?.let { PreferenceUtils.getBoolean(it, "REFRESH_PAGE", false) } == true){
            observePlan()
            showRewardAd("show_plan_inter_ad") {}
        }

    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun observePlan(){
        // Read once per call, so a changed daily count only takes effect when observePlan runs
        // again.
        val wordsPerDay = PreferenceUtils.getInt(9, this, "EVERYDAY_WORD_NUMBER")
        // The observers of an earlier call go first, so each update is split and shown once.
        viewModel.planWords.removeObservers(this)
        viewModel.wordChunks.removeObservers(this)
        //按每日单词数量把单词分组，每组为一天
        viewModel.planWords.observe(this) { words ->
            val chunkSize = wordsPerDay!!
            // A count outside 5..100 throws IllegalArgumentException inside the observer instead
            // of producing chunks.
            require(chunkSize in 5..100) { "Chunk size must be between 5 and 100" }
            val chunks = ArrayList<List<PlanWord>>()
            // For example, 23 words with a chunk size of 10 give starts 0, 10 and 20, so chunks of
            // 10, 10 and 3 words and a day count of 3.
            for (start in 0 until words.size step chunkSize) {
                chunks.add(words.subList(start, minOf(start + chunkSize, words.size)))
            }
            // The day count is set before the chunks, so the wordChunks observer, which fires on
            // the next assignment, already reads the new count.
            viewModel.wordDayCount.value = chunks.size
            viewModel.wordChunks.value = chunks
        }
        viewModel.wordChunks.observe(this) { allWords ->
            val formatter = PlanDateFormat.formatter()
            val selectedDate = LocalDate.parse(viewModel.dateText.value!!, formatter)
            // 获取计划开始日期
            var planStartDateStr = context?.let {
                PreferenceUtils.getString(
                    it, "PLAN_START_DAY", "")
            }
            // On a first run with no stored start date, the plan start is fixed to today and
            // saved, so later days count from it.
            if (planStartDateStr.isNullOrEmpty()) {
                // 如果计划开始日期为空，设置为当前日期
                planStartDateStr = LocalDate.now().format(formatter)
                PreferenceUtils.putString(
                    this@LearnPlanFragment, "PLAN_START_DAY", planStartDateStr
                )
            }

            // 使用 SharedPreferences 中保存的日期
            val planStartDate = LocalDate.parse(planStartDateStr, formatter)

            // 计算选中日期与计划开始日期之间的天数差
            val daysDifference = ChronoUnit.DAYS.between(planStartDate, selectedDate).toInt()

            // 处理选中日期不在数据范围内的情况
            mViewBinding.recyclerView.adapter = adapter

            // Only differences from 0 to the day count minus 1 have words. With 3 chunks, a
            // difference of 2 shows day 3 with the third chunk. A day before the start or after
            // the last day hides the list and the day label and shows a toast.
            if (daysDifference >= 0 && daysDifference < viewModel.wordDayCount.value!!) {
                mViewBinding.recyclerView.isVisible = true
                mViewBinding.leanDay.isVisible = true
                viewModel.dayIndex.value = (daysDifference + 1)
                adapter.submitList(allWords[daysDifference])
            } else {
                ToastUtil.showToast(this, "当前日期没有要学习的单词哦~")
                mViewBinding.recyclerView.isVisible = false
                mViewBinding.leanDay.isVisible = false
            }
        }
    }

    internal val viewModel: LearnPlanViewModel by viewModel()

    override fun getViewModel() = viewModel

    // Imports assets/word.zip into the table on first use, then publishes the words category by
    // category and stores their count for the settings page.
    fun loadPlanWords() {
        val model = viewModel
        val allPlanWords = ArrayList<PlanWord>()
        model.launch {
            WordZipLoader(model.app).load()
            LoadPlanWordsCoroutine(model, allPlanWords)()
            PublishPlanWordsCoroutine(model, allPlanWords)()
        }.onError {
            // An error from any of the three steps is handed to PlanErrorHandlerCoroutine inside a
            // fresh launch.
            model.launch { PlanErrorHandlerCoroutine()(it) }
        }
    }

    //获取数据库单词数据
    @RequiresApi(Build.VERSION_CODES.O)
    fun launchPlanWord(){
        val model = viewModel
        val wordsList = ArrayList<PlanWord>()
        model.launch {
            // 查询所有单词
            wordsList.addAll(model.planWordDao.getAllWords())
        }.onSuccess {
            // Setting planWords triggers the chunking observer that observePlan installed.
            model.planWords.value = wordsList  // 设置 LiveData 的值
        }.onError {
        }
    }
}
