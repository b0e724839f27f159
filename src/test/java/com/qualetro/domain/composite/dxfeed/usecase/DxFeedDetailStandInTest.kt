package com.qualetro.domain.composite.dxfeed.usecase

import android.app.Application
import backend.StandInBackend
import com.qualetro.data.composite.StandInNetwork
import com.qualetro.data.composite.dxfeed.repository.impl.DxFeedRepositoryImpl
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Opening a DX card: its detail from the stand-in backend through the repository the app binds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DxFeedDetailStandInTest {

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
    fun cardDetailCarriesItsTextAndAnUnknownCardIsAnError() = runBlocking {
        val card = backend.content.addDxCard("Kawasaki disease", "Fever for five days with conjunctivitis")
        val detail = GetDxFeedDetailUseCase(
            DxFeedRepositoryImpl(net.module.provideDxFeedApiService(net.client, net.gson), net.responseManager(), net.headers, net.localization)
        )

        val model = (detail.execute(GetDxFeedDetailUseCase.Param(card.code)).toList().last() as Resource.Success).data!!
        assertEquals(card.code, model.entityCode)
        assertEquals("Kawasaki disease", model.title)
        assertEquals("Fever for five days with conjunctivitis", model.description)

        val unknown = detail.execute(GetDxFeedDetailUseCase.Param("DX0")).toList().last()
        assertTrue(unknown.toString(), unknown is Resource.Error)
    }
}
