package com.quarero.samvaad

import android.app.Application
import android.os.Looper
import com.quarero.samvaad.TinodeSDK.ComTopic
import com.quarero.samvaad.TinodeSDK.Tinode
import com.quarero.samvaad.TinodeSDK.TinodeServer
import com.quarero.samvaad.TinodeSDK.Topic
import com.quarero.samvaad.TinodeSDK.db.BaseDb
import com.quarero.samvaad.TinodeSDK.db.SqlStore
import com.quarero.samvaad.TinodeSDK.media.VxCard
import com.quarero.samvaad.TinodeSDK.model.MsgServerData
import com.quarero.samvaad.TinodeSDK.model.PrivateType
import com.quarero.samvaad.domain.SamvaadAnalyticsManager
import com.quarero.samvaad.domain.model.SamvaadConfigModel
import com.quarero.samvaad.interfaces.OnSamvaadChatMessageUpdateListener
import com.quarero.samvaad.interfaces.SamvaadCredentialsListener
import com.quarero.samvaad.interfaces.SamvaadLoginListener
import com.quarero.samvaad.utils.DCSamvaadCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DCSamvaadManagerTest {
    private val manager = DCSamvaadManager.instance
    private val sdk = DCSamvaadSDK.instance
    private val events = ArrayList<String>()
    private lateinit var asha: String
    private lateinit var ravi: String

    private val analytics = object : SamvaadAnalyticsManager {
        override fun sendConnectionEstablishedAnalytics(code: Int?, reason: String?) {}
        override fun sendConnectionDisconnectAnalytics(byServer: Boolean?, code: Int?, reason: String?) {}
    }

    private val credentials = object : SamvaadCredentialsListener {
        override fun setSamvaadToken(token: String) { events.add("token") }
        override fun setSamvaadTokenExpireTime(date: Date) { events.add(if (date.after(Date())) "expiry" else "expired") }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun setUp() {
        TinodeServer.reset()
        asha = TinodeServer.addUser("secret-asha", VxCard("Asha", "Rao", "uuid-asha"), "uuid-asha")
        ravi = TinodeServer.addUser("secret-ravi", VxCard("Ravi", "Iyer", "uuid-ravi"), "uuid-ravi")
        val cache = DCSamvaadCache.instance
        cache.setApplicationContext(RuntimeEnvironment.getApplication())
        cache.saveSamvaadConfigInSharedPref(SamvaadConfigModel("localhost", 0, "samvaad", 1, 1, "ws", "key"))
        cache.versionName = "4.7.3"
        cache.eventListener = sdk
    }

    @After
    fun tearDown() {
        sdk.chatMessageUpdateListener = null
        manager.logout()
        idle()
    }

    /** The other user, on his own device: attached to his chat with Asha, collecting what arrives. */
    private fun raviClient(received: MutableList<String?>): Pair<Tinode, ComTopic<VxCard>> {
        val client = Tinode("samvaad", "key", SqlStore(), null)
        client.connect("localhost", false, false)
        client.loginRest("secret-ravi")
        val topic = client.newTopic(asha, object : Topic.Listener<VxCard, PrivateType, VxCard, PrivateType>() {
            override fun onData(data: MsgServerData?) { received.add(data?.content?.txt) }
        })
        topic.subscribe()
        return client to topic
    }

    @Test
    fun loginWithTheBackendsTokenReportsTheIssuedToken() {
        manager.initSamvaadSdk("secret-asha", credentials, analytics)
        assertEquals(listOf("token", "expiry"), events)
        assertEquals(asha, manager.myUserId)
        assertTrue(DCSamvaadCache.instance.getTinode().isAuthenticated)
    }

    @Test
    fun aRejectedLoginReachesTheLoginListenerAndNoTokenIsSaved() {
        manager.initSamvaadSdk(object : SamvaadLoginListener {
            override fun onLoginFail(code: Int, text: String?) { events.add("failed $code") }
        }, analytics)
        manager.initSamvaadSdk("not-a-secret", credentials, analytics)
        assertEquals(listOf("failed 401"), events)
        assertNull(manager.myUserId)
    }

    @Test
    fun sentMessagesReachTheOtherUserAndTheChatInOrder() {
        manager.initSamvaadSdk("secret-asha", credentials, analytics)
        manager.createTopic(ravi)
        val received = ArrayList<String?>()
        val (_, raviTopic) = raviClient(received)

        for (text in listOf("one", "two", "three")) manager.sendMessageToSamvaad(text)
        raviTopic.publish("four")
        idle()

        assertEquals(listOf("one", "two", "three", "four"), received)
        // The reply came back to the open chat through ComTopicListener.
        assertEquals("four", sdk.messageLiveData.value?.content?.txt)
        sdk.runMessagesLoader()
        idle()
        val history = sdk.historyListLiveData.value!!
        assertEquals(listOf("one", "two", "three", "four"), history.map { it.content.txt })
        assertEquals(listOf(1, 2, 3, 4), history.map { it.seq })
        assertTrue(history.all { it.status == BaseDb.Status.SYNCED })
    }

    @Test
    fun aFailedSendIsReportedKeptAsFailedAndSentOnRetry() {
        manager.initSamvaadSdk("secret-asha", credentials, analytics)
        manager.createTopic(ravi)
        val received = ArrayList<String?>()
        raviClient(received)
        sdk.chatMessageUpdateListener = RecordingChatScreen(events)

        DCSamvaadCache.instance.getTinode().disconnect(false)
        manager.sendMessageToSamvaad("lost?")
        idle()
        assertTrue(events.contains("send failed"))
        val failed = sdk.messageLiveData.value!!
        assertEquals(BaseDb.Status.FAILED, failed.status)
        assertTrue(received.isEmpty())

        // Retrying reconnects (with the issued token) and sends it.
        DCSamvaadCache.instance.getTinode().setAutoLoginToken(DCSamvaadCache.instance.getTinode().authToken)
        manager.retryFailedMessage(failed)
        idle()
        assertEquals(listOf("lost?"), received)
        assertEquals(BaseDb.Status.SYNCED, sdk.getMessageById(failed.id)?.status)
    }

    @Test
    fun aBlockedUserCannotWriteAndUnblockingLetsHimAgain() {
        manager.initSamvaadSdk("secret-asha", credentials, analytics)
        manager.createTopic(ravi)
        val received = ArrayList<String?>()
        val (_, raviTopic) = raviClient(received)

        manager.blockUnblockClick(true, null)
        idle()
        assertTrue(manager.isTopicBlocked())
        assertTrue(raviTopic.publish("hello?").isRejected)

        manager.blockUnblockClick(false, null)
        idle()
        assertTrue(!manager.isTopicBlocked())
        assertTrue(raviTopic.publish("hello!").isResolved)
        assertNotNull(sdk.getMessageBySeq(1))
    }

    private class RecordingChatScreen(val events: MutableList<String>) : OnSamvaadChatMessageUpdateListener {
        override fun setUserBlockedStatus(isUserBlocked: Boolean) {}
        override fun setGroupDescription(pub: VxCard) {}
        override fun reloadProfilePicture() {}
        override fun updateTopicPub(pub: VxCard, isGrpTopic: Boolean) {}
        override fun setSubscriptionsNameForGroup(members: String) {}
        override fun deletedUser() {}
        override fun disableSendMessageView(isToDisable: Boolean?) {}
        override fun notifyDatasetChanged() {}
        override fun reloadFragment() {}
        override fun sendMessageFailureAnalytic() { events.add("send failed") }
        override fun clearEnteredText() {}
    }
}
