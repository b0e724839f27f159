package com.qualetro.mychat.ui.event.viewmodel

import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.event.DCEventActivity
import com.qualetro.mychat.ui.event.onlineEventModel.MappedProduct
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** A session's card of what is mapped to it, opened as a session's detail opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCEventAllSessionFragmentTest : AnswersOnTheMainThread() {

    private val net = LegacyStandIn()
    private lateinit var host: ActivityController<DCEventActivity>

    @After
    fun tearDown() {
        net.stop()
        stopKoin()
        host.pause().stop().destroy()
    }

    @Test
    fun theSessionCardListsWhatIsMappedToIt() {
        val session = net.backend.screens.addSession(net.backend.screens.addEvent("Cardiology summit"), "Heart failure", "HF1", 0)
        session.mapped.addAll(listOf(27 to "Heart failure webinar", 31 to "Heart failure case"))
        DCNavigateTo.screen(net.activity, "intent_all_session_card", null, null, session.programId, 0, null, true)
        host = Robolectric.buildActivity(DCEventActivity::class.java, shadowOf(net.activity).nextStartedActivity).setup()
        net.await { host.get().supportFragmentManager.fragments.any { it is DCEventAllSessionFragment } }
        val card = host.get().supportFragmentManager.fragments.filterIsInstance<DCEventAllSessionFragment>().single()
        net.await { card.viewModel?.mappedProductList.orEmpty().isNotEmpty() }
        assertEquals(listOf("Heart failure webinar", "Heart failure case"), card.viewModel!!.mappedProductList!!.map { (it as MappedProduct).title })
    }
}
