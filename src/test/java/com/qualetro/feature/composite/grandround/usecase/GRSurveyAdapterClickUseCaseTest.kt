package com.qualetro.feature.composite.grandround.usecase

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.feature.composite.grandround.analytics.ScreenExtras
import com.qualetro.feature.composite.grandround.interactor.GRInteractor
import com.qualetro.feature.composite.grandround.model.metadata.GRSurveyMetaData
import com.qualetro.feature.composite.grandround.states.adapter.GRSurveyAdapterViewState
import com.qualetro.feature.core.analytics.AnalyticsManager
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A survey card's clicks, through the use case as the layout click use case hands them on: the
 * detail tap opens the survey by code and id, the share tap shares it under its lowercased type.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GRSurveyAdapterClickUseCaseTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    private inline fun <reified T> recorder(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name to args.orEmpty().toList()
            null
        } as T

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
    private val useCase = GRSurveyAdapterClickUseCase(activity, recorder<GRInteractor>(), recorder<AnalyticsManager>())

    private fun param(state: GRSurveyAdapterViewState) =
        GRSurveyAdapterClickUseCase.Param(state, GRDataModel(0, emptyList()), ScreenExtras(ScreenType.GRAND_ROUND))

    @Test
    fun detailTapOpensTheSurveyByItsCodeAndId() = runBlocking {
        val meta = GRSurveyMetaData(productId = 31, productType = "29", safeUrl = null, code = "SRV-31")

        useCase.start(param(GRSurveyAdapterViewState.OnViewDetailsClick(meta)))

        val (name, args) = calls.single()
        assertEquals("openSurveyDetail", name)
        assertSame(activity, args[0])
        assertEquals(listOf<Any?>("SRV-31", 31), args.drop(1).take(2))
    }

    @Test
    fun shareTapSharesUnderTheLowercasedTypeAndMaskTapDoesNothing() = runBlocking {
        useCase.start(param(GRSurveyAdapterViewState.OnMaskButtonClicked))
        assertTrue(calls.isEmpty())

        useCase.start(param(GRSurveyAdapterViewState.OnShareClick("SURVEY", "SRV-7")))

        val (name, args) = calls.single()
        assertEquals("share", name)
        assertEquals(listOf<Any?>(activity, "survey", "SRV-7"), args.take(3))
    }
}
