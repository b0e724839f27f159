/*
 * Names each kind of popup menu that PopupMenuManager.showPopup can build. The
 * PopupMenuItemGenerator uses the chosen type, together with a config, to produce the menu items.
 * Each constant carries a string id required by StringSerializableEnum. The companion object makes
 * the enum usable as a StringSerializerEnum.
 */
package com.qualetro.feature.composite.grandround.view.popup

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class PopupMenuType(override val id: String) : StringSerializableEnum {
    /**
     * The ids mix snake_case and camelCase and are not always derived from the constant names. For
     * example, SERIES uses seriesMain and PROFILE uses popup_profile, so read the id given here
     * for each constant.
     */
    CHAT("chat"),
    MY_COMMENT("myComment"),
    OTHER_COMMENT("otherComment"),
    CONNECTION_LIST_VIEW_MORE_ONLY("connection_list_viewmore_only"),
    JOURNAL_OPTION_LIST("journal_option_list") ,
    UNKNOWN(""),
    CONNECTION_LIST("connection_list"),
    CONNECTION_LIST_WITHOUT_CREATE_GROUP_CHAT("connection_list_without_create_group_chat"),
    CONNECTION_LIST_WITHOUT_REMOVE("connection_list_without_removet"),
    CONNECTION_LIST_VIEWMORE_ONLY("connection_list_viewmore_only"),
    CHAT_LIST("chat_list"),
    CHAT_LIST_WITH_VIEWPROFILE("chat_list_with_viewprofile"),
    REJECT_LIST("reject_list"),
    CHANNEL_DETAIL_SUBSCRIBE("channel_detail_subscribe"),
    CHANNEL_DETAIL_UNSUBSCRIBE("channel_detail_unsubscribe"),
    CHANNEL_DETAIL_REPORT_ONLY("channel_detail_report_only"),
    JOURNAL_OPTION_LIST_VIEWPROFILE("journal_option_list_view_profile") ,
    JOURNAL_OPTION_LIST_UNBOOKMARK("journal_option_list_unbookmark") ,
    JOURNAL_OPTION_LIST_UNBOOKMARK_VIEWPROFILE("journal_option_list_unbookmark_viewprofile") ,
    SKP_OPTION("skpOption"),
    DOCTALK_MAIN("doctalkMain"),
    SERIES("seriesMain"),
    DOCTALK_DOWNLOADED("doctalkDownloaded"),
    DOCTALK_SPKEAKER_DETAIL("doctalkSpeakerDetail"),
    DOCTALK_NON_SPKEAKER_DETAIL("doctalkNonSpeakerDetail"),
    PROFILE("popup_profile"),
    CME_DOWNLOAD_OPTION("cmeDownloadOption"),
    CME_DETAIL_MORE_OPTION("cmeDetailMoreOption"),
    MY_COMMUNITY("myCommunity"),
    MY_COMMUNITY_CREATOR("myCommunityCreator"),
    OTHER_COMMUNITY("otherCommunity"),
    PAST_COMMUNITY("pastCommunity"),
    INACTIVATE_COMMUNITY("inactivateCommunity"),
    ACTIVATE_COMMUNITY("activateCommunity"),
    ACTIVATE_COMMUNITY_ADMIN("activateCommunityAdmin");

    /**
     * The companion extends StringSerializerEnum and is built from every constant, with UNKNOWN
     * given as its second argument. It can be reached as PopupMenuType itself.
     */
    companion object : StringSerializerEnum<PopupMenuType>(
        values(),
        UNKNOWN
    )
}
