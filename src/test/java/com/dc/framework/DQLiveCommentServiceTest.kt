package com.dc.framework

import android.app.Application
import backend.StandInBackend
import com.qualetro.data.composite.StandInNetwork
import com.qualetro.data.composite.webinar.network.model.response.DQLiveCommentItemResponse
import com.qualetro.data.composite.webinar.repository.impl.WebinarRepositoryV2ImplV2
import com.qualetro.domain.composite.webinar.usecase.GetLiveCommentsUseCase
import com.qualetro.feature.composite.webinar.adapters.model.DQWebinarStatusData
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import src.dcapputils.network.DCInitNetworkUtils
import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/** Live comments of a webinar through DQLiveCommentService: its pages from the API and its socket, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DQLiveCommentServiceTest {

    private lateinit var backend: StandInBackend
    private lateinit var net: StandInNetwork
    private val refreshes = CopyOnWriteArrayList<Boolean>()
    private val lastComments = CopyOnWriteArrayList<String>()

    private val delegate = object : DQSocketServiceDelegate {
        override fun refreshCommentView(scrollToTop: Boolean) { refreshes.add(scrollToTop) }
        override fun lastComment(comment: DQLiveCommentItemResponse) { lastComments.add(comment.comment) }
        override fun watchCountUpdate(productType: Int, productId: Int, countString: String, liveCount: Int) {}
        override fun onWebinarStatusUpdate(data: DQWebinarStatusData?) {}
    }

    @Before
    fun setUp() {
        backend = StandInBackend.start()
        net = StandInNetwork(backend, RuntimeEnvironment.getApplication())
        DCSharedPrefUtils.getInstance().initContext(RuntimeEnvironment.getApplication())
        DCInitNetworkUtils.socket_comment = backend.content.socket.url
        DCSharedPrefUtils.getInstance().savePreferences(DCConstant.currentLang, "en")
    }

    @After
    fun tearDown() {
        // The live-comment list is read from the socket host, and the app's HTTP client keeps that connection
        // open after the test; the socket server then gives up waiting for it when it shuts down.
        try {
            backend.stop()
        } catch (e: java.io.IOException) {
        }
    }

    private fun service() = DQLiveCommentService(
        GetLiveCommentsUseCase(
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
        ),
        net.prefs,
    ).also { it.addDelegate(delegate) }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10)
        while (!condition()) {
            if (System.nanoTime() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    @Test
    fun commentPostedOnTheSocketReachesTheRoomOnce() {
        val webinar = backend.content.addWebinar("Live ECG", status = "LIVE")
        backend.content.addLiveComment(webinar, "u1", "Dr. Iyer", "Welcome all")
        // A signed-in user: the session's auth key and chat id are stored.
        DCGlobalDataHolder.myAuthKey = "auth-key"
        DCSharedPrefUtils.getInstance().savePreferences(DCConstant.PREF_KEY_CHAT_ID, "4711")
        val service = service()

        service.initSocketService(27, webinar.id)
        waitFor("the first page") { service.comments.isNotEmpty() }
        waitFor("the room join") { backend.content.socket.membersOf(webinar.id).isNotEmpty() }
        service.postSocketComment("  Is the recording shared?  ")
        waitFor("the posted comment") { "Is the recording shared?" in lastComments }

        assertEquals(listOf("Is the recording shared?", "Welcome all"), service.comments.map { it.comment })
        assertTrue(refreshes.contains(true))
        service.disconnectSocket()
        waitFor("the socket to close") { backend.content.socket.membersOf(webinar.id).isEmpty() }
    }

    @Test
    fun pagesAddOnlyCommentsNotShownYetAndStopAtAnEmptyPage() {
        val webinar = backend.content.addWebinar("Grand rounds live", status = "LIVE")
        (1..15).forEach { backend.content.addLiveComment(webinar, "u$it", "Dr. $it", "c$it") }
        val service = service()
        service.initSocketService(27, webinar.id)
        waitFor("the first page") { service.comments.size == 10 }

        // A newer comment shifts the pages by one: the second page repeats c6, which is not added twice.
        backend.content.addLiveComment(webinar, "u16", "Dr. 16", "c16")
        service.loadMoreComments()
        waitFor("the second page") { !service.isLoadMoreInProgress && service.comments.size > 10 }
        assertEquals((15 downTo 1).map { "c$it" }, service.comments.map { it.comment })

        service.loadMoreComments()
        waitFor("the empty page") { !service.hasMoreComments }
        assertFalse(service.hasMoreComments)
        assertEquals(15, service.comments.size)
        service.disconnectSocket()
        waitFor("the socket to close") { backend.content.socket.membersOf(webinar.id).isEmpty() }
    }
}
