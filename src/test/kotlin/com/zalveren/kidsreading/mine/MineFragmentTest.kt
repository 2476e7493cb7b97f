/*
 * Robolectric tests of the mine page for a logged-out user: the header offers opening VIP, and the
 * contact, update, report, account and VIP actions each give the expected toast, clipboard text or
 * started page.
 */
package com.zalveren.kidsreading.mine

import com.zalveren.kidsreading.Pages
import android.content.ClipboardManager
import android.view.View
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.data.bean.StoreType
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.module.jubao.JuBaoFragment
import com.zalveren.kidsreading.module.mine.MineFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After fun tearDown() { stopKoin() }

    @Test fun mineShowsLoggedOutUserAndEachRowDoesItsAction() {
        val activity = Pages.open(MineFragment::class.java)
        val root = Pages.page<MineFragment>(activity).requireView()
        val name = Pages.text(root, app.getString(R.string.mine_not_logged_in))
        // header: avatar, name block, open-VIP button, VIP status text
        val header = name.parent.parent.parent as android.view.ViewGroup
        assertEquals(View.VISIBLE, header.getChildAt(2).visibility)
        assertEquals(View.GONE, header.getChildAt(3).visibility)
        // Pages.text fails when no view shows this exact text, so this line is itself a check.
        Pages.text(root, "登录后开通会员")
        assertEquals("v1.0", (Pages.page<MineFragment>(activity).getVersionTextView()).text.toString())

        Pages.clickRow(root, app.getString(R.string.mine_contact))
        // Contact copies the store type's email to the clipboard as the first clip item.
        val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text
        assertEquals(StoreType.NJCLX.email, clip.toString())
        assertEquals("已复制邮箱地址", Pages.lastToast())

        Pages.clickRow(root, app.getString(R.string.mine_update))
        assertEquals("当前已是最新版本", Pages.lastToast())

        Pages.clickRow(root, app.getString(R.string.mine_report))
        // Report starts the page container with JuBaoFragment as its page.
        val report = shadowOf(activity).nextStartedActivity
        assertEquals(JuBaoFragment::class.java.name, report.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))

        // open VIP while logged out leads to sign-in
        header.getChildAt(2).performClick()
        // Each nextStartedActivity call takes one intent from the queue, so this sees only the VIP
        // click's start.
        assertEquals(WeChatLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test fun accountSettingsNeedASignedInUser() {
        val activity = Pages.open(MineFragment::class.java)
        val root = Pages.page<MineFragment>(activity).requireView()
        Pages.clickRow(root, app.getString(R.string.mine_account))
        // Without sign-in the account row only toasts and starts nothing.
        assertEquals("未登录", Pages.lastToast())
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
