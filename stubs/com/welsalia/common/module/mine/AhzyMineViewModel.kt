// Stand-in for the maker's common library (com.welsalia.common), not served by any registry.
package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.StoreType
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel

/** Mine page state: the signed-in user, the VIP prompt, the contact e-mail and the update flag. */
open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {

    val oUser: MutableLiveData<User> = AhzyGlobalLiveData.AhzyUserLiveData

    val vipPrompt: LiveData<String> = Transformations.map(oUser) {
        when {
            it == null -> "登录后开通会员"
            it.mStatus -> "会员已开通"
            else -> "开通会员，解锁全部内容"
        }
    }

    val contactEmail = MutableLiveData(StoreType.NJCLX.email)

    /** Set by an update check; there is no update feed here, so it stays false. */
    val hasNewVersion = MutableLiveData(false)
}
