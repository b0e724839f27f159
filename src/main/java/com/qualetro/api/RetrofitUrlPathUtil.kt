/*
 * Holds the HTTP endpoint paths and socket namespace strings the client uses, as read-only strings
 * on one singleton. Most paths are built by concatenation in one of two shapes: "/" +
 * currentAPIVersion + "/…", or "/api/v2/" + magistrateApiVersion + "/…". A few carry a fixed
 * literal version or none at all. The version properties are getters with no backing field, so the
 * derived vals can read them during object initialization wherever they are declared. Changing one
 * getter's literal moves every path built from it at once, while fixed-literal paths stay put.
 */
package com.qualetro.api

import kotlin.jvm.JvmField

/**
 * As a Kotlin object it has one instance, whose vals are computed when the class is first
 * initialized. None of them has a setter, so each string keeps its value after that.
 */
object RetrofitUrlPathUtil {
    /**
     * Custom getter with no backing field: every read returns the same literal. That is why the
     * paths below can use it during initialization without any ordering concern. For example,
     * LOG_OUT resolves to "/4.3/user/logout".
     */
    val currentAPIVersion
        get() = "4.3"

    /**
     * In this object only OTP_REQUEST, OTP_RESEND_OTP, EVENT_GOING_4_0, CAPTCHA_VERIFICATION and
     * CAPTCHA_REGISTRATION read this getter. Those paths resolve under "/4.1/" while their
     * neighbours resolve under "/4.3/".
     */
    val currentAPIVersion1
        get() = "4.1"

    val currentAPIVersion2
        get() = "4.0"

    /**
     * Feeds every path of the form "/api/v2/" + this + "/…". Changing it moves that whole group
     * without touching the "/<currentAPIVersion>/" paths. The "v2" segment in front is a separate
     * literal that does not follow this value.
     */
    val magistrateApiVersion
        get() = "7.0"

