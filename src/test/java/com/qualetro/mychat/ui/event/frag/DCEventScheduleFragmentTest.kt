package com.qualetro.mychat.ui.event.frag

import androidx.lifecycle.ViewModelProvider
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.event.DCEventActivity
import com.qualetro.mychat.ui.event.onlineEventModel.Session
import com.qualetro.mychat.ui.event.viewmodel.DCEventScheduleVM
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

/** An event's schedule (its itinerary), opened as its detail's itinerary card opens it: its days, and a day's sessions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCEventScheduleFragmentTest : AnswersOnTheMainThread() {

    private val net = LegacyStandIn()
    private lateinit var host: ActivityController<DCEventActivity>

    @After
    fun tearDown() {
        net.stop()
        stopKoin()
        host.pause().stop().destroy()
    }

    @Test
    fun pickingADayListsItsSessions() {
        val schedule = openSchedule()
        val days = days(schedule)
        schedule.onDayItemClick(days.programList!![1])
        net.await { days.sessionList.orEmpty().size == 1 }
        assertEquals("Arrhythmia", (days.sessionList!!.single() as Session).displayName)
    }

    @Test
    fun theScheduleTurnedShowsItOnceWithItsDays() {
        openSchedule()
        // Turned, the screen holds its one schedule, the restored one, which keeps its days.
        host.recreate()
        assertEquals(2, days(schedule()).programList.orEmpty().size)
    }

    /** The schedule of an event with a session on each of two days, opened as the itinerary card opens it, once it lists the days. */
    private fun openSchedule(): DCEventScheduleFragment {
        val event = net.backend.screens.addEvent("Cardiology summit")
        net.backend.screens.addSession(event, "Heart failure", "HF1", 3_600)
        net.backend.screens.addSession(event, "Arrhythmia", "AR1", 2 * 86_400 + 3_600)
        DCNavigateTo.screen(net.activity, "intent_event_schedule_detail", null, null, event.id, 0, null, true)
        host = Robolectric.buildActivity(DCEventActivity::class.java, shadowOf(net.activity).nextStartedActivity).setup()
        net.await { host.get().supportFragmentManager.fragments.any { it is DCEventScheduleFragment } }
        val schedule = schedule()
        net.await { days(schedule).programList.orEmpty().size == 2 }
        return schedule
    }

    private fun schedule() = host.get().supportFragmentManager.fragments.filterIsInstance<DCEventScheduleFragment>().single()

    private fun days(schedule: DCEventScheduleFragment) = ViewModelProvider(schedule)[DCEventScheduleVM::class.java]
}
