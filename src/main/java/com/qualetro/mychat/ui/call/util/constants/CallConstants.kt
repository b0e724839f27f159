/*
 * Shared keys and values for the call feature: communication-type codes, the dial timeout and
 * notification channel ids. It also holds intent action and extra names, and data-stream message
 * strings for switching a call to video.
 */
package com.qualetro.mychat.ui.call.util.constants

object CallConstants{
    /**
     * Codes that tell an audio call from a video call.
     */
    const val COMM_TYPE_AUDIO = 1101
    const val COMM_TYPE_VIDEO = 1102
    /**
     * Thirty seconds in milliseconds: 30 × 1000 = 30000.
     */
    const val DIAL_TIME_OUT  = 30*1000L

    const val VOICE_CHANNEL_LOW_IMPORTANCE = "notification-channel-low-importance"

    const val VOICE_CHANNEL_HIGH_IMPORTANCE = "notification-channel-high-importance"

    const val VOICE_CALL_CANCEL_LOW_IMPORTANCE = "notification-call-cancel-low-importance"

    const val CALL_CHANNEL_KEY = "CALL_CHANNEL"
    const val ACTION_REJECT = "ACTION_REJECT"
    const val ACTION_ACCEPT = "ACTION_ACCEPT"
    const val CANCELLED_CALL_INVITE = "CANCELLED_CALL_INVITE"
    const val INCOMING_CALL_INVITE = "INCOMING_CALL_INVITE"
    const val INCOMING_CALL_NOTIFICATION_ID = "INCOMING_CALL_NOTIFICATION_ID"
    const val ACTION_INCOMING_CALL = "ACTION_INCOMING_CALL"
    const val ACTION_BRING_CALL_TO_FRONT = "ACTION_BRING_CALL_TO_FRONT"
    const val ACTION_CANCEL_CALL = "ACTION_CANCEL_CALL"
    const val ACTION_INCOMING_CALL_NOTIFICATION = "ACTION_INCOMING_CALL_NOTIFICATION"
    const val ACTION_INITIATE_CALL = "ACTION_INITIATEL_CALL"
    /**
     * Extra keys that carry the details of a call being initiated.
     */
    const val DATA_INITIATE_CALL_COMM_TYPE = "DATA_INITIATE_CALL_COMM_TYPE"
    const val DATA_INITIATE_CALL_CHAT_ID = "DATA_INITIATE_CALL_CHAT_ID"
    const val DATA_INITIATE_CALL_UID = "DATA_INITIATE_CALL_UID"
    const val DATA_INITIATE_CALL_PROFILE_PIC = "DATA_INITIATE_CALL_PROFILE_PIC"
    const val DATA_INITIATE_CALL_USER_NAME = "DATA_INITIATE_CALL_USER_NAME"



    /**
     * Message strings for the switch-to-video exchange: a request, then a cancel, deny or accept
     * reply.
     */
    const val DATA_STREAM_MSG_SWITCH_TO_VIDEO_REQ = "request-switch-to-video"
    const val DATA_STREAM_MSG_SWITCH_TO_VIDEO_CANCELLED = "request-switch-to-video-cancelled"
    const val DATA_STREAM_MSG_SWITCH_TO_VIDEO_DENIED = "request-switch-to-video-denied"
    const val DATA_STREAM_MSG_SWITCH_TO_VIDEO_ACCEPTED = "request-switch-to-video-accepted"

    const val DATA_STREAM_ID = 4000
}
