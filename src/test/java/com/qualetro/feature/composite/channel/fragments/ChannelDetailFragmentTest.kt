package com.qualetro.feature.composite.channel.fragments

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.qualetro.atomdesign.component.Toolbar
import com.google.android.material.tabs.TabLayout
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.composite.R
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.channel.DCChannelMainActivity
import com.qualetro.mychat.ui.edetailing.DCEDetailingActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A channel's detail as a therapeutic area's channel (the router's `intent_edetail_channel_detail`) and a channel target open it, with the stand-in behind it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class ChannelDetailFragmentTest : AnswersOnTheMainThread() {
    private val net = LegacyStandIn()

    @After
    fun tearDown() {
        net.stop()
        stopKoin()
    }

    /** Its posts tab lists, as feed cards, the posts the channel made. */
    @Test
    fun itsPostsTabShowsTheChannelsPosts() {
        val channel = net.backend.grandRound.addChannel("Cardiology", listOf("Posts" to "feed"), emptyList())
        net.backend.addPost(null, "Case of the week", "A rare presentation").channel = channel
        net.backend.addPost(null, "Unrelated case", "Elsewhere")
        DCNavigateTo.screen(net.activity, "intent_edetail_channel_detail", channel.id)
        val shown = postsTab(DCEDetailingActivity::class.java)
        net.await { shown("Case of the week") }
        assertTrue(shown("Case of the week") && !shown("Unrelated case"))
    }

    /** A feed card's or an app link's channel target opens the channel's detail with its posts, and its About tab, tapped, shows the channel's about text. */
    @Test
    fun aChannelTargetShowsTheChannel() {
        val channel = net.backend.grandRound.addChannel("Cardiology", listOf("Posts" to "feed", "About" to "about"), listOf("About us" to "Guidelines and case reviews"))
        net.backend.addPost(null, "Case of the week", "A rare presentation").channel = channel
        DCNavigateTo.targetScreen(net.activity, "channel", channel.id)
        val shown = postsTab(DCChannelMainActivity::class.java)
        net.await { shown("Case of the week") }
        val screen = ApplicationLifecycleManager.mActivity!!
        val detail = (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ChannelDetailFragment>().single()
        StartProgram.tap(screen, detail.requireView().findViewById<TabLayout>(R.id.channel_detail_tab_layout).getTabAt(1)!!.view)
        val about = detail.childFragmentManager.fragments.filterIsInstance<ChannelAboutTabFragment>().single().requireView()
        assertEquals("Guidelines and case reviews", about.findViewById<TextView>(R.id.textAbout).text.toString())
    }

    /**
     * A channel not followed, opened from a home feed card's channel row, shows Follow at its toolbar's end, on the screen:
     * once the terms dialog that the page opens by itself is cancelled, a finger on that Follow opens the terms dialog again.
     */
    @Test
    fun aFingerOnTheToolbarsFollowOpensTheTermsDialog() {
        val channel = net.backend.grandRound.addChannel("Cardiology", listOf("Posts" to "feed"), emptyList())
        net.backend.addPost(null, "Case of the week", "A rare presentation").channel = channel
        val home = net.home().get()
        val row = ArrayList<View>().also { net.await { StartProgram.lay(home.window.decorView).findViewsWithText(it, "Cardiology", View.FIND_VIEWS_WITH_TEXT); it.isNotEmpty() } }.first()
        StartProgram.tap(home, row)
        val shown = postsTab(DCChannelMainActivity::class.java)
        net.await { shown("Case of the week") }
        val screen = ApplicationLifecycleManager.mActivity!!
        val opened = ShadowDialog.getLatestDialog()
        StartProgram.tap(opened.window!!, opened.findViewById(R.id.cancel_button))
        StartProgram.tap(screen, screen.findViewById<Toolbar>(R.id.channel_detail_toolbar).followCta)
        val terms = ShadowDialog.getLatestDialog()
        assertTrue(terms !== opened && terms.isShowing && terms.findViewById<View>(R.id.done_button) != null)
    }

    /** Starts the screen the router started and gives whether its channel detail's tab shows a text. */
    private fun postsTab(screen: Class<out FragmentActivity>): (String) -> Boolean {
        val controller = net.opened(Robolectric.buildActivity(screen, shadowOf(net.activity).nextStartedActivity))
        ApplicationLifecycleManager.mActivity = controller.get()
        val host = controller.setup().get()
        val tab = { host.supportFragmentManager.fragments.filterIsInstance<ChannelDetailFragment>().singleOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<ChannelDetailTabFragment>()?.singleOrNull()?.view }
        return { text -> ArrayList<View>().also { found ->
            tab()?.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }
                ?.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
    }
}
