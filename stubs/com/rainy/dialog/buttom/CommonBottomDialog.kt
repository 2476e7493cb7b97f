// Stand-in for the dialog library com.rainy.dialog (bottom dialog), not served by any registry.
package com.rainy.dialog.buttom

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.Window
import androidx.databinding.ViewDataBinding
import com.rainy.dialog.CommonBindDialog

/** A CommonBindDialog at the bottom of the screen with rounded top corners. */
class CommonBottomDialog<T : ViewDataBinding> : CommonBindDialog<T>() {
    /** Top corner radius in dp. */
    var cornerRadius = 0f
    /** 0: height fixed at maxHeight; 1: content height, up to maxHeight. */
    var heightMode = 0

    init {
        gravity = Gravity.BOTTOM
        widthScale = 1f
    }

    override fun layoutWindow(window: Window) {
        val metrics = resources.displayMetrics
        val radius = cornerRadius * metrics.density
        window.setBackgroundDrawable(GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        })
        window.setGravity(gravity)
        window.setDimAmount(dimAmount)
        val width = (metrics.widthPixels * widthScale).toInt()
        if (heightMode == 0) window.setLayout(width, (metrics.heightPixels * maxHeight).toInt()) else fitHeight(window, width)
    }
}
