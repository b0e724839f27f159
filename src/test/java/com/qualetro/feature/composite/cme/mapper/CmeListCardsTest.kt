package com.qualetro.feature.composite.cme.mapper

import android.app.Application
import backend.StandInBackend
import com.qualetro.data.composite.StandInNetwork
import com.qualetro.data.composite.cme.repository.impl.CmeRepositoryImpl
import com.qualetro.data.composite.grandround.network.model.request.CmeListRequestParam
import com.qualetro.domain.composite.cme.model.CmeListDataModel
import com.qualetro.domain.composite.cme.usecases.GetCmeListUseCase
import com.qualetro.feature.composite.cme.model.CmeAllTabListUiModel
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.last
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
 * A dashboard section as the CME tabs show it: the stand-in's course list fetched through the list use
 * case and mapped by CmeAllTabListUiMapper with its card mapper. A section longer than its page size shows
 * only a page of cards, a "view all" and narrowed cards; an in-progress section gets its background.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CmeListCardsTest {

    private val backend = StandInBackend.start()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aSectionLongerThanItsPageShowsAPageOfCardsAndViewAll() = runBlocking {
        val first = backend.content.addCme("Asthma", emptyList())
        backend.content.addCme("Diabetes", emptyList())
        val net = StandInNetwork(backend, RuntimeEnvironment.getApplication())
        val repository = CmeRepositoryImpl(net.module.provideCmeApiService(net.client, net.gson), net.responseManager(), net.headers, net.localization)
        val courses = (GetCmeListUseCase(repository).execute(CmeListRequestParam(pageNumber = 0, pageSize = 10, section = "ALL")).last() as Resource.Success).data!!

        val section = CmeAllTabListUiMapper(CmeListProductUiMapper(net.localization), net.localization)
            .convert(CmeListDataModel(title = "Continue learning", list = courses, pageSize = 1, section = "INPROGRESS")) as CmeAllTabListUiModel

        assertTrue(section.isViewAll)
        assertTrue(section.isBackground)
        assertEquals("INPROGRESS", section.identifier)
        val card = section.productList!!.single()
        assertEquals(first.code, card.productId)
        assertEquals("Asthma", card.courseName.title)
        assertEquals("Quarero Academy", card.sponsor.title)
        assertTrue(card.is80PercentCard)
    }
}
