/*
 * Wraps one RtcEngine for an Android activity. initializeEngine must run first: it stores the
 * activity, listener, token and uid, records one channel, creates the engine with
 * mRtcEventHandler, and sets video, audio-profile and volume-report options; joinChannel then
 * joins each recorded channel. Engine callbacks are posted to the activity's main thread, where
 * they update a list of remote uids and per-uid audio and video status maps, build render views
 * for new users, pick a debounced active speaker and forward events to the OnAgoraRTCListener.
 * Every engine call goes through rtcEngineOBject with a safe call, so once destroyEngine nulls the
 * engine those calls are skipped.
 */
package com.app.agorautil

import android.app.Activity
import android.util.Log
import android.view.SurfaceView
import android.widget.FrameLayout
import com.app.agorautil.base.DCLVAgoraEngineBase
import com.app.agorautil.bmodel.DCLVAgoraChannel
import com.app.agorautil.interfaces.OnAgoraRTCListener
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

class DCLVAgoraRTC : DCLVAgoraEngineBase() {

    companion object {
        private val TAG = DCLVAgoraRTC::class.java.simpleName
    }

    /**
     * Assigned at the start of initializeEngine, before the engine exists, so the handler's
     * runOnUiThread calls always find it set.
     */
    private lateinit var context: Activity
    private var appTokenRTC: String? = ""
    private var onAgoraRTCListener: OnAgoraRTCListener? = null
    /**
     * Local uid passed to joinChannel; also replaces uid 0 when the local user is the loudest
     * speaker.
     */
    private var udIDRTC = 0
    private var joinCalled = false
    private var localVideoFrame: FrameLayout? = null
    /**
     * Counts qualifying volume reports toward a speaker switch; starts at 1 and is reset to 1 on
     * each switch.
     */
    var updateActiveUserCounter = 1
    val MaxActiveUserCounter = 5
    private val PERMISSION_REQ_ID = 22
    var mLastClickTime: Long = 0
    /**
     * Remote uids in join order, added in onUserJoined and removed in onUserOffline; ArrayList
     * keeps duplicates if a uid joins twice.
     */
    private val udIdArrayList: ArrayList<Int> = ArrayList()
    /**
     * Last known remote audio state per uid; read by isAudioOn, which reports false for uids with
     * no entry.
     */
    private val audioStatus: HashMap<Int, Boolean> = HashMap()
    /**
     * Last known remote video state per uid, set by decode and state-change callbacks and cleared
     * when the user goes offline.
     */
    private val videoStatus: HashMap<Int, Boolean> = HashMap()
    /**
     * Uid last sent to updateActiveSpeaker; 0 until the first switch.
     */
    private var currentActiveSpeakerUid = 0

    /**
     * Receives the engine's callbacks. Work that touches the maps, the uid list or the listener is
     * wrapped in runOnUiThread, so it runs on the activity's main thread.
     */
    private val mRtcEventHandler = object : IRtcEngineEventHandler() {
        override fun onLocalPublishFallbackToAudioOnly(isFallbackOrRecover: Boolean) {
            super.onLocalPublishFallbackToAudioOnly(isFallbackOrRecover)
            Log.e(TAG, "onLocalPublishFallbackToAudioOnly called")
        }

        override fun onFirstLocalVideoFrame(width: Int, height: Int, elapsed: Int) {
            super.onFirstLocalVideoFrame(width, height, elapsed)
            Log.e(TAG, "onFirstLocalVideoFrame called")
        }

        override fun onError(err: Int) {
            super.onError(err)
            Log.e(TAG, "onError called" + err)
        }

        override fun onTokenPrivilegeWillExpire(token: String?) {
            super.onTokenPrivilegeWillExpire(token)
            context.runOnUiThread {
                onAgoraRTCListener?.onTokenPrivilegeWillExpire(token)
                Log.e(TAG, "onTokenPrivilegeWillExpire called")
            }
        }

        override fun onConnectionLost() {
            super.onConnectionLost()
            Log.e(TAG, "onConnectionLost")
            context.runOnUiThread {
                onAgoraRTCListener?.onConnectionLost()
            }
        }

        override fun onLeaveChannel(stats: RtcStats?) {
            super.onLeaveChannel(stats)
            Log.e(TAG, "onLeaveChannel " + stats?.users)
        }

        override fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
            super.onRemoteAudioStateChanged(uid, state, reason, elapsed)
            context.runOnUiThread {
                // Only the remote-muted reason records false; every other reason, including ones
                // unrelated to muting, records true.
                if (reason == io.agora.rtc.Constants.REMOTE_AUDIO_REASON_REMOTE_MUTED) {
                    audioStatus[uid] = false
                    onAgoraRTCListener?.updateAudioState(uid, false)
                } else {
                    audioStatus[uid] = true
                    onAgoraRTCListener?.updateAudioState(uid, true)
                }
            }
        }

