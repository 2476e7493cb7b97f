/*
 * Builds a spelling exercise by splitting the word from SpellViewModel into letter tiles,
 * shuffling them and showing them in a five-column grid. Tile clicks go to LetterClickListener and
 * changes to the letters LiveData go to SpellLettersObserver, both given this fragment. The
 * observer is tied to the view lifecycle and is registered before the shuffled list is set, so it
 * receives that list as the latest value.
 */
package com.zalveren.kidsreading.module.word

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.zalveren.kidsreading.data.bean.Letter
import com.zalveren.kidsreading.databinding.FragmentSpellBinding
import com.zalveren.kidsreading.module.base.MYBaseFragment
import listener.LetterClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 拼写
 */
class SpellFragment :
    MYBaseFragment<FragmentSpellBinding, SpellViewModel>() { // 拼写

    companion object {
        const val INITIAL_INDEX = 0
    }

    private val spellViewModel: SpellViewModel by viewModel()

    override fun getViewModel(): SpellViewModel {
        return spellViewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = getViewModel()
        mViewBinding.lifecycleOwner = this
        //绑定数据
        mViewBinding.rvLetter.layoutManager = GridLayoutManager(requireActivity(), 5)
        // The anonymous adapter only supplies the item layout; diffing and clicks come from its
        // constructor arguments.
        mViewBinding.rvLetter.adapter = object : CommonAdapter<Letter>(
            listHelper = ListHelper.getSimpleItemCallback(),
            onItemClickListener = LetterClickListener(this)
        ) {
            override fun getLayoutId(): Int {
                return com.zalveren.kidsreading.R.layout.item_letter
            }
        }

        //监听数据变化
        getViewModel().letters.observe(
            viewLifecycleOwner,
            SpellLettersObserver(this)
        )

        // 初始化需要拼写的字母
        getViewModel().let { viewModel ->
            val list = arrayListOf<Letter>()
            // Each character, repeats included, becomes its own tile whose ObservableBoolean
            // starts false; "book" gives four tiles, two of them "o". An empty word gives an empty
            // list.
            viewModel.spellWord.toCharArray().forEach {
                list.add(Letter(it.toString(), ObservableBoolean(false)))
            }
            // shuffled returns a new list in random order, so "cat" might show as t, c, a.
            viewModel.letters.value = list.shuffled().toMutableList()
        }
    }
}
