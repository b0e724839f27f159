package com.qualetro.mychat.ui.survey.repository

import android.app.Application
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.survey.model.DcSurveyBModel
import com.qualetro.mychat.ui.webview.DcWebViewFullScreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Surveys: the list (DcSurveyRepo) tells open ones from finished ones with their points; one opens by its id (DCNavigateTo). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DcSurveyRepoTest {

    private val net = LegacyStandIn()

    @After
    fun tearDown() = net.stop()

    @Test
    fun theListShowsResultsAndASurveyOpensByItsId() {
        val open = net.backend.people.addSurvey("Antibiotic use", 5)
        net.backend.people.addSurvey("Sleep habits", 3).finishedBy[net.user.customId] = 20
        var surveys: List<*>? = null
        DcSurveyRepo().getSurveyList(pageOffset = 1, listener = object : OnGlobalCallWithOffsetListener {
            override fun onSuccess(value: Any, offset: Int, offSetResponse: String?) { surveys = value as List<*> }
            override fun onError(value: Any, offset: Int) { surveys = emptyList<Any>() }
        })
        net.await { surveys != null }
        assertEquals(listOf("Antibiotic use" to "pending", "Sleep habits" to "completed"),
            surveys!!.map { (it as DcSurveyBModel).title to it.remark })
        assertEquals("20", (surveys!![1] as DcSurveyBModel).point)

        var detail: DcSurveyBModel? = null
        DCNavigateTo.callSurveyDetailApi(net.activity, open.id.toString(), object : OnGlobalCallListener {
            override fun onSuccess(value: Any) { detail = value as DcSurveyBModel }
            override fun onError(value: Any) {}
        })
        net.await { detail != null }
        assertEquals((surveys!![0] as DcSurveyBModel).safeurl, detail!!.safeurl)
        // The survey's page opens in the app's web view.
        assertEquals("intent_dfs_listing_webview", shadowOf(net.activity).nextStartedActivity.getStringExtra("deepLinkData"))
        assertEquals(detail!!.safeurl, DcWebViewFullScreenActivity.data)
    }
}
