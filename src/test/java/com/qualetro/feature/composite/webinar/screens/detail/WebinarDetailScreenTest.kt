package com.qualetro.feature.composite.webinar.screens.detail

import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.webinar.screens.activity.WebinarDetailActivity
import com.qualetro.mychat.LegacyStandIn
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The webinar detail screen (WebinarDetailActivity with WebinarDetailFragment) as a webinar card opens it, with the stand-in behind it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class WebinarDetailScreenTest : AnswersOnTheMainThread() {
    private val net = LegacyStandIn()

    @After
    fun tearDown() {
        net.stop()
        stopKoin()
    }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /** An upcoming webinar's detail shows its title and agenda; Notify me (after the channel's terms) registers the user for it. */
    @Test
    fun theDetailShowsTheWebinarsAgendaAndNotifyMeRegistersForIt() {
        val w = net.backend.content.addWebinar("Heart failure update", agenda = listOf("Diuretics first", "When to refer"))
        DCNavigateTo.targetScreen(net.activity, "webinar", w.id, entityCode = w.code)
        val controller = Robolectric.buildActivity(WebinarDetailActivity::class.java, shadowOf(net.activity).nextStartedActivity)
        ApplicationLifecycleManager.mActivity = controller.get()
        // On a device the system tells the app's network monitor, registered as the screen is injected, that it is online.
        controller.create()
        val connectivity = net.activity.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        val fragment = controller.start().postCreate(null).resume().visible().get()
            .supportFragmentManager.fragments.filterIsInstance<WebinarDetailFragment>().single()
        val root = fragment.requireView()
        net.await { "Heart failure update" in texts(root) && "Diuretics first" in texts(root) }
        assertTrue(texts(root).toString(), "Notify me" in texts(root) && "When to refer" in texts(root))

        root.findViewById<View>(R.id.btnNotifyMe).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.done_button).performClick()
        net.await { "1 Notified" in texts(root) }
        assertTrue(net.user.customId in w.notified)
        assertTrue(texts(root).toString(), "Ask a question" in texts(root) && "1 Notified" in texts(root))
    }
}
