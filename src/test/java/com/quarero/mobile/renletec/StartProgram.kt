package com.quarero.mobile.renletec

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import backend.StandInBackend
import com.qualetro.mychat.DCSplashActivity
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.master.DCMasterScreen
import com.qualetro.mychat.ui.onboarding.bModel.DCRegistrationBModel
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * The README's start command: launches the manifest's launcher Activity under Robolectric with the manifest's
 * Application beside the backend stand-in and follows the screens it opens by itself (a new user's language screen);
 * then logs a user in through the stand-in and starts again (the landing home). It prints each screen's visible texts
 * and saves the last as target/start.png.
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
        val result = JUnitCore.runClasses(StartScreen::class.java)
        result.failures.forEach { println(it.trace) }
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }

    /**
     * The manifest's startup provider, which the system creates with the process: it starts ProcessLifecycleOwner for
     * the test's application. Its AppInitializer outlives a test and starts nothing twice, so each test gets a new one.
     */
    fun startupProvider() {
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
    }

    private var vmName: String? = null

    /**
     * Retrofit hands its answers to the main thread where it sees Android's VM name, as on a device, and it looks once,
     * as the application starts (it builds its clients then); so that name is given from before a test class's first
     * application (@BeforeClass, in the test's sandbox with [LegacyStandIn.SANDBOX]) until the test begins.
     */
    fun vmNamedAsOnADevice() {
        vmName = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
    }

    fun vmNameBack() {
        vmName?.let { System.setProperty("java.vm.name", it) }
        vmName = null
    }

    /**
     * Logs [mobile] in as a registered user: the stand-in's OTP request and verify-mobile, as the login screen sends
     * them, and the answer kept as the app's own login code keeps it (DCRegistrationBModel.saveUserResponse, then
     * parseUserResponseRefresh, which makes the cached identity be read again).
     */
    fun logIn(backend: StandInBackend, mobile: String) {
        resumeComposeDispatcher()
        backend.start.registered.add(mobile)
        val otp = post(backend, "/4.3/registration/otp-request", "mobile=$mobile").getJSONObject("data")
        val login = post(backend, "/4.3/registration/verify-mobile", "mobile=$mobile&otp=${otp.getInt("otp")}&token_id=${otp.getString("token_id")}")
        val data = login.getJSONObject("data").toString()
        DCRegistrationBModel().apply { saveUserResponse(data) }.parseUserResponseRefresh(data)
    }

    /**
     * Removes the home's fragments while the looper still runs: the feed collects the app's process-wide event flow,
     * whose emit waits for every collector, and later tests' events must not wait on a finished test's feed.
     */
    fun leaveHome(home: FragmentActivity?) {
        home?.supportFragmentManager?.run { beginTransaction().apply { fragments.forEach { remove(it) } }.commitNow() }
        ShadowLooper.idleMainLooper()
    }

    /**
     * Runs the main looper, with its clock, until [screen] opens another screen of the app or [until] holds (for at most
     * [millis]); that screen's intent. A screen of the system (the permission prompt) is not followed.
     */
    fun nextScreen(screen: Activity, millis: Long, until: () -> Boolean = { false }): Intent? {
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + millis
        while (next == null && !until() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            next = shadowOf(screen).nextStartedActivity?.takeIf { it.component != null }
        }
        return next
    }

    /** [mobile]'s landing home, as the launcher opens it once the user logged in ([logIn]): splash, master screen, home. */
    fun landingHome(backend: StandInBackend, mobile: String): DCLandingHomeScreen {
        logIn(backend, mobile)
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(DCSplashActivity::class.java, Intent(Intent.ACTION_MAIN).setClassName(app, DCSplashActivity::class.java.name)).setup().get()
        val master = Robolectric.buildActivity(DCMasterScreen::class.java, nextScreen(splash, 20_000)).setup().get()
        return Robolectric.buildActivity(DCLandingHomeScreen::class.java, nextScreen(master, 20_000)).setup().get()
    }

    /** Lays [view] (a screen's or a dialog's decor view, or a list) out on a phone's screen (1080 x 1920 px). */
    fun lay(view: View) = view.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /** Taps what shows [text] in [root] (a screen's decor view, or a list), laid out on a phone's screen, once it shows: the nearest view around it that takes a click. */
    fun tap(root: View, text: String) {
        fun find(view: View): View? = when {
            view.visibility != View.VISIBLE -> null
            view is TextView && view.text?.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view: View? = null
        LegacyStandIn.await {
            lay(root)
            view = find(root)
            view != null
        }
        var target = view
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        (target ?: throw AssertionError("\"$text\" takes no click")).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** A finger's tap at the centre of [view], dispatched to its [screen]'s window, laid out on a phone's screen, as a touch would be. */
    fun tap(screen: Activity, view: View) = tap(screen.window, view)

    /** A finger's tap at the centre of [view], dispatched to its [window] (a screen's or a dialog's), laid out on a phone's screen. */
    fun tap(window: Window, view: View) {
        val decor = lay(window.decorView)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        ShadowLooper.idleMainLooper()
    }

    /** A finger's slow drag (too slow to fling) at [x] (the middle unless given) of [window] (a screen's or a dialog's), laid out on a phone's screen, from [fromY] to [toY]. */
    fun drag(window: Window, fromY: Float, toY: Float, x: Float = 540f) {
        val decor = lay(window.decorView)
        val at = { action: Int, i: Int -> MotionEvent.obtain(0, i * 2000L, action, x, fromY + (toY - fromY) * i / 10, 0) }
        decor.dispatchTouchEvent(at(MotionEvent.ACTION_DOWN, 0))
        (1..10).forEach { decor.dispatchTouchEvent(at(MotionEvent.ACTION_MOVE, it)) }
        decor.dispatchTouchEvent(at(MotionEvent.ACTION_UP, 10))
        ShadowLooper.idleMainLooper()
    }

    private fun post(backend: StandInBackend, path: String, form: String): JSONObject {
        val c = URL(backend.baseUrl + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(form.toByteArray()) }
        return JSONObject(c.inputStream.readBytes().decodeToString())
    }
}

/**
 * A test class of [LegacyStandIn.SANDBOX] that starts the manifest's Application: Android's VM name from before its first
 * application until each test begins ([StartProgram.vmNamedAsOnADevice]).
 */
abstract class AnswersOnTheMainThread {
    companion object {
        @BeforeClass
        @JvmStatic
        fun answersOnTheMainThread() = StartProgram.vmNamedAsOnADevice()
    }

    @Before
    fun vmNameBack() = StartProgram.vmNameBack()
}

/**
 * A test class on the backend stand-in at the address the app's base-URL strings name, the device online: at its end the
 * landing home it opened ([home]) is left and the stand-in stopped.
 */
abstract class OnTheStandIn : AnswersOnTheMainThread() {
    protected lateinit var backend: StandInBackend
    protected var home: DCLandingHomeScreen? = null

    @Before
    fun startTheStandIn() {
        DCGlobalDataHolder.appConfigApiHitCount = 0
        backend = StandInBackend.start(8787)
        LegacyStandIn.online(RuntimeEnvironment.getApplication())
    }

    @After
    fun leaveTheStandIn() {
        StartProgram.leaveHome(home)
        stopKoin()
        backend.stop()
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = [LegacyStandIn.SANDBOX])
class StartScreen : AnswersOnTheMainThread() {
    @Test
    fun start() {
        // The app's backend stand-in, on the address the app's base-URL strings name.
        val backend = StandInBackend.start(8787)
        try {
            // The device is online on an ordinary link: the app asks the active network for its internet capability and bandwidth.
            LegacyStandIn.online(RuntimeEnvironment.getApplication())
            // The process starts with the manifest's startup provider (ProcessLifecycleOwner: whether a screen is in front).
            StartProgram.startupProvider()
            // A new user: the splash sends them to the language screen.
            follow()
            // The same device once a registered user has logged in: the splash opens the landing home.
            StartProgram.logIn(backend, "9876500001")
            val root = follow().window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Saved target/start.png")
        } finally {
            backend.stop()
        }
    }

    /** Starts the launcher and follows the screens it opens by itself; prints each and the last one's texts. */
    private fun follow(): Activity {
        var intent: Intent? = Intent(Intent.ACTION_MAIN).setClassName("com.quarero.mobile.renletec", StartProgram.launcher)
        var activity: Activity? = null
        var hops = 0
        while (intent != null && hops++ < 5) {
            val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(type, intent).setup().get()
            println("Screen: ${type.name}")
            // The screens' answers come over the network; each gets a few seconds to open the next screen.
            intent = StartProgram.nextScreen(activity, 5_000)
        }
        texts(activity!!.window.decorView).forEach { println("  $it") }
        return activity
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
