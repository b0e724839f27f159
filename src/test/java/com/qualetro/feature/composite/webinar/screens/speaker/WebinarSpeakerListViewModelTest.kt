package com.qualetro.feature.composite.webinar.screens.speaker

import com.qualetro.mychat.LegacyStandIn.Companion.await
import android.app.Application
import backend.ContentBackend
import backend.StandInBackend
import com.qualetro.data.composite.StandInNetwork
import com.qualetro.data.composite.webinar.repository.impl.WebinarRepositoryV2ImplV2
import com.qualetro.domain.composite.webinar.usecase.GetSpeakerListUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The webinar speakers list: pages from the stand-in backend, an empty page ends it, and the search narrows it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebinarSpeakerListViewModelTest {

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
    fun speakersComeInPagesUntilAnEmptyPageAndTheSearchNarrowsThem() {
        val speakers = (1..12).map { ContentBackend.Speaker("SP$it", "Doc$it", if (it == 7) "Rao" else "Shah", "MD", "Cardiology") }
        backend.content.addWebinar("Heart week", speakers = speakers)
        val model = WebinarSpeakerListViewModel(
            GetSpeakerListUseCase(
                WebinarRepositoryV2ImplV2(
                    net.client,
                    net.module.provideWebinarDetailApiService(net.client, net.gson),
                    net.module.provideCommentApiServiceV2(net.client, net.gson),
                    net.module.provideDQLiveCommentApiService(net.client, net.gson),
                    net.module.provideDQPollApiService(net.client, net.gson),
                    net.responseManager(),
                    net.headers,
                    net.localization,
                )
            )
        )
        fun shown() = model.filteredSpeakers.value.singleOrNull()?.contentItems?.map { it.code }.orEmpty()

        model.fetchSpeakerList()
        await { model.speakerListState.value is WebinarSpeakerListState.Success }
        assertEquals((1..10).map { "SP$it" }, shown())

        model.loadMoreSpeakers()
        await { shown().size == 12 && !model.isApiInProgress.value }
        assertEquals((1..12).map { "SP$it" }, shown())

        // Page 3 is empty: nothing is added.
        model.loadMoreSpeakers()
        await { !model.isApiInProgress.value }
        assertEquals(12, shown().size)

        model.updateSearchQuery("rao")
        assertEquals(listOf("SP7"), shown())
    }
}
