// Stand-in for the maker's common library (com.welsalia.common), not served by any registry.
package com.welsalia.common.module.mine.accountsetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.welsalia.common.AppCommonHelper
import com.welsalia.common.module.mine.plainPage

/** Account settings of the signed-in user. */
class AccountSettingFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val user = AppCommonHelper.getUser(inflater.context)
        return plainPage(inflater.context, "账号设置", "昵称：" + (user?.nickName ?: "未登录"))
    }
}