    @JvmField
    val DEVICE_TOKEN_2 = "/" + currentAPIVersion + "/device-token-generate"
    val AGORA_TOKEN = "/" + currentAPIVersion + "/webinar/agoratoken"
    val AGORA_TOKEN_V2 = "/" + currentAPIVersion + "/webinar/agoratoken/v2"
    val SUBMIT_POLL_WEBINAR = "/" + currentAPIVersion + "/webinar/poll_submit"
    val PARNTNER_DETAILS = "/" + currentAPIVersion + "/webinar/cdnpatnerdetails"
    /**
     * A const val is a compile-time constant that is inlined at each use and allowed as an
     * annotation argument. The concatenated vals cannot be const, because a call to a custom
     * getter is not a constant expression.
     */
    const val ANALYTICS_END_POINT = "/analytic/records"
    /**
     * Unlike most entries this has no leading slash. Under standard relative-URL resolution it
     * resolves against the base URL's directory path, whereas a leading slash replaces the base
     * URL's whole path.
     */
    const val APP_OPTIMIZE_DEVICE_INFO = "app-optimize-device-info"
    /**
     * Starts and ends with "/", so a value appended directly forms the next path segment. For
     * example, "/state/" + "12" gives "/state/12".
     */
    const val STATE = "/state/"
    /**
     * Already contains a query string, so any further parameters have to be joined with "&" rather
     * than another "?".
     */
    const val GET_CHAT_CREDENTIAL = "/connect/webservice/set?rquest=get_chat_credential"
    const val POSTS = "/posts"
    const val REFRAL_CAMPAIGN = "/referral/track"
    val LOG_OUT = "/" + currentAPIVersion + "/user/logout"
    /**
     * Resolves to "/api/v2/7.0/e-detailing/pharma-detail", taking its version from
     * magistrateApiVersion and not from currentAPIVersion.
     */
    val EPHARMA_DETAIL = "/api/v2/" + magistrateApiVersion + "/e-detailing/pharma-detail"
    val EPHARMA_LISTING = "/api/v2/" + magistrateApiVersion + "/e-detailing/pharma-list"
    val USER_COMMENT_LIST = "/" + currentAPIVersion + "/comment/user-comment-list"
    val USER_SEARCH_LIST = "/api/v2/" + magistrateApiVersion + "/comment/user-search"
    val USER_LEADERBOARD = "/" + currentAPIVersion + "/profile/leaderboard"
    /**
     * Resolves to "/4.3/country-listv4". The "v4" is part of the endpoint name and does not follow
     * any version getter.
     */
    val Country_List = "/" + currentAPIVersion + "/country-listv4"
    /**
     * Begins with "/api/v2/" but omits magistrateApiVersion, so it stays "/api/v2/config/app" when
     * that getter changes.
     */
    val APP_CONFIG = "/api/v2/config/app"
    val UNIVERSITY_LIST_V2 = "/api/v2/" + magistrateApiVersion + "/university-listV2"
    val CONNECTION_LIST = "/" + currentAPIVersion + "/chat/connection-list"
    val HOSPITAL_LIST = "/api/v2/" + magistrateApiVersion + "/hospital-list"
    val DEGREE_LIST = "/api/v2/" + magistrateApiVersion + "/degree-list"
    val PROFILE_VIEWS_LIST = "/" + currentAPIVersion + "/profile/view-list"
    val SET_NOTIFICATION = "/" + currentAPIVersion + "/notification/set-notification"
    val PUBLIC_PROFILE = "/" + currentAPIVersion + "/public-profile"
    val PROFILE_DETAIL = "/api/v2/" + magistrateApiVersion + "/profile/detail"
    val SEARCH_LIST = "/" + currentAPIVersion + "/chat/search-list"
    val UPDATE_CHAT_CONNECTION = "/" + currentAPIVersion + "/chat/update-connection"
    val CREATE_GROUP = "/" + currentAPIVersion + "/chat/dialogue"
    val EDIT_GROUP = "/" + currentAPIVersion + "/chat/edit-dialogue"
    val OTP_REQUEST = "/" + currentAPIVersion1 + "/registration/otp-request"
    val OTP_RESEND_OTP = "/" + currentAPIVersion1 + "/registration/otp-resend"
    val VERIFY_MOBILE = "/" + currentAPIVersion + "/registration/verify-mobile"
    /**
     * The trailing "?" means whatever is appended becomes the query. For example, adding "page=1"
     * gives "/4.3/registration/university-list?page=1". Appending text that itself starts with "?"
     * would put a literal "?" inside the query.
     */
    val UNIVERSITY_LIST = "/" + currentAPIVersion + "/registration/university-list?"
    val REGISTER_USER = "/" + currentAPIVersion + "/registration/user-register"
    val SUCCESS_SCREEN = "/" + currentAPIVersion + "/av/success-screen"
    val USER_CONNECTION = "/" + currentAPIVersion + "/chat/user-connection"
    val BLOCK_USER = "/" + currentAPIVersion + "/user/block-user"
    val INVITE_PROCESS = "/" + currentAPIVersion + "/registration/invite-process"
    /**
     * Resolves to "/4.3/registration/speciality-list-v4". The next entry, SPECIALITY_LIST, reaches
     * a different path, "/api/v2/7.0/speciality-list-v4".
     */
    val REGISTRATION_SPECIALITY_LIST = "/" + currentAPIVersion + "/registration/speciality-list-v4"
    val SPECIALITY_LIST = "/api/v2/" + magistrateApiVersion + "/speciality-list-v4"
    val ASSOCIATIONS_LIST = "/api/v2/" + magistrateApiVersion + "/association/suggested-association-list?"
    val USER_ASSOCIATIONS_LIST = "/" + currentAPIVersion + "/association/user-association-list"
    val ASSIGNED_ASSOCIATIONS = "/api/v2/" + magistrateApiVersion + "/assign-association"
    val UPLOAD_DOC_SUBMIT = "/api/v2/" + magistrateApiVersion + "/user-document-submit"
    val GET_FEED_DETAIL = "/" + currentAPIVersion + "/feed-detail-v4?"
    val GET_COMMENTS = "/api/v2/" + magistrateApiVersion + "/comment/comment-list?"
    val FEED_POSTING = "/" + currentAPIVersion + "/feed-post"
    val FEED_EDIT = "/" + currentAPIVersion + "/feed-edit"
    val POST_COMMENT = "/api/v2/" + magistrateApiVersion + "/comment/comment-post"
    val POST_LIKE = "/api/v2/" + magistrateApiVersion + "/like/like"
    val ADD_BOOKMARK = "/" + currentAPIVersion + "/bookmark/bookmark-product"
    val SUBMIT_POLL_FEED = "/" + currentAPIVersion + "/feed-poll-record"
    val CLINICAL_RESOURCES_LIST = "/api/v2/" + magistrateApiVersion + "/journal/list"
    val GET_CME_DETAIL = "/" + currentAPIVersion + "/cme/detail?"
    val GET_CME_MODULE_DETAIL = "/" + currentAPIVersion + "/cme/module-data"
    val GET_CME_NEXT_STEP_DETAIL = "/" + currentAPIVersion + "/cme/next-step-journey?"
    val SUBMIT_CME_QUIZ_ANSWER = "/" + currentAPIVersion + "/cme/submit-answerV2"
    val GET_CLINICAL_RESOURCE_DETAIL = "/api/v2/" + magistrateApiVersion + "/journal/detail"
    val GENERATE_CME_CERTIFICATE = "/" + currentAPIVersion + "/cme/generate-cme-certificate"
    val CME_CERTIFICATE_HISTORY = "/" + currentAPIVersion + "/cme/cme-historyV2?"
    val CME_SOURCE_LIST = "/" + currentAPIVersion + "/cme/cme-source-list"
    val SUBMIT_OFFLINE_CME = "/" + currentAPIVersion + "/cme/offline-cme"
    val LIKE_LIST = "/api/v2/" + magistrateApiVersion + "/like/like-list"
    val PROFILE_UPDATE = "/api/v2/" + magistrateApiVersion + "/profile/update"
    val CME_LIST = "/" + currentAPIVersion + "/cme/cme-listV2?"
    val DOC_TALK_LIST = "/api/v2/" + magistrateApiVersion + "/doctalks/list"
    val DOC_TALK_DETAIL = "/api/v2/" + magistrateApiVersion + "/doctalks/details?"
    val CHANNEL_HOME_LIST = "/api/v2/" + magistrateApiVersion + "/pharma/channel-home-list"
    val CHANNEL_SUBSCRIBED_LIST = "/" + currentAPIVersion + "/pharma/channel-subscribe-list"
    val BOOKMARK_PRODUCT_LIST = "/" + currentAPIVersion + "/bookmark/product-list"
    val CHANNEL_SUBSCRIBE_V4 = "/api/v2/" + magistrateApiVersion + "/pharma/channel-subscribe"
    val CHANNEL_PHARMA_DETAIL = "/" + currentAPIVersion + "/pharma/detail_v4"
    val CHANNEL_DETAIL = "/api/v2/" + magistrateApiVersion + "/pharma/product-list_V2"
    val CHANNEL_FILTER_4_0 = "/" + currentAPIVersion + "/pharma/channel-filter"
    val PRODUCT_FILTER_4_0 = "/api/v2/" + magistrateApiVersion + "/list/filter-list_V2"
    /**
     * The _4_0 suffix in these names does not choose the version. They read currentAPIVersion, so
     * EVENT_LISTING_4_0 is "/4.3/event/list_v2".
     */
    val EVENT_LISTING_4_0 = "/" + currentAPIVersion + "/event/list_v2"
    val ONLINE_EVENT_LISTING = "/" + currentAPIVersion + "/event-v3/event-list"
    val UPDATE_VIDEO_WATCH_TIME = "/" + currentAPIVersion + "/media-streaming-log"
    val GET_SURVEY_LIST = "/" + currentAPIVersion + "/survey/list"
    /**
     * Reads currentAPIVersion1 and resolves to "/4.1/event/going", unlike the surrounding event
     * paths under "/4.3/".
     */
    val EVENT_GOING_4_0 = "/" + currentAPIVersion1 + "/event/going"
    val EVENT_DETAIL_4_0 = "/" + currentAPIVersion + "/event/detail"
    val ONLINE_EVENT_DETAIL = "/" + currentAPIVersion + "/event-v3/event-details"
    val ONLINE_EVENT_SCHEDULE = "/" + currentAPIVersion + "/event-v3/event-schedule"
    val ONLINE_EVENT_USER_ACTIVITY = "/" + currentAPIVersion + "/event-v3/user-activity"
    val ONLINE_EVENT_SPEAKER_LIST = "/" + currentAPIVersion + "/event-v3/speakers-list"
    val ONLINE_EVENT_CERTIFICATE_DETAIL = "/" + currentAPIVersion + "/event-v3/certificate-detail"
    val ONLINE_EVENT_SESSION_DETAILS = "/" + currentAPIVersion + "/event-v3/session-details"
    /**
     * Split over two lines only for length; the value is "/4.3/event-v3/session-mapped-product".
     */
    val ONLINE_EVENT_SESSION_MAPPED_PRODUCT =
        "/" + currentAPIVersion + "/event-v3/session-mapped-product"
    val SESSION_DETAIL_4_0 = "/" + currentAPIVersion + "/event/session-detail"
    val EVENT_MEDIA_4_0 = "/" + currentAPIVersion + "/event/media-list"
    val EVENT_SESSION_LIST_4_0 = "/" + currentAPIVersion + "/event/session-list"
    val SESSION_PUNCH_IN_OUT_4_0 = "/" + currentAPIVersion + "/event/attendance"
    val SESSION_PUNCH_IN_OUT_HISTORY_4_0 = "/" + currentAPIVersion + "/event/attendance-history"
    val CERTIFICATE_HISTORY_4_0 = "/" + currentAPIVersion + "/event/certificate-history"
    val CERTIFICATE_DETAIL_4_0 = "/" + currentAPIVersion + "/event/certificate"
    val SAMPLE_LIST_4_0 = "/api/v2/" + magistrateApiVersion + "/pharma/drug-list_V2"
    val SAMPLE_TIME_SLOT_4_0 = "/api/v2/" + magistrateApiVersion + "/pharma/drug-timeslot"
    val SURVEY_DETAIL_4_0 = "/" + currentAPIVersion + "/survey/detail_v4"
    val SUGGESTION_LIST_4_0 = "/" + currentAPIVersion + "/list/suggestion-list"
    val SAMPLE_REQUEST_4_0 = "/api/v2/" + magistrateApiVersion + "/pharma/drug-sample-request_v2"
    /**
     * Socket namespaces carry no version segment. SOCKET_NAMESPACE_LIVE_POLL repeats "/medlink_v3"
     * as its own literal rather than building on SOCKET_NAMESPACE, so changing one does not change
     * the other.
     */
    val SOCKET_NAMESPACE = "/medlink_v3"
    val SOCKET_NAMESPACE_CHAT_BOT = "/ns_chat_bot"
    val SOCKET_NAMESPACE_LIVE_POLL = "/medlink_v3/ns_poll"
    val USER_DELETION_REASONS = "/" + currentAPIVersion + "/user-deletion/list/delete_reason"
    /**
     * Ends with "?", so callers append query parameters directly. The value resolves to
     * "/api/v2/7.0/webinar/v2/list?".
     */
    val WEBINAR = "/api/v2/" + magistrateApiVersion + "/webinar/v2/list?"
    /**
     * The "/v2/" here is a fixed literal, so this path is unaffected by either version getter.
     */
    val WEBINAR_LIVEPOLL = "/v2/poll"
    val WEBINAR_STATUS = "/api/v2/" + magistrateApiVersion + "/webinar/status?"
    val WEBINAR_NOTIFYME = "/api/v2/" + magistrateApiVersion + "/webinar/notifyme?"
    /**
     * JOIN, EXIT, MEMBERS and ADD_REMOVE_MEMBER are short literals with a leading "/" and no
     * version. As const vals, JOIN, EXIT and MEMBERS are inlined wherever they are used.
     */
    const val JOIN = "/join"
    /**
     * Carries no version and ends with "?", so appended text becomes its query string.
     */
    val LIVE_COMMENT_LIST = "/comment/get?"
    val GET_CALENDER_EVENTS = "/" + currentAPIVersion + "/calendar/list"
    val GET_GRAND_ROUND_LIST = "/api/v2/" + magistrateApiVersion + "/grand-round-list"
    val SEARCH_GLOBAL = "/api/v2/" + magistrateApiVersion + "/search/medlink-data-group"
    val POST_SEARCH_RECORD = "/api/v2/" + magistrateApiVersion + "/search/save-search-record"
    val GET_CALENDER_DOTS = "/" + currentAPIVersion + "/mr-connect/calender-dots"
    val GET_CALENDER_LIST = "/" + currentAPIVersion + "/mr-connect/calender-list"
    val GET_NOTIFICATION_LIST = "/" + currentAPIVersion + "/notification/user-notification-list"
    val GET_REFER_EARN_DATA = "/" + currentAPIVersion + "/referral/content"
    val GET_REPORT_REASON_LIST = "/" + currentAPIVersion + "/reason/list"
    val POST_CREATE_REPORT = "/" + currentAPIVersion + "/reason/create-report"
    val CHECK_STATUS = "/api/v2/" + magistrateApiVersion + "/verification-under-process"
    /**
     * Like JOIN, this is a version-free constant that starts with "/".
     */
    const val EXIT = "/exit"
    const val MEMBERS = "/members"
    val DELETE_POST = "/" + currentAPIVersion + "/feed-delete"
    val SEARCH_TREND = "/" + currentAPIVersion + "/list/search-trend"
    val SEARCH_SUGGESTIONS = "/api/v2/" + magistrateApiVersion + "/search/get-suggestions"
    val SEARCH_STORE_TERMS = "/api/v2/" + magistrateApiVersion + "/search/store-terms"
    val PROFILE_TIMELINE = "/api/v2/" + magistrateApiVersion + "/profile/timeline"
    val NUDGE_TOOLTIP = "/api/v2/" + magistrateApiVersion + "/list/background-active"
    val RELATED_LIST = "/" + currentAPIVersion + "/list/related-product?"
    val GET_SHARE_CONTENT = "/api/v2/" + magistrateApiVersion + "/list/share-content?"
    val DRUG_DETAIL = "/" + currentAPIVersion + "/pharma/drug-detail_V2"
    val CREATE_INVOICE = "/" + currentAPIVersion + "/xendit/create-invoiceV2"
    val INIT_APP = "/" + currentAPIVersion + "/app-initialize"
    val AB_TESTING = "/" + currentAPIVersion + "/ab-testing"
    val THERAPEUTIC_LIST = "/api/v2/" + magistrateApiVersion + "/e-detailing/therapeutic-list?"
    val PHARMA_TNC = "/api/v2/" + magistrateApiVersion + "/e-detailing/pharma-tnc?"
    val ADD_THERAPEUTIC =
        "/api/v2/" + magistrateApiVersion + "/e-detailing/pharma-therapeutic-subscribe"
    val ADD_TNC = "/api/v2/" + magistrateApiVersion + "/e-detailing/pharma-tnc-option-subscribe"
    val GET_DRUG_DETAIL = "/api/v2/" + magistrateApiVersion + "/e-detailing/drug-detail?"
    val GET_DRUG_LIST = "/api/v2/" + magistrateApiVersion + "/e-detailing/therapeutic-drug-list?"
    val E_DETAIL_MISSING_PROFILE =
        "/api/v2/" + magistrateApiVersion + "/e-detailing/profile-missing-update"
    val TNC_DO_LATER = "/api/v2/" + magistrateApiVersion + "/e-detailing/do-later"
    val FILTER_CHANNEL_LIST =
        "/api/v2/" + magistrateApiVersion + "/e-detailing/therapeutic-channel-list?"
    val SEND_FEEDBACK = "/" + currentAPIVersion + "/product-feedback"
    val TNC_UPDATE = "/" + currentAPIVersion + "/user/tnc-update"
    val TEXT_TO_SPEECH = "/api/v2/" + magistrateApiVersion + "/text-to-speech"
    /**
     * Carries no version and ends with "?", so appended parameters form its query string.
     */
    val CHAT_BOT_HISTORY = "/chatbot/history?"
    val COMMUNITY_MEMBERS = "/api/v2/" + magistrateApiVersion + "/user/getMembersByType?"
    /**
     * INITIATE_CALL and UPDATE_CALL_STATE carry no version, while CALL_HISTORY below resolves to
     * "/4.3/call-history".
     */
    val INITIATE_CALL = "/call-initiate"
    val UPDATE_CALL_STATE = "/call-state"
    val CALL_HISTORY = "/" + currentAPIVersion + "/call-history"
    /**
     * Includes a query string, so extra parameters follow with "&"; it also has no version
     * segment.
     */
    val UploadChunk = "/connect/services/fupload/set?rquest=uploadfile"
    val MetaUrl = "/" + currentAPIVersion + "/meta-preview"
    val MASTER_LIST = "/api/v2/" + magistrateApiVersion + "/master/list"
    val WEBINAR_STATS_LIST = "/" + currentAPIVersion + "/webinar/webinar-stats-list"
    val WEBINAR_STATS_TIME = "/" + currentAPIVersion + "/webinar/webinar-stats-time"
    val WEBINAR_REGISTRATION_FORM = "/api/v2/" + magistrateApiVersion + "/form-control/detail"
    /**
     * Both captcha paths resolve under "/4.1/", for example "/4.1/validate/api-extraction-v1". The
     * "-v1" is part of the endpoint name.
     */
    val CAPTCHA_VERIFICATION = "/" + currentAPIVersion1 + "/validate/api-extraction-v1"
    val CAPTCHA_REGISTRATION = "/" + currentAPIVersion1 + "/registration/captcha-user-request"
    val MR_CONNECT_HISTORY_API = "/mr/comment/get"
    /**
     * The "/v1/" prefix is a fixed literal, so neither version getter affects this path.
     */
    val DStream_Data_API = "/v1/application/cookie"
    val GET_DELETE_IMPACT_AND_REASONS = "/" + currentAPIVersion + "/user-deletion/list"
    val DELETE_USER_ACCOUNT = "/" + currentAPIVersion + "/user-deletion/delete-account"
    val EDITOR_CHOICE_LIST_DETAIL = "/" + currentAPIVersion + "/editor-choice/details"
    /**
     * Hard-codes "/api/v2.1/", so unlike the "/api/v2/<magistrateApiVersion>/" group it does not
     * move when magistrateApiVersion changes.
     */
    val CARD_RENDERING = "/api/v2.1/event/card_rendering"
    /**
     * Ends with "/", so a segment appended without a leading slash joins directly. For example,
     * adding "42" gives "/api/v2/7.0/community/42".
     */
    val COMMUNITY = "/api/v2/" + magistrateApiVersion + "/community/"
    val ADD_REMOVE_MEMBER = "/addRemoveMember"

