/*
 * Rebuilds WordFragment's llWord from scratch on every list update. It adds one ImageView tile per
 * word, each with its own margin and alternating gravity. Clicks go to the fragment, which finds
 * the word through the view's tag.
 */
package com.zalveren.kidsreading.module.plan

import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.data.bean.Word
import com.zalveren.kidsreading.module.word.WordFragment
import java.util.Locale

/**
 * Shows one tile per word in llWord (images word_tile<firstImage>..), alternating sides, tagged
 * with its Word; locked words carry the lock image; clicks go to the fragment.
 */
class WordTilesObserver(private val fragment: WordFragment, private val firstImage: Int) : Observer<List<Word>> {
    override fun onChanged(words: List<Word>?) {
        val llWord = fragment.mViewBinding.llWord
        // Old tiles are removed first, so a repeated post never duplicates them; a null list
        // leaves the column empty.
        llWord.removeAllViews()
        words?.forEachIndexed { index, word ->
            val imageView = ImageView(fragment.requireContext()).apply {
                // With firstImage 1, index 0 uses word_tile1 and index 1 uses word_tile2. A name
                // that is not found gives id 0, which leaves the tile without a background.
                setBackgroundResource(fragment.resources.getIdentifier(
                    String.format(Locale.US, "word_tile%d", index + firstImage), "drawable", fragment.requireContext().packageName))
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                // The lock is drawn as the image over the tile background, so the tile stays
                // visible under it.
                if (word.lock) setImageResource(R.drawable.word_lock)
                contentDescription = word.name
                tag = word
                setOnClickListener(fragment)
            }
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // The gap above each tile comes from the word itself.
                setMargins(0, word.marginTop, 0, 0)
                // Even indices sit at the start side and odd ones at the end, giving the zigzag
                // path.
                gravity = if (index % 2 == 0) Gravity.START else Gravity.END
            }
            llWord.addView(imageView, layoutParams)
        }
    }
}
