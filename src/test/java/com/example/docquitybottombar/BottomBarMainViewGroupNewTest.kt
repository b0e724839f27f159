package com.example.docquitybottombar

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.qualetro.mychat.DCSplashActivity
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.master.DCMasterScreen
import com.qualetro.mychat.ui.profile.DCProfileFragment
import com.quarero.mobile.renletec.OnTheStandIn
import com.quarero.mobile.renletec.QuareroApp
import com.quarero.mobile.renletec.StartProgram
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The landing home's bottom bar: the master list's tabs, one a slot; a tapped slot shows its tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class BottomBarMainViewGroupNewTest : OnTheStandIn() {
    @Test
    fun theMasterListsTabsFillTheBarAndATappedOneShowsItsScreen() {
        StartProgram.logIn(backend, "9876500002")
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(DCSplashActivity::class.java, Intent().setClassName(app, DCSplashActivity::class.java.name)).setup().get()
        val master = Robolectric.buildActivity(DCMasterScreen::class.java, StartProgram.nextScreen(splash, 20_000)).setup().get()
        val home = Robolectric.buildActivity(DCLandingHomeScreen::class.java, StartProgram.nextScreen(master, 20_000)).setup().get().also { this.home = it }
        val bar = home.bottomBar!!

        val slots = listOf(R.id.bottomBartext0, R.id.bottomBartext1, R.id.bottomBartext2, R.id.bottomBartext3, R.id.bottomBartext4)
        assertEquals(listOf("Grand Round", "Explore", "Chats", "Network", "Profile"), slots.map { bar.findViewById<TextView>(it).text.toString() })
        assertEquals(View.VISIBLE, bar.findViewById<View>(R.id.bottomLayout4).visibility)
        // The last slot's tab: the user's own profile, as the stand-in names him.
        bar.tabLayout4.performClick()
        val profile = home.viewModel.mCurrentFragment as DCProfileFragment
        LegacyStandIn.await { profile.viewModel?.mUserName == "Dr. 9876500002" }
    }
}
