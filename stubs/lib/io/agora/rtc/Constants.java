/*
 * Stand-in for the Agora RTC engine (io.agora.rtc.*): the served full-sdk 3.4.0 has a native engine that cannot load
 * under Robolectric, and there is no camera or microphone here. Only the calls the app makes; channels are kept in
 * memory in this process, and what a member does reaches the other members' handlers.
 */
package io.agora.rtc;

public class Constants {
    public static final int CHANNEL_PROFILE_COMMUNICATION = 0;
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;
    public static final int USER_OFFLINE_QUIT = 0;
    public static final int REMOTE_AUDIO_STATE_STOPPED = 0;
    public static final int REMOTE_AUDIO_STATE_DECODING = 2;
    public static final int REMOTE_AUDIO_REASON_REMOTE_MUTED = 5;
    public static final int REMOTE_AUDIO_REASON_REMOTE_UNMUTED = 6;
    public static final int REMOTE_VIDEO_STATE_STOPPED = 0;
    public static final int REMOTE_VIDEO_STATE_DECODING = 2;
    public static final int REMOTE_VIDEO_STATE_REASON_REMOTE_MUTED = 5;
    public static final int REMOTE_VIDEO_STATE_REASON_REMOTE_UNMUTED = 6;
}
