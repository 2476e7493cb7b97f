/*
 * Robolectric test of the VIP page, opened the way the app opens it through VipFragment.navigate.
 * The price list must show every good with the first one selected, and buying must end in the
 * unpaid toast with the user still not VIP.
 */
package com.zalveren.kidsreading.mine

import com.zalveren.kidsreading.Pages
import com.welsalia.common.AppCommonHelper
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.module.vip.VipFragment
import com.zalveren.kidsreading.module.vip.VipViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VipFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After fun tearDown() { stopKoin() }

    private fun openVip(): VipFragment {
        // startedBy captures the intent that navigate starts from a bare activity, and that intent
        // is then opened as a page.
        val activity = Pages.open(Pages.startedBy { VipFragment.navigate(it) })
        return Pages.page(activity)
    }

    @Test fun vipPageListsGoodsAndBuyingIsRefusedAsUnpaid() {
        val page = openVip()
        val list = page.mViewBinding.rvPrice
        // Measuring and laying out at 1080 by 1920 gives the rows view holders to read.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val goods = (page.getViewModel() as VipViewModel).goods.value!!
        assertEquals(goods.size, list.adapter!!.itemCount)
        assertTrue(goods.isNotEmpty())
        // the first good is selected and shown with its name
        assertTrue(goods[0].select.get())
        val firstRow = list.findViewHolderForAdapterPosition(0)!!.itemView
        Pages.text(firstRow, goods[0].goodInfo.name!!)

        Pages.text(page.requireView(), app.getString(R.string.vip_buy)).performClick()
        Pages.idle()
        assertEquals("支付未完成，未开通会员", Pages.lastToast())
        assertEquals(false, AppCommonHelper.isVip(app))
    }
}
