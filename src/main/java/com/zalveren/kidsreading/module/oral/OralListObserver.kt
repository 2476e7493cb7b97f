/*
 * Builds an observer that turns each lesson into an ImageView and appends it to the fragment's
 * llOral layout. Locked lessons get a lock image over their background. A tap reaches the
 * fragment, which can read the lesson from the view's tag. Items alternate sides by index and take
 * their top margin from the lesson. An empty list adds nothing.
 */
package com.zalveren.kidsreading.module.oral

import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.data.bean.Oral
import java.util.Locale

fun OralListObserver(oralListFragment: OralListFragment) = Observer<List<Oral>> { oralList ->
    if (oralList.isNotEmpty()) {
        // The background is found by name from the position: index 0 looks up practice_img1 and
        // index 1 looks up practice_img2. A name that is not found gives 0, so that view has no
        // background.
        oralList.forEachIndexed { index, oral ->
            val backgroundIdentifier = oralListFragment.resources
                .getIdentifier(
                    String.format(Locale.US, "practice_img%d", index + 1),
                    "drawable",
                    oralListFragment.context?.packageName
                )
            val imageView = ImageView(oralListFragment.requireContext()).apply {
                setBackgroundResource(backgroundIdentifier)
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                if (oral.lock) {
                    setImageResource(R.drawable.practice_lock)
                }
                tag = oral
                // The fragment must itself be a View.OnClickListener, since it is passed here
                // directly.
                setOnClickListener(oralListFragment)
            }
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // setMargins takes pixels, so marginTop is used as a pixel value.
                setMargins(0, oral.marginTop, 0, 0)
                // items alternate between the left and the right side
                gravity = if (index % 2 == 0) Gravity.START else Gravity.END
            }
            oralListFragment.mViewBinding.llOral.addView(imageView, layoutParams)
        }
    }
}
