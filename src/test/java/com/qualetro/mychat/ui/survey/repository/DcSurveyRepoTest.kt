package com.qualetro.mychat.ui.survey.repository

import android.webkit.WebView
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.clinical_resources.DCTabItemListFragment
import com.qualetro.mychat.ui.cme.fragment.DCTabListFragment
import com.qualetro.mychat.ui.survey.DcSurveyFullScreenActivity
import com.qualetro.mychat.ui.survey.model.DcSurveyBModel
import com.qualetro.mychat.ui.webview.DcWebViewFullScreenActivity
import com.qualetro.service.DCLocale
import com.quarero.mobile.renletec.OnTheStandIn
import com.quarero.mobile.renletec.QuareroApp
import com.quarero.mobile.renletec.StartProgram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL

/**
 * Surveys from the landing home: explore's survey item lists them (DcSurveyRepo), open ones with their button, finished
 * ones with their points; an open one's button loads its page in the app's web view, and so do a tap on its row
 * (DCNavigateTo's survey target) and its id (a link's). Answering happens inside that page, which Robolectric's web view
 * does not run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DcSurveyRepoTest : OnTheStandIn() {
    @Test
    fun fromExploreTheListShowsResultsAndAnOpenSurveysPageLoads() {
        val open = backend.people.addSurvey("Antibiotic use", 5)
        val finished = backend.people.addSurvey("Sleep habits", 3)
        val home = StartProgram.landingHome(backend, "9876500002").also { home = it }
        finished.finishedBy[backend.user("9876500002")!!.customId] = 20
        StartProgram.tap(home.window.decorView, "Explore")
        StartProgram.tap(home.window.decorView, "Surveys")

        val list = Robolectric.buildActivity(DcSurveyFullScreenActivity::class.java, StartProgram.nextScreen(home, 20_000)).setup().get()
        // The first tab lists every survey: the open one with its button (which takes the tap), the finished one with its points.
        val tabs = { list.supportFragmentManager.fragments.filterIsInstance<DCTabListFragment>().single().childFragmentManager.fragments.filterIsInstance<DCTabItemListFragment>() }
        LegacyStandIn.await { tabs().isNotEmpty() }
        val rows = tabs().first()
        StartProgram.tap(rows.binding.recylerView, DCLocale.getInstance().getK634())
        assertEquals(listOf("Antibiotic use" to "not_attempted", "Sleep habits" to "completed"),
            rows.adapter!!.arrayList!!.map { (it as DcSurveyBModel).title to it.remark })
        assertEquals("20", (rows.adapter!!.arrayList!![1] as DcSurveyBModel).point)
        val page = StartProgram.nextScreen(list, 20_000)
        assertEquals("intent_dfs_listing_webview", page?.getStringExtra("deepLinkData"))
        val web = Robolectric.buildActivity(DcWebViewFullScreenActivity::class.java, page).setup().get()
        // Its web view loads the page the survey names, which the stand-in serves.
        LegacyStandIn.await { shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl != null }
        val loaded = shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertTrue(URL(loaded).readText().contains("<h1>Antibiotic use</h1>"))

        // A survey opened by its id (a link's) loads the same page.
        DCNavigateTo.callSurveyDetailApi(web, open.id.toString(), null)
        val byId = StartProgram.nextScreen(web, 20_000)
        assertEquals("intent_dfs_listing_webview", byId?.getStringExtra("deepLinkData"))
        assertEquals(loaded, DcWebViewFullScreenActivity.data)

        // A tap on its row opens the page in the survey's web view too.
        StartProgram.tap(rows.binding.recylerView, "Antibiotic use")
        val byRow = StartProgram.nextScreen(web, 20_000)
        assertEquals("intent_survey_webview_deeplink", byRow?.getStringExtra("deepLinkData"))
        val rowWeb = Robolectric.buildActivity(DcWebViewFullScreenActivity::class.java, byRow).setup().get()
        LegacyStandIn.await { shadowOf(rowWeb.findViewById<WebView>(R.id.webView)).lastLoadedUrl == loaded }
    }
}
