// Stand-in for the maker's common library (com.welsalia.common), not served by any registry.
package com.welsalia.common.module.mine

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

/** Builds the simple pages of the mine section: a title and lines of text. */
internal fun plainPage(context: Context, title: String, vararg lines: String): LinearLayout =
    LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(32, 32, 32, 32)
        addView(TextView(context).apply { text = title; textSize = 20f })
        lines.forEach { line -> addView(TextView(context).apply { text = line; setPadding(0, 24, 0, 0) }) }
    }
