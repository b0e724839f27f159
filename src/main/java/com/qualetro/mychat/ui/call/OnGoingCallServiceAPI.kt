/*
 * Contract for the component that runs an Agora-based call. It starts, joins, rejects and ends
 * calls, controls local audio, video, camera and speaker, and reports call status. Events flow
 * back through a DuringCallEventHandler supplied to initiateCall, joinChannel, setActivityListener
 * or restoreCallAfterBinding. A switch to a video call is first requested, then accepted,
 * cancelled or rejected.
 */
package com.qualetro.mychat.ui.call

import com.qualetro.mychat.ui.call.agora.DuringCallEventHandler
import com.qualetro.mychat.ui.call.model.NewCallEntity
import io.agora.rtc.video.VideoCanvas

interface OnGoingCallServiceAPI {
    fun setupRemoteVideo(videoCanvas: VideoCanvas)
    fun enableVideo(enableVideo: Boolean)
    fun muteLocalAudioStream(mAudioMuted: Boolean)
    fun leaveChannel()
    fun onMuteCameraClick(muteCamera: Boolean)
    fun setEnableSpeakerPhone(speakerOn: Boolean)

    fun requestToSwitchToVideoCall()
    fun switchToVideoCallAccepted()
    fun switchToVideoCallCancelled()
    fun switchToVideoCallRejected()

    fun isSwitchRequestGenerated(): Boolean
    fun isSwitchCallRequest(): Boolean

    fun onSwitchCameraClick()
    fun minimize()
    fun onActivityIsStopping()

    fun doConfigEngine(encryptionKey: String="", encryptionMode: String="")
    fun getRemoteUserId(): Int
    fun isCallInProgress(): Boolean
    fun isLocalVideoMuted(): Boolean
    fun isLocalAudioMuted(): Boolean
    fun isSpeakerOn(): Boolean
    fun getRemoteVideoStatus(): Boolean
    fun getRemoteAudioStatus(): Boolean
    fun isCallee(): Boolean

    fun setIsCallee(isCallee: Boolean)

    fun setActivityListener(callListener: DuringCallEventHandler)

    fun restoreCallAfterBinding(callListener: DuringCallEventHandler)

    /**
     * callType defaults to CALL_SINGLE. Because the later parameters have no defaults, callers who
     * omit it must pass commType and callListener by name.
     */
    fun initiateCall(customIds: List<String>, callType: AVCallConstants.CallType = AVCallConstants.CallType.CALL_SINGLE, commType: AVCallConstants.CallCommType, callListener: DuringCallEventHandler)

    /**
     * Unlike initiateCall, these take commType as a plain Int.
     */
    fun rejectCall(mChannelName: String, commType: Int)
    fun rejectCallNoPermission(mChannelName: String, commType: Int)

    fun getCallDuration(): Long

    fun getActiveCallInvite(): NewCallEntity?

    fun joinChannel(uid: Int, accessToken: String, channelName: String, callListener: DuringCallEventHandler, activeCallEntity: NewCallEntity)

    fun endCall(isCallEnd: Boolean= true)
    fun endBusyCall(isCallBusy: Boolean= true)
}
