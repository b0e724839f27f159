package com.qualetro.mychat.ui.referal.fragment

import android.view.View
import androidx.core.view.GravityCompat
import com.qualetro.mychat.DcFragmentFullScreenActivity
import com.qualetro.mychat.LegacyStandIn
import com.quarero.mobile.renletec.OnTheStandIn
import com.quarero.mobile.renletec.QuareroApp
import com.quarero.mobile.renletec.StartProgram
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The landing home's drawer: its rewards item opens the refer-and-earn screen, which shows the signed-in user's points,
 * invite code and link from the referral service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DcReferEarnFragmentTest : OnTheStandIn() {
    @Test
    fun theDrawersRewardsItemOpensTheScreenWithTheUsersPointsAndInvite() {
        backend.explore.drawer += "rewards" to "Rewards"
        val home = StartProgram.landingHome(backend, "9876500002").also { home = it }
        val me = backend.user("9876500002")!!.customId
        backend.account.points[me] = 120
        home.binding.drawer.openDrawer(GravityCompat.START, false)
        StartProgram.tap(home.binding.dcRecylerView, "Rewards")

        val host = Robolectric.buildActivity(DcFragmentFullScreenActivity::class.java, StartProgram.nextScreen(home, 20_000)).setup().get()
        val screen = host.supportFragmentManager.fragments.filterIsInstance<DcReferEarnFragment>().single()
        LegacyStandIn.await { screen.binding?.layoutMain?.visibility == View.VISIBLE }
        val vm = screen.viewModel!!
        assertEquals("Rewards", vm.mToolBarTitle)
        assertEquals("Points 120", vm.textCreditScore)
        // The user's invite code and link show in how it works, and go with the invite.
        val link = "${backend.baseUrl}/invite/$me"
        assertEquals("Invite a colleague with your code $me or your link $link; you earn points when they join", vm.textHowItWorks)
        assertEquals("Join me with my invite code $me: $link", vm.shareModel.mOtherContent)
        assertEquals(View.VISIBLE, screen.binding?.btnReferNow?.visibility)
    }
}
