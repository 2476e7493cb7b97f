/*
 * Binds each PlanWord row of the daily plan list from item_plan_word, handing the DiffUtil
 * callback and the click listener to CommonAdapter, which does the diffing and click dispatch.
 */
package com.zalveren.kidsreading.module.plan

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.data.bean.PlanWord
import com.zalveren.kidsreading.databinding.ItemPlanWordBinding
import listener.PlanWordClickListener

class LearnPlanAdapter(diffCallback: DiffUtil.ItemCallback<PlanWord>, listener: PlanWordClickListener)
    : CommonAdapter<PlanWord>(diffCallback=diffCallback, listener=listener){

    override fun getLayoutId() = R.layout.item_plan_word

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = (holder.binding as ItemPlanWordBinding)
        // Gives the row layout its zero-based adapter position after the base class has done its
        // own binding.
        binding.index = position
    }


}
