package com.qualetro.mychat.ui.event

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.StandInBackend
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.calender.fragment.DcNewCalenderFragment
import com.qualetro.mychat.ui.calender.fragment.DcNewCalenderSubListFragment
import com.qualetro.mychat.ui.calender.model.CalenderEventModel
import com.qualetro.mychat.ui.calender.model.EventDateModel
import com.qualetro.mychat.ui.event.frag.DCEventDetailFragment
import com.qualetro.mychat.ui.event.frag.DCNewEventHomeFragment
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.DCUpcomingEventFragment
import com.qualetro.mychat.ui.event.model.DCEventBModel
import com.qualetro.mychat.ui.event.onlineEventModel.OnlineEventListModel
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import com.quarero.mobile.renletec.StartProgram
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import src.dcapputils.utilities.DCGlobalDataHolder
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId

/** The event home, opened from an event link: its first tab lists the events not yet begun. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCEventHomeFragmentTest : AnswersOnTheMainThread() {

    private val legacy = lazy { LegacyStandIn() }
    private val net by legacy
    private lateinit var host: ActivityController<DCEventActivity>
    /** The stand-in on the app's own address and the landing home, for the test that starts from the launcher. */
    private var backend: StandInBackend? = null
    private var landing: DCLandingHomeScreen? = null

    @After
    fun tearDown() {
        StartProgram.leaveHome(landing)
        backend?.stop()
        if (legacy.isInitialized()) net.stop()
        stopKoin()
        host.pause().stop().destroy()
    }

    /**
     * From the landing home's Explore, Events opens the event home, whose upcoming tab lists an event not yet begun; its
     * card's view-details button opens its detail (DCEventDetailFragment), which shows the event, not its error, and no field that reads null.
     */
    @Test
    fun exploresEventsListsTheEventAndOpensItsDetail() {
        DCGlobalDataHolder.appConfigApiHitCount = 0
        val backend = StandInBackend.start(8787).also { backend = it }
        LegacyStandIn.online(RuntimeEnvironment.getApplication())
        val now = System.currentTimeMillis() / 1000
        backend.screens.addEvent("Diabetes update").apply { startsAt = now + 86_400; endsAt = now + 2 * 86_400 }
        val home = StartProgram.landingHome(backend, "9876500002").also { landing = it }
        StartProgram.tap(home.window.decorView, "Explore")
        StartProgram.tap(home.window.decorView, "Events")
        host = Robolectric.buildActivity(DCEventActivity::class.java, StartProgram.nextScreen(home, 20_000)).setup()
        val screen = host.get().window.decorView
        LegacyStandIn.await { "Diabetes update" in texts(screen.lay()) && screen.findViewById<View>(R.id.btnViewDetail) != null }
        screen.findViewById<View>(R.id.btnViewDetail).performClick()
        val over = Robolectric.buildActivity(DCEventActivity::class.java, StartProgram.nextScreen(host.get(), 5_000)).setup()
        try {
            var shown = emptyList<String>()
            LegacyStandIn.await {
                val detail = over.get().supportFragmentManager.fragments.filterIsInstance<DCEventDetailFragment>().singleOrNull()
                shown = detail?.view?.lay()?.let(::texts).orEmpty()
                "Diabetes update" in shown && detail?.viewModel?.getState()?.value?.state == 3
            }
            assertTrue(shown.toString(), "Retry" !in shown && "null" !in shown)
        } finally {
            over.pause().stop().destroy()
        }
    }

    private fun <T : View> T.lay() = apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }

    /** The texts shown in [v]. */
    private fun texts(v: View): List<String> = if (!v.isShown) emptyList() else (v as? TextView)?.let { listOf(it.text.toString()) }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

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

    /** The calendar, from the online events' home: it marks the days with events, lists those from today on, and a picked day's alone. */
    @Test
    fun theCalendarListsThePickedDaysEvents() {
        val today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond()
        net.backend.screens.addEvent("Cardiology summit").apply { startsAt = today + 3_600; endsAt = today + 7_200 }
        net.backend.screens.addEvent("Diabetes update").apply { startsAt = today + 40 * 86_400; endsAt = startsAt + 3_600 }
        DCNavigateTo.targetScreen(net.activity, "intent_event_home_new")
        host = Robolectric.buildActivity(DCEventActivity::class.java, shadowOf(net.activity).nextStartedActivity).setup()
        net.await { host.get().supportFragmentManager.fragments.any { it is DCNewEventHomeFragment } }
        host.get().supportFragmentManager.fragments.filterIsInstance<DCNewEventHomeFragment>().single().viewModel.eventCalendarClick()
        // The calendar opens over the home as an event screen of its own.
        val over = net.opened(Robolectric.buildActivity(DCEventActivity::class.java, shadowOf(ApplicationLifecycleManager.mActivity).nextStartedActivity)).setup().get()
        net.await { over.supportFragmentManager.fragments.any { it is DcNewCalenderFragment } }
        val calendar = over.supportFragmentManager.fragments.filterIsInstance<DcNewCalenderFragment>().single()
        fun listed(): List<String> {
            val all = calendar.childFragmentManager.fragments.filterIsInstance<DcNewCalenderSubListFragment>().firstOrNull()
            return all?.vieModel?.listEvents.orEmpty().mapNotNull { ((it as EventDateModel).data as? CalenderEventModel)?.title }
        }
        // The screen loads its first tab 100 ms after the tabs are built.
        net.await { calendar.adapter != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        net.await { listed().size == 2 }
        assertEquals(listOf("Cardiology summit", "Diabetes update"), listed())
        fun views(group: ViewGroup): List<View> = (0 until group.childCount).flatMap { i -> group.getChildAt(i).let { if (it is ViewGroup) views(it) else listOf(it) } }
        val todayCell = views(calendar.binding!!.calenderPicker).filterIsInstance<TextView>().first { it.text == LocalDate.now().dayOfMonth.toString() }
        // The day with an event carries the event's mark.
        assertEquals(Color.parseColor("#2E7D32"), shadowOf(todayCell.background as GradientDrawable).strokeColor)
        todayCell.performClick()
        net.await { listed() == listOf("Cardiology summit") }
        assertEquals(listOf("Cardiology summit"), listed())
    }
}
