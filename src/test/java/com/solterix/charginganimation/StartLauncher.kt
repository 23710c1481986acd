/*
 * Follows the app's own chain of started activities from a launcher intent to the screen where it
 * stops, then reports that screen. The loop builds each activity with the intent the previous one
 * started, and it stops at the first intent that is null, has no component or targets another
 * package. The last activity built is the one printed and drawn. The local settle() gives
 * background replies time between steps, and the stub is stopped in finally even when a step
 * throws.
 */
package com.solterix.charginganimation

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backendstub.BackendStub
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (mvn -B test -Dtest=StartLauncher): starts the backend stand-in, lets
 * Robolectric create the Application from the manifest, starts the MAIN/LAUNCHER activity, follows the
 * activities the app starts, then prints the screen reached and writes it to target/screenshots/start.png.
 * With -Dstart.entry=WallpaperActivity or MicroToolsActivity it starts that launcher entry instead.
 * It does none of the app's own work. Left out of the plain test run (see the pom's surefire excludes).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartLauncher {
    @Test
    fun start() {
        // Started before any activity, so the app's first network calls have something to answer.
        val stub = BackendStub.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            // -Dstart.entry=<an activity's simple name> starts that launcher entry instead of the launch intent
            val entry = System.getProperty("start.entry")
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            // Without the property this is the package's launch intent; otherwise it is the single
            // launcher activity whose class name ends in "." plus the entry, and single() throws
            // if none or several match.
            var intent: Intent? = if (entry == null) app.packageManager.getLaunchIntentForPackage(app.packageName)
            else app.packageManager.queryIntentActivities(launcher, 0).map { it.activityInfo.name }
                .single { it.endsWith(".$entry") }.let { Intent(launcher).setClassName(app, it) }
            var activity: Activity? = null
            // Stops at a null intent, one with no component, or one aimed at another package.
            while (intent?.component != null && intent.component!!.packageName == app.packageName) {
                // The target class is loaded by name and must be an Activity subclass, or
                // asSubclass throws.
                val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
                activity = Robolectric.buildActivity(type, intent).setup().get()
                settle()
                intent = shadowOf(activity).nextStartedActivity
            }
            // The !! throws if the very first intent already left the app, because then no
            // activity was built.
            val root = activity!!.window.decorView
            println("Screen reached: ${activity.javaClass.name}")
            visibleTexts(root).forEach { println("  text: $it") }
            // Sized from the decor view's laid-out width and height; a zero size makes
            // createBitmap throw.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // A relative path, so the file is written under the working directory's target folder.
            val png = File("target/screenshots/start.png").apply { parentFile!!.mkdirs() }
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${png.absolutePath}")
        } finally {
            stub.stop()
        }
    }

    /** Lets the app's network calls (OkHttp threads) answer and their results reach the main thread. */
    private fun settle() {
        // 30 rounds of 100 ms of looper time plus a 100 ms real sleep, about 3 s of each, so other
        // threads can answer while main-thread tasks run.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(100)
        }
    }

    /**
     * Walks the tree depth-first: a hidden view and everything under it give nothing, a TextView
     * gives its text if not blank, and other leaves give nothing.
     */
    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
