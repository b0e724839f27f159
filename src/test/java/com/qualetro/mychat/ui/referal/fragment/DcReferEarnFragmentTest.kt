package com.qualetro.mychat.ui.referal.fragment

import android.app.Application
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.qualetro.appGlobal.NavigationBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.DcFragmentFullScreenActivity
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.DCNaviationItemAdpVM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The drawer's rewards item opens the refer-and-earn screen, which shows the signed-in user's points and invite from
 * the referral service. The screen's host (DcFragmentFullScreenActivity) is a Hilt activity, so the fragment it adds for
 * the key is hosted here in a plain activity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DcReferEarnFragmentTest {

    private val net = LegacyStandIn()

    @After
    fun tearDown() = net.stop()

    @Test
    fun theDrawersRewardsItemOpensTheScreenWithTheUsersPointsAndInvite() {
        net.backend.account.points[net.user.customId] = 120

        DCNaviationItemAdpVM().apply {
            initData(NavigationBModel().apply { key = "rewards"; screenTitle = "Rewards" }, 0)
            itemClick(0)
        }
        val opened = shadowOf(net.activity).nextStartedActivity
        assertEquals(DcFragmentFullScreenActivity::class.java.name, opened.component?.className)
        assertEquals("intent_refer_n_earn", opened.getStringExtra("deepLinkData"))

        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val host = controller.setup().get()
        ApplicationLifecycleManager.mActivity = host
        val screen = DcReferEarnFragment().apply { initData(opened.getStringExtra("toolBarTitle")) }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        net.await { screen.binding?.layoutMain?.visibility == View.VISIBLE }

        val vm = screen.viewModel!!
        assertEquals("Rewards", vm.mToolBarTitle)
        assertEquals("Points 120", vm.textCreditScore)
        assertEquals("Join me: ${net.backend.baseUrl}/invite/${net.user.customId}", vm.shareModel.mOtherContent)
        assertEquals(View.VISIBLE, screen.binding?.btnReferNow?.visibility)
    }
}
