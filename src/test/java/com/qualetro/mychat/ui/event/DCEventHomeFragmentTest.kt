package com.qualetro.mychat.ui.event

import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.event.frag.DCNewEventHomeFragment
import com.qualetro.mychat.ui.DCUpcomingEventFragment
import com.qualetro.mychat.ui.event.model.DCEventBModel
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The event home, opened from an event link: its first tab lists the events not yet begun. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCEventHomeFragmentTest : AnswersOnTheMainThread() {

    private val net = LegacyStandIn()
    private lateinit var host: ActivityController<DCEventActivity>

    @After
    fun tearDown() {
        net.stop()
        stopKoin()
        host.pause().stop().destroy()
    }

    @Test
    fun theUpcomingTabListsTheEventsNotYetBegun() {
        val now = System.currentTimeMillis() / 1000
        net.backend.screens.addEvent("Cardiology summit").apply { endsAt = 3_600 }
        net.backend.screens.addEvent("Diabetes update").apply { startsAt = now + 86_400; endsAt = now + 2 * 86_400 }
        DCNavigateTo.targetScreen(net.activity, "intent_event_home")
        host = Robolectric.buildActivity(DCEventActivity::class.java, shadowOf(net.activity).nextStartedActivity).setup()
        net.await { host.get().supportFragmentManager.fragments.any { it is DCEventHomeFragment } }
        val home = host.get().supportFragmentManager.fragments.filterIsInstance<DCEventHomeFragment>().single()
        net.await { home.childFragmentManager.fragments.any { it is DCEventTabItemFragment } }
        val upcoming = home.childFragmentManager.fragments.filterIsInstance<DCEventTabItemFragment>().single()
        net.await { upcoming.viewModel?.dataList.orEmpty().isNotEmpty() }
        assertEquals(listOf("Diabetes update"), upcoming.viewModel!!.dataList!!.map { (it as DCEventBModel).eventName })
    }

    /** The online events' home: its first tab, the events not yet begun, its second the events I attend. */
    @Test
    fun theNewHomeListsTheUpcomingEvents() {
        val now = System.currentTimeMillis() / 1000
        net.backend.screens.addEvent("Cardiology summit").apply { endsAt = 3_600 }
        net.backend.screens.addEvent("Diabetes update").apply { startsAt = now + 86_400; endsAt = now + 2 * 86_400 }
        DCNavigateTo.targetScreen(net.activity, "intent_event_home_new")
        host = Robolectric.buildActivity(DCEventActivity::class.java, shadowOf(net.activity).nextStartedActivity).setup()
        net.await { host.get().supportFragmentManager.fragments.any { it is DCNewEventHomeFragment } }
        val home = host.get().supportFragmentManager.fragments.filterIsInstance<DCNewEventHomeFragment>().single()
        net.await { home.childFragmentManager.fragments.any { it is DCUpcomingEventFragment } }
        val upcoming = home.childFragmentManager.fragments.filterIsInstance<DCUpcomingEventFragment>().first()
        net.await { upcoming.viewModel?.dataList.orEmpty().isNotEmpty() }
        assertEquals(listOf("Diabetes update"), upcoming.viewModel!!.dataList.map { (it as OnlineEventListModel).eventName })
    }
}
