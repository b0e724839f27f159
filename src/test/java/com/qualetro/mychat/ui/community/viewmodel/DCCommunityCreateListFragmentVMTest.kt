package com.qualetro.mychat.ui.community.viewmodel

import android.app.Application
import backend.ScreensBackend
import com.qualetro.mychat.LegacyStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import src.dcapputils.utilities.DCGlobalDataHolder

/** The communities listing (DCCommunityCreateListFragmentVM): the user's own communities and the public ones to join. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCCommunityCreateListFragmentVMTest {

    private val net = LegacyStandIn()

    @After
    fun tearDown() {
        DCGlobalDataHolder.communityJoinApiListingPageRefreshListener = null
        net.stop()
    }

    @Test
    fun theListingShowsMyCommunitiesAndThePublicOnesToJoin() {
        net.backend.screens.communities += listOf(ScreensBackend.Community(7, "Rural cardiology", net.user.customId, "private", emptyList()),
            ScreensBackend.Community(8, "Sports medicine", "U-2", "public", emptyList()), ScreensBackend.Community(9, "Closed circle", "U-3", "private", emptyList()))
        val vm = DCCommunityCreateListFragmentVM()
        vm.initLoadData()
        net.await { vm.dataMyCommunities.isNotEmpty() && vm.dataPublicCommunities.isNotEmpty() }
        assertEquals(listOf(listOf("Rural cardiology"), listOf("Sports medicine")), listOf(vm.dataMyCommunities, vm.dataPublicCommunities).map { l -> l.map { it.title } })
    }

    @Test
    fun thePastAndInactiveListingShowsMyInactiveCommunities() {
        net.backend.screens.communities += listOf(ScreensBackend.Community(7, "Rural cardiology", net.user.customId, "private", emptyList()).apply { active = false },
            ScreensBackend.Community(8, "Sports medicine", net.user.customId, "public", emptyList()))
        val vm = DCCommunityCreateListFragmentVM()
        vm.getListCommunityData(5)
        net.await { vm.dataInactiveCommunities.isNotEmpty() }
        assertEquals(listOf("Rural cardiology" to 0), vm.dataInactiveCommunities.map { it.title to it.flags?.is_active })
        assertEquals(emptyList<Any>(), vm.dataPastCommunities)
    }
}
