// Stand-in for the maker's common library (com.welsalia.common), not served by any registry.
package com.welsalia.common.module.mine.vip

import com.welsalia.common.data.bean.GoodInfo

/** Billing stand-in: a fixed VIP catalog; no payment service is reachable, so nothing is ever paid. */
internal object AhzyBilling {
    private val catalog = listOf(
        GoodInfo("vip_month", "月度会员", 18.0, 30.0, "连续包月"),
        GoodInfo("vip_year", "年度会员", 68.0, 198.0, "限时特惠"),
        GoodInfo("vip_forever", "永久会员", 98.0, 398.0, "")
    )

    fun queryGoods(pageSize: Int): List<GoodInfo> = catalog.take(pageSize)

    /** Pays for a good; answers whether it was paid. */
    fun pay(good: GoodInfo): Boolean = false

    /** Looks up an earlier payment. */
    fun queryPaid(): Boolean = false
}
