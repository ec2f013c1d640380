/*
 * Boots the demo from the launcher intent the package manager builds from the manifest, checks
 * that it reaches MainActivity, then draws its window into a fixed 480 by 800 bitmap and saves it
 * as a PNG.
 */
package network.particle.auth.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * Starts the demo app as Android does, from the manifest's launcher entry, and writes a PNG of
 * its first screen to the path in the system property "main.screen.png" (default
 * app/target/main-screen.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityStartTest {

    @Test
    fun startsFromTheLauncherEntryAndWritesTheScreen() {
        DemoTestSupport.startServers()
        DemoTestSupport.resetSdk()
        val app = RuntimeEnvironment.getApplication()
        // The !! fails the test when the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(type, launch).setup().get()
        assertTrue(activity is MainActivity)

        val root = activity.window.decorView
        // Measuring and laying out at exactly WIDTH by HEIGHT makes the view tree the same size as
        // the bitmap it is drawn into.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, WIDTH, HEIGHT)
        val bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))

        // With neither property set, the file is ../app/target/main-screen.png, relative to the
        // working directory; main.screen.png overrides the whole path.
        val top = System.getProperty("project.top") ?: ".."
        val file = File(System.getProperty("main.screen.png") ?: "$top/app/target/main-screen.png")
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("main screen written to ${file.absolutePath}")

        assertTrue(file.length() > 0)
        // The buttons are drawn: the purple of the login buttons shows in the picture.
        val purple = (0 until HEIGHT step 4).any { y -> (0 until WIDTH step 4).any { x -> bitmap.getPixel(x, y) == 0xFF6C5CE7.toInt() } }
        // Every fourth pixel on both axes is checked (120 by 200 samples) for the exact opaque
        // colour 0xFF6C5CE7.
        assertTrue(purple)
        assertEquals(WIDTH, bitmap.width)
    }

    private companion object {
        const val WIDTH = 480
        const val HEIGHT = 800
    }
}
