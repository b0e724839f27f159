/*
 * Stand-in for the Agora RTC engine (io.agora.rtc.*): the served full-sdk 3.4.0 has a native engine that cannot load
 * under Robolectric, and there is no camera or microphone here. Only the calls the app makes; channels are kept in
 * memory in this process, and what a member does reaches the other members' handlers.
 */
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One engine per create(). Each engine is a member of at most one channel; the members' callbacks run on the main
 * thread. No audio or video is captured or sent: the views given to setupLocalVideo / setupRemoteVideo are kept.
 */
public class RtcEngine {
    private static final Map<String, List<RtcEngine>> channels = new HashMap<>();
    private static final AtomicInteger uids = new AtomicInteger(1000);
    private static RtcEngine current;
    private static final Handler main = new Handler(Looper.getMainLooper());

    private final IRtcEngineEventHandler handler;
    private String channel;
    private int uid;
    private int clientRole = Constants.CLIENT_ROLE_BROADCASTER;
    private int channelProfile = Constants.CHANNEL_PROFILE_COMMUNICATION;
    private boolean audioMuted, videoMuted, videoEnabled, previewing, speakerphone;
    private VideoCanvas localCanvas;
    private final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();
    private VideoEncoderConfiguration encoderConfiguration;
    private int streams;

    private RtcEngine(IRtcEngineEventHandler handler) { this.handler = handler; }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (appId == null || appId.isEmpty()) throw new IllegalArgumentException("appId is empty");
        current = new RtcEngine(handler);
        return current;
    }

    /** Leaves the channel of the engine made last, and forgets it. */
    public static synchronized void destroy() {
        if (current != null) current.leaveChannel();
        current = null;
    }

    public static SurfaceView CreateRendererView(Context context) { return new SurfaceView(context); }

    private static void post(Runnable r) { main.post(r); }

    private List<RtcEngine> others() {
        List<RtcEngine> r = new ArrayList<>();
        synchronized (channels) {
            if (channel != null) for (RtcEngine e : channels.get(channel)) if (e != this) r.add(e);
        }
        return r;
    }

    public String getChannel() { return channel; }
    public int getUid() { return uid; }

    /** The uids in the named channel, the joiner's among them. */
    public static List<Integer> getMembers(String channelName) {
        List<Integer> r = new ArrayList<>();
        synchronized (channels) {
            List<RtcEngine> m = channels.get(channelName);
            if (m != null) for (RtcEngine e : m) r.add(e.uid);
        }
        return r;
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channelName == null || channelName.isEmpty()) return -2;
        if (channel != null) return -17;
        final int me = optionalUid != 0 ? optionalUid : uids.incrementAndGet();
        final List<RtcEngine> before;
        synchronized (channels) {
            List<RtcEngine> m = channels.get(channelName);
            if (m == null) channels.put(channelName, m = new ArrayList<>());
            before = new ArrayList<>(m);
            m.add(this);
            channel = channelName;
            uid = me;
        }
        post(() -> {
            if (handler != null) handler.onJoinChannelSuccess(channelName, me, 0);
            for (RtcEngine e : before) {
                if (handler != null) handler.onUserJoined(e.uid, 0);
                if (e.handler != null) e.handler.onUserJoined(me, 0);
                // A member whose camera is on: the other side decodes his first video frame.
                if (handler != null && e.cameraOn()) handler.onFirstRemoteVideoDecoded(e.uid, 640, 480, 0);
                if (e.handler != null && cameraOn()) e.handler.onFirstRemoteVideoDecoded(me, 640, 480, 0);
            }
        });
        return 0;
    }

    public int leaveChannel() {
        final List<RtcEngine> rest = others();
        final int me = uid;
        synchronized (channels) {
            if (channel == null) return 0;
            List<RtcEngine> m = channels.get(channel);
            m.remove(this);
            if (m.isEmpty()) channels.remove(channel);
            channel = null;
        }
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.users = rest.size();
        post(() -> {
            if (handler != null) handler.onLeaveChannel(stats);
            for (RtcEngine e : rest) if (e.handler != null) e.handler.onUserOffline(me, Constants.USER_OFFLINE_QUIT);
        });
        return 0;
    }

    public int setChannelProfile(int profile) { channelProfile = profile; return 0; }

    public int setClientRole(int role) {
        final int old = clientRole;
        clientRole = role;
        if (channel != null && old != role) post(() -> { if (handler != null) handler.onClientRoleChanged(old, role); });
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) { return 0; }
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) { return 0; }
    public int enableLocalAudio(boolean enabled) { return muteLocalAudioStream(!enabled); }

    /** The other members hear of it as the remote audio being muted or unmuted. */
    public int muteLocalAudioStream(boolean muted) {
        audioMuted = muted;
        final int me = uid;
        for (RtcEngine e : others()) post(() -> {
            if (e.handler != null) e.handler.onRemoteAudioStateChanged(me,
                    muted ? Constants.REMOTE_AUDIO_STATE_STOPPED : Constants.REMOTE_AUDIO_STATE_DECODING,
                    muted ? Constants.REMOTE_AUDIO_REASON_REMOTE_MUTED : Constants.REMOTE_AUDIO_REASON_REMOTE_UNMUTED, 0);
        });
        return 0;
    }

    public int enableAudio() { return muteLocalAudioStream(false); }
    public int disableAudio() { return muteLocalAudioStream(true); }
    public int enableVideo() { videoEnabled = true; return 0; }
    public int disableVideo() { videoEnabled = false; return 0; }
    public int enableLocalVideo(boolean enabled) { return muteLocalVideoStream(!enabled); }

    public int muteLocalVideoStream(boolean muted) {
        videoMuted = muted;
        final int me = uid;
        for (RtcEngine e : others()) post(() -> {
            if (e.handler != null) e.handler.onRemoteVideoStateChanged(me,
                    muted ? Constants.REMOTE_VIDEO_STATE_STOPPED : Constants.REMOTE_VIDEO_STATE_DECODING,
                    muted ? Constants.REMOTE_VIDEO_STATE_REASON_REMOTE_MUTED : Constants.REMOTE_VIDEO_STATE_REASON_REMOTE_UNMUTED, 0);
        });
        return 0;
    }

    private boolean cameraOn() { return videoEnabled && !videoMuted; }

    public boolean isLocalAudioMuted() { return audioMuted; }
    public boolean isLocalVideoMuted() { return videoMuted; }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) { encoderConfiguration = config; return 0; }
    public int setupLocalVideo(VideoCanvas canvas) { localCanvas = canvas; return 0; }
    public int setupRemoteVideo(VideoCanvas canvas) { if (canvas != null) remoteCanvases.put(canvas.uid, canvas); return 0; }
    public int startPreview() { previewing = true; return 0; }
    public int stopPreview() { previewing = false; return 0; }
    public int switchCamera() { return 0; }
    public int setEnableSpeakerphone(boolean enabled) { speakerphone = enabled; return 0; }
    public int setRemoteUserPriority(int uid, int priority) { return 0; }
    public int setEncryptionSecret(String secret) { return 0; }
    public int setEncryptionMode(String mode) { return 0; }
    public int setLogFile(String path) { return 0; }

    /** A stream id for sendStreamMessage. */
    public int createDataStream(boolean reliable, boolean ordered) { return ++streams; }

    public int sendStreamMessage(int streamId, byte[] data) {
        if (channel == null) return -3;
        final int me = uid;
        final byte[] copy = data.clone();
        for (RtcEngine e : others()) post(() -> { if (e.handler != null) e.handler.onStreamMessage(me, streamId, copy); });
        return 0;
    }
}
