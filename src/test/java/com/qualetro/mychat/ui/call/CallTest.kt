package com.qualetro.mychat.ui.call

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import backend.CallBackend
import com.google.firebase.messaging.RemoteMessage
import com.qualetro.core.DocApplication
import com.qualetro.service.DCLocale
import com.qualetro.mychat.LegacyStandIn
import com.quarero.mobile.renletec.StartProgram
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.call.view.VideoCallView
import com.qualetro.receiver.MyFcmListenerService
import com.qualetro.util.DCGlobalUtil
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import src.dcapputils.network.DCInitNetworkUtils
import src.dcapputils.utilities.DCGlobalDataHolder
import java.util.concurrent.TimeUnit

/**
 * Calls as a push brings them in (MyFcmListenerService → IncomingCallService → its notification → the call screen,
 * DCEOreoCallActivity on this SDK, with OnGoingCallService holding the call), and as the call screen dials them, on the
 * backend's call endpoints and the Agora stand-in. The test plays the system: it hands each started service's intent to
 * that service and each opened screen's intent to the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = [LegacyStandIn.SANDBOX])
class CallTest {
    private val stand = LegacyStandIn()
    private val app: Application = RuntimeEnvironment.getApplication()
    private val colleague = stand.logIn("9876500002")
    private val me = stand.logIn("9876500001")
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val services = mutableMapOf<String, Service>()
    private val ongoing by lazy { service(OnGoingCallService::class.java) }

    init {
        DCInitNetworkUtils.voip = stand.backend.baseUrl
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // The call code reaches its Agora engine through the DocApplication instance; the tests run on a plain Application.
        val doc = DocApplication().also { ContextWrapper::class.java.getDeclaredField("mBase").apply { isAccessible = true }.set(it, app) }
        DocApplication::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, doc)
        // An earlier test's app start loaded the language file, whose texts are the keys' names; this test's app has none.
        DCLocale.getInstance().languageMap.clear()
    }

    @After
    fun stop() {
        stand.stop()
        // The process ends with the test: no call and no application instance for the next one.
        DCGlobalDataHolder.isCallInProgress = false
        DCGlobalDataHolder.isCallInConnected = false
        DocApplication::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
    }

    /** The call screen, which starts the ongoing-call service and binds to it. */
    private fun callScreen(intent: Intent?): ActivityController<DCEOreoCallActivity> {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, OnGoingCallService::class.java),
            ComponentName(app, OnGoingCallService::class.java), (ongoing as OnGoingCallService).onBind(Intent()))
        return Robolectric.buildActivity(DCEOreoCallActivity::class.java, intent).setup()
    }

    private fun <S : Service> service(type: Class<S>): S =
        services.getOrPut(type.name) { Robolectric.buildService(type).create().get() } as S

    /** Hands the started services their intents and returns the next screen the app opened. */
    private fun system(): Intent? {
        while (true) {
            val start = shadowOf(app).nextStartedService ?: break
            @Suppress("UNCHECKED_CAST")
            service(Class.forName(start.component!!.className) as Class<Service>).onStartCommand(start, 0, 1)
        }
        return shadowOf(app).nextStartedActivity
    }

    /** The pushes the backend sent [customId], as the device's FCM service gets them. */
    private fun pushesTo(customId: String) = stand.backend.calls.pushes.remove(customId).orEmpty().forEach {
        Robolectric.setupService(MyFcmListenerService::class.java).onMessageReceived(RemoteMessage.Builder("fcm").setData(it).build())
    }

    private fun incoming(commType: Int = 1101): Pair<Notification, String> {
        stand.backend.calls.initiate(colleague, listOf(me.customId), 101, commType)
        pushesTo(me.customId)
        system()
        val ringing = notifications.allNotifications.single { it.category == Notification.CATEGORY_CALL && it.contentView != null }
        return ringing to ringing.extras.getString("CALL_CHANNEL")!!
    }

    private fun tap(notification: Notification, id: Int): View =
        notification.contentView.apply(app, FrameLayout(app)).also { it.findViewById<View>(id).performClick() }

    /** Accepts the ringing call on its notification; the screen that opens joins the caller's channel. */
    private fun accept(commType: Int = 1101): Pair<ActivityController<DCEOreoCallActivity>, String> {
        val (ringing, channel) = incoming(commType)
        val shown = tap(ringing, R.id.layoutActionAccept)
        assertEquals(colleague.name, shown.findViewById<TextView>(R.id.tvNotificationCallTitle).text.toString())
        val screen = callScreen(system())
        stand.await { RtcEngine.getMembers(channel).isNotEmpty() && stand.backend.calls.calls[channel]!!.state == "accepted" }
        return screen to channel
    }

    @Test
    fun anIncomingCallRingsAndAcceptingItJoinsTheCallersChannel() {
        val (screen, channel) = accept()
        val call = stand.backend.calls.calls[channel]!!
        assertEquals(listOf(call.uids[me.customId]), RtcEngine.getMembers(channel))
        // The ringing notification gave way to the ongoing call's, which names the caller.
        val ongoingCall = notifications.allNotifications.single()
        assertEquals(colleague.name, ongoingCall.extras.getString(Notification.EXTRA_TITLE))
        assertTrue(ongoingCall.flags and Notification.FLAG_ONGOING_EVENT != 0)
        assertTrue(DCGlobalDataHolder.isCallInProgress)

        // Leaving the screen keeps the call; its notification brings the screen back to it.
        screen.pause().stop().destroy()
        ongoingCall.contentIntent.send()
        val back = callScreen(shadowOf(app).nextStartedActivity).get()
        assertEquals(colleague.name, back.findViewById<TextView>(R.id.tvCallerName).text.toString())
        assertEquals(listOf(call.uids[me.customId]), RtcEngine.getMembers(channel))
    }

    /**
     * A video call: the caller joins with his camera on, and his picture fills the screen with mine in its corner; left,
     * the call's notification brings the screen back to it so.
     */
    @Test
    fun aVideoCallShowsTheCallersPictureAndItsNotificationBringsItBack() {
        val (screen, channel) = accept(1102)
        val caller = RtcEngine.create(app, "stand-in-agora-app", object : IRtcEngineEventHandler() {})
        caller.enableVideo()
        caller.joinChannel("token", channel, "", stand.backend.calls.calls[channel]!!.uids[colleague.customId]!!)
        fun pictures(screen: DCEOreoCallActivity) = screen.findViewById<VideoCallView>(R.id.videoViewCall).also {
            stand.await { it.viewLarge.childCount == 1 }
            screen.window.decorView.run { measure(1080 or (1 shl 30), 1920 or (1 shl 30)); layout(0, 0, 1080, 1920) }
            assertEquals(screen.resources.getDimensionPixelSize(R.dimen._76dp), it.viewSmall.width)
        }
        pictures(screen.get())

        screen.pause().stop().destroy()
        notifications.allNotifications.single().contentIntent.send()
        pictures(callScreen(shadowOf(app).nextStartedActivity).get())
    }

    @Test
    fun aCallWhileTheAppIsInTheBackgroundOpensTheScreenRinging() {
        StartProgram.startupProvider()
        stand.backend.calls.initiate(colleague, listOf(me.customId), 101, 1101)
        pushesTo(me.customId)
        // No screen of the app is visible: the service opens the call screen, which rings once it is in front.
        val screen = callScreen(system())
        assertEquals(View.VISIBLE, screen.get().findViewById<View>(R.id.clCallRinging).visibility)
        assertEquals(colleague.name, screen.get().findViewById<TextView>(R.id.tvCallerName).text.toString())
        // The screen closes and the process owner, which outlives the test, sees the app go to the background.
        screen.pause().stop().destroy()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @Test
    fun theCallerHearsAMuteAndTheCallEndsWhenTheyLeave() {
        val (screen, channel) = accept()
        val call = stand.backend.calls.calls[channel]!!
        // The caller's device joins, then hangs up.
        var heard: Int? = null
        val caller = RtcEngine.create(app, "stand-in-agora-app", object : IRtcEngineEventHandler() {
            override fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) { heard = reason }
        })
        caller.joinChannel("token", channel, "", call.uids[colleague.customId]!!)
        stand.await { DCGlobalDataHolder.isCallInConnected }
        // Muting on the call screen mutes this side for the caller.
        screen.get().findViewById<View>(R.id.ivCallMute).performClick()
        stand.await { heard != null }
        assertEquals(Constants.REMOTE_AUDIO_REASON_REMOTE_MUTED, heard)
        caller.leaveChannel()
        stand.await { call.state == "end" }

        assertEquals(emptyList<Int>(), RtcEngine.getMembers(channel))
        assertTrue(screen.get().isFinishing)
        assertTrue(shadowOf(ongoing).isStoppedBySelf)
        assertEquals(emptyList<Notification>(), notifications.allNotifications)
    }

    @Test
    fun aSwitchToVideoThatTheCallerAsksIsAnsweredOnTheScreen() {
        val (screen, channel) = accept()
        val heard = mutableListOf<String>()
        val caller = RtcEngine.create(app, "stand-in-agora-app", object : IRtcEngineEventHandler() {
            override fun onStreamMessage(uid: Int, streamId: Int, data: ByteArray) { heard.add(String(data)) }
        })
        caller.joinChannel("token", channel, "", stand.backend.calls.calls[channel]!!.uids[colleague.customId]!!)
        stand.await { DCGlobalDataHolder.isCallInConnected }
        caller.sendStreamMessage(caller.createDataStream(true, true), "request-switch-to-video".toByteArray())
        val prompt = screen.get().findViewById<View>(R.id.clCallSwitch)
        stand.await { prompt.visibility == View.VISIBLE }

        screen.get().findViewById<View>(R.id.ivCallSwitchAnswer).performClick()
        stand.await { heard.isNotEmpty() }
        assertEquals(listOf("request-switch-to-video-accepted"), heard)
        assertEquals(View.VISIBLE, screen.get().findViewById<View>(R.id.clCallVideoAccepted).visibility)
        assertEquals(1102, (ongoing as OnGoingCallService).getActiveCallInvite()!!.commType)
    }

    @Test
    fun decliningTheCallTellsTheCallerItWasRejected() {
        val (ringing, channel) = incoming()
        tap(ringing, R.id.layoutActionReject)
        system()
        stand.await { stand.backend.calls.calls[channel]!!.state == "rejected" }

        assertNull(notifications.allNotifications.firstOrNull { it.contentView != null })
        assertEquals("rejected", JSONObject(stand.backend.calls.pushes[colleague.customId]!!.single()["callState"]!!).getString("state"))
        assertTrue(!DCGlobalDataHolder.isCallInProgress)
    }

    @Test
    fun aCallThatArrivesDuringACallGetsABusyLine() {
        val (_, first) = accept()
        stand.backend.calls.initiate(colleague, listOf(me.customId), 101, 1102)
        val second = stand.backend.calls.calls.keys.single { it != first }
        pushesTo(me.customId)
        system()
        stand.await { stand.backend.calls.calls[second]!!.state == "busy" }

        assertEquals("accepted", stand.backend.calls.calls[first]!!.state)
        assertEquals(1, notifications.allNotifications.size)
    }

    /** Dials the colleague as the chat's call buttons do (DCChatDialogCallAdapterVM.initiateNewCall). */
    private fun dial(): Pair<DCEOreoCallActivity, CallBackend.Call> {
        val dial = DCGlobalUtil.getCallingIntent(app).setAction("ACTION_INITIATEL_CALL").putExtra("DATA_INITIATE_CALL_UID", colleague.customId)
            .putExtra("DATA_INITIATE_CALL_USER_NAME", colleague.name).putExtra("DATA_INITIATE_CALL_COMM_TYPE", 1101)
        val screen = callScreen(dial).get()
        stand.await { stand.backend.calls.calls.isNotEmpty() && RtcEngine.getMembers(stand.backend.calls.calls.keys.single()).isNotEmpty() }
        return screen to stand.backend.calls.calls.values.single()
    }

    @Test
    fun aCallNobodyAnswersIsCancelledAfterThirtySeconds() {
        val (screen, call) = dial()
        ShadowLooper.idleMainLooper(29, TimeUnit.SECONDS)
        assertEquals("ringing", call.state)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        stand.await { call.state == "cancel" }
        assertTrue(screen.isFinishing)
        assertEquals("cancel", JSONObject(stand.backend.calls.pushes[colleague.customId]!!.last()["callState"]!!).getString("state"))
    }

    @Test
    fun dialingAColleagueRingsThemAndTheirDeclineEndsTheCall() {
        val (screen, call) = dial()

        assertEquals(me.customId, call.caller.customId)
        assertEquals(listOf(call.uids[me.customId]), RtcEngine.getMembers(call.channelId))
        assertEquals(colleague.name, screen.findViewById<TextView>(R.id.tvCallerName).text.toString())
        assertEquals("call", stand.backend.calls.pushes[colleague.customId]!!.single()["communication_type"])

        // The colleague declines: the push shows it on the screen, which then closes.
        stand.backend.calls.state(mapOf("channelId" to call.channelId, "callState" to "rejected"), colleague)
        pushesTo(me.customId)
        system()
        val status = screen.findViewById<TextView>(R.id.tvCallStatus)
        stand.await { status.text.toString() == "Call Rejected" }
        assertTrue(!screen.isFinishing)
        // It stays half a second, for the text to be read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertTrue(screen.isFinishing)
        assertEquals(emptyList<Int>(), RtcEngine.getMembers(call.channelId))
    }
}
