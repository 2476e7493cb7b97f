package listener

import android.view.View
import com.welsalia.base.arch.list.OnItemClickListener
import com.zalveren.kidsreading.data.bean.Letter
import com.zalveren.kidsreading.module.word.SpellFragment
import util.ToastUtil

/**
 * A click spells the letter into the input (a second click takes it back out); once every
 * letter is used the input is checked against the word, and a wrong spelling starts over.
 */
class LetterClickListener(private val fragment: SpellFragment) : OnItemClickListener<Letter> {
    override fun onItemClick(view: View, item: Letter, position: Int) {
        val viewModel = fragment.getViewModel()
        if (item.selected.get()) {
            item.selected.set(false)
            viewModel.spelledLetters.remove(item)
        } else {
            item.selected.set(true)
            viewModel.spelledLetters.add(item)
        }
        val input = viewModel.spelledLetters.joinToString("") { it.text }
        viewModel.inputText.value = input
        if (input.length < viewModel.spellWord.length) return
        if (input == viewModel.spellWord) {
            ToastUtil.show(fragment, "拼写正确，真棒！")
        } else {
            ToastUtil.show(fragment, "拼写错误，再试一次吧")
            viewModel.spelledLetters.forEach { it.selected.set(false) }
            viewModel.spelledLetters.clear()
            viewModel.inputText.value = ""
        }
    }
}
