package com.zalveren.kidsreading.binding

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.databinding.FragmentSetPlanBinding
import com.zalveren.kidsreading.module.plan.set.SetPlanViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BindingRuntimeTest {
    @After fun tearDown() { stopKoin() }

    @Test fun boundLiveDataChangeReachesTheViewOnTheNextMainLoop() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val binding = FragmentSetPlanBinding.inflate(activity.layoutInflater)
        val viewModel = SetPlanViewModel(activity.application)
        binding.lifecycleOwner = activity
        binding.viewModel = viewModel
        shadowOf(Looper.getMainLooper()).idle()
        val count = (binding.root as ViewGroup).getChildAt(0) as TextView // the binding_1 word count
        assertEquals(activity.getString(R.string.plan_word_count, 999), count.text.toString())

        viewModel.transferWordNumber.value = 20
        assertEquals(activity.getString(R.string.plan_word_count, 999), count.text.toString())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.plan_word_count, 20), count.text.toString())
    }
}
