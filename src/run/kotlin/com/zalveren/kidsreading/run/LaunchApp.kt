package com.zalveren.kidsreading.run

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.zalveren.kidsreading.R
import server.DictionaryServer
import server.SongServer
import java.io.File

/**
 * Starts the app the way the launcher does (ACTION_MAIN + CATEGORY_LAUNCHER from the manifest), lets
 * the splash run until it opens the next screen, and saves what that screen shows as a PNG.
 * Run: mvn -Prun test   (screenshot: app/target/run/screen.png, or -Drun.screenshot=FILE)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LaunchApp {
    @After fun tearDown() {
        stopKoin()
        SongServer.stop()
        DictionaryServer.stop()
    }

    @Test fun launch() {
        val app = RuntimeEnvironment.getApplication()
        // the song API and the dictionary are replacement servers on this machine (see README)
        SongServer.start(app.getString(R.string.song_api_base_url))
        DictionaryServer.start(android.net.Uri.parse(app.getString(R.string.dictionary_base_url)).port)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertNotNull("no launcher activity in the manifest", launch)
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch!!.component!!.className) as Class<out Activity>
        println("LaunchApp: starting ${cls.name} (application ${app.javaClass.name})")
        var controller: org.robolectric.android.controller.ActivityController<out Activity> =
            Robolectric.buildActivity(cls, Intent(launch)).setup()
        // the splash counts its progress on a timer thread: let real time pass while the main looper runs
        val deadline = System.currentTimeMillis() + System.getProperty("run.millis", "8000").toLong()
        var next: Intent? = null
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            next = shadowOf(app).nextStartedActivity
        }
        if (next != null) {
            println("LaunchApp: ${cls.simpleName} opened ${next.component?.className}")
            @Suppress("UNCHECKED_CAST")
            val nextCls = Class.forName(next.component!!.className) as Class<out Activity>
            controller = Robolectric.buildActivity(nextCls, next).setup()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        }
        val root = controller.get().window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File(System.getProperty("run.screenshot", "target/run/screen.png")).absoluteFile
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("LaunchApp: ${controller.get().javaClass.simpleName} ${root.width}x${root.height} screenshot written to $out")
    }
}
