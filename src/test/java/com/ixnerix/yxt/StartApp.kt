/*
 * Runs the launcher under Robolectric and follows whatever activities it starts. Each started
 * intent is built into the next activity, and the last activity reached is reported. main runs the
 * class through JUnitCore so it can be started outside a test runner, and it turns the result into
 * the process exit code.
 */
package com.ixnerix.yxt

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixnerix.yxt.ui.SplashActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the program (not a test): the local server, then the launcher, which routes on its
 * own; prints the screen it lands on with its visible texts and saves a PNG of the window.
 * Run: mvn -B -q test-compile exec:java@start
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        println("local server: " + TestServer.get().baseUrl())
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Each of the 50 rounds advances the main looper by 100 ms of simulated time and sleeps 20
        // ms of real time so background threads can progress. A round picks up at most one started
        // activity.
        for (step in 0 until 50) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            val next = app.nextStartedActivity ?: continue
            // The started intent is passed along so the new activity gets its extras. The class
            // name comes from the intent's component, so an implicit intent would fail on the
            // non-null assertion.
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<out Activity>, next).setup().get()
        }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        println("screen: " + activity.javaClass.name)
        texts(root).forEach { println("  text: $it") }
        // The sizes are coerced to at least 1 because createBitmap rejects zero dimensions, which
        // a decor view that was never laid out would have.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved target/screen.png")
    }

    /**
     * Depth-first walk that prunes any view that is not VISIBLE, along with its subtree. Any
     * TextView subclass with non-blank text contributes one entry, so button labels are included
     * too.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            // Exits with 0 only when every test passed, after printing each failure's trace.
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
