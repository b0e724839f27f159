/*
 * Manages an audio/video call: call setup and call-state changes go to DCAVCallRepo, and media
 * controls go to the RtcEngine held by the DocApplication singleton. Call setup results come back
 * through the listener stored by initData, so initData must run before initiateCall. On the engine
 * side, doConfigEngine sets encryption and the encoder profile, joinChannel joins a channel and
 * opens a data stream whose id sendRTCDataMessage then uses, and leaveChannel clears the channel
 * in the shared EngineConfig. Most engine calls are skipped when the application has no engine.
 */
package com.qualetro.mychat.ui.call.viewmodel

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.SurfaceView
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.DocApplication
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.call.AVCallConstants.CallCommType
import com.qualetro.mychat.ui.call.AVCallConstants.CallState
import com.qualetro.mychat.ui.call.AVCallConstants.CallType
import com.qualetro.mychat.ui.call.DCAVCallRepo
import com.qualetro.mychat.ui.call.DCCallAPIListener
import com.qualetro.mychat.ui.call.agora.AGEventHandler
import com.qualetro.mychat.ui.call.agora.ConstantApp
import com.qualetro.mychat.ui.call.agora.CurrentUserSettings
import com.qualetro.mychat.ui.call.agora.EngineConfig
import com.qualetro.mychat.ui.call.model.NewCallEntity
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.viewmodel.DCParentVM

class DCAVCallViewModel: DCParentVM(), LifecycleObserver {
    /**
     * Set only after a join that returns 0. While it is null, sendRTCDataMessage sends nothing.
     */
    private var rtcDataStreamID: Int? = null
    init {
        repository = DCAVCallRepo()
    }

    private fun configEngine(
        videoDimension: VideoEncoderConfiguration.VideoDimensions,
        fps: VideoEncoderConfiguration.FRAME_RATE,
        encryptionKey: String,
        encryptionMode: String,
    ) {
        // Encryption is applied only for a non-empty key, so the empty defaults from
        // doConfigEngine leave encryption unset.
        if (!TextUtils.isEmpty(encryptionKey)) {
            this.rtcEngine()!!.setEncryptionMode(encryptionMode)
            this.rtcEngine()!!.setEncryptionSecret(encryptionKey)
        }

        if (rtcEngine() != null) {
            // Skipped when there is no engine; otherwise the portrait orientation is fixed
            // whatever way the device is held.
            rtcEngine()!!.setVideoEncoderConfiguration(
                VideoEncoderConfiguration(
                    videoDimension,
                    fps,
                    0,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
                )
            )
        }
    }

    private fun createRTCDataStream(): Int? {
        var rtcStreamId: Int? = null
        // Both flags passed to createDataStream are true. With no engine the result stays null.
        if (rtcEngine() != null) rtcStreamId = rtcEngine()!!.createDataStream(true, true)
        return rtcStreamId
    }

    /**
     * Fixed index into ConstantApp.VIDEO_FPS read by doConfigEngine; changing it changes the frame
     * rate of every call.
     */
    private fun getVideoEncFpsIndex(): Int {
        return 3
    }

    /**
     * Fixed index into ConstantApp.VIDEO_DIMENSIONS read by doConfigEngine.
     */
    private fun getVideoEncResolutionIndex(): Int {
        return 2
    }

    private fun rtcEngine(): RtcEngine? {
        return application().rtcEngine()
    }

    fun addEventHandler(handler: AGEventHandler?) {

    }

    fun application(): DocApplication {
        return DocApplication.getInstance() as DocApplication
    }

    fun config(): EngineConfig? {
        return  application().config()
    }

