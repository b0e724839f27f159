package com.qualetro.mychat.ui.survey.fragment

import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.survey.DcSurveyFullScreenActivity
import com.qualetro.mychat.ui.webview.model.DcWebActionBModel
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A finished survey's page ends (survey_end): the result screen shows its thank-you text and the surveys still open. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DcSurveyResultFragmentTest : AnswersOnTheMainThread() {

    private val net = LegacyStandIn()

    @After
    fun tearDown() {
        net.stop()
        stopKoin()
    }

    @Test
    fun theResultShowsItsTextAndTheOpenSurveys() {
        net.backend.people.addSurvey("Antibiotic use", 5)
        val end = DcWebActionBModel().apply { action = "survey_end"; responseTitle = "Thank you for your answers" }
        DCNavigateTo.screen(net.activity, "intent_survey_result", end)
        val host = Robolectric.buildActivity(DcSurveyFullScreenActivity::class.java, shadowOf(net.activity).nextStartedActivity).setup().get()
        val result = host.supportFragmentManager.fragments.filterIsInstance<DcSurveyResultFragment>().single()
        net.await { result.adapter!!.itemCount > 0 }
        assertEquals("Thank you for your answers", result.binding!!.txtTitle.text.toString())
        assertEquals(1, result.adapter!!.itemCount)
    }
}