    /**
     * Resolves to "/4.3/ncp-subtype/details". NCP_SUBTYPE_CLICK shares the "/4.3/ncp-subtype/"
     * prefix, while NCP_LIST sits under "/4.3/ncp/".
     */
    val GAME_DETAIL = "/" + currentAPIVersion + "/ncp-subtype/details"
    val NCP_LIST = "/" + currentAPIVersion + "/ncp/details"
    /**
     * The trailing "?" means appended text becomes the query, for example
     * "/4.3/game-leaderboard/list?" followed by the parameters.
     */
    val GAME_LEADERBOARD = "/" + currentAPIVersion + "/game-leaderboard/list?"
    val NCP_SUBTYPE_CLICK = "/" + currentAPIVersion + "/ncp-subtype/click"
    val TUTORIAL_LOGS = "/" + currentAPIVersion + "/list/tutorial-log"
    val GET_DEFAULT_CONTENT = "/" + currentAPIVersion + "/repost/default-content"
    val PVS = "/" + currentAPIVersion + "/pvs"
    val PVS_CLOSE = "/" + currentAPIVersion + "/pvs/close"
    val GET_ARTICLE_SUGGESTIONS = "/api/v2/" + magistrateApiVersion + "/forward-flow/suggestions"
    val INITIATE_CHAT = "/" + currentAPIVersion + "/chat/initiate"
    val CHAT_OTHER_USER_INFO = "/" + currentAPIVersion + "/chat/other-user-info"
    /**
     * Despite the lower-camel names, dqConsent and inviteCode follow the same pattern as the rest,
     * resolving to "/4.3/clinic/accept-consent" and "/4.3/user/invite-code".
     */
    val dqConsent = "/" + currentAPIVersion + "/clinic/accept-consent"
    val inviteCode = "/" + currentAPIVersion + "/user/invite-code"
    /**
     * A fixed "/v1/" literal with no version getter, like DStream_Data_API.
     */
    val GET_USER_STORY = "/v1/user-story"
}
