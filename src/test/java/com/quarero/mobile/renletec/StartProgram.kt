package com.quarero.mobile.renletec

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.StandInBackend
import com.qualetro.mychat.LegacyStandIn
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The README's start command: launches the manifest's launcher Activity under Robolectric with the manifest's
 * Application beside the backend stand-in, follows the screens it opens by itself, prints the last one's visible
 * texts and saves it as target/start.png.
 */
object StartProgram {
    private val manifest = File("src/main/AndroidManifest.xml").readText()
    val application = Regex("""<application[^>]*?android:name="([\w.]+)"""").find(manifest)!!.groupValues[1]
    // The launcher is an activity, or the activity a launcher alias opens.
    val launcher = (Regex("""<activity-alias[^>]*?android:targetActivity="([\w.]+)"[^>]*?android:enabled="true"[^>]*>(?:(?!</activity-alias>).)*android\.intent\.category\.LAUNCHER""", RegexOption.DOT_MATCHES_ALL).find(manifest)
        ?: Regex("""<activity\s[^>]*?android:name="([\w.]+)"[^>]*>(?:(?!</activity>).)*android\.intent\.category\.LAUNCHER""", RegexOption.DOT_MATCHES_ALL).find(manifest))!!.groupValues[1]

    @JvmStatic
    fun main(args: Array<String>) {
        val out = listOf(application, launcher).filter { runCatching { Class.forName(it, false, javaClass.classLoader) }.isFailure }
        if (out.isNotEmpty()) {
            println("Not started: still out of the build (build-excludes.txt): ${out.joinToString()}")
            return
        }
        // The app's backend stand-in, on the address the app's base-URL strings name.
        val backend = StandInBackend.start(8787)
        val result = JUnitCore.runClasses(StartScreen::class.java)
        backend.stop()
        result.failures.forEach { println(it.trace) }
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreen {
    @Test
    fun start() {
        var intent: Intent? = Intent(Intent.ACTION_MAIN).setClassName(
            "com.quarero.mobile.renletec", StartProgram.launcher,
        )
        var activity: Activity? = null
        // The device is online: the app asks the active network for its internet capability.
        LegacyStandIn.online(RuntimeEnvironment.getApplication())
        var hops = 0
        while (intent != null && hops++ < 5) {
            val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(type, intent).setup().get()
            println("Screen: ${type.name}")
            ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS)
            intent = shadowOf(activity).nextStartedActivity
        }
        val root = activity!!.window.decorView
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/start.png")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
