package com.qualetro.feature.composite.channel.viewmodels

import com.qualetro.mychat.LegacyStandIn.Companion.await
import android.app.Application
import backend.StandInBackend
import com.google.gson.Gson
import com.qualetro.data.composite.StandInNetwork
import com.qualetro.data.composite.grandround.repositories.impl.ChannelRepositoryImpl
import com.qualetro.data.network.manager.impl.DynamicHeaderMapManagerV1
import com.qualetro.domain.composite.channel.usecase.GetChannelDetailUseCase
import com.qualetro.domain.composite.grandround.usecases.ChannelSubscribeUseCase
import com.qualetro.feature.composite.channel.mapper.ChannelDetailPageUiMapper
import com.qualetro.feature.composite.channel.model.ChannelDetailPageUIModel
import com.qualetro.feature.composite.channel.states.ChannelDetailViewState
import com.qualetro.feature.composite.feed.mapper.WebinarCommentToGRCommentMapper
import com.qualetro.feature.composite.grandround.mapper.PostProgressFeedModelMapper
import com.qualetro.feature.composite.grandround.mapper.channel.AboutChannelUiMapper
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.grandround.usecase.EventDispatcherHandlerUseCase
import com.qualetro.feature.core.analytics.AnalyticsManager
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.locale.LocalizationManagerImpl
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The channel page (tabs and about sections) loaded from the stand-in backend, and following the channel from it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChannelDetailViewModelTest {

    private lateinit var backend: StandInBackend
    private lateinit var net: StandInNetwork
    private val states = CopyOnWriteArrayList<ChannelDetailViewState>()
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

    private fun viewModel(): ChannelDetailViewModel {
        val analytics = Proxy.newProxyInstance(AnalyticsManager::class.java.classLoader, arrayOf(AnalyticsManager::class.java)) { _, _, _ -> null } as AnalyticsManager
        val repository = ChannelRepositoryImpl(net.module.provideChannelApiService(net.client, net.gson), net.responseManager(), DynamicHeaderMapManagerV1(net.prefs))
        return ChannelDetailViewModel(
            EventDispatcherHandlerUseCase(PostProgressFeedModelMapper(Gson(), LocalizationManagerImpl()), net.prefs, analytics, WebinarCommentToGRCommentMapper()),
            GetChannelDetailUseCase(repository),
            ChannelSubscribeUseCase(repository),
            ChannelDetailPageUiMapper(AboutChannelUiMapper(net.localization)),
            analytics,
        ).also { model -> scope.launch { model.detailPageViewStatesFlow.collect { states.add(it) } } }
    }

    private fun pages() = states.filterIsInstance<ChannelDetailViewState.ResultPageUiModel>().map { it.channelDetailPageUIModel!! }

    /** As the channel screen builds the model its follow button hands to the view model. */
    private fun ChannelDetailPageUIModel.asChannel() = ChannelUiModel(
        channelId!!, channelId!!, if (isSubscribed) 1 else 0, subscribeButtonVisibility, bannerUrl, description, noOfMembers, title,
        poweredBy, poweredByLabel, poweredName, channelLogo, BackgroundUiModel(safeUrl ?: ""), TextUiModel(""), TextUiModel(""),
        sponsorFooterText, tncUrl ?: "", 0,
    )

    @Test
    fun pageShowsTabsAndAboutAndFollowingItReachesTheBackendAndThePage() {
        val channel = backend.grandRound.addChannel(
            "Cardiology Updates",
            tabs = listOf("Posts" to "feed", "Webinars" to "webinar"),
            about = listOf("About us" to "Guidelines and case reviews"),
        )
        val model = viewModel()

        model.getChannelDetail(channel.id)
        await { pages().isNotEmpty() }
        val page = pages().single()
        assertEquals("Cardiology Updates", page.title.title)
        assertEquals(listOf("Posts", "Webinars"), page.tabList.map { it.tabName.title })
        assertEquals(listOf("feed", "webinar"), page.tabList.map { it.value.title })
        assertEquals(listOf("About us"), page.channelAboutData.map { it.textHighlight })
        assertEquals(false, page.isSubscribed)

        model.subscribeChannel(page.asChannel(), page.isSubscribed)
        await { ChannelDetailViewState.FollowStateUpdated(true) in states }
        assertEquals(setOf("anonymous"), channel.followers)
        assertTrue(ChannelDetailViewState.RefreshScreen in states)

        // The screen reloads on RefreshScreen: the page now shows the channel followed.
        model.refreshScreen(channel.id)
        await { pages().size == 2 }
        assertEquals(true, pages().last().isSubscribed)
        assertEquals("1", pages().last().noOfMembers.title)
    }
}
