// Stand-in for the maker's common library (com.welsalia.common), not served by any registry.
package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.base.AhzyViewModel

/** VIP page state: the goods from billing, the selection and the purchase. */
open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {

    val goods = MutableLiveData<List<GoodInfoWrap>>()

    fun loadGoods(pageSize: Int) {
        val list = AhzyBilling.queryGoods(pageSize).map { GoodInfoWrap(it) }
        list.firstOrNull()?.select?.set(true)
        goods.value = list
    }

    fun select(item: GoodInfoWrap) {
        goods.value?.forEach { it.select.set(it === item) }
    }

    /** Buys the selected good; answers whether it was paid. */
    fun pay(): Boolean {
        val good = goods.value?.firstOrNull { it.select.get() } ?: return false
        return AhzyBilling.pay(good.goodInfo)
    }

    /** Checks again for an earlier payment. */
    fun recheck(): Boolean = AhzyBilling.queryPaid()
}
