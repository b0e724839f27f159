/*
 * Lists event action types, each bound to a string id through StringSerializableEnum, with a
 * companion object that hands StringSerializerEnum every constant along with NO_ACTION. Most ids
 * are camel-case strings prefixed with broadcast, and the last two use snake case instead. Editing
 * an id string changes the value that constant is keyed by, so existing ids should be kept exactly
 * as written.
 */
package com.qualetro.feature.core.event.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class EventActionType(override val id: String): StringSerializableEnum {
    NO_ACTION(""),
    FEED_B_MODEL("broadcastFeedBModel"),
    SESSION_B_MODEL("broadcastSessionBModel"),
    EVENT_B_MODEL("broadcastEventBModel"),
    SAMPLE_B_MODEL("broadcastSampleBModel"),
    SAMPLE_LIST_API("broadcastSampleListApi"),
    REMOVE_FROM_BOOKMARK_LIST("broadcastRemoveFromBookmarkList"),
    CLINICAL_RESOURCES_B_MODEL("broadcastClinicalResourceBModel"),
    NCP_PRODUCT_B_MODEL("broadcastNcpProductBModel"),
    EDITOR_CHOICE_B_MODEL("broadcastEditorChoiceBModel"),
    CHANNEL_B_MODEL("broadcastChannelBModel"),
    USER_B_MODEL("broadcastUserBModel"),
    ITEM_ADDED_TO_ARRAYLIST("broadcastItemAddedToArraylist"),
    /**
     * This id string is identical to the one for ITEM_ADDED_TO_ARRAYLIST, so the two constants
     * cannot be told apart by id alone.
     */
    COMMENT_LIST_UPDATION("broadcastItemAddedToArraylist"),
    CME_B_MODEL("broadcastCmeBModel"),
    CME_ADD_OFFLINE("broadcastCmeAddOffline"),
    PROFILE_API("broadcastProfileApi"),
    TAG_DATA("broadcastTagData"),
    POST_MEDIA("broadcastPostMedia"),
    EVENT_API("broadcastEventpi"),
    BRANCH_NAVIGATION("broadcastBranchNavigation"),
    UPDATE_COUNT("broadcastUpdateCount"),
    CME_MAIN_LIST("broadcastCmeMainList"),
    CME_DOWNLOAD_LIST("broadcastCmeDownloadList"),
    CME_MY_VAULT("broadcastCmeMyVault"),
    CME_SUBMITED("broadcastCmeSubmited"),
    CME_BOOKMARK("broadcastCmeBookmark"),
    FOR_KEY("broadcastForKey"),
    FOR_ID("broadcastForID"),
    CALLING("broadcastCalling"),
    WEBINAR_REGISTER("broadcastWebinarRegister"),
    FOR_ARRAYLIST("broadcastForArrayList"),
    FOR_INNER_ID("broadcastForInnerID"),
    KEY_VALUE("broadcastKeyValue"),
    ANOTHER_VALUE("broadcastKeyAnotherValue"),
    KEY_INT_VALUE("broadcastKeyIntalue"),
    DOCTALK_B_MODEL("broadcastDocTalkBModel"),
    SURVEY_MAIN_LIST("broadcastSurveyMainList"),
    VIDEO_PLAYER("broadcastVideoPlayer"),
    SURVEY("broadcastSurvey"),
    FEED_GRAND_ROUND("broadcastFeedGRound"),
    /**
     * This id and the next one use snake case with underscores, unlike the camel-case ids above.
     */
    BROADCAST_FEED_POST_PROGRESS("broadcast_feed_post_progress"),
    BROADCAST_ADD_FEED_POST_PROGRESS_CARD("broadcast_add_feed_post_progress_card");

    /**
     * NO_ACTION is passed as the second argument beside the full values() array, so any new
     * constant is included automatically.
     */
    companion object: StringSerializerEnum<EventActionType>(EventActionType.values(), NO_ACTION)
}
