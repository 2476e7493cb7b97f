/*
 * Moves from the unlock dialog to the VIP screen and then closes that dialog.
 */
package com.zalveren.kidsreading.module.song

import android.app.Dialog
import android.view.View
import com.zalveren.kidsreading.module.vip.VipFragment

class OpenVipClickListener(
    private val fragment: SongFragment,
    private val dialog: Dialog?,
) : View.OnClickListener {
    override fun onClick(v: View) {
        VipFragment.navigate(fragment)
        // With a null dialog only the navigation happens.
        dialog?.dismiss()
    }
}
