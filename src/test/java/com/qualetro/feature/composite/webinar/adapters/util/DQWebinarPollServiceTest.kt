package com.qualetro.feature.composite.webinar.adapters.util

import android.app.Application
import android.os.Looper
import backend.StandInBackend
import com.qualetro.data.composite.StandInNetwork
import com.qualetro.data.composite.webinar.repository.impl.WebinarRepositoryV2ImplV2
import com.qualetro.domain.composite.webinar.usecase.GetPollsUseCase
import com.qualetro.feature.composite.webinar.adapters.model.DQPollState
import com.qualetro.feature.composite.webinar.adapters.model.DQWebinarLivePollModel
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import src.dcapputils.network.DCInitNetworkUtils
import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCSharedPrefUtils

/** Live polls of a webinar through DQWebinarPollService: the poll history from the API and polls started on the poll socket. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DQWebinarPollServiceTest {

    private lateinit var backend: StandInBackend
    private lateinit var net: StandInNetwork

    @Before
    fun setUp() {
        backend = StandInBackend.start()
        net = StandInNetwork(backend, RuntimeEnvironment.getApplication())
        DCSharedPrefUtils.getInstance().initContext(RuntimeEnvironment.getApplication())
        DCInitNetworkUtils.socket_comment = backend.content.socket.url
        DCSharedPrefUtils.getInstance().savePreferences(DCConstant.currentLang, "en")
    }

    @After
    fun tearDown() = backend.stop()

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10)
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.nanoTime() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    @Test
    fun pollStartedOnTheSocketJoinsTheHistoryAsLive() {
        val webinar = backend.content.addWebinar("Lipids live", status = "LIVE")
        val earlier = backend.content.addPoll(webinar, "Statin first?", "Yes", "No")
        earlier.state = "END"
        val running = backend.content.addPoll(webinar, "LDL target below 55?", "Yes", "No")
        val service = DQWebinarPollService(
            GetPollsUseCase(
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
        val started = CopyOnWriteArrayList<Int?>()
        service.setPollStartCallback(object : DQPollStartCallback {
            override fun onNewPollStarted(pollData: DQWebinarLivePollModel) { started.add(pollData.pollId) }
        })

        service.initSocketService(27, webinar.id)
        waitFor("the poll history") { service.getAllPolls().size == 2 }
        waitFor("the poll room") { backend.content.socket.membersOf(webinar.id, "/quarero_v3/ns_poll").isNotEmpty() }
        val fresh = backend.content.addPoll(webinar, "Add ezetimibe?", "Yes", "No")
        backend.content.startPoll(webinar, fresh)
        waitFor("the started poll") { fresh.id in started }

        assertEquals(setOf(running.id, fresh.id), service.getLivePolls().map { it.pollId }.toSet())
        assertEquals(DQPollState.END, service.getPollById(earlier.id)?.state)
        service.disconnectSocket()
    }
}
