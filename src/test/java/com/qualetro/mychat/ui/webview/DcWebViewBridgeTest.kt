package com.qualetro.mychat.ui.webview

import android.webkit.WebView
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.share.DcShareBottomSheet
import com.qualetro.mychat.ui.survey.listener.DfsJavaScriptInterface
import com.qualetro.mychat.ui.webview.viewmodel.DcWebViewVM
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import src.dcapputils.utilities.DCGlobalCallBack

/** The in-app web view (the survey listing's page): the page asks the bridge for the session, shares, and goes back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DcWebViewBridgeTest : AnswersOnTheMainThread() {
    private val net = LegacyStandIn()


    @After
    fun tearDown() {
        DCGlobalCallBack.registerNetworkCallBack = null
        net.stop()
        stopKoin()
    }

    @Test
    fun thePageGetsTheSessionSharesAndGoesBackThroughTheBridge() {
        val page = "${net.backend.baseUrl}/surveys/"
        DCNavigateTo.screen(net.activity, "intent_dfs_listing_webview", page)
        val host = Robolectric.buildActivity(DcWebViewFullScreenActivity::class.java, shadowOf(net.activity).nextStartedActivity).setup().get()
        LegacyStandIn.await { host.findViewById<WebView>(R.id.webView) != null }
        val web = shadowOf(host.findViewById<WebView>(R.id.webView))
        assertEquals(page, web.lastLoadedUrl)
        val bridge = web.getJavascriptInterface(DcWebViewVM.JS_INTERFACE_NAME) as DfsJavaScriptInterface

        bridge.receiveDataFromAndroid("""{"method":"GET","params":"TOKEN","body":null}""")
        LegacyStandIn.await { web.lastEvaluatedJavascript.orEmpty().contains("params: 'TOKEN'") }
        assertTrue(web.lastEvaluatedJavascript.contains("userAuthKey: '${net.user.authKey}'"))

        bridge.receiveDataFromAndroid("""{"method":"POST","params":"SHARE_CLICK","body":{"email_title":"Survey","email_content":"Take it",
            "other_content":"Take it: https://s.test/1","share_link":"https://s.test/1"}}""")
        LegacyStandIn.await { host.supportFragmentManager.fragments.any { it is DcShareBottomSheet } }

        bridge.receiveDataFromAndroid("""{"method":"POST","params":"SURVEY_LISTING_BACK","body":null}""")
        LegacyStandIn.await { host.isFinishing }
        assertTrue(host.isFinishing)
    }
}
