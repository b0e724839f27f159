package com.qualetro.feature.composite.grandround.usecase

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.feature.composite.cme.states.CmeViewState
import com.qualetro.feature.composite.feed.mapper.WebinarCommentToGRCommentMapper
import com.qualetro.feature.composite.grandround.mapper.PostProgressFeedModelMapper
import com.qualetro.feature.core.analytics.AnalyticsManager
import com.qualetro.feature.core.event.model.Event
import com.qualetro.locale.LocalizationManagerImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A submitted CME test, as the app-wide event bus hands it to the dispatcher, reaches the CME
 * screens as a brief refresh carrying the attempt status and the retakes left.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventDispatcherHandlerUseCaseTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private val useCase = EventDispatcherHandlerUseCase(
        PostProgressFeedModelMapper(Gson(), LocalizationManagerImpl()),
        SharedPrefManager(context, context.getSharedPreferences("gr_dispatch_test", Context.MODE_PRIVATE)),
        Proxy.newProxyInstance(AnalyticsManager::class.java.classLoader, arrayOf(AnalyticsManager::class.java)) { _, _, _ -> null } as AnalyticsManager,
        WebinarCommentToGRCommentMapper(),
    )

    @Test
    fun submittedCmeTestRefreshesTheBriefWithItsAttempt() = runBlocking {
        val next = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { useCase.collect().first() } }

        useCase.start(
            EventDispatcherHandlerUseCase.Param(
                Event.CMETestSubmitted("PASSED", 2, "CME-9", "SEC-1", 4, "doc.pdf")
            )
        )

        assertEquals(CmeViewState.RefreshCMEBrief("PASSED", 2, "CME-9", "SEC-1", 4, "doc.pdf"), next.await())
    }
}
