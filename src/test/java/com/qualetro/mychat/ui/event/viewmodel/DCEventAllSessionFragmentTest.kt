package com.qualetro.mychat.ui.event.viewmodel

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import backend.StandInBackend
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcRvUpcomingAdapterBinding
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.DCUpcomingEventFragment
import com.qualetro.mychat.ui.event.DCEventActivity
import com.qualetro.mychat.ui.event.frag.DCEventDetailNewFragment
import com.qualetro.mychat.ui.event.frag.DCEventScheduleFragment
import com.qualetro.mychat.ui.event.frag.DCNewEventHomeFragment
import com.qualetro.mychat.ui.event.onlineEventModel.MappedProduct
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

/** A session's detail, from the events' itinerary, and its card of what is mapped to it, opened as the detail opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCEventAllSessionFragmentTest : AnswersOnTheMainThread() {

    private val legacy = lazy { LegacyStandIn() }
    private val net by legacy
    private var host: ActivityController<DCEventActivity>? = null
    /** The events' home, opened from the landing home's Explore. */
    private var eventHome: ActivityController<DCEventActivity>? = null
    /** The stand-in on the app's own address and the landing home, for the test that starts from the launcher. */
    private var backend: StandInBackend? = null
    private var home: DCLandingHomeScreen? = null

    @After
    fun tearDown() {
        host?.pause()?.stop()?.destroy()
        eventHome?.pause()?.stop()?.destroy()
        StartProgram.leaveHome(home)
        backend?.stop()
        if (legacy.isInitialized()) net.stop()
        stopKoin()
    }

    private fun <T : View> T.lay() = apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }

    /**
     * From the landing home's Explore (its Online events item, the events' home the event tab shows), an upcoming
     * event's itinerary lists its sessions by day; a session tapped there opens its detail, which loads the session and
     * its comments, another doctor's and the user's.
     */
    @Test
    fun aSessionFromTheEventsItineraryShowsItsDetailAndComments() {
        DCGlobalDataHolder.appConfigApiHitCount = 0
        val backend = StandInBackend.start(8787).also { backend = it }
        val app = RuntimeEnvironment.getApplication()
        LegacyStandIn.online(app)
        val now = System.currentTimeMillis() / 1000
        val event = backend.screens.addEvent("Cardiology summit").apply { startsAt = now + 86_400; endsAt = now + 2 * 86_400 }
        // It ends today, so its day of the schedule has begun.
        val session = backend.screens.addSession(event, "Heart failure", "HF1", now / 86_400 * 86_400 + 86_399)
        val home = StartProgram.landingHome(backend, "9876500002").also { home = it }
        session.comments.add(StandInBackend.Comment(1, "c1", StandInBackend.User("9876500009", "U900", "Dr. Rival"), "Loop or thiazide?", now - 60))
        session.comments.add(StandInBackend.Comment(2, "c2", backend.user("9876500002"), "Which diuretic first?", now))
        StartProgram.tap(home.window.decorView, "Explore")
        StartProgram.tap(home.window.decorView, "Online events")
        val list = Robolectric.buildActivity(DCEventActivity::class.java, StartProgram.nextScreen(home, 20_000)).setup().also { eventHome = it }.get()
        val events = list.supportFragmentManager.fragments.filterIsInstance<DCNewEventHomeFragment>().single()
        var row: DcRvUpcomingAdapterBinding? = null
        LegacyStandIn.await {
            val list = events.childFragmentManager.fragments.filterIsInstance<DCUpcomingEventFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recylerView)
            row = list?.lay()?.let { l -> (0 until l.childCount).firstNotNullOfOrNull { DataBindingUtil.getBinding<DcRvUpcomingAdapterBinding>(l.getChildAt(it)) } }
            row != null
        }
        row!!.btnSchedule.performClick()
        val screen = Robolectric.buildActivity(DCEventActivity::class.java, StartProgram.nextScreen(list, 5_000)).setup().also { host = it }
        var sessionButton: View? = null
        LegacyStandIn.await {
            val card = screen.get().supportFragmentManager.fragments.filterIsInstance<DCEventScheduleFragment>().singleOrNull()?.view?.findViewById<RecyclerView>(R.id.rvSessionCard)?.lay()?.getChildAt(0)
            sessionButton = (card as? ViewGroup)?.getChildAt(0)
            card?.let { "Heart failure" in texts(it) } == true
        }
        // The session's button opens its detail, over the itinerary (the event screen is single top).
        sessionButton!!.performClick()
        screen.newIntent(StartProgram.nextScreen(screen.get(), 5_000))
        var shown = emptyList<String>()
        LegacyStandIn.await {
            shown = screen.get().supportFragmentManager.fragments.filterIsInstance<DCEventDetailNewFragment>().singleOrNull()?.view?.lay()?.let(::texts).orEmpty()
            shown.containsAll(listOf("Loop or thiazide?", "Which diuretic first?"))
        }
        assertTrue(shown.toString(), "Heart failure" in shown)
    }

    private fun texts(v: View): List<String> = (v as? TextView)?.let { listOf(it.text.toString()) }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    @Test
    fun theSessionCardListsWhatIsMappedToIt() {
        val session = net.backend.screens.addSession(net.backend.screens.addEvent("Cardiology summit"), "Heart failure", "HF1", 0)
        session.mapped.addAll(listOf(27 to "Heart failure webinar", 31 to "Heart failure case"))
        DCNavigateTo.screen(net.activity, "intent_all_session_card", null, null, session.programId, 0, null, true)
        val host = Robolectric.buildActivity(DCEventActivity::class.java, shadowOf(net.activity).nextStartedActivity).setup().also { host = it }
        net.await { host.get().supportFragmentManager.fragments.any { it is DCEventAllSessionFragment } }
        val card = host.get().supportFragmentManager.fragments.filterIsInstance<DCEventAllSessionFragment>().single()
        net.await { card.viewModel?.mappedProductList.orEmpty().isNotEmpty() }
        assertEquals(listOf("Heart failure webinar", "Heart failure case"), card.viewModel!!.mappedProductList!!.map { (it as MappedProduct).title })
    }
}
