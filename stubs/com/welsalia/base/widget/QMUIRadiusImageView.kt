// Stand-in for the maker's base library (com.welsalia.base), not served by any registry.
package com.welsalia.base.widget

import android.content.Context
import android.util.AttributeSet

/** The base library's rounded image view: QMUI's own. */
class QMUIRadiusImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.qmuiteam.qmui.widget.QMUIRadiusImageView(context, attrs)
