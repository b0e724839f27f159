/*
 * Stand-in for the Agora RTC engine (io.agora.rtc.*): the served full-sdk 3.4.0 has a native engine that cannot load
 * under Robolectric, and there is no camera or microphone here. Only the calls the app makes; channels are kept in
 * memory in this process, and what a member does reaches the other members' handlers.
 */
package io.agora.rtc;

import io.agora.rtc.models.UserInfo;

/** The engine's callbacks; all do nothing unless overridden. */
public abstract class IRtcEngineEventHandler {
    public static class RtcStats { public int totalDuration, txBytes, rxBytes, txKBitRate, rxKBitRate, users; public double cpuAppUsage, cpuTotalUsage; }
    public static class LocalAudioStats { public int numChannels, sentSampleRate, sentBitrate; }
    public static class RemoteAudioStats { public int uid, quality, networkTransportDelay, jitterBufferDelay, audioLossRate; }
    public static class LocalVideoStats { public int sentBitrate, sentFrameRate, encodedFrameWidth, encodedFrameHeight; }
    public static class RemoteVideoStats { public int uid, width, height, receivedBitrate, decoderOutputFrameRate, rendererOutputFrameRate, packetLossRate; }
    public static class LastmileProbeResult { public short state; public int rtt; }
    public static class AudioVolumeInfo { public int uid, volume, vad; public String channelId; }

    public void onWarning(int warn) {}
    public void onError(int err) {}
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {}
    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {}
    public void onLeaveChannel(RtcStats stats) {}
    public void onClientRoleChanged(int oldRole, int newRole) {}
    public void onUserInfoUpdated(int uid, UserInfo userInfo) {}
    public void onUserJoined(int uid, int elapsed) {}
    public void onUserOffline(int uid, int reason) {}
    public void onConnectionStateChanged(int state, int reason) {}
    public void onConnectionLost() {}
    public void onTokenPrivilegeWillExpire(String token) {}
    public void onRequestToken() {}
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {}
    public void onActiveSpeaker(int uid) {}
    public void onFirstLocalVideoFrame(int width, int height, int elapsed) {}
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {}
    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {}
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {}
    public void onLocalPublishFallbackToAudioOnly(boolean isFallbackOrRecover) {}
    public void onRtcStats(RtcStats stats) {}
    public void onLastmileQuality(int quality) {}
    public void onLastmileProbeResult(LastmileProbeResult result) {}
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {}
    public void onLocalVideoStats(LocalVideoStats stats) {}
    public void onRemoteVideoStats(RemoteVideoStats stats) {}
    public void onLocalAudioStats(LocalAudioStats stats) {}
    public void onRemoteAudioStats(RemoteAudioStats stats) {}
    public void onStreamMessage(int uid, int streamId, byte[] data) {}
    public void onStreamMessageError(int uid, int streamId, int error, int missed, int cached) {}
}
