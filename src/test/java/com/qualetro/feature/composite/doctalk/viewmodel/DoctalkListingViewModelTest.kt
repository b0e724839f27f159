package com.qualetro.feature.composite.doctalk.viewmodel

import com.qualetro.mychat.LegacyStandIn.Companion.await
import android.app.Application
import android.os.Looper
import backend.StandInBackend
import com.google.gson.Gson
import com.qualetro.data.cache.repository.impl.AppConfigRepositoryImpl
import com.qualetro.data.composite.StandInNetwork
import com.qualetro.data.composite.grandround.repositories.impl.DoctalkRepositoryImpl
import com.qualetro.data.network.client.impl.url.ProdNetworkUrlProviderImpl
import com.qualetro.data.network.manager.impl.DynamicHeaderMapManagerV1
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase
import com.qualetro.domain.composite.doctalk.usecase.FetchDoctalkListUseCase
import com.qualetro.feature.composite.doctalk.mapper.DoctalkListUIModelMapper
import com.qualetro.feature.composite.doctalk.mapper.DoctalkListUpdateMapper
import com.qualetro.feature.composite.doctalk.states.DoctalkListViewState
import com.qualetro.feature.composite.feed.mapper.WebinarCommentToGRCommentMapper
import com.qualetro.feature.composite.grandround.mapper.GRChannelUiMapper
import com.qualetro.feature.composite.grandround.mapper.GRCommentUiModelMapper
import com.qualetro.feature.composite.grandround.mapper.GRDocTalkUiMapper
import com.qualetro.feature.composite.grandround.mapper.GRHandlerUiMapper
import com.qualetro.feature.composite.grandround.mapper.GRMediaUiModelMapper
import com.qualetro.feature.composite.grandround.mapper.PostProgressFeedModelMapper
import com.qualetro.feature.composite.grandround.model.ui.list.GrDocTalkNestedUiModel
import com.qualetro.feature.composite.grandround.states.GRDocTalkViewState
import com.qualetro.feature.composite.grandround.states.GRFeedViewState
import com.qualetro.feature.composite.grandround.usecase.EventDispatcherHandlerUseCase
import com.qualetro.feature.composite.webinar.usecase.FormatCountUseCase
import com.qualetro.feature.core.analytics.AnalyticsManager
import com.qualetro.locale.LocalizationManagerImpl
import com.qualetro.media.player.controller.PlayerController
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The doctalk listing of one section and speciality, paged from the stand-in backend until its offset runs out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DoctalkListingViewModelTest {

    private lateinit var backend: StandInBackend
    private lateinit var net: StandInNetwork
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @Before
    fun setUp() {
        backend = StandInBackend.start()
        net = StandInNetwork(backend, RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        scope.cancel()
        backend.stop()
    }

    private inline fun <reified T> none(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private fun viewModel(): DoctalkListingViewModel {
        val l10n = net.localization
        val docTalkUi = GRDocTalkUiMapper(
            l10n, ProdNetworkUrlProviderImpl(AppConfigRepositoryImpl(net.prefs)), GRChannelUiMapper(l10n), GRHandlerUiMapper(),
            GRMediaUiModelMapper(none<PlayerController>()), GRCommentUiModelMapper(l10n, net.prefs, FormatCountUseCase(l10n)),
            GetSpecialityListUseCase(net.prefs),
        )
        return DoctalkListingViewModel(
            FetchDoctalkListUseCase(DoctalkRepositoryImpl(net.module.provideDoctalkApiService(net.client, net.gson), net.responseManager(), DynamicHeaderMapManagerV1(net.prefs))),
            DoctalkListUIModelMapper(docTalkUi),
            EventDispatcherHandlerUseCase(PostProgressFeedModelMapper(Gson(), LocalizationManagerImpl()), net.prefs, none<AnalyticsManager>(), WebinarCommentToGRCommentMapper()),
            DoctalkListUpdateMapper(),
        )
    }

    @Test
    fun sectionOfASpecialityComesInPagesAndStopsWhenTheOffsetRunsOut() {
        val cardiology = (1..12).map { backend.content.addDoctalk("Heart talk $it", "features_videos", specialityId = 5) }
        backend.content.addDoctalk("Skin talk", "features_videos", specialityId = 9)
        val model = viewModel()
        val shown = CopyOnWriteArrayList<List<String>>()
        scope.launch {
            model.viewStatesFlow.collect { state ->
                if (state is DoctalkListViewState.ResultRecords) {
                    shown.add(state.list.map { (it as GrDocTalkNestedUiModel).items.single().title.title })
                }
            }
        }
        fun pagesAsked() = backend.requests.count { it.endsWith("/doctalks/list") }

        model.getDoctalkList("features_videos", 5)
        await { shown.isNotEmpty() }
        assertEquals(cardiology.take(10).map { it.title }, shown.last())

        model.getDoctalkList("features_videos", 5, isPagination = true)
        await { shown.last().size == 12 }
        assertEquals(cardiology.map { it.title }, shown.last())

        // The last page answered offset 0: a further page is not asked for.
        model.getDoctalkList("features_videos", 5, isPagination = true)
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, pagesAsked())
    }

    @Test
    fun aStateForAnotherKindOfCardKeepsTheLoadedTalks() {
        backend.content.addDoctalk("Lung talk", "features_videos", specialityId = 7)
        val model = viewModel()
        model.getDoctalkList("features_videos", 7)
        await { model.getList() != null }
        val loaded = model.getList()

        // A like on a feed post elsewhere in the app reaches the listing too.
        runBlocking { model.updateAdapterStates(GRFeedViewState.UpdateFeedLikeState(isLiked = true, feedId = "F1")) }
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(loaded, model.getList())
    }

    @Test
    fun aLikeReachingAListingWithNoSectionsLeavesItAsItIs() {
        val model = viewModel()
        model.getDoctalkList("", 7)
        await { model.getList() != null }
        val loaded = model.getList()

        runBlocking { model.updateAdapterStates(GRDocTalkViewState.UpdateLikeState(isLiked = true, id = "1", cardPosition = null)) }
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(loaded, model.getList())
    }
}
