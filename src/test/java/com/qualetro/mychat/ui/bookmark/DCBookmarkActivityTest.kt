package com.qualetro.mychat.ui.bookmark

import android.view.View
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.clinical_resources.DCTabItemListFragment
import com.qualetro.mychat.ui.cme.fragment.DCTabListFragment
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import src.dcapputils.network.DCInitNetworkUtils
import src.dcapputils.utilities.DCFragmentTransaction

/** The drawer's bookmarks (DCBookmarkActivity, as its "mybookmarks" item opens it) against the stand-in's bookmarks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCBookmarkActivityTest : AnswersOnTheMainThread() {
    private val net = LegacyStandIn()

    @After
    fun tearDown() {
        net.stop()
        stopKoin()
    }

    /** The screen shows a tab for the kind of post the user saved, whose list holds the saved posts only. */
    @Test
    fun theBookmarksShowATabOfTheSavedPosts() {
        val saved = net.backend.addPost(null, "Case of the week", "A rare presentation")
        net.backend.addPost(null, "Not saved", "")
        saved.bookmarkedBy.add(net.user.customId)
        // The bookmark service's address, as the stored app config names it (LegacyStandIn sets the others its tests reach).
        DCInitNetworkUtils.bookmark = net.backend.baseUrl
        DCNavigateTo.screen(net.activity, "intent_bookmark_home", toolBarTitle = "Bookmarks", source = "HAMBURGER_MENU")
        val opened = shadowOf(net.activity).nextStartedActivity
        assertEquals(DCBookmarkActivity::class.java.name, opened.component?.className)
        net.opened(Robolectric.buildActivity(DCBookmarkActivity::class.java, opened)).also { ApplicationLifecycleManager.mActivity = it.get() }.setup()
        var tabs: DCTabListFragment? = null
        net.await { tabs = DCFragmentTransaction.getCurrentFragment(25) as? DCTabListFragment; tabs?.adapter?.count == 1 }
        assertEquals("Posts", "${tabs!!.adapter!!.getPageTitle(0)}")
        val list = tabs!!.childFragmentManager.fragments.filterIsInstance<DCTabItemListFragment>().single().binding.recylerView
        net.await { list.adapter?.itemCount == 1 && list.shows("Case of the week") }
    }

    /** Whether the view, laid out on a phone's screen, shows the text. */
    private fun View.shows(text: String): Boolean {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
    }
}
