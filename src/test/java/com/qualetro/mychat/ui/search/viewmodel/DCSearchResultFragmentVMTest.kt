package com.qualetro.mychat.ui.search.viewmodel

import android.os.Looper
import android.view.inputmethod.EditorInfo
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnSearchFragmentListner
import com.qualetro.mychat.LegacyStandIn
import com.qualetro.mychat.ui.channel.model.DCFilterChildBModel
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.clinical_resources.model.DCClinicalResourcesBModel
import com.qualetro.mychat.ui.feed.DcFeedDetailFullScreenActivity
import com.qualetro.mychat.ui.feed.fragment.DCFragmentFeedDetailVP
import com.qualetro.mychat.ui.search.DCSearchActivity
import com.qualetro.mychat.ui.search.DCSearchFragment
import com.qualetro.mychat.ui.search.DCSearchResultFragment
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.mychat.ui.search.model.DCSearchLocalBModel
import com.quarero.mobile.renletec.AnswersOnTheMainThread
import com.quarero.mobile.renletec.QuareroApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The global search's results screen: DCSearchResultFragmentVM over DCSearchGlobalRepo, against the stand-in's posts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = QuareroApp::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class DCSearchResultFragmentVMTest : AnswersOnTheMainThread() {

    private val net = LegacyStandIn()

    @After
    fun tearDown() {
        net.stop()
        stopKoin()
    }

    /** The landing home's search icon opens the search screen: a word typed there lists the matching posts, and one tapped opens its detail. */
    @Test
    fun aWordTypedOnTheSearchScreenListsTheMatchingPostsAndOneOpens() {
        val post = net.backend.addPost(net.user, "Migraine in teenagers", "Case")
        net.backend.addPost(net.user, "Knee pain after a fall", "Case")
        val home = net.home().get()
        home.binding.toolbar.layoutHomeSearch.performClick()
        val screen = net.opened(Robolectric.buildActivity(DCSearchActivity::class.java, shadowOf(home).nextStartedActivity).setup()).get()
        ApplicationLifecycleManager.mActivity = screen
        val search = screen.supportFragmentManager.fragments.filterIsInstance<DCSearchFragment>().single()
        search.binding.toolBar.editTextSearchLayout.binding!!.editTextSearch.setText("migraine")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        net.await { search.adapter.itemCount > 0 }
        val rows = search.binding.recylerViewVertical.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        assertEquals(1, search.adapter.itemCount)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(DcFeedDetailFullScreenActivity::class.java.name to "feedDetail", opened.component?.className to opened.getStringExtra("deepLinkData"))
        val detail = Robolectric.buildActivity(DcFeedDetailFullScreenActivity::class.java, opened).setup().get()
        assertEquals(post.id, detail.supportFragmentManager.fragments.filterIsInstance<DCFragmentFeedDetailVP>().single().data)
    }

    /** A type picked among the search screen's filters (articles here) narrows the matches listed as you type to that type's. */
    @Test
    fun aFilterPickedOnTheSearchScreenListsOnlyItsTypesMatches() {
        net.backend.addPost(net.user, "Migraine in teenagers", "Case")
        net.backend.addPost(net.user, "Migraine: a review", "Article", productType = 3)
        val home = net.home().get()
        home.binding.toolbar.layoutHomeSearch.performClick()
        val screen = net.opened(Robolectric.buildActivity(DCSearchActivity::class.java, shadowOf(home).nextStartedActivity).setup()).get()
        ApplicationLifecycleManager.mActivity = screen
        val search = screen.supportFragmentManager.fragments.filterIsInstance<DCSearchFragment>().single()
        net.await { search.viewModel.filterArray?.isNotEmpty() == true }
        search.binding.toolBar.editTextSearchLayout.binding!!.editTextSearch.setText("migraine")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        net.await { search.adapter.itemCount == 2 }
        search.viewModel.applyFilterFromOutside(DCFilterChildBModel().apply { value = "3" })
        net.await { !search.viewModel.isTermApiCalling }
        assertEquals(1, search.adapter.itemCount)
    }

    /**
     * A name typed on the home's search screen and searched from the keyboard opens the results screen, whose filters are
     * the search's own (all, and the kinds the stand-in holds: people); the colleague whose name holds it is listed as a
     * person.
     */
    @Test
    fun aNameSearchedFromTheKeyboardListsThePeopleSoNamed() {
        net.logIn("9876500002").name = "Ravi Iyer"
        net.logIn(net.user.mobile)
        val home = net.home().get()
        home.binding.toolbar.layoutHomeSearch.performClick()
        val screen = net.opened(Robolectric.buildActivity(DCSearchActivity::class.java, shadowOf(home).nextStartedActivity).setup()).get()
        ApplicationLifecycleManager.mActivity = screen
        val search = screen.supportFragmentManager.fragments.filterIsInstance<DCSearchFragment>().single()
        net.await { search.viewModel.filterArray?.isNotEmpty() == true }
        val box = search.binding.toolBar.editTextSearchLayout.binding!!.editTextSearch
        box.setText("ravi")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals("intent_search_result", opened.getStringExtra("deepLinkData"))
        val results = net.opened(Robolectric.buildActivity(DCSearchActivity::class.java, opened).setup()).get()
        ApplicationLifecycleManager.mActivity = results
        // The results screen's fragment goes to the search host's frame (the first search screen's, while it is open).
        val vm = (screen.supportFragmentManager.fragments + results.supportFragmentManager.fragments).filterIsInstance<DCSearchResultFragment>().single().viewModel as DCSearchResultFragmentVM
        net.await { vm.dataList?.isNotEmpty() == true }
        val people = vm.dataList!!.single() as DcGrandRoundBModel
        assertEquals(14, people.productType)
        assertEquals(listOf("Ravi Iyer"), people.productList!!.map { (it as DCAppUserBModel).mName })
        assertEquals(listOf("0", "14"), vm.dynamicFilterArray!!.map { (it as DCFilterChildBModel).value })
    }

    /** Opens the results screen for [term] on the all tab, as the search screen hands it over; returns what it lists. */
    private fun search(term: String): Pair<DCSearchResultFragmentVM, ArrayList<Any>?> {
        var listed: ArrayList<Any>? = null
        val vm = DCSearchResultFragmentVM()
        val filters = arrayListOf("0" to "All", "1" to "Posts", "3" to "Articles").map { (v, n) -> DCFilterChildBModel().apply { value = v; name = n } }
        vm.initData(DCSearchLocalBModel().apply { searchingTerm = term; productType = 0; arrayList = ArrayList(filters) }, object : OnSearchFragmentListner {
            override fun typingText(text: String?) {}
            override fun setTypingText(text: String?) {}
            override fun dismissFragment() {}
            override fun loadList(arrayList: ArrayList<Any>?) { listed = ArrayList(arrayList ?: arrayListOf()) }
            override fun loadFilterList(arrayList: ArrayList<Any>?, scrollPosition: Int) {}
        }, null)
        net.await { !vm.isApiCalling }
        return vm to listed
    }

    @Test
    fun aQueryListsTheMatchingPostsAndOneWithNoMatchShowsNoResult() {
        net.backend.addPost(net.user, "Migraine in teenagers", "Case")
        net.backend.addPost(net.user, "Knee pain after a fall", "Case")
        net.backend.addPost(net.user, "Chronic migraine and sleep", "Case")

        val (vm, listed) = search("migraine")
        val section = listed!!.single() as DcGrandRoundBModel
        assertEquals(1, section.productType)
        assertEquals(listOf("Chronic migraine and sleep", "Migraine in teenagers"), section.productList!!.map { (it as DCFeedBModel).title })
        // Only the filters of the types found stay offered: all and posts.
        assertEquals(listOf("0", "1"), vm.dynamicFilterArray!!.map { (it as DCFilterChildBModel).value })
        assertTrue(vm.isToShowFilter)

        val (none, nothing) = search("glaucoma")
        assertNull(nothing)
        assertTrue(none.isToShowNoSearchResult)
        assertFalse(none.isToShowFilter)
        assertTrue(none.dataList!!.isEmpty())
    }

    /** A type picked among the results' filters (articles here) lists only that type's matches, as its own page. */
    @Test
    fun aPickedFilterListsOnlyItsTypesMatches() {
        net.backend.addPost(net.user, "Migraine in teenagers", "Case")
        net.backend.addPost(net.user, "Migraine: a review", "Article", productType = 3)
        val (vm, all) = search("migraine")
        assertEquals(setOf(1, 3), all!!.map { (it as DcGrandRoundBModel).productType }.toSet())
        vm.applyFilterFromOutside(DCFilterChildBModel().apply { value = "3" })
        net.await { !vm.isApiCalling }
        assertEquals(listOf("Migraine: a review"), vm.dataList!!.flatMap { (it as DcGrandRoundBModel).productList!! }.map { (it as DCClinicalResourcesBModel).title })
    }
}