        override fun onRemoteVideoStats(stats: RemoteVideoStats?) {
            super.onRemoteVideoStats(stats)
            context.runOnUiThread {

            }
        }

        override fun onActiveSpeaker(uid: Int) {
            super.onActiveSpeaker(uid)
            Log.e(TAG, "onActiveSpeaker uid$uid")
        }

        override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
            super.onRemoteVideoStateChanged(uid, state, reason, elapsed)
            Log.e(
                TAG, "onRemoteVideoStateChanged uid:" + uid
                        + ", state" + state + ", resson" + reason
            )
            context.runOnUiThread {

                // 5: remote muted, 6: remote unmuted
                when (reason) {
                    5 -> {
                        videoStatus[uid] = false
                        onAgoraRTCListener?.updateVideoState(uid, false)
                    }
                    6 -> {
                        videoStatus[uid] = true
                        onAgoraRTCListener?.updateVideoState(uid, true)
                    }
                }
            }
        }

        // The first decoded frame marks the user's video as on and asks the listener to draw it,
        // whatever the state-change callbacks reported earlier.
        override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
            Log.e(TAG, "onFirstRemoteVideoDecoded uid: $uid")
            context.runOnUiThread {
                videoStatus[uid] = true
                onAgoraRTCListener?.updateVideoState(uid, true)
                onAgoraRTCListener?.drawVideoFrame(uid)
            }
        }

        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            context.runOnUiThread {
                Log.e(TAG, "Join channel success, uid: $uid")
                onAgoraRTCListener?.onJoinChannelSuccess(channel, uid, elapsed)
            }
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            super.onUserJoined(uid, elapsed)
            Log.e(TAG, "onUserJoined called$uid")
            context.runOnUiThread {
                try {
                    // Wrapped in its own try so a failure here does not stop the view setup below.
                    udIdArrayList.add(uid)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    // Builds a container holding a new renderer surface bound to the remote uid,
                    // then hands it to the listener; the zeros fill the listener's second and
                    // third arguments.
                    val frameLayout = FrameLayout(context)
                    val surfaceView = RtcEngine.CreateRendererView(context)
                    // Puts this surface above other surfaces in the window, so remote video drawn
                    // over local video stays visible.
                    surfaceView.setZOrderMediaOverlay(true)
                    frameLayout.addView(surfaceView)
                    val rtcEngine = rtcEngineOBject
                    // If the engine has already been destroyed, the view is still passed to the
                    // listener but no video is bound to it.
                    if (rtcEngine != null) {
                        rtcEngine.setupRemoteVideo(VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_FIT, uid))
                    }
                    onAgoraRTCListener?.onUserChannelJoin(uid, 0, 0, elapsed, frameLayout)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            context.runOnUiThread {
                Log.e(TAG, "User offline, uid: " + uid + "reaseon" + reason)
                // The listener is told first; the three removals that follow are each in their own
                // try, so one failure does not skip the others.
                onAgoraRTCListener?.onUserOffline(uid, reason)
                try {
                    // With an Int argument this removes the first matching uid element, not an
                    // index.
                    udIdArrayList.remove(uid)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    videoStatus.remove(uid)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    audioStatus.remove(uid)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Picks the loudest entry of each report and switches the active speaker only after
        // repeated loud reports for someone other than the current speaker.
        override fun onAudioVolumeIndication(
            speakers: Array<AudioVolumeInfo>?,
            totalVolume: Int
        ) {
            super.onAudioVolumeIndication(speakers, totalVolume)
            context.runOnUiThread {
                if (speakers != null && speakers.size > 0) {
                    var per: AudioVolumeInfo? = null
                    var maxVal = 0
                    for (it in speakers) {

                        // uid 0 is the local user
                        if (it.uid == 0) {
                            // Each local volume reading is appended to the shared
                            // DCLVUtil.myAudioScore list.
                            DCLVUtil.myAudioScore.add(it.volume)
                        }

                        // Strict comparison keeps the first entry on ties, and entries with volume
                        // 0 never become the loudest.
                        if (maxVal < it.volume) {
                            maxVal = it.volume
                            per = it
                        }
                    }

                    // The engine reports the local user as uid 0, so it is swapped for the real
                    // local uid before comparing and reporting.
                    if (per != null && per.uid == 0) {
                        per.uid = udIDRTC
                    }

                    if (per != null) {
                        if (currentActiveSpeakerUid != per.uid) {
                            // Example: counter at 1, loudest is a different uid at volume 40 on
                            // four reports in a row; the counter goes 2, 3, 4, 5, and at 5 it
                            // resets to 1 and the speaker switches. The counter is not reset when
                            // the current speaker is loudest, so qualifying reports add up across
                            // quieter stretches.
                            if (per.volume >= 35) {
                                updateActiveUserCounter++
                                if (updateActiveUserCounter >= MaxActiveUserCounter) {
                                    Log.e(TAG, "updateActiveUserCounter" + updateActiveUserCounter)
                                    updateActiveUserCounter = 1

                                    currentActiveSpeakerUid = per.uid
                                    onAgoraRTCListener?.updateActiveSpeaker(per.uid)
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    private fun checkSelfPermission(permission: String, requestCode: Int): Boolean {
        return true
    }

    fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray,
        appId: String
    ) {
    }

    /**
     * Any exception during setup is logged and rethrown as a RuntimeException carrying the stack
     * trace, so callers crash unless they catch it.
     */
    fun initializeEngine(
        context: Activity,
        appId: String?,
        appTokenRTC: String?,
        channelName: String?,
        udIDRTC: Long,
        isEnableVideo: Boolean,
        isEnableAudio: Boolean,
        onAgoraRTCListener: OnAgoraRTCListener
    ) {
        try {
            this.context = context
            this.appId = appId
            this.appTokenRTC = appTokenRTC
            val agoraChannel = DCLVAgoraChannel()
            agoraChannel.channelId = channelName
            // Each call appends another channel; the list is cleared only by destroyEngine, so
            // calling this twice makes joinChannel join both entries.
            arrChannelList.add(agoraChannel)
            // toInt keeps only the low 32 bits, so the uid must fit in Int range to reach the
            // engine unchanged.
            this.udIDRTC = udIDRTC.toInt()
            this.onAgoraRTCListener = onAgoraRTCListener
            // The handler is registered here, so callbacks can arrive from this point on.
            agoraEngineObject = RtcEngine.create(context, appId, mRtcEventHandler)

            rtcEngineOBject?.enableVideo()
            rtcEngineOBject?.enableLocalVideo(true)
            // Video stays enabled and captured locally; when isEnableVideo is false the camera
            // stream is only kept from being published.
            rtcEngineOBject?.muteLocalVideoStream(!isEnableVideo);

            // The engine is also shared through DCLVUtil.client for code outside this class.
            DCLVUtil.client = agoraEngineObject as RtcEngine?
            enableAudioIndication()
            setUpAudioProfile()
            setupVideoConfig()
            Log.e(
                TAG,
                "initializeEngine called isEnableVideo $isEnableVideo isEnableAudio $isEnableAudio"
            )
        } catch (e: Exception) {
            Log.e(TAG, Log.getStackTraceString(e))
            throw RuntimeException(
                "NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e)
            )
        }
    }

    private fun enableAudioIndication() {
        // The first argument is the report interval in milliseconds, which sets how often
        // onAudioVolumeIndication runs and so how fast the speaker counter advances.
        rtcEngineOBject?.enableAudioVolumeIndication(200, 3, true)
    }

    /**
     * Null both before initializeEngine and after destroyEngine, which turns every safe call on it
     * into a no-op.
     */
    private val rtcEngineOBject: RtcEngine?
        get() = agoraEngineObject as? RtcEngine


    private fun setLogFile() {
        val format = SimpleDateFormat("yyyyMMdd")
        val strDate = format.format(Date())
        val logFile = "$strDate.log"
        rtcEngineOBject?.setLogFile(logFile)
    }

    private fun setUpAudioProfile() {
        try {
            Log.e(TAG, "setUpAudioProfile" + rtcEngineOBject)
            rtcEngineOBject?.setAudioProfile(1, 3)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupVideoConfig() {
        Log.e(TAG, "setupVideoConfig called " + rtcEngineOBject)
        rtcEngineOBject?.setVideoEncoderConfiguration(
            VideoEncoderConfiguration(
                VideoEncoderConfiguration.VD_640x360,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                VideoEncoderConfiguration.STANDARD_BITRATE,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE
            )
        )


    }

    private fun setRole() {
        try {
            rtcEngineOBject?.setChannelProfile(io.agora.rtc.Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
            rtcEngineOBject?.setClientRole(io.agora.rtc.Constants.CLIENT_ROLE_AUDIENCE)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Preview is stopped while the engine still exists, then the engine is destroyed and the
     * reference nulled, and finally all channel and per-user state is cleared.
     */
    fun destroyEngine() {
        try {
            Log.e(TAG, "destroyEngine called")
            joinCalled = false
            rtcEngineOBject?.stopPreview()
            RtcEngine.destroy()
            agoraEngineObject = null
            arrChannelList.clear()
            udIdArrayList.clear()
            videoStatus.clear()
            audioStatus.clear()
        } catch (e: Exception) {
            Log.e(TAG, "destroyEngine ex", e)
        }
    }

    /**
     * Adds a new renderer surface to the given layout and binds it to the uid; each call adds
     * another view and rebinds the uid to the newest surface.
     */
    fun drawView(frameLayout: FrameLayout, udIDView: Int) {
        try {
            val renderedView = RtcEngine.CreateRendererView(context)
            Log.e(TAG, "renderedView$renderedView")
            frameLayout.addView(renderedView)
            rtcEngineOBject?.setupRemoteVideo(
                VideoCanvas(
                    renderedView,
                    VideoCanvas.RENDER_MODE_FIT,
                    udIDView
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isVideoOn(uId: Int): Boolean {
        return try {
            // A uid with no entry gives null, the !! throws, and the catch turns that into false.
            videoStatus[uId]!!
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun isAudioOn(uId: Int): Boolean {
        return try {
            audioStatus[uId]!!
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Joins every recorded channel with the same token and local uid; results arrive later through
     * onJoinChannelSuccess or onError.
     */
    fun joinChannel() {
        Log.e(TAG, "join channel appId" + appId)
        Log.e(TAG, "join channel appToken" + (if (appTokenRTC.isNullOrBlank()) "" else "***"))
        joinCalled = true
        for (it in arrChannelList) {
            Log.e(TAG, "generateToken appToken value" + (if (appTokenRTC.isNullOrBlank()) "" else "***"))
            Log.e(TAG, "generateToken it.channelId value" + it.channelId)
            // A blank token is replaced by null before being passed to the engine, and the field
            // keeps null afterwards.
            if (appTokenRTC.isNullOrBlank()) {
                appTokenRTC = null
            }

            try {
                rtcEngineOBject?.joinChannel(
                    appTokenRTC, it.channelId,
                    "Extra Optional Data", udIDRTC
                ) // if you do not specify the uid, we will generate the uid for you

            } catch (e: Exception) {
                Log.e(TAG, "joinChannel ex", e)
            }
        }
    }

    fun leaveChannel() {
        try {
            joinCalled = false

            Log.e(TAG, "leavechannel calle")
            // The uid list is cleared, but the audio and video status maps are kept until users go
            // offline or destroyEngine runs.
            rtcEngineOBject?.leaveChannel()
            rtcEngineOBject?.stopPreview()
            udIdArrayList.clear()
        } catch (e: Exception) {
            Log.e(TAG, "leaveChannel ex", e)
        }
    }

    fun localAudioMuteUnMute(isEnable: Boolean = false) {
        try {
            Log.e(TAG, "localAudioEnableDisbale isEnable $isEnable")
            // Mutes or unmutes only the published microphone stream; the default false mutes it.
            rtcEngineOBject?.muteLocalAudioStream(!isEnable);
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun localSpeakerEnableDisable(isEnable: Boolean = false) {
        try {
            Log.e(TAG, "localSpeakerEnableDisable isEnable $isEnable")
            if (isEnable) {
                // Turns the engine's whole audio module on or off instead of muting a single
                // stream; the default false disables it.
                rtcEngineOBject?.enableAudio()
            } else {
                rtcEngineOBject?.disableAudio()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun localSwitchCamera() {
        try {
            Log.e(TAG, "localSwitchCamera ")
            rtcEngineOBject?.switchCamera();
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun localVideoMuteUnmute(isEnable: Boolean = false) {
        try {
            Log.e(TAG, "localVideoMuteUnmute isEnable $isEnable")
            // Mutes or unmutes only the published camera stream; capture and local preview are
            // left as they are.
            rtcEngineOBject?.muteLocalVideoStream(!isEnable);
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun setEnableSpeakerphone(isEnable : Boolean) {
        try {
            Log.e(TAG, "localSwitchCamera ")
            // Switches playback between the speakerphone and the earpiece or headset.
            rtcEngineOBject?.setEnableSpeakerphone(isEnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same steps as joinChannel, reusing the token and channel list stored earlier.
     */
    fun rejoinChannel() {
        Log.e(TAG, "join channel appId" + appId)
        Log.e(TAG, "join channel appToken" + (if (appTokenRTC.isNullOrBlank()) "" else "***"))

        joinCalled = true
        for (it in arrChannelList) {
            Log.e(TAG, "generateToken appToken value" + (if (appTokenRTC.isNullOrBlank()) "" else "***"))
            Log.e(TAG, "generateToken it.channelId value" + it.channelId)
            if (appTokenRTC.isNullOrBlank()) {
                appTokenRTC = null
            }

            try {
                rtcEngineOBject?.joinChannel(
                    appTokenRTC, it.channelId,
                    "Extra Optional Data", udIDRTC
                ) // if you do not specify the uid, we will generate the uid for you

            } catch (e: Exception) {
                Log.e(TAG, "joinChannel ex", e)
            }
        }
    }

    /**
     * Binds a new overlay surface to uid 0, which the engine treats as the local user, then starts
     * the camera preview; each call adds another surface to the container.
     */
    fun setupLocalVideo(container: FrameLayout) {
        localVideoFrame = container
        val surfaceView = RtcEngine.CreateRendererView(context)
        surfaceView.setZOrderMediaOverlay(true);
        container.addView(surfaceView)
        rtcEngineOBject?.setupLocalVideo(
            VideoCanvas(
                surfaceView,
                VideoCanvas.RENDER_MODE_FIT,
                0
            )
        )
        rtcEngineOBject?.startPreview()
    }


    /**
     * Performs the same steps as setupLocalVideo.
     */
    fun setupLocalAfterPermissionVideo(container: FrameLayout) {
        localVideoFrame = container
        val surfaceView = RtcEngine.CreateRendererView(context)
        surfaceView.setZOrderMediaOverlay(true);
        container.addView(surfaceView)
        rtcEngineOBject?.setupLocalVideo(
            VideoCanvas(
                surfaceView,
                VideoCanvas.RENDER_MODE_FIT,
                0
            )
        )
        rtcEngineOBject?.startPreview()
    }
}
