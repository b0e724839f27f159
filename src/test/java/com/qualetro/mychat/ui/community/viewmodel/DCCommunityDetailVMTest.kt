package com.qualetro.mychat.ui.community.viewmodel

import android.app.Application
import android.view.View
import backend.ScreensBackend
import com.qualetro.listener.OnCommunityDetailListener
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import src.dcapputils.utilities.DCEnumAnnotation

/** A community's detail as a member sees it (DCCommunityDetailVM), who then leaves it and is sent to the listing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCCommunityDetailVMTest {

    private val net = LegacyStandIn()

    @After
    fun tearDown() = net.stop()

    private val screen = object : OnCommunityDetailListener {
        override fun updateJoinCommunityBtn(dcEnumAnnotation: DCEnumAnnotation, btnText: String) {}
        override fun moreButtonClick(view: View?) {}
        override fun shareButtonClick(view: View?) {}
        override fun apiSuccess(list: MutableList<Any>?) {}
        override fun onItemsAdded(position: Int?, list: MutableList<Any>?) {}
        override fun updateCommunityDetailUiForPublicInactivePastCommunity() {}
    }

    @Test
    fun aMemberSeesTheDetailThenLeavesTheCommunity() {
        val community = ScreensBackend.Community(7, "Rural cardiology", "U-owner", "public", emptyList())
        community.members += net.user.customId
        net.backend.screens.communities += community

        val vm = DCCommunityDetailVM()
        vm.initData(null, "7", screen)
        net.await { vm.mData != null }
        val detail = vm.mData as DCCommunityInfo
        assertEquals(listOf("Rural cardiology", "member", "2 members"), listOf(vm.communityName, detail.memberType, vm.totalNoOfMembers))

        vm.exitCommunity(detail)
        net.await { net.user.customId !in community.members }
        assertEquals(setOf("U-owner"), community.members)
        net.await { shadowOf(net.activity).peekNextStartedActivity() != null }
        assertEquals("intent_community_my_listing", shadowOf(net.activity).nextStartedActivity.getStringExtra("deepLinkData"))
    }
}
