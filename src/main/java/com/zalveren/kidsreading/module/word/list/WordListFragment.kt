/*
 * Lists every word next to its group name. The rows come from WordListViewModel's lazily parsed
 * list and are drawn by a plain adapter that does no diffing.
 */
package com.zalveren.kidsreading.module.word.list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalveren.kidsreading.databinding.FragmentWordListBinding
import com.zalveren.kidsreading.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** 单词表: all the words with their groups. */
class WordListFragment : MYBaseFragment<FragmentWordListBinding, WordListViewModel>() {

    private val wordListViewModel: WordListViewModel by viewModel()

    override fun getViewModel(): WordListViewModel = wordListViewModel

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Reading words here triggers the lazy JSON parse on the first showing.
        mViewBinding.rvWordList.adapter = WordRowAdapter(getViewModel().words)
    }

    class WordRowAdapter(private val rows: List<Pair<String, String>>) : RecyclerView.Adapter<WordRowAdapter.Row>() {
        class Row(val text: TextView) : RecyclerView.ViewHolder(text)

        /**
         * Rows are plain TextViews built in code. The padding is in pixels, not dp.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Row(TextView(parent.context).apply { textSize = 18f; setPadding(24, 20, 24, 20) })

        override fun getItemCount() = rows.size

        override fun onBindViewHolder(holder: Row, position: Int) {
            // The pair ("cat", "Animals") shows as "cat    Animals", with four spaces between
            // them.
            holder.text.text = "${rows[position].first}    ${rows[position].second}"
        }
    }
}
