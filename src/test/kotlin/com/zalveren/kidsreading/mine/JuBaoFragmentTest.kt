/*
 * Robolectric tests of the report page: submitting checks first for text, then for an image, and
 * picking an image needs storage permission before the picture selector opens. The permission
 * answer is handed to the activity directly, and a refusal must be remembered so a second tap
 * shows the message without asking again.
 */
package com.zalveren.kidsreading.mine

import com.zalveren.kidsreading.Pages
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
        Pages.text(root, app.getString(R.string.jubao_submit)).performClick()
        Pages.idle()
    }

    /**
     * The image picker is found by its content description, not by type.
     */
    private fun picker(root: View) =
        Pages.views(root).first { it.contentDescription == app.getString(R.string.jubao_pick) }

    /**
     * Takes the last permission request recorded for the activity, grants it in the shadow
     * application only on a grant, and delivers the same result for every requested permission.
     */
    private fun answerPermission(activity: FragmentContainerActivity, result: Int) {
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.READ_EXTERNAL_STORAGE in request.requestedPermissions)
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
        Pages.idle()
    }

    @Test fun reportNeedsTextAndImageThenIsAccepted() {
        // the report page opens from the mine page's report row through the page starter
        val activity = Pages.open(JuBaoFragment::class.java)
        val page = Pages.page<JuBaoFragment>(activity)
        val root = page.requireView()

        // An empty form fails on the text check first.
        submit(root)
        assertEquals("暂时没有输入内容", Pages.lastToast())

        // The page has exactly one text field; single() fails otherwise.
        Pages.views(root).filterIsInstance<EditText>().single().setText("内容不适合儿童")
        Pages.idle()
        submit(root)
        assertEquals("暂时没有上传照片", Pages.lastToast())

        // picking an image asks for storage first, then opens the selector
        picker(root).performClick()
        Pages.idle()
        answerPermission(activity, PackageManager.PERMISSION_GRANTED)
        val selector = shadowOf(activity).nextStartedActivity
        assertEquals(PictureSelectorSupporterActivity::class.java.name, selector.component!!.className)
        // The selector is expected to hand back this file: the page's reasonLive then holds its
        // path and the picker hides.
        val image = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "shot.png").apply {
            parentFile!!.mkdirs(); writeBytes(ByteArray(8))
        }
        Robolectric.buildActivity(PictureSelectorSupporterActivity::class.java, selector).setup()
        Pages.idle()
        assertEquals(image.absolutePath, page.viewModel.reasonLive.value)
        assertEquals(View.GONE, picker(root).visibility)

        submit(root)
        // A successful submit toasts and finishes the page's activity.
        assertTrue(Pages.lastToast()!!.startsWith("提交成功"))
        assertTrue(activity.isFinishing)
    }

    @Test fun refusedStoragePermissionIsRememberedAndExplained() {
        val activity = Pages.open(JuBaoFragment::class.java)
        val root = Pages.page<JuBaoFragment>(activity).requireView()
        picker(root).performClick()
        Pages.idle()
        answerPermission(activity, PackageManager.PERMISSION_DENIED)
        assertEquals("权限已被拒绝请手动设置权限", Pages.lastToast())
        // Drains every started intent; none may be the picture selector.
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }
            .none { it.component?.className == PictureSelectorSupporterActivity::class.java.name })

        // a second try goes straight to the message, without asking again
        val asked = shadowOf(activity).lastRequestedPermission
        picker(root).performClick()
        Pages.idle()
        assertEquals("权限已被拒绝请手动设置权限", Pages.lastToast())
        assertTrue(asked === shadowOf(activity).lastRequestedPermission)
    }
}
