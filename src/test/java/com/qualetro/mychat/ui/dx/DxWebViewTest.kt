package com.qualetro.mychat.ui.dx

import android.content.Intent
import android.webkit.WebView
import backend.StandInBackend
import com.qualetro.mychat.DCSplashActivity
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.master.DCMasterScreen
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import com.quarero.mobile.renletec.StartProgram
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import src.dcapputils.utilities.DCGlobalDataHolder
import java.net.HttpURLConnection
import java.net.URL

/** The master list's DX tab: the landing home shows its web app, whose page asks the bridge for the session and to share. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DxWebViewTest : AnswersOnTheMainThread() {
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        DCGlobalDataHolder.appConfigApiHitCount = 0
        backend = StandInBackend.start(8787)
        LegacyStandIn.online(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    @Test
    fun theDxTabShowsItsWebAppWhichGetsTheSessionAndSharesThroughTheBridge() {
        // The bar holds five tabs: DX takes the last one's place.
        backend.explore.bottomBar[backend.explore.bottomBar.lastIndex] = "dx" to "DX"
        backend.explore.targetUrls["dx"] = "${backend.baseUrl}/dx/"
        StartProgram.logIn(backend, "9876500002")
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(DCSplashActivity::class.java, Intent().setClassName(app, DCSplashActivity::class.java.name)).setup().get()
        val master = Robolectric.buildActivity(DCMasterScreen::class.java, StartProgram.nextScreen(splash, 20_000)).setup().get()
        val home = Robolectric.buildActivity(DCLandingHomeScreen::class.java, StartProgram.nextScreen(master, 20_000)).setup().get()

        home.viewModel.onNewIntent("dx")
        val dx = home.viewModel.mCurrentFragment as DxWebViewFragment
        LegacyStandIn.await { dx.view != null }
        val web = shadowOf(dx.requireView().findViewById<WebView>(R.id.dxWebView))
        assertEquals("${backend.baseUrl}/dx/", web.lastLoadedUrl)

        val bridge = web.getJavascriptInterface(DxConstants.DX_ANDROID_BRIDGE_INTERFACE) as DxJavaScriptInterface
        bridge.requestDataFromAndroid("""{"method":"GET","identifier":"TOKEN"}""")
        LegacyStandIn.await { web.lastEvaluatedJavascript.orEmpty().startsWith("receiveEventFromMobileApp") }
        // The page gets the user's session: the backend takes its access token as the user's.
        val token = Regex("\"at\": \"([^\"]+)\"").find(web.lastEvaluatedJavascript)!!.groupValues[1]
        val call = URL("${backend.baseUrl}/api/v2/user-stories/template/").openConnection() as HttpURLConnection
        call.setRequestProperty("Authorization", "Bearer $token")
        assertEquals(200, call.responseCode)

        bridge.requestDataFromAndroid("""{"method":"POST","identifier":"SHARE_CLICK","body":{"title":"DX","content":"A card","share_link":"https://dx.test/c/1"}}""")
        var shared: Intent? = null
        LegacyStandIn.await { shadowOf(home).nextStartedActivity?.also { shared = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, shared?.action)
        assertEquals("A card\n\nhttps://dx.test/c/1", shared!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }
}
