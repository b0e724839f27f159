/*
 * Base callback class for Agora RTC engine events plus a few app-level audio, video and speaker
 * updates, where every method has an empty body so an implementer overrides only what it needs.
 * The class is abstract yet declares no abstract member, so it is used through a subclass or an
 * anonymous object. Only methods marked open can be overridden; the others are final and always
 * return without effect. Parameters carrying engine stats or results are nullable, while the two
 * FrameLayout view parameters are not.
 */
package com.app.agorautil.interfaces

import android.graphics.Rect
import android.widget.FrameLayout

import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.models.UserInfo

abstract class OnAgoraRTCListener {
    /**
     * Open hook receiving a speaker uid; removeActiveSpeaker below takes the matching uid, so
     * implementers that track speakers handle both.
     */
    open fun updateActiveSpeaker(activeSpeakerUid: Int) {

    }

    open fun removeActiveSpeaker(activeSpeakerUid: Int) {

    }

    /**
     * Final and empty, as is each method here without open, so a subclass cannot override it and
     * every call does nothing.
     */
    fun onAudioEffectFinished(soundId: Int) {

    }

    fun onChannelMediaRelayEvent(code: Int) {

    }

    fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {

    }

    /**
     * Deprecated with an empty message, so call sites get a warning with no replacement hint; like
     * most deprecated members here it is also final.
     */
    @Deprecated("")
    fun onAudioQuality(uid: Int, quality: Int, delay: Short, lost: Short) {

    }

    fun onLastmileProbeResult(result: IRtcEngineEventHandler.LastmileProbeResult?) {

    }

    @Deprecated("")
    fun onAudioMixingFinished() {

    }

    fun onLocalAudioStats(stats: IRtcEngineEventHandler.LocalAudioStats?) {

    }

    fun onLocalVideoStats(stats: IRtcEngineEventHandler.LocalVideoStats?) {

    }

    fun onLocalVideoStateChanged(localVideoState: Int, error: Int) {

    }

    fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats?) {

    }

    fun onLocalUserRegistered(uid: Int, userAccount: String?) {

    }

    fun onUserInfoUpdated(uid: Int, userInfo: UserInfo?) {

    }

    open fun onUserJoined(uid: Int, elapsed: Int) {

    }

    open fun onUserOffline(uid: Int, reason: Int) {

    }

    fun onCameraExposureAreaChanged(rect: Rect?) {

    }

    open fun onVideoSizeChanged(uid: Int, width: Int, height: Int, rotation: Int) {
    }

    fun onFirstLocalAudioFrame(elapsed: Int) {

    }

    fun onLocalAudioStateChanged(state: Int, error: Int) {

    }

    open fun onError(err: Int) {

    }

    open fun onWarning(warn: Int) {

    }

    fun onNetworkTypeChanged(type: Int) {

    }

    open fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {

    }

    open fun onFirstLocalVideoFrame(width: Int, height: Int, elapsed: Int) {

    }

    @Deprecated("")
    fun onCameraReady() {

    }

    fun onCameraFocusAreaChanged(rect: Rect?) {

    }

    /**
     * Same signature as OnLiveStreamingListener.drawVideoFrame, so a subclass that also implements
     * that interface satisfies both with one override.
     */
    open fun drawVideoFrame(uid: Int) {
    }

    fun onActiveSpeaker(uid: Int) {

    }

    open fun onConnectionLost() {

    }

    open fun onLastmileQuality(quality: Int) {

    }

    @Deprecated("")
    fun onRemoteAudioTransportStats(uid: Int, delay: Int, lost: Int, rxKBitRate: Int) {

    }

    @Deprecated("")
    fun onRemoteVideoTransportStats(uid: Int, delay: Int, lost: Int, rxKBitRate: Int) {

    }

    @Deprecated("")
    fun onLocalVideoStat(sentBitrate: Int, sentFrameRate: Int) {

    }

    @Deprecated("")
    fun onRemoteVideoStat(uid: Int, delay: Int, receivedBitrate: Int, receivedFrameRate: Int) {

    }

    /**
     * Open and takes no argument; onTokenPrivilegeWillExpire below receives the token as nullable,
     * so its overrides must handle null.
     */
    open fun onRequestToken() {

    }

    open fun onTokenPrivilegeWillExpire(token: String?) {

    }

    fun onConnectionStateChanged(state: Int, reason: Int) {

    }

    fun onLocalPublishFallbackToAudioOnly(isFallbackOrRecover: Boolean) {

    }

    fun onRemoteSubscribeFallbackToAudioOnly(uid: Int, isFallbackOrRecover: Boolean) {

    }

    fun onApiCallExecuted(error: Int, api: String?, result: String?) {

    }

    fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats?) {

    }

    fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats?) {

    }

    fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {

    }

    open fun onTranscodingUpdated() {

    }

    open fun onStreamInjectedStatus(url: String?, uid: Int, status: Int) {

    }

    fun onRtmpStreamingStateChanged(url: String?, state: Int, errCode: Int) {

    }

    open fun onAudioMixingStateChanged(state: Int, errorCode: Int) {

    }

    open fun onAudioRouteChanged(routing: Int) {

    }

    @Deprecated("")
    fun onUserEnableVideo(uid: Int, enabled: Boolean) {

    }

    open fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
    }

    /**
     * Deprecated yet open, like onUserMuteVideo, onStreamPublished and onStreamUnpublished, so
     * subclasses can still override it, unlike the other deprecated members.
     */
    @Deprecated("")
    open fun onUserMuteAudio(uid: Int, muted: Boolean) {
    }

    /**
     * Open; unlike the engine-typed callbacks it requires a non-null FrameLayout, as
     * onFirstRemoteVideoDecoded does, so callers must pass a view container.
     */
    open fun onUserChannelJoin(uid: Int, width: Int, height: Int, elapsed: Int, streamView: FrameLayout) {
    }

    @Deprecated("")
    fun onUserEnableLocalVideo(uid: Int, enabled: Boolean) {
    }

    @Deprecated("")
    open fun onUserMuteVideo(uid: Int, muted: Boolean) {
    }

    fun onMediaEngineLoadSuccess() {

    }

    fun onMediaEngineStartCallSuccess() {

    }

    open fun onStreamMessage(uid: Int, streamId: Int, data: ByteArray?) {
    }

    open fun onStreamMessageError(uid: Int, streamId: Int, error: Int, missed: Int, cached: Int) {
    }

    open fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int, streamView: FrameLayout) {
    }

    @Deprecated("")
    open fun onStreamPublished(url: String?, error: Int) {
    }

    /**
     * Open app-level hook pairing a uid with an audio flag; updateVideoState below does the same
     * for video.
     */
    open fun updateAudioState(uid: Int, isAudioEnable: Boolean) {

    }

    open fun updateVideoState(uid: Int, isVideoEnable: Boolean) {

    }

    @Deprecated("")
    open fun onStreamUnpublished(url: String?) {
    }

    fun onChannelMediaRelayStateChanged(state: Int, code: Int) {
    }

    @Deprecated("")
    fun onFirstRemoteAudioDecoded(uid: Int, elapsed: Int) {
    }

    fun onClientRoleChanged(oldRole: Int, newRole: Int) {

    }

    @Deprecated("")
    fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
    }


    /**
     * Takes the same arguments as onJoinChannelSuccess, but overriding that method does not cover
     * this one.
     */
    open fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {

    }
}
