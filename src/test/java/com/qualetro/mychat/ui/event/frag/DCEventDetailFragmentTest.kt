package com.qualetro.mychat.ui.event.frag

import backend.ScreensBackend
import backend.ScreensBackend.Speaker
import android.view.View
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.DCUpcomingEventFragment
import com.qualetro.mychat.ui.docktalk.model.DCSpeakerBModel
import com.qualetro.mychat.ui.event.DCEventActivity
import com.qualetro.mychat.ui.event.DCEventCeritificateHistory
import com.qualetro.mychat.ui.event.model.DCEventDataAttendanceBModel
import com.qualetro.mychat.ui.event.onlineEventModel.OnlineEventListModel
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An event's detail (DCEventActivity with DCEventDetailFragment) opened from an "event" target, as a card or push opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCEventDetailFragmentTest : AnswersOnTheMainThread() {

    private val net = LegacyStandIn()

    @After
    fun tearDown() {
        net.stop()
        stopKoin()
        // The event screen's frame is the app's one registration of its type until the screen ends.
        host.pause().stop().destroy()
    }

    private lateinit var host: ActivityController<DCEventActivity>

    private fun detail(event: ScreensBackend.Event): DCEventDetailFragment {
        DCNavigateTo.targetScreen(net.activity, "event", event.id)
        host = Robolectric.buildActivity(DCEventActivity::class.java, shadowOf(net.activity).nextStartedActivity).setup()
        val detail = host.get().supportFragmentManager.fragments.filterIsInstance<DCEventDetailFragment>().single()
        net.await { detail.viewModel.mName == event.name }
        return detail
    }

    @Test
    fun anEventTargetOpensItsDetailWithItsSpeakers() {
        val detail = detail(net.backend.screens.addEvent("Cardiology summit", Speaker("Dr. A", "Speaker"), Speaker("Dr. B", "Chair")))
        // The detail is read to its end (dates, days, related items): its speakers are filled last.
        assertEquals(listOf("Dr. A", "Dr. B"), detail.viewModel.mSpeakerArray!!.map { (it as DCSpeakerBModel).name })
    }

    /** The online events' upcoming tab: an event's view-details button opens its detail (DCEventDetailNewFragment), which shows the event. */
    @Test
    fun anUpcomingEventsViewDetailsOpensItsDetail() {
        val now = System.currentTimeMillis() / 1000
        net.backend.screens.addEvent("Diabetes update").apply { startsAt = now + 86_400; endsAt = now + 2 * 86_400 }
        DCNavigateTo.targetScreen(net.activity, "intent_event_home_new")
        host = Robolectric.buildActivity(DCEventActivity::class.java, shadowOf(net.activity).nextStartedActivity).setup()
        net.await { host.get().supportFragmentManager.fragments.any { it is DCNewEventHomeFragment } }
        val home = host.get().supportFragmentManager.fragments.filterIsInstance<DCNewEventHomeFragment>().single()
        net.await { home.childFragmentManager.fragments.any { it is DCUpcomingEventFragment } }
        val upcoming = home.childFragmentManager.fragments.filterIsInstance<DCUpcomingEventFragment>().first()
        net.await { upcoming.viewModel?.dataList.orEmpty().isNotEmpty() }
        val list = upcoming.binding.recylerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnViewDetail).performClick()
        host.newIntent(shadowOf(ApplicationLifecycleManager.mActivity).nextStartedActivity)
        net.await { host.get().supportFragmentManager.fragments.any { it is DCEventDetailNewFragment } }
        val detail = host.get().supportFragmentManager.fragments.filterIsInstance<DCEventDetailNewFragment>().single()
        net.await { detail.viewModel.mData is OnlineEventListModel }
        assertEquals("Diabetes update", (detail.viewModel.mData as OnlineEventListModel).eventName)
    }

    /**
     * The detail's certificate button lists the sessions I attended to their end (punched in and out), not the others, in
     * an event screen of its own over the detail.
     */
    @Test
    fun theCertificatesAreTheSessionsAttendedToTheirEnd() {
        val event = net.backend.screens.addEvent("Cardiology summit")
        val me = net.user.customId
        net.backend.screens.addSession(event, "Heart failure", "HF1", 0).punches.addAll(listOf(Triple(me, 1, 10L), Triple(me, 2, 20L)))
        net.backend.screens.addSession(event, "Arrhythmia", "AR1", 0).punches.add(Triple(me, 1, 30L))
        val detail = detail(event)
        detail.binding.viewCertificate.performClick()
        // The app opens it from its current screen (ApplicationLifecycleManager.mActivity, the stand-in's start screen here).
        val over = net.opened(Robolectric.buildActivity(DCEventActivity::class.java, shadowOf(net.activity).nextStartedActivity)).setup().get()
        net.await { over.supportFragmentManager.fragments.any { it is DCEventCeritificateHistory } }
        val list = over.supportFragmentManager.fragments.filterIsInstance<DCEventCeritificateHistory>().single()
        net.await { !list.viewModel.arrayList.isNullOrEmpty() }
        val certified = list.viewModel.arrayList!!.map { it as DCEventDataAttendanceBModel }.single().sessionList!!
        assertEquals(listOf("Heart failure"), certified.map { it.programName })
    }
}
