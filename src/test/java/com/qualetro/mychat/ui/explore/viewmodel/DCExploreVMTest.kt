package com.qualetro.mychat.ui.explore.viewmodel

import android.app.Application
import backend.ExploreBackend
import com.qualetro.appGlobal.ExploreBModel
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.master.DCMasterAPIRepo
import com.qualetro.mychat.ui.suggestion.DCSuggestionBModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import src.dcapputils.network.DCNetworkRequest

/**
 * The explore screen: the master list stores the explore groups, and DCExploreVM shows the suggestion row (the
 * explore card, then the channels to follow) above the groups in their sort order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCExploreVMTest {

    private val net = LegacyStandIn()

    @After
    fun tearDown() = net.stop()

    @Test
    fun groupsFromTheMasterListComeInTheirOrderBelowTheSuggestions() {
        with(net.backend.explore.exploreGroups) {
            add(ExploreBackend.ExploreGroup("Learn", 2, listOf(Triple("cme", "CME", 2), Triple("doctalk", "Doctalks", 1))))
            add(ExploreBackend.ExploreGroup("Meet", 1, listOf(Triple("webinar", "Webinars", 1))))
        }
        net.backend.grandRound.addChannel("Cardiology Today", emptyList(), emptyList())
        var stored = false
        DCMasterAPIRepo().getMasterData(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) { stored = true }
            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {}
            override fun onException(t: Throwable?) {}
        })
        net.await { stored }
        val vm = DCExploreVM()

        vm.initData()
        net.await { vm.dataList.value != null }

        val rows = vm.dataList.value!!
        // The explore card (to post) leads the row, then what the backend suggests.
        val suggested = (rows[0] as DCSuggestionBModel).products!!
        assertEquals(listOf("post", "channel"), suggested.map { it.target?.type })
        assertEquals("Cardiology Today", suggested[1].heading)
        assertEquals(listOf("Meet", "Learn"), rows.drop(1).map { (it as ExploreBModel).groupName })
        assertEquals(listOf("doctalk", "cme"), (rows[2] as ExploreBModel).products.map { it.key })
        assertEquals(listOf(2, 1, 2), listOf(vm.doctalkPosition, vm.webinarPosition, vm.cmePosition))
    }
}
