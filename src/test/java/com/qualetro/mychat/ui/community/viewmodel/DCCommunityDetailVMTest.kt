package com.qualetro.mychat.ui.community.viewmodel

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import backend.ScreensBackend
import com.qualetro.listener.DcOnTabItemListener
import com.qualetro.listener.OnCommunityDetailListener
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.clinical_resources.model.DCTabDataBModel
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.network.chat.group_chat.adp.DCSearchUserAdapter
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * A community's detail as a member sees it (DCCommunityDetailVM), who then leaves it and is sent to the listing; in one
 * that takes join requests, colleagues ask to join from it and its admin answers them on its requests tab; its admin
 * activates an inactive one.
 */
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

    private fun detail() = DCCommunityDetailVM().also { it.initData(null, "7", screen); net.await { it.mData != null } }

    @Test
    fun colleaguesAskToJoinAndTheAdminAcceptsOneAndDeclinesTheOther() {
        val community = ScreensBackend.Community(7, "Rural cardiology", net.user.customId, "private", emptyList())
        net.backend.screens.communities += community
        val asking = listOf("9876500002", "9876500003").map { mobile ->
            net.logIn(mobile).customId.also { detail().let { vm -> vm.onJoinBtnClick(vm.mData) }; net.await { it in community.requests } }
        }
        assertEquals(setOf(net.backend.user("9876500001")!!.customId), community.members)

        // The admin's detail keeps the community that its requests tab answers for.
        net.logIn("9876500001")
        detail()
        val tab = DCCommunityDetailTabItemVM()
        var fetched: ArrayList<Any>? = null
        tab.initData(DCTabDataBModel().apply { key = "requests"; id = "7" }, true, object : DcOnTabItemListener {
            override fun onListItemRemove(position: Int) {}
            override fun onItemRangeInserted(insertedPosition: Int?, listNewInsertedItems: ArrayList<Any>?) {}
            override fun onListFetched(listData: ArrayList<Any>?) { fetched = listData }
            override fun updateFilter(isFilterEnabled: Boolean?, selectedCount: Int) {}
            override fun isToShowFilterMode(isEnable: Boolean?) {}
            override fun updateProgressStateBelowList(progressState: DCEnumAnnotation?) {}
        }, null)
        net.await { fetched != null }
        val adapter = DCSearchUserAdapter(tab, 1002, 2).apply { listData = fetched!! }
        val list = RecyclerView(net.activity).apply { layoutManager = LinearLayoutManager(net.activity); itemAnimator = null; this.adapter = adapter }
        net.activity.setContentView(list)
        fun row() = net.await { list.childCount == adapter.listData.size }.let { list.findViewHolderForAdapterPosition(0) as DCSearchUserAdapter.ViewPendingUserCommunity }
        row().binding.acceptRequest.performClick()
        net.await { adapter.listData.size == 1 }
        assertEquals(setOf(net.user.customId, asking[0]), community.members)
        // Declining is the answer of the row's confirmation sheet.
        row().callJoinCommunityAPI(adapter.listData[0] as DCAppUserBModel, "0")
        net.await { adapter.listData.isEmpty() }
        assertEquals(listOf(setOf(net.user.customId, asking[0]), emptySet<String>()), listOf(community.members, community.requests.keys))
    }

    @Test
    fun theAdminActivatesAnInactiveCommunityAndItsPostsOpen() {
        val community = ScreensBackend.Community(7, "Rural cardiology", net.user.customId, "public", emptyList())
        net.backend.screens.communities += community.also { it.active = false }
        detail().let { it.activateCommunity(it.mData) }
        net.await { shadowOf(net.activity).peekNextStartedActivity() != null }
        assertEquals(true, community.active)
        assertEquals("intent_community_post_description", shadowOf(net.activity).nextStartedActivity.getStringExtra("deepLinkData"))
    }
}
