package com.zalveren.kidsreading.mine

import android.Manifest
import android.content.pm.PackageManager
import android.os.Environment
import android.view.View
import android.widget.EditText
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.welsalia.base.util.FragmentContainerActivity
import com.zalveren.kidsreading.R
import com.zalveren.kidsreading.module.jubao.JuBaoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class JuBaoFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After fun tearDown() { stopKoin() }

    private fun submit(root: View) {
        MinePages.text(root, app.getString(R.string.jubao_submit)).performClick()
        MinePages.idle()
    }

    private fun picker(root: View) =
        MinePages.views(root).first { it.contentDescription == app.getString(R.string.jubao_pick) }

    private fun answerPermission(activity: FragmentContainerActivity, result: Int) {
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.READ_EXTERNAL_STORAGE in request.requestedPermissions)
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
        MinePages.idle()
    }

    @Test fun reportNeedsTextAndImageThenIsAccepted() {
        // the report page opens from the mine page's report row through the page starter
        val activity = MinePages.open(JuBaoFragment::class.java)
        val page = MinePages.page<JuBaoFragment>(activity)
        val root = page.requireView()

        submit(root)
        assertEquals("暂时没有输入内容", MinePages.lastToast())

        MinePages.views(root).filterIsInstance<EditText>().single().setText("内容不适合儿童")
        MinePages.idle()
        submit(root)
        assertEquals("暂时没有上传照片", MinePages.lastToast())

        // picking an image asks for storage first, then opens the selector
        picker(root).performClick()
        MinePages.idle()
        answerPermission(activity, PackageManager.PERMISSION_GRANTED)
        val selector = shadowOf(activity).nextStartedActivity
        assertEquals(PictureSelectorSupporterActivity::class.java.name, selector.component!!.className)
        val image = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "shot.png").apply {
            parentFile!!.mkdirs(); writeBytes(ByteArray(8))
        }
        Robolectric.buildActivity(PictureSelectorSupporterActivity::class.java, selector).setup()
        MinePages.idle()
        assertEquals(image.absolutePath, page.viewModel.reasonLive.value)
        assertEquals(View.GONE, picker(root).visibility)

        submit(root)
        assertTrue(MinePages.lastToast()!!.startsWith("提交成功"))
        assertTrue(activity.isFinishing)
    }

    @Test fun refusedStoragePermissionIsRememberedAndExplained() {
        val activity = MinePages.open(JuBaoFragment::class.java)
        val root = MinePages.page<JuBaoFragment>(activity).requireView()
        picker(root).performClick()
        MinePages.idle()
        answerPermission(activity, PackageManager.PERMISSION_DENIED)
        assertEquals("权限已被拒绝请手动设置权限", MinePages.lastToast())
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }
            .none { it.component?.className == PictureSelectorSupporterActivity::class.java.name })

        // a second try goes straight to the message, without asking again
        val asked = shadowOf(activity).lastRequestedPermission
        picker(root).performClick()
        MinePages.idle()
        assertEquals("权限已被拒绝请手动设置权限", MinePages.lastToast())
        assertTrue(asked === shadowOf(activity).lastRequestedPermission)
    }
}
