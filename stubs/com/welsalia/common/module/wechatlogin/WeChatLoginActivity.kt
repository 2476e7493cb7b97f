// Stand-in for the maker's common library (com.welsalia.common), not served by any registry.
package com.welsalia.common.module.wechatlogin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.welsalia.common.module.mine.plainPage

/** Sign-in page. There is no WeChat here: signing in fails and nobody is signed in. */
class WeChatLoginActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(plainPage(this, "登录").apply {
            addView(Button(context).apply {
                text = "微信登录"
                setOnClickListener {
                    Toast.makeText(context, "未安装微信，登录失败", Toast.LENGTH_SHORT).show()
                }
            })
        })
    }

    companion object {
        fun start(fragment: Fragment) {
            fragment.startActivity(Intent(fragment.requireContext(), WeChatLoginActivity::class.java))
        }
    }
}
