package com.app.agorautil

import androidx.core.view.isVisible
import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.StandInBackend
import com.app.agorautil.activity.DCLVStreamingActivity
import com.app.agorautil.bmodel.DCLVAgoraVideoBModel
import com.app.agorautil.bmodel.DCLVInviteeModel
import com.app.agorautil.bmodel.DCLVRTCBModel
import com.app.agorautil.bmodel.DCLVRTMBModel
import com.app.agorautil.databinding.DcLvStreamingMainBottonsheetFragmentBinding
import com.app.agorautil.fragments.DCLVChatFragment
import com.app.agorautil.fragments.DCLVStreamingMainBottomsheetFragment
import com.app.agorautil.fragments.DCLVStreamingMainFragment
import com.app.agorautil.fragments.DCLVStreamingStartVideoCallFragment
import com.app.agorautil.galaxy.RGLVConstants
import com.app.agorautil.interfaces.OnDetailListener
import com.app.agorautil.interfaces.OnLogApiListener
import com.quarero.chat.DCCTActivityLifeCycle
import com.quarero.chat.constants.DCCTConstants
import com.quarero.chat.network.DCChatSocket
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtm.RtmAttribute
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmClientListener
import io.socket.client.IO
import io.socket.client.Socket
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import src.dcapputils.rguicomponent.interfaces.RGUIActivityCallbacks
import src.dcapputils.utilities.OnMainActivityListener

