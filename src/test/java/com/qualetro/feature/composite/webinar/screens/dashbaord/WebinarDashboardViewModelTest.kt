package com.qualetro.feature.composite.webinar.screens.dashbaord

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import backend.StandInBackend
import com.qualetro.atomdesign.component.R
import com.qualetro.data.composite.StandInNetwork
import com.qualetro.data.composite.webinar.repository.impl.WebinarRepositoryV2ImplV2
import com.qualetro.domain.composite.grandround.usecases.GetWebinarFilterItemsUseCase
import com.qualetro.domain.composite.grandround.usecases.WebinarDashboardUseCaseV2
import com.qualetro.mychat.LegacyStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The webinar dashboard loads its layout from the stand-in backend and turns the server's headers
 * into tabs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebinarDashboardViewModelTest {

    private lateinit var backend: StandInBackend
    private lateinit var net: StandInNetwork

    @Before
    fun setUp() {
        backend = StandInBackend.start()
        net = StandInNetwork(backend, RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = backend.stop()

    private fun viewModel(): WebinarDashboardViewModel {
        val repository = WebinarRepositoryV2ImplV2(
            net.client,
            net.module.provideWebinarDetailApiService(net.client, net.gson),
            net.module.provideCommentApiServiceV2(net.client, net.gson),
            net.module.provideDQLiveCommentApiService(net.client, net.gson),
            net.module.provideDQPollApiService(net.client, net.gson),
            net.responseManager(),
            net.headers,
            net.localization,
        )
        return WebinarDashboardViewModel(
            net.localization,
            WebinarDashboardUseCaseV2(repository),
            GetWebinarFilterItemsUseCase(repository),
            SavedStateHandle(),
        )
    }

    private fun awaitSection(model: WebinarDashboardViewModel): WebinarSectionState {
        val end = System.currentTimeMillis() + LegacyStandIn.PATIENCE
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = model.sectionDataState.value
            if (state !is WebinarSectionState.Idle && state !is WebinarSectionState.Loading) return state
            Thread.sleep(20)
        }
        return model.sectionDataState.value
    }

    @Test
    fun dashboardTabsFollowTheServersHeadersInPositionOrder() {
        val model = viewModel()
        model.fetchSectionData()

        val state = awaitSection(model)

        assertTrue(state.toString(), state is WebinarSectionState.Success)
        val tabs = model.tabListV2.value
        assertEquals(listOf("WBALLHN", "WBLIVHN", "WBUPCHN", "WBCMPHN"), tabs.map { it.key })
        assertEquals(listOf("For you", "Live", "Upcoming", "Completed"), tabs.map { it.label })
        assertEquals(R.drawable.ic_completed, tabs.last().iconRes)
        assertNull(tabs[2].iconRes)
        assertEquals(listOf("SPECIALITY"), model.getWebinarFilterData()?.map { it.key })
    }
}
