package com.qualetro.feature.composite.dxfeed.listing

import com.qualetro.mychat.LegacyStandIn.Companion.await
import android.app.Application
import android.os.Looper
import backend.StandInBackend
import com.qualetro.data.composite.StandInNetwork
import com.qualetro.data.composite.dxfeed.repository.impl.DxFeedRepositoryImpl
import com.qualetro.domain.composite.dxfeed.usecase.GetDxFeedListUseCase
import com.qualetro.feature.composite.grandround.mapper.DxFeedUiMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The DX listing dashboard's list, paged from the stand-in backend until a page comes back empty. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DxListingViewModelTest {

    private lateinit var backend: StandInBackend
    private lateinit var net: StandInNetwork

    @Before
    fun setUp() {
        backend = StandInBackend.start()
        net = StandInNetwork(backend, RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun listPagesInCardsAndStopsAtAnEmptyPage() {
        repeat(12) { backend.content.addDxCard("Card $it", "Finding $it") }
        val model = DxListingViewModel(
            GetDxFeedListUseCase(
                DxFeedRepositoryImpl(net.module.provideDxFeedApiService(net.client, net.gson), net.responseManager(), net.headers, net.localization)
            ),
            DxFeedUiMapper(net.localization),
        )
        fun pagesAsked() = backend.requests.count { it == "GET /api/v2/mdn/purple/feed/DX_CARD" }

        model.loadList()
        await { model.listState.value != DxListingViewModel.DxListingState.Idle && model.listState.value != DxListingViewModel.DxListingState.Loading }
        assertEquals(DxListingViewModel.DxListingState.Success, model.listState.value)
        assertEquals((0..9).map { "Card $it" }, model.items.value.map { it.title })

        model.loadMore()
        await { model.items.value.size == 12 }
        assertEquals((0..11).map { "Card $it" }, model.items.value.map { it.title })
        assertTrue(model.hasMore.value)

        // The third page is empty: paging ends and a further loadMore asks nothing.
        model.loadMore()
        await { !model.hasMore.value }
        assertFalse(model.hasMore.value)
        assertEquals(3, pagesAsked())
        model.loadMore()
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, pagesAsked())
        assertEquals(12, model.items.value.size)
    }
}
