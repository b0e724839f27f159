package com.qualetro.mychat.ui.explore.viewmodel

import android.content.Intent
import com.qualetro.appGlobal.ExploreBModel
import com.qualetro.mychat.DCSplashActivity
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.explore.DCExploreFragment
import com.qualetro.mychat.ui.master.DCMasterScreen
import com.qualetro.mychat.ui.suggestion.DCSuggestionBModel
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

/**
 * The explore tab of the landing home: DCExploreVM shows the suggestion row (the explore card, then the channels to
 * follow) above the master list's explore groups in their sort order, and an item tapped opens its screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCExploreVMTest : OnTheStandIn() {
    @Test
    fun theExploreTabShowsTheGroupsBelowTheSuggestionsAndAnItemOpensItsScreen() {
        backend.grandRound.addChannel("Cardiology Today", emptyList(), emptyList())
        StartProgram.logIn(backend, "9876500002")
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(DCSplashActivity::class.java, Intent().setClassName(app, DCSplashActivity::class.java.name)).setup().get()
        val master = Robolectric.buildActivity(DCMasterScreen::class.java, StartProgram.nextScreen(splash, 20_000)).setup().get()
        val home = Robolectric.buildActivity(DCLandingHomeScreen::class.java, StartProgram.nextScreen(master, 20_000)).setup().get().also { this.home = it }

        home.bottomBar!!.tabLayout1.performClick()
        val explore = home.viewModel.mCurrentFragment as DCExploreFragment
        val vm = explore.viewModel as DCExploreVM
        LegacyStandIn.await { vm.dataList.value?.firstOrNull() is DCSuggestionBModel }
        val rows = vm.dataList.value!!
        // The explore card (to post) leads the row, then what the backend suggests.
        val suggested = (rows[0] as DCSuggestionBModel).products!!
        assertEquals(listOf("post", "channel"), suggested.map { it.target?.type })
        assertEquals("Cardiology Today", suggested[1].heading)
        assertEquals(listOf("Learn", "Meet", "Pharma"), rows.drop(1).map { (it as ExploreBModel).groupName })
        assertEquals(listOf(1, 1, 2, 1), listOf(vm.doctalkPosition, vm.webinarPosition, vm.surveyPosition, vm.cmePosition))

        // The Events item opens the events' home.
        LegacyStandIn.tap(explore.binding.recylerViewExplore, "Events")
        assertEquals("intent_event_home", StartProgram.nextScreen(home, 5_000)?.getStringExtra("deepLinkData"))
    }
}
