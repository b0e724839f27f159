/*
 * App-wide constants: activity request codes, intent extra keys, adapter type ids and media-type
 * strings.
 */
package com.app.dcmrconnect

object DCMRConstant {

     /**
      * Mutable global that any class can read or overwrite, unlike the constants below.
      */
     var CHAT_ID: String? = ""
    /**
     * Activity request codes, 110 here and 160–161 below, which must stay unique among the app's
     * request codes.
     */
    const val ACTIVITY_MRCONNECT_SDK = 110
    const val INTENT_MR_CONNECT_SDK = "intent_mr_connect_sdk"
    const val INTENT_NEW_MR_CONNECT_SDK = "intent_new_mr_connect_sdk"
    const val INTENT_MR_MEETING_DETAIL_SDK = "intent_mr_meeting_detail_sdk"
    const val INTENT_MR_MEETING_SETTING_SDK = "intent_mr_meeting_setting_sdk"
    const val INTENT_DEEP_LINK_DATA = "deepLinkData"

    const val ACTIVITY_MRCONNECT_MEETING_DETAIL_SDK = 160
    const val ACTIVITY_MRCONNECT_MEETING_SETTING_SDK = 161

    /**
     * Adapter type ids from 180 to 189, one per list kind; a new entry needs a number not used
     * here.
     */
    const val ADAPTER_INVITEE_USER_LIST = 180
    const val ADAPTER_INVITEE_ATTACHMENT_LIST = 181
    const val ADAPTER_INVITEE_INFORMATION_LIST = 182
    const val ADAPTER_ACCEPT_DIALOG_TIMESLOT_LIST = 183
    const val ADAPTER_MEDICAL_BLOCK_LIST = 184
    const val ADAPTER_COMMUNICATION_MODE_LIST = 185
    const val ADAPTER_TIME_SLOTS_LIST = 186
    const val ADAPTER_ORGANIZER_SETTING_LIST = 187
    const val ADAPTER_DAYS_LIST = 188
    const val ADAPTER_TAB_LIST = 189

    /**
     * Media type values compared as plain strings, so they must match the incoming data exactly.
     */
    const val MEDIA_TYPE_IMAGE = "image"
    const val MEDIA_TYPE_VIDEO = "video"
    const val MEDIA_TYPE_AUDIO = "audio"
    const val MEDIA_TYPE_DOCUMENT = "document"

    const val MEDIA_TYPE_TEXT = "text"
    const val MEDIA_TYPE_YOUTUBE = "youtube"


}
