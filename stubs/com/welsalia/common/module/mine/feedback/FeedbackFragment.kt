// Stand-in for the maker's common library (com.welsalia.common), not served by any registry.
package com.welsalia.common.module.mine.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.welsalia.common.module.mine.plainPage

/** Feedback page: a text box and a submit button; there is no feedback service, so it is only acknowledged. */
class FeedbackFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val input = EditText(context).apply { hint = "请输入您的意见或建议" }
        return plainPage(context, "意见反馈").apply {
            addView(input)
            addView(Button(context).apply {
                text = "提交"
                setOnClickListener {
                    val msg = if (input.text.isNullOrBlank()) "请输入反馈内容" else "感谢您的反馈"
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                }
            })
        }
    }
}
