package com.quarero.mobile.renletec.feature.dxdashboard.bridge

import android.app.Activity
import android.content.Intent
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.composite.webinar.screens.activity.WebinarDetailActivity
import com.qualetro.mychat.ui.cme.DCCmeFeedDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuareroOneNavigationBridgeTest {

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val events = mutableListOf<QuareroOneNavigationEvent>()

    private fun navigate(type: String?, code: String?, url: String? = null) {
        QuareroOneNavigationBridgeCallbacks.setObserver { events += it }
        ApplicationLifecycleManager.mActivity = activity
        QuareroOneNavigationBridge.navigate(activity, QuareroOnePayload(type, code, url, null, null).toDestination())
    }

    private fun didNavigate() = (events.last() as QuareroOneNavigationEvent.DidNavigate)

    @Test
    fun aDashboardCardOpensItsDetailThroughTheAppsRouter() {
        navigate(" Webinar ", "12")
        val webinar = shadowOf(activity).nextStartedActivity
        assertEquals(WebinarDetailActivity::class.java.name, webinar.component?.className)
        assertEquals("12", webinar.getStringExtra("webinar_id"))
        assertEquals(12, webinar.getIntExtra("legacy_id", -1))
        assertTrue(events.first() is QuareroOneNavigationEvent.WillNavigate)
        assertEquals(true, didNavigate().success)

        navigate("course", "7")
        val cme = shadowOf(activity).nextStartedActivity
        assertEquals(DCCmeFeedDetailActivity::class.java.name, cme.component?.className)
        assertEquals(7, cme.getIntExtra("deepLinkData", 0))

        // A product's web address opens in a viewer before its code.
        navigate("product", "5", "https://example.org/p")
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://example.org/p", view.dataString)
    }

    @Test
    fun aPayloadWithoutItsCodeOpensNothingAndReportsFailure() {
        navigate("cme", " ")
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(false, didNavigate().success)
    }
}
