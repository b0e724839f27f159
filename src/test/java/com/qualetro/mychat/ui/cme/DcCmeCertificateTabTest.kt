package com.qualetro.mychat.ui.cme

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.OfflineCmeBackend
import com.google.android.material.tabs.TabLayout
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.cme.fragment.DCTabListFragment
import com.quarero.mobile.renletec.QuareroApp
import com.quarero.mobile.renletec.StartProgram
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalCallBack
import java.time.Duration

/** The older certificate tab (the CME vault) as the router opens it: its tab is labelled by the history's header and lists the doctor's certificates. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DcCmeCertificateTabTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun answersOnTheMainThread() = StartProgram.vmNamedAsOnADevice()
    }

    private val net = LegacyStandIn().also { StartProgram.vmNameBack() }

    @After
    fun tearDown() {
        DCGlobalCallBack.registerNetworkCallBack = null
        DCFragmentTransaction.removeParentFrame(13)
        net.stop()
        stopKoin()
    }

    private fun texts(v: View): List<String> = (v as? TextView)?.let { listOf(it.text.toString()) }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    @Test
    fun theVaultTabListsTheDoctorsCertificates() {
        val source = net.backend.offlineCme.addSource("Conference")
        net.backend.offlineCme.certificates[net.user.customId] = mutableListOf(
            OfflineCmeBackend.Certificate(1, "Cardiology update 2026", 4.5, "cert.jpg", source, 1_700_000_000_000, null))
        DCNavigateTo.screen(net.activity, "intent_cme_certificate_tab")
        val controller = Robolectric.buildActivity(DcCMEFullScreenActivity::class.java, shadowOf(net.activity).nextStartedActivity)
        ApplicationLifecycleManager.mActivity = controller.get()
        val screen = controller.setup().get()
        LegacyStandIn.online(screen)
        var shown = emptyList<String>()
        net.await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            screen.window.decorView.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }
            shown = texts(screen.window.decorView)
            "Cardiology update 2026" in shown
        }
        val tabs = screen.supportFragmentManager.fragments.filterIsInstance<DCTabListFragment>().single().binding!!.tabLayout as TabLayout
        assertEquals("My CME vault", tabs.getTabAt(0)!!.text)
    }
}
