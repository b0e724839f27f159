/*
 * Gathers shared compile-time constants: one integer code plus string keys for intent extras,
 * fragment names, RTM attribute names, chat types and action texts. Each is a const val, so its
 * literal is inlined wherever it is used. Any key must be spelled identically wherever a value is
 * stored and where it is read back.
 */
package com.app.agorautil.constants

/**
* [DCLVStreamingConstant] constant object
*/
object DCLVStreamingConstant {
    /**
     * The only integer constant; every other entry here is a string.
     */
    const val ACTIVITY_LIVE_STREAMING = 3001
    const val INTENT_DEEP_LINK_DATA = "deepLinkData"
    const val INTENT_DEEP_LINK_EXTRA = "deepLinkExtra"
    const val INTENT_DATA_FRAGMENT_TYPE = "fragmentType"
    const val FRAGMENT_ONGOING_VIDEO_CALL = "onGoingVideoCallFragment"
    const val FRAGMENT_START_VIDEO_CALL = "startVideoCallFragment"
    const val INTENT_DATA_MEETING_TITLE = "meetingTitle"
    const val INTENT_DATA_START_TIME = "startTime"
    const val INTENT_DATA_END_TIME = "endTime"
    const val INTENT_DATA_TIME_ZONE = "timeZone"
    const val INTENT_DATA_INVITEE_LIST = "meetingInviteeList"
    const val INTENT_DATA_MEETING_INT_ID = "meetingIntId"
    const val INTENT_DATA_MEETING_ID = "meetingId"
    const val INTENT_DATA_SPEAKER_ID = "speakerId"
    const val INTENT_DATA_RTCBMODEL = "rtcBModel"
    const val INTENT_DATA_RTMBMODEL = "rtmBModel"
    const val INTENT_DATA_MRDIALOGBMODEL = "mrDialogBModel"

    const val INTENT_DATA_TYPE = "type"
    const val INTENT_DATA_GROUPDIALOGBMODEL = "groupDialogBModel"
    const val INTENT_DATA_PRODUCT_TYPE = "productType"
    const val INTENT_DATA_MIC_ON = "micOn"
    const val INTENT_DATA_CAMERA_ON = "cameraOn"
    const val INTENT_DATA_CHAT_ID = "chatId"
    /**
     * A non-empty placeholder text, not an empty string.
     */
    const val TEXT_EMPTY = "NO Text"
    /**
     * RTM attribute keys, matched by exact, case-sensitive spelling.
     */
    const val RTM_ATTRIBUTE_NAME = "name"
    const val RTM_ATTRIBUTE_RTMUID = "rtmUid"
    const val RTM_ATTRIBUTE_DESCRIPTION = "description"
    const val RTM_ATTRIBUTE_AGORA_ID = "agoraId"
    const val RTM_ATTRIBUTE_PROFILE_PIC = "profilePic"

    const val CHAT_TYPE_ONE_TO_ONE = "oneToOne"
    const val CHAT_TYPE_GROUP = "group"
    /**
     * Action texts use lowercase snake_case, unlike the camelCase keys above.
     */
    const val TEXT_START_RECORDING = "start_recording"
    const val TEXT_STOP_RECORDING = "stop_recording"
    const val TEXT_END_MEETING = "end_meeting"
    const val TEXT_LEAVE_MEETING = "leave_meeting"
    const val TEXT_ROTATE_CAMERA = "rotate_camera"
    const val RTM_ATTRIBUTE_CUSTOM_ID = "customId"
    const val RTM_ATTRIBUTE_IS_PRESENTING = "isPresenting"
    const val RTM_ATTRIBUTE_ROLE = "role"
    const val TEXT_CANCEL = "cancel"
}
