package com.qualetro.mychat.ui.community

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import backend.ScreensBackend
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcCommunityCreateAndListFragmentBinding
import com.qualetro.mychat.ui.clinical_resources.DCTabItemListFragment
import com.qualetro.mychat.ui.community.fragments.DCCommunityAdvanceSettingsFragment
import com.qualetro.mychat.ui.community.fragments.DCCommunityCreateAndListFragment
import com.qualetro.mychat.ui.community.fragments.DCCommunityDetailFragment
import com.qualetro.mychat.ui.community.fragments.DCCreateNewCommunityFragment
import com.qualetro.mychat.ui.community.fragments.DialogExitCommunity
import com.qualetro.mychat.ui.community.fragments.members.DCCommunityAddRemoveUserFragment
import com.qualetro.mychat.ui.community.fragments.members.DCCommunityReviewUserFragment
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import com.quarero.mobile.renletec.StartProgram
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu
import src.dcapputils.utilities.DCSharedPrefUtils

/** A community's detail screen: its creator inactivates it from the toolbar's menu, and the detail then shows it inactive; a member leaves it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCCommunityActivityTest : AnswersOnTheMainThread() {

    private val net = LegacyStandIn()
    private lateinit var host: ActivityController<DCCommunityActivity>

    @After
    fun tearDown() {
        net.stop()
        stopKoin()
        host.pause().stop().destroy()
    }

    /** Opens the community's detail as a listing card does; its menu is the toolbar's more button. */
    private fun open(community: ScreensBackend.Community) {
        net.backend.screens.communities += community
        DCNavigateTo.screen(net.activity, "intent_community_post_description", DCCommunityInfo().apply { id = "${community.id}" })
        host = Robolectric.buildActivity(DCCommunityActivity::class.java, shadowOf(net.activity).nextStartedActivity).setup()
        net.await { detail() != null }
        host.get().binding!!.toolBar.moreButtonIcon.performClick()
    }

    private fun detail() = host.get().supportFragmentManager.fragments.filterIsInstance<DCCommunityDetailFragment>().lastOrNull()?.viewModel?.mData as? DCCommunityInfo

    private fun tapDeactivate() {
        shadowOf(Looper.getMainLooper()).idle()
        host.get().supportFragmentManager.findFragmentByTag("InactivateCommunityBottomSheet")!!.requireView().findViewById<View>(R.id.btnDeactivateCommunity).performClick()
    }

    @Test
    fun theCreatorInactivatesTheCommunityFromItsDetail() {
        val community = ScreensBackend.Community(7, "Rural cardiology", net.user.customId, "public", emptyList())
        // What the home's background check stores: the creator may inactivate.
        DCSharedPrefUtils.getInstance().savePreferences("community_activate_deactivate_access", "creator")
        open(community)
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(1))
        // Two sheets ask in turn; the second one's answer inactivates it.
        repeat(2) { tapDeactivate() }
        net.await { detail()?.flags?.is_active == 0 }
        assertEquals(false to 0, community.active to detail()?.flags?.is_active)
    }

    /** A member leaves it from the menu's exit and its dialog, and is taken back from the detail. */
    @Test
    fun aMemberLeavesTheCommunityFromItsDetail() {
        val community = ScreensBackend.Community(7, "Rural cardiology", "U-owner", "public", emptyList())
        community.members += net.user.customId
        open(community)
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
        shadowOf(Looper.getMainLooper()).idle()
        (host.get().supportFragmentManager.findFragmentByTag(DialogExitCommunity.getDialogTag()) as DialogExitCommunity).binding.exitButton.performClick()
        net.await { net.user.customId !in community.members }
        assertEquals(setOf("U-owner"), community.members)
    }

    /** The exit dialog, open when the screen turns, comes back with it. */
    @Test
    fun theExitDialogComesBackWhenTheScreenTurns() {
        val community = ScreensBackend.Community(7, "Rural cardiology", "U-owner", "public", emptyList())
        community.members += net.user.customId
        open(community)
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
        shadowOf(Looper.getMainLooper()).idle()
        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.get().supportFragmentManager.findFragmentByTag(DialogExitCommunity.getDialogTag()) is DialogExitCommunity)
    }

    /** A public community joins at once: a finger on Join makes the user a member, and the detail, drawn again, shows once, counting him, as a member's. */
    @Test
    fun joiningACommunityThatJoinsAtOnceShowsItsDetailOnce() {
        val community = ScreensBackend.Community(7, "Rural cardiology", "U-owner", "public", emptyList())
        net.backend.screens.communities += community
        DCNavigateTo.screen(net.activity, "intent_community_post_description", DCCommunityInfo().apply { id = "7" })
        host = Robolectric.buildActivity(DCCommunityActivity::class.java, shadowOf(net.activity).nextStartedActivity).setup()
        val shown = { host.get().supportFragmentManager.fragments.filterIsInstance<DCCommunityDetailFragment>() }
        val join = { listOf(R.id.joinButton, R.id.joinButton2).map { shown().last().requireView().findViewById<View>(it) }.firstOrNull { it.isShown } }
        // Its detail has loaded (Join acts on the loaded community).
        net.await { shown().isNotEmpty() && join() != null && shown().last().viewModel.communityName == "Rural cardiology" }
        StartProgram.tap(host.get(), join()!!)
        net.await { net.user.customId in community.members }
        net.await { shown().lastOrNull()?.takeIf { it.view != null }?.viewModel?.totalNoOfMembers?.startsWith("2") == true }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, shown().size)
        // A member is offered a public community's share, neither the join (which would join him again) nor the admin's add-members.
        val member = shown().last().binding
        assertEquals(listOf(null, true, false), listOf(join(), member.shareButton.isShown, member.addMemberButton.isShown))
    }

    /** Its posts tab lists, as feed cards, the posts that went to the community. */
    @Test
    fun itsPostsTabShowsThePostsThatWentToIt() {
        val community = ScreensBackend.Community(7, "Rural cardiology", "U-owner", "public", emptyList())
        community.members += net.user.customId
        net.backend.screens.postCommunities[net.backend.addPost(null, "Case of the week", "A rare presentation").id] = listOf("7")
        open(community)
        val tabs = host.get().supportFragmentManager.fragments.filterIsInstance<DCCommunityDetailFragment>().last().childFragmentManager
        val posts = { tabs.fragments.filterIsInstance<DCTabItemListFragment>().singleOrNull { it.identifier == 22 } }
        net.await { (posts()?.binding?.recylerView?.adapter?.itemCount ?: 0) > 0 }
        val list = posts()!!.binding.recylerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertTrue(ArrayList<View>().also { list.findViewsWithText(it, "A rare presentation", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty())
    }

    /**
     * The communities listing (as the drawer opens it) opens the create screen from its create button; the screen's
     * advanced settings pick join requests (approval) and its members are picked from the user's connections (the
     * add-members screen, reviewed there); Create makes the community taking requests, and the listing shows it. All by taps.
     */
    @Test
    fun aCommunityCreatedFromTheListingTakesJoinRequestsFromItsAdvancedSettings() {
        net.backend.screens.communities += ScreensBackend.Community(7, "Sports medicine", net.user.customId, "private", emptyList())
        net.backend.people.connections += setOf(net.user.customId, "U-5")
        // What the home's background check keeps: how many members a community may invite.
        DCSharedPrefUtils.getInstance().savePreferences("community_max_member_invite_limit", "500")
        DCNavigateTo.screen(net.activity, "intent_community_my_listing")
        val listing = net.opened(Robolectric.buildActivity(DCCommunityActivity::class.java, shadowOf(net.activity).nextStartedActivity).setup()).get()
        net.await { listing.supportFragmentManager.fragments.any { it is DCCommunityCreateAndListFragment } }
        // The listing of the user's communities shows its create button (a FabButton, which takes its clicks from touches).
        val create = DataBindingUtil.getBinding<DcCommunityCreateAndListFragmentBinding>(listing.supportFragmentManager.fragments
            .filterIsInstance<DCCommunityCreateAndListFragment>().single().requireView())!!.layoutCreateCommunity
        net.await { create.isShown }
        StartProgram.tap(listing, create)
        net.await { shadowOf(listing).peekNextStartedActivityForResult() != null }
        val started = shadowOf(listing).nextStartedActivityForResult.also { shadowOf(listing).nextStartedActivity }
        host = Robolectric.buildActivity(DCCommunityActivity::class.java, started.intent).setup()
        val form = { host.get().supportFragmentManager.fragments.filterIsInstance<DCCreateNewCommunityFragment>().lastOrNull()?.binding }
        net.await { form() != null }
        form()!!.edCommunityName.setText("Rural cardiology")
        form()!!.tvAdvanceSettings.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val settings = host.get().supportFragmentManager.fragments.filterIsInstance<DCCommunityAdvanceSettingsFragment>().single()
        settings.requireView().findViewById<View>(R.id.checkboxApproval).performClick()
        StartProgram.tap(host.get(), form()!!.tvSelectCommunityDoctors)
        val adding = shadowOf(host.get()).nextStartedActivity
        val members = net.opened(Robolectric.buildActivity(DCCommunityActivity::class.java, adding).setup()).get()
        val list = { members.supportFragmentManager.fragments.filterIsInstance<DCCommunityAddRemoveUserFragment>().single().binding }
        net.await { list().rvList.childCount == 1 }
        StartProgram.tap(members, list().rvList.getChildAt(0))
        StartProgram.tap(members, list().btnReview)
        val review = { members.supportFragmentManager.fragments.filterIsInstance<DCCommunityReviewUserFragment>().singleOrNull() }
        net.await { review()?.view != null }
        StartProgram.tap(members, review()!!.binding.btnConfirm)
        net.await { members.isFinishing }
        host.pause()
        shadowOf(host.get()).receiveResult(adding, shadowOf(members).resultCode, shadowOf(members).resultIntent)
        host.resume()
        net.await { form()?.layoutBtn?.isEnabled == true }
        StartProgram.tap(host.get(), form()!!.layoutBtn)
        net.await { net.backend.screens.communities.size == 2 }
        assertEquals("Rural cardiology" to "approval", net.backend.screens.communities.last().let { it.title to it.joinType })
        // The create screen closes; the listing it came from shows the new community, in the one listing it holds.
        net.await { host.get().isFinishing }
        listing.activityResultRegistry.dispatchResult(started.requestCode, shadowOf(host.get()).resultCode, shadowOf(host.get()).resultIntent)
        val shown = ArrayList<View>()
        net.await {
            listing.window.decorView.run { measure(1080 or (1 shl 30), 1920 or (1 shl 30)); layout(0, 0, 1080, 1920) }
            listing.window.decorView.findViewsWithText(shown.apply { clear() }, "Rural cardiology", View.FIND_VIEWS_WITH_TEXT)
            shown.any { it.isShown && it.height > 0 }
        }
        assertEquals(1, listing.supportFragmentManager.fragments.count { it is DCCommunityCreateAndListFragment })
    }
}
