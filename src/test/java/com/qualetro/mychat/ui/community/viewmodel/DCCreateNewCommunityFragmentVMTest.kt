package com.qualetro.mychat.ui.community.viewmodel

import android.app.Application
import backend.ScreensBackend
import com.qualetro.listener.OnCreateNewCommunityViewModelListener
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.community.model.CommunitySharedState
import com.qualetro.mychat.ui.community.model.DCCommunityAddRemoveMemberModel
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import src.dcapputils.utilities.DCGlobalDataHolder

/** The community form (DCCreateNewCommunityFragmentVM): a new community with its join-request setting, and an admin's edit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCCreateNewCommunityFragmentVMTest {

    private val net = LegacyStandIn()
    private var loaded: DCCommunityInfo? = null
    private val form = object : OnCreateNewCommunityViewModelListener {
        override fun onUpdateProfileImage(url: String?) {}
        override fun updateCreateCommunityUi(data: DCCommunityAddRemoveMemberModel) {}
        override fun updateEditProfileData(dcCommunityInfo: DCCommunityInfo) { loaded = dcCommunityInfo }
        override fun onUpdateProgress(mProfileAbsolutePath: String?) {}
    }
    private val vm = DCCreateNewCommunityFragmentVM().also { DCGlobalDataHolder.myCustomId = net.user.customId; it.initData(null, form) }

    @After
    fun tearDown() = net.stop()

    private fun opened() = net.await { shadowOf(net.activity).peekNextStartedActivity() != null }
        .let { shadowOf(net.activity).nextStartedActivity.getStringExtra("deepLinkData") }

    @Test
    fun aPublicCommunityWithJoinRequestsIsCreatedAndItsListingOpens() {
        vm.createCommunity(CommunitySharedState("Rural cardiology", "Care far from town", privacy = 1, joinRequest = 1))
        assertEquals("intent_community_my_listing", opened())
        val community = net.backend.screens.communities.single()
        assertEquals(listOf("Rural cardiology", "public", "approval"), listOf(community.title, community.privacy, community.joinType))
        // Its detail, as the edit form loads it, has the description it was created with.
        vm.makeCommunityDetailApiForEditScreen(DCCommunityInfo().apply { id = "${community.id}" })
        net.await { loaded != null }
        assertEquals("Care far from town", loaded!!.description)
    }

    @Test
    fun theAdminEditsTheCommunityAndItsPostsOpen() {
        val community = ScreensBackend.Community(7, "Rural cardiology", net.user.customId, "public", emptyList())
        net.backend.screens.communities += community
        vm.makeCommunityDetailApiForEditScreen(DCCommunityInfo().apply { id = "7" })
        net.await { loaded != null }
        vm.createCommunity(CommunitySharedState("Rural cardiology network", "Care far from town", joinRequest = 1))
        assertEquals("intent_community_post_description", opened())
        assertEquals(listOf("Rural cardiology network", "Care far from town", "public", "approval"),
            listOf(community.title, community.description, community.privacy, community.joinType))
    }
}
