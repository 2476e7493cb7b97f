// Stand-in for the maker's common library (com.welsalia.common), not served by any registry.
package com.welsalia.common.module.mine.httplog

import android.app.Activity
import android.os.Bundle
import com.welsalia.common.module.mine.plainPage

/** Network log page of test builds; this stand-in records no requests. */
class HttpLogActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(plainPage(this, "网络日志", "暂无请求记录"))
    }
}