/**
 * Live streaming of a meeting as a host app opens it through DCLVStreamingManager, on the Agora RTC/RTM stand-ins:
 * the pre-join preview, joining the call, the participants, recording, leaving, and the call's chat tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveStreamingTest {

    private lateinit var app: Application
    private val activities = mutableListOf<ActivityController<*>>()
    private val statuses = mutableListOf<String>()
    private val recordingCalls = mutableListOf<String>()
    private val channel = "meeting-42"

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // The modules' activity callbacks, as the host registers them.
        app.registerActivityLifecycleCallbacks(DCLVStreamingActivityCallbacks())
        app.registerActivityLifecycleCallbacks(RGUIActivityCallbacks())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        RGLVConstants.currentUserName = "Dr. Asha Rao"
        RGLVConstants.currentUserCustomId = "U101"
        DCLVStreamingManager.initLiveStreamingFrameWork(
            object : OnLiveStreamingNavigationListener {
                override fun navigateToInfo() {}
            },
            object : OnDetailListener {
                override fun getDetailData(meetingId: String?, isForViewPager: Boolean, productId: String): Fragment? = Fragment()
                override fun onMeetingRecordingStart(id: String, speakerId: String, block: (status: Boolean?) -> Unit) {
                    recordingCalls.add("start $id")
                    block(true)
                }
                override fun onMeetingRecordingEnd(id: String, block: (status: Boolean?) -> Unit) {
                    recordingCalls.add("end $id")
                    block(true)
                }
                override fun getCloudRecordingInfo(id: String, speakerId: String, block: (hasExtraLog: Boolean?, extraLogText: String?) -> Unit) {
                    block(false, null)
                }
            },
            object : OnGetDatListener {
                override fun getStringDataFromSharedPreference(key: String) = ""
                override fun getLocaleTextByKey(key: String) = key
            },
            object : OnLogApiListener {
                override fun sendStatus(meetingId: String, speakerId: String, type: String, activity: String) {
                    statuses.add("$meetingId $activity")
                }
            },
            object : OnGetChatHistory {
                override fun getChatHistory(type: String, typeId: String, offset: Int, block: (Boolean, Int, ArrayList<com.quarero.chat.models.DCCHMessageBModel>) -> Unit) {
                    block(true, 0, arrayListOf())
                }
            },
            object : OnMainActivityListener {
                override fun isMainAppVisible() = false
            },
            null,
        )
    }

    @After
    fun tearDown() {
        activities.forEach { it.pause().stop().destroy() }
        DCChatSocket.disconnect()
        DCChatSocket.socket = null
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun <T : android.app.Activity> start(controller: ActivityController<T>): T {
        activities.add(0, controller)
        return controller.setup().get()
    }

    private inline fun <reified F : Fragment> FragmentActivity.fragment(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().single()

    /** Opens the meeting as the host does, joins it from the preview and returns the call's activity. */
    private fun joinMeeting(): DCLVStreamingActivity {
        val host = start(Robolectric.buildActivity(FragmentActivity::class.java))
        DCLVStreamingManager.openLiveStreamingMeeting(
            host,
            DCLVRTMBModel("agora-app", channel, "101", "rtm-token"),
            DCLVRTCBModel("agora-app", channel, 101L, true, true, "rtc-token"),
            null, null, "doc", 0, 42, "m-42", "s-1", 1_900_000_000L, 1_900_003_600L, "Asia/Kolkata", "Cardiology update",
            arrayListOf(DCLVInviteeModel("Dr. Asha Rao", "U101", "", "Cardiology")),
        )
        val controller = Robolectric.buildActivity(DCLVStreamingActivity::class.java, shadowOf(host).nextStartedActivity)
        val screen = start(controller)
        idle(1500)
        // The pre-join preview shows the local camera in its frame.
        val startScreen = screen.fragment<DCLVStreamingStartVideoCallFragment>()
        assertEquals(1, startScreen.binding.videoFrameLayout.childCount)

        startScreen.binding.buttonView.performClick()
        idle(2500)
        // The screen is single-top: the join reaches it as a new intent.
        controller.newIntent(shadowOf(screen).nextStartedActivity)
        idle(1500)
        return screen
    }

    @Test
    fun joiningAMeetingShowsTheJoinerAsAParticipant() {
        val call = joinMeeting()
        assertEquals(listOf(101), RtcEngine.getMembers(channel))
        assertEquals(listOf("m-42 start"), statuses)

        // Another doctor signs in to messaging with the attributes the app reads, then joins the call.
        val otherMessaging = RtmClient.createInstance(app, "agora-app", object : RtmClientListener {})
        otherMessaging.login("rtm-token", "202", null)
        otherMessaging.setLocalUserAttributes(listOf(RtmAttribute("name", "Dr. Vikram Shah"), RtmAttribute("customId", "U202")), null)
        val other = RtcEngine.create(app, "agora-app", object : IRtcEngineEventHandler() {})
        other.joinChannel("rtc-token", channel, "", 202)
        idle(1500)

        val participants = DCLVUtil.speakerList.map { (it as DCLVAgoraVideoBModel).userName }
        assertEquals(listOf("Dr. Asha Rao", "Dr. Vikram Shah"), participants.sortedBy { it })
        call.fragment<DCLVStreamingMainFragment>()
    }

    /** Opens the call's more-options sheet and picks one of its actions. */
    private fun pickFromMoreOptions(call: DCLVStreamingActivity, pick: (DcLvStreamingMainBottonsheetFragmentBinding) -> android.view.View) {
        call.findViewById<android.view.View>(R.id.moreImageButton).performClick()
        idle(100)
        val sheet = call.fragment<DCLVStreamingMainFragment>().childFragmentManager.fragments
            .filterIsInstance<DCLVStreamingMainBottomsheetFragment>().single()
        sheet.binding.executePendingBindings()
        pick(sheet.binding).performClick()
        idle(100)
    }

    @Test
    fun recordingStartsAndStopsThroughTheHost() {
        val call = joinMeeting()
        pickFromMoreOptions(call) { it.tvStartRecording }
        assertEquals(listOf("start m-42"), recordingCalls)
        // The doctor who started it is offered Stop, not Start; once stopped, Start again
        pickFromMoreOptions(call) { assertEquals(true to false, it.tvStopRecording.isVisible to it.tvStartRecording.isVisible); it.tvStopRecording }
        assertEquals(listOf("start m-42", "end m-42"), recordingCalls)
        pickFromMoreOptions(call) { assertEquals(false to true, it.tvStopRecording.isVisible to it.tvStartRecording.isVisible); it.tvStartRecording }
    }

    @Test
    fun leavingTheMeetingEndsItForTheHostAndLeavesTheChannel() {
        val call = joinMeeting()
        call.onBackPressed()
        idle(100)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle(100)
        assertTrue(call.isFinishing)
        assertEquals(listOf("m-42 start", "m-42 end"), statuses)
        activities.removeAt(0).pause().stop().destroy()
        idle(100)
        assertEquals(emptyList<Int>(), RtcEngine.getMembers(channel))
    }

    /** Signs a doctor in through the backend's OTP endpoints and returns the auth key it hands out. */
    private fun signIn(backend: StandInBackend, mobile: String): String {
        fun post(path: String, body: String): JSONObject {
            val c = URL(backend.baseUrl + path).openConnection() as HttpURLConnection
            c.requestMethod = "POST"
            c.doOutput = true
            c.outputStream.use { it.write(body.toByteArray()) }
            return JSONObject(c.inputStream.readBytes().decodeToString()).getJSONObject("data")
        }
        val otp = post("/4.3/registration/otp-request", "mobile=$mobile")
        val login = post("/4.3/registration/verify-mobile", "mobile=$mobile&otp=${otp.getInt("otp")}&token_id=${otp.getString("token_id")}")
        return login.getJSONObject("login_data").getString("auth_key")
    }

    private fun idleUntil(what: String, done: () -> Boolean) {
        repeat(250) {
            idle(20)
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun aMessageSentInTheChatTabReachesTheRoomAndTheRoomsMessagesComeBack() {
        val backend = StandInBackend.start()
        try {
            // What the host sets once its doctor is signed in: the chat's session values and the chat socket on the
            // app config's socket host.
            DCCTConstants.authKey = signIn(backend, "9876500001")
            DCCTConstants.CHAT_ID = backend.user("9876500001")!!.chatId
            DCCTConstants.lang = "en"
            app.registerActivityLifecycleCallbacks(DCCTActivityLifeCycle())
            DCChatSocket.makeSocket(backend.content.socket.url, "quarero_v3")
            // Another doctor of the meeting in the same room.
            val otherKey = signIn(backend, "9876500002")
            val room = "mr_group_chat_0_m-42_en"
            val heard = java.util.concurrent.CopyOnWriteArrayList<String>()
            val other = IO.socket(URI.create(backend.content.socket.url + "/quarero_v3"), IO.Options().apply { forceNew = true; transports = arrayOf("websocket") })
            other.on("mrGroupGetComment") { heard.add((it[0] as JSONObject).getJSONArray("data").getJSONObject(0).getString("S4")) }
            other.on(Socket.EVENT_CONNECT) { other.emit("groupChatJoinRoom", JSONObject().put("H1", otherKey).put("S1", room)) }
            other.connect()

            val chat = joinMeeting().fragment<DCLVStreamingMainFragment>().childFragmentManager.fragments.filterIsInstance<DCLVChatFragment>().single()
            idleUntil("both in the room") { backend.content.socket.membersIn(room, "/quarero_v3").size == 2 }
            chat.binding.messageEditText.setText("Hello all")
            chat.binding.btnImageSend.performClick()
            idleUntil("the sent message") { chat.chatListAdapter.arrayList.isNotEmpty() && heard.isNotEmpty() }
            assertEquals(listOf("Hello all"), heard)

            other.emit("groupPostComment", JSONObject().put("H1", otherKey).put("S1", room).put("S4", "Thanks").put("S5", "k-1"))
            idleUntil("the other doctor's message") { chat.chatListAdapter.arrayList.size == 2 }
            // The newest message is first (the list is drawn from the bottom), with its sender's name.
            assertEquals(listOf("Thanks", "Hello all"), chat.chatListAdapter.arrayList.map { it.mMessageBody })
            assertEquals("Dr. 9876500002", chat.chatListAdapter.arrayList[0].mProfileModel.userName)
            assertEquals("", chat.binding.messageEditText.text.toString())
            other.close()
        } finally {
            backend.stop()
        }
    }
}
