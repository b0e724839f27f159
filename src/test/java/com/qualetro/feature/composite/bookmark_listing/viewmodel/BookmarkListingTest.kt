package com.qualetro.feature.composite.bookmark_listing.viewmodel

import com.qualetro.mychat.LegacyStandIn
import android.app.Application
import backend.StandInBackend
import com.qualetro.data.composite.StandInNetwork
import com.qualetro.data.composite.grandround.repositories.impl.BookmarkListRepositoryImpl
import com.qualetro.domain.composite.bookmarkList.GetBookmarkListUseCase
import com.qualetro.domain.composite.bookmarkList.GetBookmarkProductListUseCase
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.feature.composite.bookmark_listing.mapper.BookmarkProductListUiMapper
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The bookmarks screen: BookmarkProductsViewModel's tabs, then the listing of a tab through GetBookmarkListUseCase
 * (as each tab's BookmarkListTabViewModel asks it), from the stand-in's bookmarks, over the app's bookmark repository.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookmarkListingTest {

    private val backend = StandInBackend.start()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theTabsAndTheListingShowOnlyWhatIsBookmarked() {
        val net = StandInNetwork(backend, RuntimeEnvironment.getApplication())
        val repo = BookmarkListRepositoryImpl(net.module.bookMarkListApiService(net.client, net.gson), net.responseManager(), net.headers)
        val saved = listOf(backend.addPost(null, "Case 1", "ECG"), backend.addPost(null, "Case 2", "Echo"))
        backend.addPost(null, "Case 3", "Not saved")
        saved.forEach { it.bookmarkedBy.add("anonymous") }
        val tabs = BookmarkProductsViewModel(BookmarkProductListUiMapper(), GetBookmarkProductListUseCase(repo))

        tabs.getList()
        LegacyStandIn.await { tabs.initialBookmarkList.value is Resource.Success }
        val tab = (tabs.initialBookmarkList.value as Resource.Success).data!!.tabList.single()
        assertEquals("Posts", tab.tabName.title)

        val page = runBlocking {
            GetBookmarkListUseCase(repo).execute(GetBookmarkListUseCase.Param(1, tab.extraData!!, tab.subEntityType)).toList().last()
        }
        val cards = (page as Resource.Success).data!!.list!!.map { it.products!!.single() as GRFeedDataModel }
        assertEquals(listOf("Case 2", "Case 1"), cards.map { it.title })
        assertTrue(cards.all { it.isBookmarkCard == true })
        assertEquals(0, page.data!!.offset)
    }
}
