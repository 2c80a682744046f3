package jp.co.zenvazo.android.pappli

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (`mvn -q -Pstart test`, app/pom.xml's "start" profile), not a test:
 * starts the stand-in API server, launches the app through the manifest's launcher activity
 * (Robolectric has created the Application from the manifest), runs the main looper in step with
 * the wall clock as a device would, then prints the current destination and writes a PNG of the
 * window.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {

    @Test
    fun start() {
        val server = TestSupport.freshServer()
        try {
            val app = RuntimeEnvironment.getApplication() as App
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get() as MainActivity

            // 5 s of app time, or until the screen has left the splash for 1 s
            val nav = TestSupport.navController(activity)
            var settled = 0L
            val end = SystemClock.uptimeMillis() + 5_000
            while (SystemClock.uptimeMillis() < end && settled < 1_000) {
                Thread.sleep(16)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                if (nav.currentDestination?.id != R.id.SplashFragment) settled += 16
            }

            val destination = nav.currentDestination!!
            println("destination: ${app.resources.getResourceEntryName(destination.id)} (${destination.label})")
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val png = File("target/start/screen.png").absoluteFile
            png.parentFile.mkdirs()
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screen: $png")
        } finally {
            server.stop()
        }
    }
}
