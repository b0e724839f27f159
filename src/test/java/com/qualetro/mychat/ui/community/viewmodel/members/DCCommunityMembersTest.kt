package com.qualetro.mychat.ui.community.viewmodel.members

import android.app.Application
import backend.ScreensBackend
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.community.model.DCCommunityAddRemoveMemberModel
import com.qualetro.mychat.ui.community.viewmodel.DCCommunityDoctorsVM
import com.qualetro.mychat.ui.community.viewmodel.DCCommunityExistingMemberVM
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * A community's admin sees its members (DCCommunityExistingMemberVM; anyone else the refusal), invites a connection
 * (DCCommunityDoctorsVM), removes one and adds none past its limit (DCCommunityReviewUsersVM).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCCommunityMembersTest {

    private val net = LegacyStandIn()
    private val community = ScreensBackend.Community(7, "Rural cardiology", net.user.customId, "private", emptyList())
        .also { it.members += "U-2"; net.backend.screens.communities += it }

    @After
    fun tearDown() {
        DCGlobalDataHolder.communityRemovedMemberList.clear()
        DCGlobalDataHolder.communityAddedMemberList.clear()
        net.stop()
    }

    @Test
    fun theAdminSeesTheMembersWithItselfFirst() {
        DCGlobalDataHolder.myCustomId = net.user.customId
        val vm = DCCommunityExistingMemberVM()
        vm.initData("7", Any(), 0)
        net.await { vm.mListResult.value.orEmpty().isNotEmpty() }
        val members = vm.mListResult.value!!.map { it as DCAppUserBModel }
        assertEquals(listOf(net.user.customId to 0, "U-2" to 3), members.map { it.mCustomId to it.mTypeOfView })
    }

    @Test
    fun aNonMemberIsShownTheRefusalInsteadOfTheMembers() {
        DCGlobalDataHolder.myCustomId = net.logIn("9876500002").customId
        val vm = DCCommunityExistingMemberVM()
        vm.initData("7", Any(), 0)
        net.await { vm.mProgressState.value?.state == 2 }
        assertEquals("You are not a member of Rural cardiology", vm.errorState.msg)
    }

    @Test
    fun theAdminInvitesAConnection() {
        net.backend.people.connections += setOf(net.user.customId, "U-5")
        val vm = DCCommunityDoctorsVM()
        vm.initData("7", Any(), 0)
        net.await { vm.listData.isNotEmpty() }
        vm.onItemSelected(0, true, vm.listData.single { it is DCAppUserBModel })
        vm.communityDoneOnClick()
        net.await { "U-5" in community.members }
        assertEquals(setOf(net.user.customId, "U-2", "U-5"), community.members)
    }

    @Test
    fun theAdminRemovesAMemberAndIsSentBackToTheList() {
        DCGlobalDataHolder.communityRemovedMemberList += DCAppUserBModel().apply { mCustomId = "U-2" }
        val vm = DCCommunityReviewUsersVM()
        vm.initData(null, DCCommunityAddRemoveMemberModel().apply { communityId = "7"; fragType = "REMOVE_MEMBER" }, null)
        vm.confirmAddRemoveMembersClick()
        net.await { shadowOf(net.activity).peekNextStartedActivity() != null }
        assertEquals(setOf(net.user.customId), community.members)
        assertEquals("intent_community_existing_users_list", shadowOf(net.activity).nextStartedActivity.getStringExtra("deepLinkData"))
    }

    @Test
    fun aFullCommunityTakesNoOneTheAdminAdds() {
        community.memberLimit = 2
        // The app's toasts go through the context the application leaves here.
        DCGlobalDataHolder.applicationContext = net.activity.application
        DCGlobalDataHolder.communityAddedMemberList += DCAppUserBModel().apply { mCustomId = "U-3" }
        val vm = DCCommunityReviewUsersVM()
        vm.initData(null, DCCommunityAddRemoveMemberModel().apply { communityId = "7"; fragType = "ADD_MEMBER" }, null)
        vm.confirmAddRemoveMembersClick()
        net.await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("This community is full", ShadowToast.getTextOfLatestToast())
        assertEquals(setOf(net.user.customId, "U-2"), community.members)
        assertEquals(null, shadowOf(net.activity).nextStartedActivity)
    }
}