    fun doConfigEngine(encryptionKey: String = "", encryptionMode: String = "") {
        // With the fixed indexes, entry 2 of VIDEO_DIMENSIONS and entry 3 of VIDEO_FPS are used.
        // The fps index is only renamed as orientationIndex before the lookup.
        val videoDimensionIndex = this.getVideoEncResolutionIndex()
        val videoDimension = ConstantApp.VIDEO_DIMENSIONS[videoDimensionIndex]
        val fpsIndex = this.getVideoEncFpsIndex()
        val orientationIndex = fpsIndex
        val fps = ConstantApp.VIDEO_FPS[orientationIndex]
        this.configEngine(videoDimension, fps, encryptionKey, encryptionMode)
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    fun initData(listener: Any) {
        // The cast throws if the listener is not a DCCallAPIListener, and both initiateCall
        // callbacks cast it again.
        callBackListener = listener as DCCallAPIListener
    }

    fun initiateCall(
        customIds: List<String>,
        callType: CallType = CallType.CALL_SINGLE,
        commType: CallCommType
    ) {
        // 101 = single user, 102 = group
        var callTypeInt = 101
        // Example: a group video call sends 102 and 1102 to the repository, and a single audio
        // call sends 101 and 1101.
        when (callType) {
            CallType.CALL_SINGLE -> callTypeInt = 101
            CallType.CALL_GROUP -> callTypeInt = 102
        }

        // 1101 = audio, 1102 = video
        var callCommTypeInt = 1101
        when (commType) {
            CallCommType.CALL_AUDIO -> callCommTypeInt = 1101
            CallCommType.CALL_VIDEO -> callCommTypeInt = 1102
        }
        (repository as DCAVCallRepo).initiateCall(mProgressState, customIds, callTypeInt, callCommTypeInt,
            object : OnGlobalCallListener{
                // The error value is dropped; the listener only learns that the call failed.
                override fun onError(value: Any) {
                    (callBackListener as DCCallAPIListener).onInitiateCallError()
                }

                // The success value must be a NewCallEntity, or this cast throws.
                override fun onSuccess(value: Any) {
                    (callBackListener as DCCallAPIListener).onInitiateCallSuccess(value as NewCallEntity)
                }
            }
        )
    }

    fun joinChannel(channel: String, uid: Int, accessToken: String) {
        // A data stream is opened only when the join call returns 0. The channel is stored in the
        // config below whatever the join returns.
        if (this.rtcEngine()!!.joinChannel(accessToken, channel, "OpenVCall", uid) == 0) {
            this.rtcDataStreamID = this.createRTCDataStream()
        }

        config()!!.apply{
            mChannel = channel
        }
    }

    /**
     * The channel is cleared first, then the engine leaves and the config is reset, so nothing
     * reads a stale channel while leaving.
     */
    fun leaveChannel(channel: String) {
        this.config()!!.mChannel = null
        this.rtcEngine()!!.leaveChannel()
        this.config()!!.reset()
    }

    fun muteLocalAudioStream(mAudioMuted: Boolean) {
        if (this.rtcEngine() != null) {
            this.rtcEngine()!!.muteLocalAudioStream(mAudioMuted)
        }
    }

    fun preview(start: Boolean, view: SurfaceView?, uid: Int) {
        // Starting binds the given view and uid to the local canvas before the preview begins.
        // Stopping only stops the preview and leaves the canvas as set.
        if (start as Boolean) {
            this.rtcEngine()!!.setupLocalVideo(VideoCanvas(view, 1, uid))
            this.rtcEngine()!!.startPreview()
        } else {
            this.rtcEngine()!!.stopPreview()
        }
    }

    fun removeEventHandler(handler: AGEventHandler?) {
    }

    /**
     * The message is sent as UTF-8 bytes and is dropped without notice when there is no stream id
     * or no engine.
     */
    fun sendRTCDataMessage(message: String) {
        if (this.rtcDataStreamID != null) {
            val intValue = this.rtcDataStreamID!!
            if (this.rtcEngine() != null) {
                val messageDataBuf = message.toByteArray(Charsets.UTF_8)
                this.rtcEngine()!!.sendStreamMessage(intValue, messageDataBuf)
            }
        }
    }

    fun setEnableSpeakerphone(enableSpeaker: Boolean) {
    }

    fun setRemoteUserPriority(uid: Int, priority: Int) {
        if (this.rtcEngine() != null) {
            this.rtcEngine()!!.setRemoteUserPriority(uid, priority)
        }
    }

    fun setupRemoteVideo(videoCanvas: VideoCanvas) {
        if (this.rtcEngine() != null) {
            this.rtcEngine()!!.setupRemoteVideo(videoCanvas)
        }
    }

    fun switchCamera() {
        if (this.rtcEngine() != null) {
            this.rtcEngine()!!.switchCamera()
        }
    }

    fun toggleLocalVideo(mVideoMuted: Boolean) {
        if (this.rtcEngine() != null) {
            this.rtcEngine()!!.muteLocalVideoStream(mVideoMuted)
        }
    }

    fun updateCallState(
        context: Context,
        channelID: String,
        callState: CallState,
        commType: CallCommType,
        callDuration: Int
    ) {
        // The when is exhaustive, so any new CallState needs its own lowercase string here before
        // this compiles.
        val callState1 = when (callState) {
            CallState.CALL_STATE_CANCEL -> "cancel"
            CallState.CALL_STATE_END -> "end"
            CallState.CALL_STATE_ACCEPTED -> "accepted"
            CallState.CALL_STATE_REJECTED -> "rejected"
            CallState.CALL_STATE_BUSY -> "busy"
        }

        // 1101 = audio, 1102 = video
        val callCommTypeInt = when (commType) {
            CallCommType.CALL_AUDIO -> 1101
            CallCommType.CALL_VIDEO -> 1102
        }

        (repository as DCAVCallRepo).updateCallState(context, mProgressState, channelID, callState1, callCommTypeInt, callDuration,
            object : OnGlobalCallListener{
                // Both outcomes are only logged with TAG, and callBackListener is not told.
                override fun onError(value: Any) {
                    Log.e(TAG, "updateCallState Error")
                }

                override fun onSuccess(value: Any) {
                    Log.e(TAG, "updateCallState Success")
                }
            }
        )
    }

    /**
     * The user settings come from the application singleton and may be null.
     */
    fun vSettings(): CurrentUserSettings? {
        return application().userSettings()
    }

}
