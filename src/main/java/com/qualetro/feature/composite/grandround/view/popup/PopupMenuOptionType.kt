/*
 * Lists the kinds of action a popup menu item can stand for, each with a string id required by
 * StringSerializableEnum. PopupMenuManager passes these on, wrapped in a PopupMenuItemHolder, to
 * the caller's click callback. Unlike PopupMenuType, this enum declares no companion serializer.
 */
package com.qualetro.feature.composite.grandround.view.popup

import com.qualetro.util.core.serializer.StringSerializableEnum

enum class PopupMenuOptionType(override val id: String) : StringSerializableEnum {
    VIEW_PROFILE("view_profile"),
    REMOVE_CONNECTION("remove_connection"),
    REMOVE_FROM_GROUP("remove_from_group"),
    CREATE_GROUP_CHAT("create_group_chat"),
    UNKNOWN(""),
    REPORT("report"),
    CHAT_MESSAGE("chat_message"),
    REJECT("reject"),

    /**
     * This id is share_journal, which does not follow from the constant name SHARE.
     */
    SHARE("share_journal"),
    VIEWPROFILE_JOURNAL("viewprofile_journal"),
    BOOKMARK_JOURNAL("bookmark_journal"),
    UNBOOKMARK_JOURNAL("unbookmark_journal"),
    TURN_ON_JOURNAL("turn_on_journal"),
    CME_REMOVE_DOWNLOAD("cme_remove_download"),

    PROFILE_SHARE("profile_share"),
    PROFILE_CHAT("profile_chat"),
    PROFILE_REPORT("profile_report"),
    PROFILE_BLOCK("profile_block"),
    CHANNEL_SHARE("channel_share"),
    CHANNEL_TURN_ON("channel_turnon"),
    CHANNEL_SUBSCRIBE("channel_subscribe"),
    CHANNEL_UNSUBSCRIBE("channel_unsubscribe"),
    CHANNEL_REPORT("channel_report"),
    DOWNLOAD("download"),
    REMOVE("remove"),
    EDIT("edit"),
    /**
     * From here on the ids are camelCase, unlike the snake_case ids above. Some ids differ from
     * their names, such as CONNECT with popUpConnect, so always read the id rather than deriving
     * it from the name.
     */
    EXIT_COMMUNITY("exitCommunity"),
    BLOCK_USER("blockUser"),
    UNBLOCK_USER("unBlockUser"),
    PAST_INACTIVE_COMMUNITY("pastCommunity"),
    MORE_OPTIONS("moreOptions"),
    ACTIVATE_COMMUNITY("activateCommunity"),
    SPEAKER_PROFILE("speakerProfile"),
    TURN_ON_PUSH("turnOnPush"),
    CONNECT("popUpConnect")
}
