/*
 * Observer that casts each emitted value to a Letter list, which may be null, and submits it to
 * the letter list's CommonAdapter.
 */
package com.zalveren.kidsreading.module.word

import androidx.lifecycle.Observer
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.zalveren.kidsreading.data.bean.Letter

class SpellLettersObserver(private val fragment: SpellFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val letters = t as List<Letter>?
        (fragment.mViewBinding.rvLetter.adapter as CommonAdapter<Letter>).submitList(letters)
    }
}
