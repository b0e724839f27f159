package com.qualetro.feature.composite.cme.viewmodels

import android.app.Application
import android.os.Looper
import backend.StandInBackend
import com.qualetro.data.composite.StandInNetwork
import com.qualetro.data.composite.cme.repository.impl.CmeRepositoryImpl
import com.qualetro.domain.composite.cme.usecases.GetCmeScreenRenderUseCase
import com.qualetro.feature.composite.cme.mapper.CmeTabDataUiMapper
import com.qualetro.feature.composite.cme.states.CmeViewState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The CME dashboard's tabs: its view model asks the stand-in backend for the screen render and gives the
 * tabs (headers), the list sections of a tab and the filter types, each in the server's position order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CmeDashboardTabsTest {

    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        backend = StandInBackend.start()
    }

    @After
    fun tearDown() = backend.stop()

    private fun awaitState(viewModel: CmeDashboardFragmentViewModel): CmeViewState {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.cmeTabViewStatesFlow.replayCache.lastOrNull()
            if (state != null && state !is CmeViewState.Loading) return state
            Thread.sleep(20)
        }
        error("no dashboard state")
    }

    @Test
    fun dashboardShowsTheServersTabsInPositionOrder() {
        val net = StandInNetwork(backend, RuntimeEnvironment.getApplication())
        val repository = CmeRepositoryImpl(net.module.provideCmeApiService(net.client, net.gson), net.responseManager(), net.headers, net.localization)

        val state = awaitState(CmeDashboardFragmentViewModel(GetCmeScreenRenderUseCase(repository), CmeTabDataUiMapper()))

        val tabs = (state as CmeViewState.CmeTabs).model
        assertEquals(listOf("ALL" to "All", "IN_PROGRESS" to "In progress", "COMPLETED" to "Completed"), tabs.topCategories.map { it.identifier to it.title })
        assertEquals(listOf("ALL" to 10), tabs.allCategories.map { it.identifier to it.pageSize })
        assertEquals(emptyList<Any>(), tabs.filters)
    }
}
