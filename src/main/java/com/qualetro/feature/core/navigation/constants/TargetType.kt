/*
 * Declares navigation target constants, each carrying a String id through StringSerializableEnum,
 * and builds a companion StringSerializerEnum from values() with NO_ACTION as its second argument.
 * The ids are literal strings rather than derived from the names, so a constant's name and its id
 * can differ. The ids also mix snake_case, lowercase run-together, camelCase and hyphenated forms.
 */
package com.qualetro.feature.core.navigation.constants

import com.qualetro.util.core.serializer.StringSerializableEnum
import com.qualetro.util.core.serializer.StringSerializerEnum

enum class TargetType(override val id: String): StringSerializableEnum {
    NO_ACTION(""),
    GR("gr"),
    TOOL("tool"),
    CHATS("chats"),
    CALLS("calls"),
    NOTIFICATION("notification"),
    CONNECTION("connection"),
    CONNECTION_LIST("connectionlist"),
    POSTING("posting"),
    REWARDS("rewards"),
    VAULT("vault"),
    MYBOOKMARKS("mybookmarks"),
    MYDOWNLOAD("mydownload"),
    CALENDER("calender"),
    SETTINGS("settings"),
    TNC("tnc"),
    /**
     * The id differs from the name here: PRIVACY maps to "privacy_policy", so match on the id
     * string, not the constant name.
     */
    PRIVACY("privacy_policy"),
    HELP("help"),
    CME("cme"),
    PROFILE("profile"),
    USER("user"),
    CLINICALCASES("clinicalcases"),
    POLL("poll"),
    COURSE("course"),
    DOCTALK("doctalk"),
    DOCTALKSERIES("doctalkseries"),
    SHAREAPP("shareapp"),
    JOURNAL("journal"),
    ARTICLE("article"),
    JOURNALS("journals"),
    PROCEDURAL_VIDEOS("procedural_videos"),
    GUIDELINES("guidelines"),
    WEBINAR("webinar"),
    CREATE_POLL("createpoll"),
    FEED_CLINICAL_CASE_LIST("feedclinicalcaselist"),
    SERIES("series"),
    CHANNEL("channel"),
    GR_FILTER("gr_filter"),
    UPGRADE("upgrade"),
    FEED("feed"),
    FEED_CLINICAL_CASE("feedclinicalcase"),
    FEED_POLL("feedpoll"),
    SURVEY("survey"),
    EVENT("event"),
    EVENT_V3("event_v3"),
    SESSION_V3("session_v3"),
    EVENT_SCHEDULE_V3("event_schedule_v3"),
    SESSION_SCHEDULE("session_schedule"),
    /**
     * EVENT_NEW maps to "online_event", not "event_new"; EVENT and EVENT_V3 hold the plain and
     * versioned event ids.
     */
    EVENT_NEW("online_event"),
    JOBS("jobs"),
    REFERRAL("referral"),
    DRUGSAMPLE("drugsample"),
    /**
     * This is one of the camelCase ids, like "externalLink" below; the exact capitalization is
     * part of the id string.
     */
    PRODUCTCHANNEL("productChannel"),
    LINK("link"),
    DEEPLINK("deeplink"),
    NCP_LINK("ncp_link"),
    EXTERNAL_LINK("externalLink"),
    CERTIFICATE_DETAIL("certificatedetail"),
    WEB_APP("web_app"),
    CME_DOWNLOAD("cme_download"),
    LOGOUT("logout"),
    NOT_VERIFIED("not_verified"),
    MAP_ASSOCIATION("map_association"),
    VERIFICATION_UNDER_PROCESS("verification_under_process"),
    VERIFIED("verified"),
    PROFILE_INCOMPLETED("profile_incompleted"),
    GENERIC("generic"),
    POST("post"),
    MYSTATS("mystats"),
    /**
     * MEETING uses "mrmeeting", and CALENDAR_MR_MEETING below joins two words with a hyphen,
     * "calendar-mrmeeting".
     */
    MEETING("mrmeeting"),
    CALENDAR_MR_MEETING("calendar-mrmeeting"),
    MEETING_DETAIL("meeting_detail"),
    PUBLIC_COMMUNITY_CAROUSEL("public_community_carousel"),
    DOCTALKSPEAKER("doctalkspeaker"),
    DOCTALKSPECIALITY("doctalkspeciality"),
    WEBINARSPEAKER("webinarspeaker"),
    SESSION("session"),
    EXPLORE("explore"),
    EVENTMEDIA("eventmedia"),
    SESSIONMEDIA("sessionmedia"),
    PHARMA("pharma"),
    POSTCASE("postcase"),
    SHARESHEET("sharesheet"),
    PHARMACHANNELLISTING("pharmachannellisting"),
    /**
     * PHARMACHANNEL's id is hyphenated, "pharma-channel", while PHARMACHANNELLISTING above uses
     * one run-together word.
     */
    PHARMACHANNEL("pharma-channel"),
    EVENTGOING("eventgoing"),
    EVENTUPCOMING("eventupcoming"),
    EVENTPAST("eventpast"),
    CALENDAR("calendar"),
    DRUGSAMPLEORDERED("drugsampleordered"),
    SURVEYSAVED("surveysaved"),
    SURVEYCOMPLETED("surveycompleted"),
    PROFILECOLLECTION("profilecollection"),
    PROFILEINFO("profileinfo"),
    PROFILEPOSTS("profileposts"),
    PERMISSION("permission"),
    MISSING_DOCUMENT("missing_document"),
    DOCUMENT_UPLOAD("document_upload"),
    CONNECTIONHOME("connectionhome"),
    CONNECTIONSENT("connectionsent"),
    NOTIFICATIONLIST("notificationlist"),
    PROFILE_SUMMARY("profilesummary"),
    EDIT_PROFILE_SUMMARY("editprofilesummary"),
    PROFILE_ADDEDUCATION("profileaddeducation"),
    PROFILE_ADDEXP("profileaddexp"),
    PROFILE_ADDPUBLICATION("profileaddpublication"),
    PROFILE_ADDCERTIFICATE("profileaddcertificate"),
    PROFILE_ADDINTEREST("profileaddinterest"),
    CHATLIST("chatlist"),
    /**
     * INVITE_CODE and EDITOR_CHOICE below carry ids that differ from their names:
     * "invite_code_redirection" and "editors_choice".
     */
    INVITE_CODE("invite_code_redirection"),
    REDIRECTION_DRUG_CHATBOT("redirection_drug_chatbot"),
    EDITOR_CHOICE("editors_choice"),
    COMMUNITY("community"),
    COMMUNITY_DETAIL("community_detail"),
    NCP_DETAIL("ncp_detail"),
    GAME_DETAIL("game_detail"),
    NCP_SUBTYPE_WEBVIEW_OPEN("ncp_subtype_webview_open"),
    PROFILE_SUGGESTION("profile_suggestion"),
    PROFILE_SUGGESTION_FROM_NOTIFICATION("profile_suggestion_from_notification"),
    PROFILE_SUGGESTION_CONNECT("profile_suggestion_connect"),
    COMMUNITY_CREATE("community_create")
    /**
     * The semicolon stands on its own line, so a new constant goes above it, after a comma added
     * to COMMUNITY_CREATE.
     */
    ;

    /**
     * The companion receives constants in declaration order from values(), so both the list order
     * and NO_ACTION are what the serializer is given.
     */
    companion object : StringSerializerEnum<TargetType>(values(), NO_ACTION)
}
