package com.qualetro.mychat.ui.event

import backend.ScreensBackend.Speaker
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.event.frag.DCEventSpeakerListingFragment
import com.qualetro.mychat.ui.event.onlineEventModel.SpeakerModel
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

/** An event's speaker list (DCEventActivity with DCEventSpeakerListingFragment) opened by the event's id, as its detail opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCEventSpeakerListTest : AnswersOnTheMainThread() {

    private val net = LegacyStandIn()

    @After
    fun tearDown() {
        net.stop()
        stopKoin()
    }

    @Test
    fun theEventsSpeakersAreListed() {
        val event = net.backend.screens.addEvent("Cardiology summit", Speaker("Dr. A", "Speaker"), Speaker("Dr. B", "Chair"))
        DCNavigateTo.screen(net.activity, "intent_event_speaker_list", productId = event.id)
        val screen = Robolectric.buildActivity(DCEventActivity::class.java, shadowOf(net.activity).nextStartedActivity).setup()
        val list = screen.get().supportFragmentManager.fragments.filterIsInstance<DCEventSpeakerListingFragment>().single()
        net.await { list.adapter.itemCount > 0 }
        assertEquals(listOf("Dr. A", "Dr. B"), list.viewModel!!.speakerList!!.map { (it as SpeakerModel).name })
        assertEquals(2, list.adapter.itemCount)
        // Ended, the screen gives up its frame (the app's one registration of the event screen's type).
        screen.pause().stop().destroy()
    }
}
