/*
 * Holds the fixed strings and a few numeric defaults that analytics events are built from: event
 * names, widget kinds, permissions, action labels, screen names, attribute keys, launch sources
 * and transaction types, each in its own nested object that serves only as a namespace. Nothing
 * here holds state or runs logic, so no call order applies. Every member but one is a const val,
 * and Kotlin inlines those into each call site: an edited value reaches a caller only when that
 * caller is recompiled, and renaming a constant does not change the string it emits. Several
 * strings recur across groups, such as "LIKE" in EventName, ActionType and ActionOn, so a received
 * string does not show which group it came from.
 */
package com.qualetro.feature.core.analytics

/** Values sent to analytics sinks. */
object AnalyticsValue {

    /** Prefix used when a fallback device id is generated. */
    const val PREFIX_DEVICE_ID = "temp-"

    /** Default number of queued events that triggers a sync. */
    const val DEFAULT_SYNC_THRESHOLD = 50L

    /** Default interval between syncs. */
    const val DEFAULT_SYNC_INTERVAL = 60L

    // ---------------------------------------------------------------- EventName
    object EventName {
        /**
         * Each value in this group spells its own constant name exactly, so a string seen in a
         * payload maps back to its constant by text alone. ENTRY and EXIT are generic, while
         * HOME_ENTRY, DASHBOARD_ENTRY and the rest carry the screen family in the name.
         */
        const val ENTRY = "ENTRY"
        const val EXIT = "EXIT"
        const val HOME_ENTRY = "HOME_ENTRY"
        const val HOME_EXIT = "HOME_EXIT"
        const val DASHBOARD_ENTRY = "DASHBOARD_ENTRY"
        const val DASHBOARD_EXIT = "DASHBOARD_EXIT"
        const val LIST_ENTRY = "LIST_ENTRY"
        const val LIST_EXIT = "LIST_EXIT"
        const val DETAIL_ENTRY = "DETAIL_ENTRY"
        const val DETAIL_EXIT = "DETAIL_EXIT"
        const val CHAPTER_ENTRY = "CHAPTER_ENTRY"
        /**
         * APP_LAUNCH has the same text as ScreenName.APP_LAUNCH. APP_PERMISSION shares its stem
         * with the AppPermission group, but it is a single event name rather than one of that
         * group's permission labels.
         */
        const val APP_LAUNCH = "APP_LAUNCH"
        const val APP_PERMISSION = "APP_PERMISSION"
        const val CLICK = "CLICK"
        const val CLICK_SUB = "CLICK_SUB"
        /**
         * ActionType.LIKE and ActionOn.LIKE hold the same text. Since all three are "LIKE", a
         * received value cannot reveal which of these constants produced it.
         */
        const val LIKE = "LIKE"
        const val COMMENT_POSTED = "COMMENT_POSTED"
        const val SUBMIT = "SUBMIT"
        const val SESSION_START = "SESSION_START"
        const val SESSION_END = "SESSION_END"
        const val ERROR = "ERROR"
        const val SUCCESS = "SUCCESS"
        const val NOTIFICATION_RECEIVED = "NOTIFICATION_RECEIVED"
        const val NAVIGATION_BAR_CLICK = "NAVIGATION_BAR_CLICK"
        const val ITEM_TRIGGERED = "ITEM_TRIGGERED"
    }

    // ---------------------------------------------------------------- CtaType

    /** The set of UI-widget kinds. */
    object CtaType {
        /**
         * Every value here equals its constant's name. CHECKBOX, DROPDOWN, LINK and MORE_OPTION
         * also appear in ActionOn with identical text, so those strings are shared between the two
         * groups.
         */
        const val TAB = "TAB"
        const val BUTTON = "BUTTON"
        const val ICON = "ICON"
        const val LINK = "LINK"
        const val CHECKBOX = "CHECKBOX"
        const val TOGGLE = "TOGGLE"
        const val DROPDOWN = "DROPDOWN"
        const val TEXT = "TEXT"
        const val MEDIA = "MEDIA"
        const val OPTION = "OPTION"
        const val MORE_OPTION = "MORE_OPTION"
        const val CARD = "CARD"
        const val CTA = "CTA"
        const val SUB_CARD = "SUB_CARD"
        const val CAROUSEL = "CAROUSEL"
        const val FLOATING_BUTTON = "FLOATING_BUTTON"
        const val BAR = "BAR"
        const val GESTURE = "GESTURE"
        const val OPTION_BAR = "OPTION_BAR"
        const val TOP_BAR = "TOP_BAR"
        const val ENGAGEMENT_BAR = "ENGAGEMENT_BAR"
        const val MEDIA_PLAYER = "MEDIA_PLAYER"
        const val TEXT_INPUT_AREA = "TEXT_INPUT_AREA"
        const val QUICK_ACTION_CHIPS = "QUICK_ACTION_CHIPS"
    }

    // ---------------------------------------------------------------- AppPermission
    object AppPermission {
        /**
         * These six are labels of this group, each equal to its name. They are not Android
         * manifest permission strings, which take the form android.permission.CAMERA, so none can
         * be passed to the platform's permission checks.
         */
        const val CAMERA = "CAMERA"
        const val GALLERY = "GALLERY"
        const val VIDEO = "VIDEO"
        const val AUDIO_RECORDING = "AUDIO_RECORDING"
        const val LOCATION = "LOCATION"
        const val NOTIFICATION = "NOTIFICATION"
    }

    // ---------------------------------------------------------------- ActionType

    object ActionType {
        /**
         * CLICK has the same text as EventName.CLICK. LIKE, UNLIKE and BOOKMARK also appear in
         * ActionOn, so these strings overlap with two other groups.
         */
        const val CLICK = "CLICK"
        const val SWIPE = "SWIPE"
        const val CHECK = "CHECK"
        const val UNCHECK = "UNCHECK"
        const val LIKE = "LIKE"
        const val UNLIKE = "UNLIKE"
        const val BOOKMARK = "BOOKMARK"
        const val BOOKMARK_REMOVED = "BOOKMARK_REMOVED"
        /**
         * The seven quality labels follow one shape: VIDEO_SETTINGS_ followed by AUTO, or by a
         * height ending in P (1080P, 720P, 540P, 480P, 360P, 270P). Nothing builds these names
         * from a number, so adding a quality means adding a constant.
         */
        const val VIDEO_SETTINGS_AUTO = "VIDEO_SETTINGS_AUTO"
        const val VIDEO_SETTINGS_1080P = "VIDEO_SETTINGS_1080P"
        const val VIDEO_SETTINGS_720P = "VIDEO_SETTINGS_720P"
        const val VIDEO_SETTINGS_540P = "VIDEO_SETTINGS_540P"
        const val VIDEO_SETTINGS_480P = "VIDEO_SETTINGS_480P"
        const val VIDEO_SETTINGS_360P = "VIDEO_SETTINGS_360P"
        const val VIDEO_SETTINGS_270P = "VIDEO_SETTINGS_270P"
    }

    // ---------------------------------------------------------------- ScreenName

    object ScreenName {
        /**
         * Here the name and the value differ. Code refers to ScreenName.BRANCH, but the string
         * emitted is DEEPLINK, which is the same text as AppLaunchSource.DEEPLINK.
         */
        const val BRANCH = "DEEPLINK"
        /**
         * The value PUSH_NOTIFICATION also differs from the constant's name. It equals
         * AppLaunchSource.PUSH_NOTIFICATION and ActionOn.PUSH_NOTIFICATION.
         */
        const val NOTIFICATION = "PUSH_NOTIFICATION"

        const val APP_LEVEL = "APP_LEVEL"
        const val OTHER = "OTHER"
        const val IN_APP_WEBVIEW = "IN_APP_WEBVIEW"
        const val STORY_PLAYER = "STORY_PLAYER"
        const val CASES_LIST = "CASES_LIST"
        const val USER_PROFILE = "USER_PROFILE"

        // Shared entry / exit markers
        const val APP_LAUNCH = "APP_LAUNCH"
        const val IN_APP_SESSION = "IN_APP_SESSION"

        // Drug / pharma
        const val DRUG_DETAIL = "DRUG_DETAIL"
        const val DRUG_LIST = "DRUG_LIST"
        const val PHARMA_LIST = "PHARMA_LIST"
        const val PHARMA_HOME = "PHARMA_HOME"
        const val PHARMA_CHATBOT = "PHARMA_CHATBOT"
        const val ORDERED_DRUG_LIST = "ORDERED_DRUG_LIST"
        const val REFERENCE_DETAIL = "REFERENCE_DETAIL"
        const val REFERENCE_DASHBOARD = "REFERENCE_DASHBOARD"
        const val JOURNAL_DETAIL = "JOURNAL_DETAIL"


        // CME
        const val CME_DETAIL = "STANDALONE_CME_DETAIL"

        const val CME_RESULT = "CME_RESULT"
        const val CME_TEST = "CME_TEST"
        const val CME_TEST_RESULT = "CME_TEST_RESULT"

        // Webinars
        const val WEBINAR_DETAIL = "WEBINAR_DETAIL"
        const val WEBINAR_DETAIL_PAGE = "WEBINAR_DETAIL_PAGE"
        const val WEBINAR_DASHBOARD = "WEBINAR_DASHBOARD"
        const val WEBINAR_LIST = "WEBINAR_LIST"
        const val WEBINAR_STATS = "WEBINAR_STATS"
        const val WEBINAR_DESCRIPTION = "WEBINAR_DESCRIPTION"

        // Community
        const val COMMUNITY_DETAIL = "COMMUNITY_DETAIL"
        /**
         * This entry is a plain val, not a const val. It is therefore read from the object at run
         * time rather than inlined, and it cannot appear where a compile-time constant is
         * required, such as an annotation argument or another const val's initializer.
         */
        val LIKE_LIST_POPUP = "LIKE_LIST_POPUP"

        // Feed
        const val FEED_DETAIL = "FEED_DETAIL"
        const val FEED_POSTING = "FEED_POSTING"

        // Miscellaneous
        const val NOTIFICATION_LIST = "NOTIFICATION_LIST"
        const val SETTINGS_PAGE = "SETTINGS_PAGE"
        const val APP_PERMISSION_POPUP = "APP_PERMISSION_POPUP"

        // Case dashboard
        const val CASE_DASHBOARD = "CASE_DASHBOARD"
        const val CASES = "CASES"

        // Conference / event
        const val ABOUT_PAGE = "ABOUT_PAGE"
        const val ATTENDANCE_HISTORY = "ATTENDANCE_HISTORY"
        const val CALENDAR_SCREEN = "CALENDAR_SCREEN"
        const val EVENT_DETAIL = "EVENT_DETAIL"
        const val EVENT_ITINEARY = "EVENT_ITINEARY"
        const val EVENT_MEDIA = "EVENT_MEDIA"
        const val EVENT_QR_SCAN = "EVENT_QR_SCAN"
        const val EVENT_SESSION_DETAIL = "EVENT_SESSION_DETAIL"
        const val GRAND_ROUND = "GRAND_ROUND"
        const val MY_DOWNLOADS = "MY_DOWNLOADS"
        const val OFFLINE_EVENT_DASHBOARD = "OFFLINE_EVENT_DASHBOARD"
        const val OFFLINE_EVENT_ITINEARY = "OFFLINE_EVENT_ITINEARY"
        const val ONLINE_EVENT_DASHBOARD = "ONLINE_EVENT_DASHBOARD"
        const val ONLINE_EVENT_ITINEARY = "ONLINE_EVENT_ITINEARY"
        const val SPEAKER_DETAIL = "SPEAKER_DETAIL"
        const val SPEAKER_LIST = "SPEAKER_LIST"
        const val VIEW_ANSWERS_SCREEN = "VIEW_ANSWERS_SCREEN"

        // Media
        const val MEDIA_CAROUSEL = "MEDIA_CAROUSEL"
        const val MEDIA_LIST = "MEDIA_LIST"

        // Communities / channels / chat / connections
        const val CHANNEL_HOME = "CHANNEL_HOME"
        const val GROUP_WINDOW = "GROUP_WINDOW"
        const val CHAT_DETAIL = "CHAT_DETAIL"
        const val CHAT_LIST = "CHAT_LIST"
        const val CHANNEL_LIST = "CHANNEL_LIST"
        const val CHANNEL_ABOUT = "CHANNEL_ABOUT"
        const val COMMUNITY_DASHBOARD = "COMMUNITY_DASHBOARD"
        const val CONNECTION_LIST = "CONNECTION_LIST"
        const val CONNECTION_DASHBOARD = "CONNECTION_DASHBOARD"
        const val CONNECTION_SUGGESTIONS = "CONNECTION_SUGGESTIONS"
        const val REQUEST_SENT_LIST = "REQUEST_SENT_LIST"

        // Onboarding
        const val ONBOARDING_PROPOSITION = "ONBOARDING_PROPOSITION"
        /**
         * Every onboarding screen value begins with ONBOARDING_, so the whole set can be picked
         * out with startsWith("ONBOARDING_"). The onboarding actions in ActionOn, such as
         * REQUEST_OTP and VERIFY_OTP, carry no such prefix.
         */
        const val ONBOARDING_COUNTRY_LIST = "ONBOARDING_COUNTRY_LIST"
        const val ONBOARDING_INPUT_MOBILE_NUMBER = "ONBOARDING_INPUT_MOBILE_NUMBER"
        const val ONBOARDING_VERIFY_OTP = "ONBOARDING_VERIFY_OTP"
        const val ONBOARDING_PERSONAL_DETAILS = "ONBOARDING_PERSONAL_DETAILS"
        const val ONBOARDING_SELECT_PROFESSION = "ONBOARDING_SELECT_PROFESSION"
        const val ONBOARDING_STUDENT_TYPE_SELECTION = "ONBOARDING_STUDENT_TYPE_SELECTION"
        const val ONBOARDING_SELECT_SPECIALTY = "ONBOARDING_SELECT_SPECIALTY"
        const val ONBOARDING_SELECT_INTEREST = "ONBOARDING_SELECT_INTEREST"

        // Profile / editing
        const val EDIT_PROFILE = "EDIT_PROFILE"
        /**
         * Each of the four EDIT_PROFILE_ sections (education, certification, experience,
         * publication) has an ADD_PROFILE_ counterpart further down. ActionOn repeats all eight of
         * these strings with the same text and adds bio and interest variants.
         */
        const val EDIT_PROFILE_EDUCATION = "EDIT_PROFILE_EDUCATION"
        const val EDIT_PROFILE_CERTIFICATION = "EDIT_PROFILE_CERTIFICATION"
        const val EDIT_PROFILE_EXPERIENCE = "EDIT_PROFILE_EXPERIENCE"
        const val EDIT_PROFILE_PUBLICATION = "EDIT_PROFILE_PUBLICATION"
        const val ADD_PROFILE_EDUCATION = "ADD_PROFILE_EDUCATION"
        const val ADD_PROFILE_CERTIFICATION = "ADD_PROFILE_CERTIFICATION"
        const val ADD_PROFILE_EXPERIENCE = "ADD_PROFILE_EXPERIENCE"
        const val ADD_PROFILE_PUBLICATION = "ADD_PROFILE_PUBLICATION"
        const val ADD_ASSOCIATION = "ADD_ASSOCIATION"
        const val DELETE_PROFILE = "DELETE_PROFILE"
        const val DELETE_PROFILE_POPUP = "DELETE_PROFILE_POPUP"
        const val DELETE_PROFILE_REASON = "DELETE_PROFILE_REASON"
        const val VIEW_CERTIFICATE_OVERLAY = "VIEW_CERTIFICATE_OVERLAY"

        // Verification
        const val ATTACH_VERIFY_MRN_ID = "ATTACH_VERIFY_MRN_ID"
        const val VERIFICATION_DOCUMENT = "VERIFICATION_DOCUMENT"
        const val VERIFICATION_STATUS = "VERIFICATION_STATUS"

        // Community editing
        const val COMMUNITY_CREATION = "COMMUNITY_CREATION"
        const val COMMUNITY_EXISTING_MEMBER = "COMMUNITY_EXISTING_MEMBER"
        const val COMMUNITY_ADD_MEMBERS = "COMMUNITY_ADD_MEMBERS"
        const val COMMUNITY_REMOVE_MEMBER = "COMMUNITY_REMOVE_MEMBER"
        const val COMMUNITY_MEMBER_REVIEW = "COMMUNITY_MEMBER_REVIEW"
        const val COMMUNITY_SETTINGS = "COMMUNITY_SETTINGS"
        const val COMMUNITY_ADD_SPECIALITY = "COMMUNITY_ADD_SPECIALITY"
        const val EXIT_COMMUNITY_POPUP = "EXIT_COMMUNITY_POPUP"
        const val REVIEW_REMOVAL_MEMBERS = "REVIEW_REMOVAL_MEMBERS"

        // Content / filtering
        const val CONTENT_FILTER = "CONTENT_FILTER"
        const val CONTENT_BY_SPECIALITY = "CONTENT_BY_SPECIALITY"
        const val CONTENT_TOPIC = "CONTENT_TOPIC"
        const val SPECIALITY_FILTER = "SPECIALITY_FILTER"
        const val TAG_PEOPLE = "TAG_PEOPLE"
        const val SEARCH_RESULT = "SEARCH_RESULT"
        const val SEARCH_SCREEN = "SEARCH_SCREEN"

        // CME / webinar listing + detail
        const val EXPLORE_LIST = "EXPLORE_LIST"
        const val CME_DASHBOARD = "CME_DASHBOARD"
        /**
         * The CME tab listings share the shape <TAB>_TAB_LISTING_CME for ALL, ATTEMPTED, LIVE and
         * UPCOMING. The webinar listings keep _TAB_ only for LIVE and UPCOMING; COMPLETED and
         * FOR_YOU drop it.
         */
        const val ALL_TAB_LISTING_CME = "ALL_TAB_LISTING_CME"
        const val ATTEMPTED_TAB_LISTING_CME = "ATTEMPTED_TAB_LISTING_CME"
        const val LIVE_TAB_LISTING_CME = "LIVE_TAB_LISTING_CME"
        const val UPCOMING_TAB_LISTING_CME = "UPCOMING_TAB_LISTING_CME"
        const val FILTER_LISTING_CME = "FILTER_LISTING_CME"
        const val SECTION_LISTING_CME = "SECTION_LISTING_CME"
        const val EC_DETAIL = "EC_DETAIL"
        /**
         * The value contains a hyphen, TNC_E-DETAIL, where the constant name has an underscore.
         * Any string rebuilt from the constant's name would therefore not equal the value.
         */
        const val TNC_E_DETAIL = "TNC_E-DETAIL"
        const val MODULE_CME_DETAIL = "MODULE_CME_DETAIL"
        /**
         * This holds the same text as CME_DETAIL under the CME heading above. Screens tagged with
         * either constant arrive as one and the same screen name.
         */
        const val STANDALONE_CME_DETAIL = "STANDALONE_CME_DETAIL"
        /**
         * The value ends in _DETAIL even though the constant name does not, which gives it the
         * same *_CME_DETAIL ending as the two entries above.
         */
        const val UPCOMING_MODULE_CME = "UPCOMING_MODULE_CME_DETAIL"
        const val CME_QUESTIONAIRE = "CME_QUESTIONAIRE"
        const val CME_QUESTIONAIRE_PREVIEW = "CME_QUESTIONAIRE_PREVIEW"
        const val CME_VIDEO_SCREEN = "CME_VIDEO_SCREEN"
        const val CME_EXPIRED_SCREEN = "CME_EXPIRED_SCREEN"
        const val CME_CERTIFICATES = "CME_CERTIFICATES"
        const val CERTIFICATE_LIST = "CERTIFICATE_LIST"
        const val WEBINAR_REMOVED_SCREEN = "WEBINAR_REMOVED_SCREEN"
        const val LIVE_WEBINAR_FULL_SCREEN_VIEW = "LIVE_WEBINAR_FULL_SCREEN_VIEW"
        const val PAST_WEBINAR_FULL_SCREEN_VIEW = "PAST_WEBINAR_FULL_SCREEN_VIEW"
        const val LIVE_TAB_LISTING_WEBINAR = "LIVE_TAB_LISTING_WEBINAR"
        const val UPCOMING_TAB_LISTING_WEBINAR = "UPCOMING_TAB_LISTING_WEBINAR"
        const val COMPLETED_LISTING_WEBINAR = "COMPLETED_LISTING_WEBINAR"
        /**
         * This differs from COMPLETED_LISTING_WEBINAR only in LIST against LISTING. The two are
         * distinct strings, and an exact comparison with one never matches the other.
         */
        const val COMPLETED_LIST_WEBINAR = "COMPLETED_LIST_WEBINAR"
        const val FOR_YOU_LISTING_WEBINAR = "FOR_YOU_LISTING_WEBINAR"

        // Hamburger / misc feature areas
        const val HAMBURGER_MENU = "HAMBURGER_MENU"
        const val CLINICAL_CASES = "CLINICAL_CASES"
        const val DOCTALKS_DASHBOARD = "DOCTALKS_DASHBOARD"
        const val DOCTALKS_DETAIL = "DOCTALKS_DETAIL"
        const val DOWNLOADED_DOCTALKS = "DOWNLOADED_DOCTALKS"
        const val REPOST_OPTION = "REPOST_OPTION"
        const val REPOST_OPTIONS = "REPOST_OPTIONS"
        const val SHARE_OPTION = "SHARE_OPTION"
        const val STORY_CREATION = "STORY_CREATION"

        const val LIVE_WEBINAR_VIDEO = "LIVE_WEBINAR_VIDEO"
        const val PAST_WEBINAR_VIDEO = "PAST_WEBINAR_VIDEO"

        // DX / profile
        const val DX_CARD_LIST = "DX_CARD_LIST"
        const val DX_DETAIL = "DX_DETAIL"
        const val PROFILE_VIEWS = "PROFILE_VIEWS"
        const val PROFILE_STATS = "PROFILE_STATS"
        const val PROFILE_NUDGE = "PROFILE_NUDGE"
        const val GR_FILTER = "GR_FILTER"

        // Other screens
        const val BOOKMARK = "BOOKMARK"
        /**
         * CHANGE_LANGUAGE has the same text as ActionOn.CHANGE_LANGUAGE, and BOOKMARK above
         * matches ActionType.BOOKMARK and ActionOn.BOOKMARK. Only the enclosing object, not the
         * string, shows which role the code meant.
         */
        const val CHANGE_LANGUAGE = "CHANGE_LANGUAGE"
        const val CHATS_SEARCH_DOCTORS = "CHATS_SEARCH_DOCTORS"
        const val COMMENT_LIST = "COMMENT_LIST"
        const val CONTENT_BY_SPEICALITY = "CONTENT_BY_SPEICALITY"
        const val DRUG_REQUEST_SAMPLE = "DRUG_REQUEST_SAMPLE"
        const val EVENT_CERTIFICATE = "EVENT_CERTIFICATE"
        const val FILTERED_CME_LIST = "FILTERED_CME_LIST"
        const val FILTER_SCREEN = "FILTER_SCREEN"
        const val GENERIC_PRODUCT_DASHBOARD = "GENERIC_PRODUCT_DASHBOARD"
        const val GROUP_INFO = "GROUP_INFO"
        const val GROUP_MEMBERS = "GROUP_MEMBERS"
        const val LOGOUT_POPUP = "LOGOUT_POPUP"
        const val OTHER_USER_PROFILE = "OTHER_USER_PROFILE"
        const val PIP_MODE = "PIP_MODE"
        const val POST_ASSOCIATION = "POST_ASSOCIATION"
        const val POST_DRAFT_LIST = "POST_DRAFT_LIST"
        const val POST_TYPE = "POST_TYPE"
        const val SENSITIVE_INFO_POPUP = "SENSITIVE_INFO_POPUP"
        const val SERIES_DETAIL = "SERIES_DETAIL"
        const val SESSION_ITINEARY = "SESSION_ITINEARY"
        const val STORY_PLAY = "STORY_PLAY"
        const val SUPPORT_FEEDBACK = "SUPPORT_FEEDBACK"
        const val TEMP_ISSUE_ERROR_SCREEN = "TEMP_ISSUE_ERROR_SCREEN"
        const val THERAPEUTIC_AREA = "THERAPEUTIC_AREA"
    }

    // ---------------------------------------------------------------- CleverTapKeys

    object CleverTapKeys {
        /**
         * The first four key names mirror the ActionOn, ActionType, ScreenName and CtaType groups.
         * Nothing in this file ties a key to a group, so any such pairing happens outside these
         * constants.
         */
        const val ACTION_ON = "ACTION_ON"
        const val ACTION_TYPE = "ACTION_TYPE"
        const val SCREEN_NAME = "SCREEN_NAME"
        const val CTA_TYPE = "CTA_TYPE"

        // ---- App-level context ----
        const val EVENT_ID = "EVENT_ID"
        const val SOURCE = "SOURCE"
        const val CONNECTION_TYPE = "CONNECTION_TYPE"
        /**
         * The three UTM keys are in mixed case (UTM_campaign, UTM_medium, UTM_source), while every
         * other key in this group is upper case. Keys are compared as exact strings, so
         * UTM_CAMPAIGN and UTM_campaign would be two separate attributes.
         */
        const val UTM_CAMPAIGN = "UTM_campaign"
        const val UTM_MEDIUM = "UTM_medium"
        const val UTM_SOURCE = "UTM_source"
        const val OPERATING_SYSTEM = "OPERATING_SYSTEM"
        const val SESSION_ID = "SESSION_ID"

        // ---- Attribute keys ----
        const val APP_VERSION = "APP_VERSION"
        /**
         * TYPE and SUB_ENTITY_TYPE have the same text as ExtraKeys.TYPE and
         * ExtraKeys.SUB_ENTITY_TYPE. If entries from both groups go into one map, the later put
         * replaces the earlier value under that key.
         */
        const val TYPE = "TYPE"
        /**
         * ENTITY_TYPE with ENTITY_CODE, and SUB_ENTITY_TYPE with SUB_ENTITY_CODE, form two
         * type-and-code pairs. The SubEntityCode object below holds a single entry, ANONYMOUS.
         */
        const val ENTITY_TYPE = "ENTITY_TYPE"
        const val ENTITY_CODE = "ENTITY_CODE"
        const val SUB_ENTITY_TYPE = "SUB_ENTITY_TYPE"
        const val SUB_ENTITY_CODE = "SUB_ENTITY_CODE"
        const val APP_TYPE = "APP_TYPE"

        // Device and location fields
        const val OS_VERSION = "OS_VERSION"
        const val DEVICE_MANUFACTURER = "DEVICE_MANUFACTURER"
        const val DEVICE_MODEL = "DEVICE_MODEL"
        const val DEVICE_RESOLUTION = "DEVICE_RESOLUTION"
        const val LATITUDE = "LATITUDE"
        const val LONGITUDE = "LONGITUDE"

        /**
         * This key's name mirrors the TransactionType group at the end of the file. As with the
         * other keys, no code here links the two.
         */
        const val TRANSACTION_TYPE = "TRANSACTION_TYPE"
        const val NETWORK_SPEED = "NETWORK_SPEED"
        const val EXTRA_INFO = "EXTRA_INFO"
        const val TIMEZONE = "TIMEZONE"
        const val START_TIME = "START_TIME"
        const val END_TIME = "END_TIME"

        const val AUTH_TYPE = "AUTH_TYPE"
        const val DEVICE_TYPE = "DEVICE_TYPE"
        const val INSTITUTION_ID = "INSTITUTION_ID"
        const val MAPPING_ID = "MAPPING_ID"
        const val MODULE = "MODULE"
        const val QUALITY = "QUALITY"
        const val TRACK_ID = "TRACK_ID"

    }

    // ---------------------------------------------------------------- ActionOn

    object ActionOn {
        // Story / content engagement
        const val LIKE = "LIKE"
        const val BOOKMARK = "BOOKMARK"
        const val COMMENT = "COMMENT"
        const val REPOST = "REPOST"
        const val MORE_OPTION = "MORE_OPTION"
        /**
         * These two share their stems with TransactionType.THREE_DOTS_COMMENT_SECTION_POP_UP and
         * THREE_DOTS_LIKE_LIST_POP_UP. Those add _POP_UP, so the pairs are distinct strings.
         */
        const val THREE_DOTS_COMMENT_SECTION = "THREE_DOTS_COMMENT_SECTION"
        const val THREE_DOTS_LIKE_LIST = "THREE_DOTS_LIKE_LIST"
        const val THREE_DOT_OPTIONS = "THREE_DOT_OPTIONS"
        const val STORY = "STORY"
        const val POLL = "POLL"
        const val REPOST_FEED = "REPOST_FEED"
        const val REPOST_PLAIN = "REPOST_PLAIN"
        const val UNDO_REPOST = "UNDO_REPOST"
        const val ADD_POLL = "ADD_POLL"
        const val REMOVE_POLL = "REMOVE_POLL"

        // Onboarding flow
        const val REQUEST_OTP = "REQUEST_OTP"
        const val VERIFY_OTP = "VERIFY_OTP"
        const val CHANGE_MOBILE_NUMBER = "CHANGE_MOBILE_NUMBER"
        const val START_SURVEY = "START_SURVEY"
        const val SELECT_PROFESSION = "SELECT_PROFESSION"
        const val PERSONAL_DETAILS_NEXT = "PERSONAL_DETAILS_NEXT"
        const val SELECT_STUDENT_TYPE = "SELECT_STUDENT_TYPE"
        const val SELECT_PRIMARY_SPECIALTY = "SELECT_PRIMARY_SPECIALTY"
        const val THERAPEUTIC_SELECTION_NEXT = "THERAPEUTIC_SELECTION_NEXT"
        const val SELECT_INTEREST_NEXT = "SELECT_INTEREST_NEXT"
        const val SELECT_INTEREST_FIELDS = "SELECT_INTEREST_FIELDS"
        const val SELECT_INTEREST_SKIP = "SELECT_INTEREST_SKIP"
        const val ENTER_INVITE_CODE = "ENTER_INVITE_CODE"
        const val INPUT_INVITE_CODE = "INPUT_INVITE_CODE"
        const val INVITE_CODE_NEXT = "INVITE_CODE_NEXT"
        const val UPLOAD_MRN_ID = "UPLOAD_MRN_ID"
        const val INPUT_MRN_ID = "INPUT_MRN_ID"
        const val MRN_ID_NEXT = "MRN_ID_NEXT"
        const val SKIP_MRN_ID = "SKIP_MRN_ID"
        const val MRN_BACK_TO_EDIT = "MRN_BACK_TO_EDIT"
        const val MRN_SKIP_CONFIRM = "MRN_SKIP_CONFIRM"
        const val APPLY_SPECIALITY_FILTER = "APPLY_SPECIALITY_FILTER"
        const val SCAN_QR_CODE = "SCAN_QR_CODE"
        const val SUBMIT_CODE = "SUBMIT_CODE"
        const val DISCARD_ONBOARDING_PROCESS = "DISCARD_ONBOARDING_PROCESS"
        const val BACK_GROUND_NOTIFICATION = "BACK_GROUND_NOTIFICATION"
        const val PUSH_NOTIFICATION = "PUSH_NOTIFICATION"

        // Generic gestures
        const val APPLY_FILTER = "APPLY_FILTER"
        const val CHANGE_DATE_RANGE = "CHANGE_DATE_RANGE"
        const val CHECK_MEDIA = "CHECK_MEDIA"
        const val RESIZE = "RESIZE"
        const val SEARCH = "SEARCH"
        const val OPEN_CALENDAR_ICON = "OPEN_CALENDAR_ICON"
        const val ROTATE = "ROTATE"
        const val CROP = "CROP"
        const val TRIM = "TRIM"

        // Chat / messaging
        const val CHAT = "CHAT"
        const val SEARCH_HISTORY = "SEARCH_HISTORY"
        const val SEND_MESSAGE = "SEND_MESSAGE"
        const val SHARE = "SHARE"
        const val ATTACH_MEDIA = "ATTACH_MEDIA"
        const val ATTACH_DOCUMENT = "ATTACH_DOCUMENT"
        const val ATTACH_VOICE_RECORD = "ATTACH_VOICE_RECORD"
        const val TAGGED_USER = "TAGGED_USER"
        const val REMOVE_TAG_USER = "REMOVE_TAG_USER"

        const val CONFIRM_DELETE = "CONFIRM_DELETE"
        const val EDIT_ANSWER = "EDIT_ANSWER"
        const val VIEW_ANSWERS = "VIEW_ANSWERS"
        const val ASK_A_QUESTION = "ASK_A_QUESTION"
        const val ASK_PHARMA_CHATBOAT = "ASK_PHARMA_CHATBOT"
        const val VIEW_CASE_DETAIL = "VIEW_CASE_DETAIL"

        // CME / course completion
        const val COMPLETED = "COMPLETED"
        const val CREATE_GROUP_CHAT = "CREATE_GROUP_CHAT"
        const val DOWNLOAD_CERTIFICATE = "DOWNLOAD_CERTIFICATE"
        const val PUNCH_IN = "PUNCH_IN"
        const val PUNCH_OUT = "PUNCH_OUT"
        const val DOWNLOAD_CERTIFCATE = "DOWNLOAD_CERTIFCATE"
        const val RE_WATCH_SESSION = "RE_WATCH_SESSION"

        const val ACTIVATE_COMMUNITY = "ACTIVATE_COMMUNITY"
        const val INACTIVATE_COMMUNITY = "INACTIVATE_COMMUNITY"
        const val JOIN_COMMUNITY = "JOIN_COMMUNITY"
        const val ALL = "ALL"
        const val ALLOWED = "ALLOWED"
        /**
         * Toggles in this group come as one constant per state rather than one name plus a flag:
         * AUDIO_ON/AUDIO_OFF, AUDIO_PLAY/AUDIO_PAUSE, COMMENT_ON/COMMENT_OFF,
         * POST_ANONYMOUSLY_ON/_OFF and SET_DEFAULT_AUDIENCE_YES/_NO. Adding a toggle means adding
         * both halves.
         */
        const val AUDIO_OFF = "AUDIO_OFF"
        const val AUDIO_ON = "AUDIO_ON"
        const val AUDIO_PAUSE = "AUDIO_PAUSE"
        const val AUDIO_PLAY = "AUDIO_PLAY"
        const val COMMENT_COUNT = "COMMENT_COUNT"
        const val COMMENT_OFF = "COMMENT_OFF"
        const val COMMENT_ON = "COMMENT_ON"
        const val DENIED = "DENIED"
        const val LIKE_COUNT = "LIKE_COUNT"
        const val NUDGE_BUTTON = "NUDGE_BUTTON"
        const val POST_ANONYMOUSLY_OFF = "POST_ANONYMOUSLY_OFF"
        const val POST_ANONYMOUSLY_ON = "POST_ANONYMOUSLY_ON"
        const val SET_DEFAULT_AUDIENCE_NO = "SET_DEFAULT_AUDIENCE_NO"
        const val SET_DEFAULT_AUDIENCE_YES = "SET_DEFAULT_AUDIENCE_YES"
        const val SPECIALITY_HASHTAG = "SPECIALITY_HASHTAG"
        const val TOP_SPEKAER = "TOP_SPEKAER"

        // Onboarding nudge / connection
        const val CONTINUE = "CONTINUE"
        const val PROFILE_NUDGE_CLOSE = "PROFILE_NUDGE_CLOSE"
        const val PROFILE_NUDGE_REJECT = "PROFILE_NUDGE_REJECT"
        const val PROFILE_NUDGE_ACCEPTED = "PROFILE_NUDGE_ACCEPTED"
        const val MORE_CONNECTION_SUGGESTION = "MORE_CONNECTION_SUGGESTION"
        const val CONNECTION_REQUEST_SENT = "CONNECTION_REQUEST_SENT"
        /**
         * The connection request actions share the CONNECTION_REQUEST_ stem with four endings:
         * SENT, ACCEPT, REJECT and WITHDRAW. WITHDRAW_REQUEST and WITHDRAW_REQUEST_CONFIRM further
         * down are different strings.
         */
        const val CONNECTION_REQUEST_ACCEPT = "CONNECTION_REQUEST_ACCEPT"
        const val CONNECTION_REQUEST_REJECT = "CONNECTION_REQUEST_REJECT"
        const val CONNECTION_REQUEST_WITHDRAW = "CONNECTION_REQUEST_WITHDRAW"
        const val REFINE_ACTIVE = "REFINE_ACTIVE"
        const val REFINE_INACTIVE = "REFINE_INACTIVE"

        const val ADD_COMMUNITY_MEMBER = "ADD_COMMUNITY_MEMBER"
        const val ADD_COMMUNITY_MEMBER_AGAIN = "ADD_COMMUNITY_MEMBER_AGAIN"
        const val REATTEMPT_CME = "REATTEMPT_CME"
        const val REFINE_UNDO = "REFINE_UNDO"
        /**
         * The value is written RE-UPLOAD_DOCUMENT, with a hyphen after RE, while the constant name
         * uses an underscore. Code that derives the value from the name would get a different
         * string.
         */
        const val RE_UPLOAD_DOCUMENT = "RE-UPLOAD_DOCUMENT"
        const val REMOVE_COMMUNITY_MEMBER = "REMOVE_COMMUNITY_MEMBER"
        const val REMOVE_COMMUNITY_MEMBER_CONFIRM = "REMOVE_COMMUNITY_MEMBER_CONFIRM"
        const val RESUBMIT_DOCUMENTS = "RESUBMIT_DOCUMENTS"
        const val WITHDRAW_REQUEST = "WITHDRAW_REQUEST"
        const val WITHDRAW_REQUEST_CONFIRM = "WITHDRAW_REQUEST_CONFIRM"

        // Generic CTA-button events
        const val ALL_CME_CARD = "ALL_CME_CARD"
        const val APP_SETTINGS = "APP_SETTINGS"
        const val ATTEMPTED_CME_CARD = "ATTEMPTED_CME_CARD"
        const val BACK_ACTION = "BACK_ACTION"
        const val CANCEL_DELETE = "CANCEL_DELETE"
        const val CHANGE_LANGUAGE = "CHANGE_LANGUAGE"
        const val CHANNEL = "CHANNEL"
        const val CHANNEL_DETAILS = "CHANNEL_DETAILS"
        const val CHANNEL_DETAILS_THREE_DOT_OPTIONS = "CHANNEL_DETAILS_THREE_DOT_OPTIONS"
        const val CHANNEL_FILTER = "CHANNEL_FILTER"
        const val CHANNEL_NAME = "CHANNEL_NAME"
        const val CHANNEL_SUBSCRIBED = "CHANNEL_SUBSCRIBED"
        const val CHANNEL_SUBSCRIBE_LATER = "CHANNEL_SUBSCRIBE_LATER"
        const val CHANNEL_UNFOLLOW = "CHANNEL_UNFOLLOW"
        const val CHANNEL_VIEW_DETAIL = "CHANNEL_VIEW_DETAIL"
        const val CHAPTER_OPEN = "CHAPTER_OPEN"
        const val CLEAR_FILTER = "CLEAR_FILTER"
        const val CME = "CME"
        const val CME_PREVIEW_SUBMIT = "CME_PREVIEW_SUBMIT"
        /**
         * The name is mixed case, but the value is upper-snake COMMENT_LIST, the same text as
         * ScreenName.COMMENT_LIST.
         */
        const val CommentLIST = "COMMENT_LIST"
        const val COMMUNITY = "COMMUNITY"
        const val COMPLETED_CME_CARD = "COMPLETED_CME_CARD"
        const val COMPLETED_WEBINAR_CARD = "COMPLETED_WEBINAR_CARD"
        const val CONFIRM_DELETE_PROCESS = "CONFIRM_DELETE_PROCESS"
        const val CONFIRM_LANGUAGE_CHANGE = "CONFIRM_LANGUAGE_CHANGE"
        const val CONTINUE_CME_POPUP = "CONTINUE_CME_POPUP"
        const val CONTINUE_DELETE_PROCESS = "CONTINUE_DELETE_PROCESS"
        const val CONTINUE_EDIT = "CONTINUE_EDIT"
        const val CREATION_TRY_AGAIN = "CREATION_TRY_AGAIN"
        const val DELETE = "DELETE"
        const val DISCARD_POST = "DISCARD_POST"
        const val DOCTALKS = "DOCTALKS"
        const val DOCTALKS_SERIES = "DOCTALKS_SERIES"
        const val DONE = "DONE"
        const val DRUG_READ_MORE = "DRUG_READ_MORE"
        const val DRUG_SAMPLE_FORM = "DRUG_SAMPLE_FORM"
        const val DX = "DX"
        const val EDIT_ADVANCE_SETTING = "EDIT_ADVANCE_SETTING"
        const val EVENT = "EVENT"
        const val EVENT_LOCATION = "EVENT_LOCATION"
        const val EXPLORE_OTHER_CME = "EXPLORE_OTHER_CME"
        const val EXPLORE_WEBINARS = "EXPLORE_WEBINARS"
        const val EXTRA_BUTTON = "EXTRA_BUTTON"
        const val FEED = "FEED"
        const val FILTERS = "FILTERS"
        const val FILTER_BY_DATE = "FILTER_BY_DATE"
        const val FILTER_CME = "FILTER_CME"
        const val FILTER_DRUG = "FILTER_DRUG"
        const val FILTER_SEARCH = "FILTER_SEARCH"
        const val SEARCH_AGAIN = "SEARCH_AGAIN"
        const val SEARCH_SUGGESTION = "SEARCH_SUGGESTION"
        const val GOT_IT = "GOT_IT"
        const val LANDSCAPE_NUDGE = "LANDSCAPE_NUDGE"
        const val LANDSCAPE_NUDGE_CLOSE = "LANDSCAPE_NUDGE_CLOSE"
        const val LEARN_MORE = "LEARN_MORE"
        const val MARK_ATTENDANCE = "MARK_ATTENDANCE"
        const val MARK_GOING = "MARK_GOING"
        const val MEDIA_EDIT = "MEDIA_EDIT"
        const val MEDIA_REMOVE = "MEDIA_REMOVE"
        const val MEDIA_UPLOAD = "MEDIA_UPLOAD"
        const val MODULE_CONTENT = "MODULE_CONTENT"
        /**
         * The braces are part of the stored text. Sent as it is, the value carries the literal
         * characters {stepnumber}; a step number appears only if the caller replaces that token,
         * for example with replace("{stepnumber}", "2") giving MODULE_2_EXPAND.
         */
        const val MODULE_STEP_EXPAND = "MODULE_{stepnumber}_EXPAND"
        const val MY_VAULT = "MY_VAULT"
        const val NEXT_STEP = "NEXT_STEP"
        const val NOTIFY_ME = "NOTIFY_ME"
        const val ORDERED_SAMPLES = "ORDERED_SAMPLES"
        const val PAST_FILTER = "PAST_FILTER"
        const val READ_MORE_ABOUT = "READ_MORE_ABOUT"
        const val REMOVE_SPECIALITY_HASHTAG = "REMOVE_SPECIALITY_HASHTAG"
        /**
         * The value is COMMENT_REPLY, with its words in the opposite order to the constant name,
         * so a search for the name's wording will not find it in payloads.
         */
        const val REPLY_ON_COMMENT = "COMMENT_REPLY"
        const val REPORT = "REPORT"
        const val REPORT_THREE_DOT_OPTIONS = "REPORT"
        const val SUBMIT_REPORT_THREE_DOT_OPTIONS = "SUBMIT_REPORT_THREE_DOT_OPTIONS"
        const val DQ_TNC = "DQ_TNC"
        const val REQUEST_DRUG_SAMPLE = "REQUEST_DRUG_SAMPLE"
        const val SHARE_ACHIEVEMENT = "SHARE_ACHIEVEMENT"
        const val SHARE_VIA = "SHARE_VIA"
        const val SOLVE_MORE_CASES = "SOLVE_MORE_CASES"
        const val SPECIALITY = "SPECIALITY"
        const val  START_CME = "START_CME"
        const val START_LEARNING = "START_LEARNING"
        const val START_MESSAGING = "START_MESSAGING"
        const val SUBMIT_CME = "SUBMIT_CME"
        const val TITLE = "TITLE"
        const val VIEW_CASES = "VIEW_CASES"
        const val VIEW_CERTIFICATE = "VIEW_CERTIFICATE"
        const val VIEW_CHANNEL = "VIEW_CHANNEL"
        const val VIEW_CME_CERTIFICATE = "VIEW_CME_CERTIFICATE"
        const val VIEW_COMMENTS = "VIEW_COMMENTS"
        /**
         * Unlike the neighbouring values, this one is in mixed case and contains a space: View
         * Community. Comparisons are exact, so it must be matched in that exact form.
         */
        const val VIEW_COMMUNITY = "View Community"
        const val VIEW_COURSE = "VIEW_COURSE"
        const val VIEW_DETAILS = "VIEW_DETAILS"
        const val VIEW_ITINEARY = "VIEW_ITINEARY"
        const val VIEW_MORE = "VIEW_MORE"
        const val VIEW_PROFILE = "VIEW_PROFILE"
        const val VIEW_SESSION_CONTENT = "VIEW_SESSION_CONTENT"
        const val VIEW_SESSION_DETAIL = "VIEW_SESSION_DETAIL"
        const val VIEW_SPEAKER = "VIEW_SPEAKER"
        const val VIEW_TOPIC_INFO = "VIEW_TOPIC_INFO"
        const val WATCH_SESSION = "WATCH_SESSION"

        // ---- Notification News Feed ----
        const val NOTIFICATION = "NOTIFICATION"
        const val POST_ANONYMOUSLY = "POST_ANONYMOUSLY"

        // ---- Navigation ----
        const val FILTER = "FILTER"
        const val PREVIOUS = "PREVIOUS"
        const val NEXT = "NEXT"
        const val APPLY = "APPLY"
        const val LEFT_SWIPE = "LEFT_SWIPE"
        const val RIGHT_SWIPE = "RIGHT_SWIPE"
        const val VIEW_ALL = "VIEW_ALL"
        const val DELETE_DOWNLOAD = "DELETE_DOWNLOAD"

        // ---- Feed posting ----
        const val CREATE_FEED_POST = "CREATE_FEED_POST"
        const val POST_TRYAGAIN = "POST_TRYAGAIN"
        const val POST_DRAFT_EDIT = "POST_DRAFT_EDIT"
        const val POST_DRAFT_DELETE = "POST_DRAFT_DELETE"
        const val VIEW_USER_PROFILE = "VIEW_USER_PROFILE"
        const val CONNECT_AND_TAG = "CONNECT_AND_TAG"
        const val AI_COMMENT = "AI_COMMENT"
        const val ADD_TEXT = "ADD_TEXT"
        const val SAVE_ADDED_TEXT = "SAVE_ADDED_TEXT"
        const val SAVE_TO_DRAFT = "SAVE_TO_DRAFT"
        const val DISCARD_CREATION = "DISCARD_CREATION"
        const val OPEN_DRAFT_LIST = "OPEN_DRAFT_LIST"
        const val SAVE_TAGGED_USER = "SAVE_TAGGED_USER"
        const val ADD_MORE_OPTION = "ADD_MORE_OPTION"
        const val REFERENCE = "REFERENCE"
        const val ADD_ASSOCIATION = "ADD_ASSOCIATION"
        const val MY_MEETINGS = "MY_MEETINGS"
        const val CONNECT = "CONNECT"
        const val SUBTITLE_ICON = "SUBTITLE_ICON"
        const val KEEP_EDITING = "KEEP_EDITING"
        const val NOT_INTERESTED = "NOT_INTERESTED"
        const val NOT_INTERESTED_THREE_DOT_OPTIONS = "NOT_INTERESTED_THREE_DOT_OPTIONS"
        const val SAVE_THREE_DOT_OPTIONS = "SAVE_THREE_DOT_OPTIONS"
        const val UPDATE_FILTERS = "UPDATE_FILTERS"

        const val POST_TYPE_TOGGLE = "POST_TYPE_TOGGLE"
        const val PHARMA_VIEW_DETAIL = "PHARMA_VIEW_DETAIL"
        const val ARTICLE_CHANNEL = "ARTICLE_CHANNEL"
        const val ABOUT_CHANNEL = "ABOUT_CHANNEL"
        const val CLINICAL_CASES_CHANNEL = "CLINICAL_CASES_CHANNEL"
        const val WEBINARS_CHANNEL = "WEBINARS_CHANNEL"

        // ======================================================
        // CREATE COMMENT
        // ======================================================

        const val CREATE_COMMENT = "CREATE_COMMENT"
        const val SELECT_SPECIALITY_HASHTAG = "SELECT_SPECIALITY_HASHTAG"
        const val SEND_SUPPORT_FEEDBACK  = "SEND_SUPPORT_FEEDBACK"
        const val SUPPORT_FEEDBACK_FORM  = "SUPPORT_FEEDBACK_FORM"
        const val SUPPORT  = "SUPPORT"
        const val LOGOUT = "LOGOUT"
        const val LOGOUT_CONFIRM = "LOGOUT_CONFIRM"
        // ======================================================
        // Edit / profile
        // ======================================================
        const val CHECKBOX = "CHECKBOX"
        const val EDIT = "EDIT"
        const val EDIT_COMMENT = "EDIT_COMMENT"
        const val EDIT_COMMUNITY = "EDIT_COMMUNITY"
        const val EDIT_POST = "EDIT_POST"
        const val EDIT_PROFILE = "EDIT_PROFILE"
        const val EDIT_PROFILE_BIO = "EDIT_PROFILE_BIO"
        const val ADD_PROFILE_BIO = "ADD_PROFILE_BIO"
        const val EDIT_PROFILE_CERTIFICATION = "EDIT_PROFILE_CERTIFICATION"
        const val EDIT_PROFILE_EDUCATION = "EDIT_PROFILE_EDUCATION"
        const val EDIT_PROFILE_EXPERIENCE = "EDIT_PROFILE_EXPERIENCE"
        const val EDIT_PROFILE_INTEREST = "EDIT_PROFILE_INTEREST"
        const val ADD_PROFILE_INTEREST = "ADD_PROFILE_INTEREST"

        const val EDIT_PROFILE_PUBLICATION = "EDIT_PROFILE_PUBLICATION"
        const val COMMENT_USER = "COMMENT_USER"
        const val PROFILE_COMMENT = "PROFILE_COMMENT"
        const val PROFILE_MY_STAT = "PROFILE_MY_STAT"
        const val FILTER_CONTENT  = "FILTER_CONTENT"
        const val VIEW_EVENT_STATS  = "VIEW_EVENT_STATS"
        const val READ_LESS = "READ_LESS"
        const val READ_MORE = "READ_MORE"
        /**
         * The value is singular, CITATION, while the constant name is plural. The two spellings
         * cannot be used interchangeably in comparisons.
         */
        const val CITATIONS = "CITATION"
        const val SOURCES = "SOURCES"
        const val POST_STORY = "POST_STORY"
        const val DELETE_STORY = "DELETE_STORY"
        const val DELETE_STORY_CONFIRM = "DELETE_STORY_CONFIRM"

        // --- Video player ---
        const val PROPERTY_TABS = "PROPERTY_TABS"
        const val VIDEO_PLAY = "VIDEO_PLAY"
        const val VIDEO_PAUSE = "VIDEO_PAUSE"
        const val VIDEO_MINIMIZE = "VIDEO_MINIMIZE"
        const val VIDEO_FULLSCREEN = "VIDEO_FULLSCREEN"
        const val PIP_FULLSCREEN_CONVERTER = "PIP_FULLSCREEN_CONVERTER"
        const val VIDEO_SETTINGS = "VIDEO_SETTINGS"

        // --- Tab suffix ---
        const val TAB = "_TAB"
        const val TEMPLATE_SELECTION = "TEMPLATE_SELECTION"
        const val MUTE_INBOX_NOTIF = "MUTE_INBOX_NOTIF"
        const val UNMUTE_INBOX_NOTIF = "UNMUTE_INBOX_NOTIF"
        const val FILTER_CLICK = "FILTER_CLICK"

        /**
         * RE_UPLOAD_DOC_CME keeps an underscore after RE, but the value of ADD_DOC_RE_UPLOAD_CME
         * below has RE-UPLOAD with a hyphen. The three CME document actions are therefore three
         * distinct strings.
         */
        const val RE_UPLOAD_DOC_CME = "RE_UPLOAD_DOC_CME"
        const val ADD_DOC_UPLOAD_CME = "ADD_DOC_UPLOAD_CME"
        const val ADD_DOC_RE_UPLOAD_CME = "ADD_DOC_RE-UPLOAD_CME"


        // --- Story actions ---
        const val POST_SUBMIT = "POST_SUBMIT"

        const val COMMENTS_VIEW_ENTIRE_DISCUSSION = "COMMENTS_VIEW_ENTIRE_DISCUSSION"
        const val DELETE_COMMENT = "DELETE_COMMENT"
        const val DELETE_POST = "DELETE_POST"
        const val CREATE_POST = "CREATE_POST"
        const val REPOST_WITH_THOUGHTS = "REPOST_WITH_THOUGHTS"
        const val REPOST_STORY = "REPOST_STORY"
        const val REPOST_ON_FEED = "REPOST_ON_FEED"
        const val REPOST_ON_STORY = "REPOST_ON_STORY"
        const val CREATE_STORY = "CREATE_STORY"
        const val INSIGHTFUL = "INSIGHTFUL"
        const val COMMUNITY_PAST_INACTIVE = "COMMUNITY_PAST_INACTIVE"
        const val SUGGESTED_CONTENT = "SUGGESTED_CONTENT"

        const val VIEW_SELF_PROFILE = "VIEW_SELF_PROFILE"
        const val OPEN_VIRTUAL_CONFERENCE = "OPEN_VIRTUAL_CONFERENCE"
        /**
         * This has the same text as EventName.COMMENT_POSTED, so it cannot be told apart from that
         * event name by string alone.
         */
        const val COMMENT_POSTED = "COMMENT_POSTED"
        const val GROUP_CREATION = "GROUP_CREATION"
        const val USER_CHAT = "USER_CHAT"
        const val DEEPLINK_URL = "DEEPLINK_URL"
        const val POSTING_OPTIONS = "POSTING_OPTIONS"
        const val OPEN_DRAFTS_LIST = "OPEN_DRAFTS_LIST"
        const val INSIGHT_COLLECTOR = "INSIGHT_COLLECTOR"

        // PIP
        const val PIP_ICON = "PIP_ICON"
        /**
         * The PIP_ entries split into player controls (the icon above, plus close, play, pause and
         * settings) and a walkthrough set (close, done, next, skip). ScreenName.PIP_MODE and
         * TransactionType.PIP_WALKTHROUGH share the same stem.
         */
        const val PIP_CLOSE = "PIP_CLOSE"
        const val PIP_PLAY = "PIP_PLAY"
        const val PIP_PAUSE = "PIP_PAUSE"
        const val PIP_SETTINGS = "PIP_SETTINGS"
        const val PIP_WALKTHROUGH_CLOSE = "PIP_WALKTHROUGH_CLOSE"
        const val PIP_WALKTHROUGH_DONE = "PIP_WALKTHROUGH_DONE"
        const val PIP_WALKTHROUGH_NEXT = "PIP_WALKTHROUGH_NEXT"
        const val PIP_WALKTHROUGH_SKIP = "PIP_WALKTHROUGH_SKIP"
        /**
         * This is distinct from VIEW_DETAILS, which ends in S. An exact comparison against one
         * never matches the other.
         */
        const val VIEW_DETAIL = "VIEW_DETAIL"

        const val SAVE_EXIT = "SAVE_EXIT"
        const val TAG_PEOPLE = "TAG_PEOPLE"
        const val REMOVE_SEARCH_RESULT = "REMOVE_SEARCH_RESULT"
        const val SHOW_SEARCH_RESULT = "SHOW_SEARCH_RESULT"
        const val STORY_CTA = "STORY_CTA"
        const val  EXIT_COMMUNITY_CONFIRM = "EXIT_COMMUNITY_CONFIRM"
        const val  EXIT_GROUP = "EXIT_GROUP"
        const val  EXIT_COMMUNITY = "EXIT_COMMUNITY"
        const val EXIT = "EXIT"
        const val VERIFY_NOW = "VERIFY_NOW"
        const val DEACTIVATE_COMMUNITY_CONFIRM = "DEACTIVATE_COMMUNITY_CONFIRM"
        const val SELECT_USER_TAG = "SELECT_USER_TAG"
        const val SELECT_TAG_USER = "SELECT_TAG_USER"
        const val DOWNLOAD = "DOWNLOAD"

        // TTS player
        const val TTS_START = "TTS_START"
        /**
         * TTS_START above is separate from the three TTS_PLAYER_ controls. TransactionType holds
         * TTS_TOOLTIP and TTS_PLAYER under the same stem.
         */
        const val TTS_PLAYER_PLAY = "TTS_PLAYER_PLAY"
        const val TTS_PLAYER_PAUSE = "TTS_PLAYER_PAUSE"
        const val TTS_PLAYER_CLOSE = "TTS_PLAYER_CLOSE"

        // Webinar / CME cards
        const val LIVE = "LIVE"
        const val UPCOMING = "UPCOMING"
        const val WEBINAR = "WEBINAR"
        const val LIVE_CME_CARD = "LIVE_CME_CARD"
        const val UPCOMING_CME_CARD = "UPCOMING_CME_CARD"
        /**
         * The three webinar card values drop the _CARD ending from their names (LIVE_WEBINAR,
         * UPCOMING_WEBINAR, PAST_WEBINAR), while LIVE_CME_CARD and UPCOMING_CME_CARD above keep it
         * in their values.
         */
        const val LIVE_WEBINAR_CARD = "LIVE_WEBINAR"
        const val UPCOMING_WEBINAR_CARD = "UPCOMING_WEBINAR"
        const val PAST_WEBINAR_CARD = "PAST_WEBINAR"
        const val LIVE_WEBINAR_DETAIL_PAGE = "LIVE_WEBINAR_DETAIL_PAGE"
        const val UPCOMING_WEBINAR_DETAIL_PAGE = "UPCOMING_WEBINAR_DETAIL_PAGE"
        const val PAST_WEBINAR_DETAIL_PAGE = "PAST_WEBINAR_DETAIL_PAGE"
        const val WATCH_NOW_LIVE_WEBINAR_CARD = "WATCH_NOW_LIVE_WEBINAR_CARD"
        const val WEBINAR_CREDITS_VIEW = "WEBINAR_CREDITS_VIEW"
        const val VIEW_CERTIFICATE_WEBINAR = "VIEW_CERTIFICATE_WEBINAR"
        const val CME_DETAILS = "CME_DETAILS"
        /**
         * This has the same text as ScreenName.FILTER_LISTING_CME, so the string alone cannot show
         * whether it was sent as an action or as a screen.
         */
        const val FILTER_LISTING_CME = "FILTER_LISTING_CME"
        const val SPEAKER_CARD = "SPEAKER_CARD"

        // Other actions
        const val ADD_COMMUNITY_BANNER = "ADD_COMMUNITY_BANNER"
        const val ADD_MEMBER = "ADD_MEMBER"
        const val ADD_PROFILE_CERTIFICATION = "ADD_PROFILE_CERTIFICATION"
        const val ADD_PROFILE_EDUCATION = "ADD_PROFILE_EDUCATION"
        const val ADD_PROFILE_EXPERIENCE = "ADD_PROFILE_EXPERIENCE"
        const val ADD_PROFILE_PUBLICATION = "ADD_PROFILE_PUBLICATION"
        const val ANONYMOUS_POSTING = "ANONYMOUS_POSTING"
        const val APP_TUTORIAL_NEXT = "APP_TUTORIAL_NEXT"
        const val ASK_QUESTION = "ASK_QUESTION"
        const val AUTO_COMMENT_SUGGESTION = "AUTO_COMMENT_SUGGESTION"
        const val BANNER = "BANNER"
        const val BLOCK = "BLOCK"
        const val CELEBRATE = "CELEBRATE"
        const val CLOSE = "CLOSE"
        const val CLOSE_BUTTON = "CLOSE_BUTTON"
        const val COMMUNITY_JOIN_REQUEST = "COMMUNITY_JOIN_REQUEST"
        const val CONSENT = "CONSENT"
        const val CREATE_COMMUNITY = "CREATE_COMMUNITY"
        const val DATE_RANGE_FILTER_OPEN = "DATE_RANGE_FILTER_OPEN"
        const val DELETE_PROFILE = "DELETE_PROFILE"
        const val DOCUMENT = "DOCUMENT"
        const val DOCUMENT_REMOVE = "DOCUMENT_REMOVE"
        const val DOCUMENT_UPLOAD = "DOCUMENT_UPLOAD"
        const val DOWNLOADED_DOCTALKS = "DOWNLOADED_DOCTALKS"
        const val DROPDOWN = "DROPDOWN"
        const val DRUG = "DRUG"
        const val ENTRY = "ENTRY"
        const val EXPLORE_QUARERO = "EXPLORE_QUARERO"
        const val FOLLOW = "FOLLOW"
        const val FOLLOW_CHANNEL = "FOLLOW_CHANNEL"
        const val HAMBURGER_MENU = "HAMBURGER_MENU"
        const val IMAGE = "IMAGE"
        const val INPUT_ENTRY_CODE = "INPUT_ENTRY_CODE"
        const val INPUT_MOBILE_NUMBER = "INPUT_MOBILE_NUMBER"
        /**
         * The constant name runs the words together, but the value has an underscore, LIKE_LIST.
         */
        const val LIKELIST = "LIKE_LIST"
        const val LINK = "LINK"
        const val LOVE = "LOVE"
        const val NOTIFICATION_BELL = "NOTIFICATION_BELL"
        const val PHARMA = "PHARMA"
        const val POLL_ANSWER = "POLL_ANSWER"
        const val POLL_ATTEMPT = "POLL_ATTEMPT"
        const val POLL_CLOSE = "POLL_CLOSE"
        const val PROFILE = "PROFILE"
        const val PROFILE_ICON = "PROFILE_ICON"
        const val PROFILE_IMAGE = "PROFILE_IMAGE"
        const val RECOMMENDED_VIDEO_ICON = "RECOMMENDED_VIDEO_ICON"
        const val REGISTER = "REGISTER"
        const val REMOVE_CONNECTION = "REMOVE_CONNECTION"
        const val REMOVE_MEMBER = "REMOVE_MEMBER"
        const val REMOVE_MEMBER_REVIEW = "REMOVE_MEMBER_REVIEW"
        const val REPORT_COMMENT = "REPORT_COMMENT"
        const val RESEND_OTP = "RESEND_OTP"
        const val RESET_FILTER = "RESET_FILTER"
        const val REVIEW_AND_JOIN = "REVIEW_AND_JOIN"
        const val REVIEW_AND_PROCEED = "REVIEW_AND_PROCEED"
        const val SPECIALITY_FILTER = "SPECIALITY_FILTER"
        const val SPECIALTY_HASHTAG = "SPECIALTY_HASHTAG"
        const val SUBMIT_CONSENT = "SUBMIT_CONSENT"
        const val SURVEY_QUICK_ACTION_BUTTON = "SURVEY_QUICK_ACTION_BUTTON"
        const val TNC_ACCEPT = "TNC_ACCEPT"
        const val TNC_DECLINE = "TNC_DECLINE"
        const val UNBLOCK = "UNBLOCK"
        const val UNLIKE = "UNLIKE"
        const val UPLOAD_DOCUMENT = "UPLOAD_DOCUMENT"
        const val UPVOTE_COMMENT = "UPVOTE_COMMENT"
        const val VIDEO = "VIDEO"
        const val VIEW_ALL_COMMENTS = "VIEW_ALL_COMMENTS"
    }

    // ---------------------------------------------------------------- AppLaunchSource

    object AppLaunchSource {
        /**
         * DEEPLINK and PUSH_NOTIFICATION have the same text as ScreenName.BRANCH and
         * ScreenName.NOTIFICATION. ORGANIC_LAUNCH appears nowhere else in the file.
         */
        const val PUSH_NOTIFICATION = "PUSH_NOTIFICATION"
        const val DEEPLINK = "DEEPLINK"
        const val ORGANIC_LAUNCH = "ORGANIC_LAUNCH"
    }

    // ---------------------------------------------------------------- ExtraKeys

    /** Custom-extras keys that are not [CleverTapKeys]-typed. */
    object ExtraKeys {
        /**
         * Casing varies within this group. IDENTIFIER, FILTER_CODE, LANGUAGE, TARGET, TARGET_URL,
         * URL, TITLE, TRIGGER_SOURCE and NOTIFICATION_ID have lower-case values, DEVICE_ID's value
         * is Device_id, and CATEGORY, VALUE, TYPE and the counts are upper case. Keys match
         * exactly, so each must be written as given.
         */
        const val IDENTIFIER = "identifier"
        const val DEVICE_ID = "Device_id"
        const val FILTER_CODE = "filter_code"

        const val LANGUAGE = "language"
        const val CATEGORY = "CATEGORY"
        const val SUB_ENTITY_TYPE = "SUB_ENTITY_TYPE"
        /**
         * ENTITY_SUBTYPE is a separate key with its own text, not an alias of SUB_ENTITY_TYPE
         * above. Values stored under the two land under different attributes.
         */
        const val ENTITY_SUBTYPE = "ENTITY_SUBTYPE"
        const val VALUE = "VALUE"
        const val TARGET = "target"
        const val TARGET_URL = "target_url"
        const val comment_id = "comment_id"
        /**
         * This has the same text as LegacyId.LEGACY_ID, so either constant addresses the same
         * entry in a key-value payload.
         */
        const val legacy_id = "legacy_id"
        const val IMAGE_COUNT = "IMAGE_COUNT"
        const val VIDEO_COUNT = "VIDEO_COUNT"
        const val URL = "url"
        const val TYPE = "TYPE"
        const val TITLE = "title"
        const val TRIGGER_SOURCE = "trigger_source"
        const val NOTIFICATION_ID = "notification_id"
    }

    object LegacyId {
        const val LEGACY_ID = "legacy_id"
    }

    object Type {
        /**
         * The five labels share no prefix. PROFILE_COMMENT also appears with the same text in
         * ActionOn.
         */
        const val CLEVERTAP = "CLEVERTAP"
        const val SANCHAR = "SANCHAR"
        const val SAMVAAD = "SAMVAAD"
        const val NO_SEARCH_RESULT = "NO_SEARCH_RESULT"
        const val PROFILE_COMMENT = "PROFILE_COMMENT"
    }

    /** Amazon-bucket URL constants. */
    object UploadImageAmazonURL {
        /**
         * The two values differ only in the first label of the bucket host, and both end in a
         * final path segment that is the literal text null. An equality check against either needs
         * the full string, including scheme and host.
         */
        const val URL_IMAGE_DEBUG_NULL = "https://s3-ap-southeast-1.amazonaws.com/dbucket.app.example/null"
        const val URL_IMAGE_NULL = "https://s3-ap-southeast-1.amazonaws.com/bucket.app.example/null"
    }

    object SubEntityCode {
        const val ANONYMOUS = "ANONYMOUS"
    }

    object TransactionType {
        /**
         * SEARCH has the same text as ActionOn.SEARCH. CREATE_FEED_POST, GROUP_CREATION,
         * DELETE_POST and VIEW_EVENT_STATS also occur in ActionOn, and STORY_CREATION and
         * VIEW_CERTIFICATE_OVERLAY occur in ScreenName, so only the enclosing object separates
         * them in code.
         */
        const val SEARCH = "SEARCH"

        const val FEED_POST_CREATED = "FEED_POST_CREATED"

        const val USER_ONBOARDING = "USER_ONBOARDING"
        const val ADD_INVITE_CODE = "ADD_INVITE_CODE"
        const val NUDGE_SURVEY = "NUDGE_SURVEY"
        const val CME_TEST_BOTTOM_UP = "CME_TEST_BOTTOM_UP"
        const val SURVEY_TEST_BOTTOM_UP = "SURVEY_TEST_BOTTOM_UP"
        const val TEST_UNLOCKED = "TEST_UNLOCKED"
        const val STORY_CREATED = "STORY_CREATED"
        const val API_FAILURE = "API_FAILURE"
        const val CERTIFICATE_POP_UP = "CERTIFICATE_POP_UP"
        const val SPEAKER_DETAIL_POPUP = "SPEAKER_DETAIL_POPUP"
        const val COMMUNITY_SETTINGS_POPUP = "COMMUNITY_SETTINGS_POPUP"
        const val WEBINAR_RESTRICTED_SCREEN = "WEBINAR_RESTRICTED_SCREEN"
        const val INCOMPLETE_CME_NUDGE_POPUP = "INCOMPLETE_CME_NUDGE_POPUP"
        const val CREATE_FEED_POST = "CREATE_FEED_POST"
        /**
         * This is written POP_UP with an underscore, so it is a different string from
         * ScreenName.LIKE_LIST_POPUP. This group mixes both forms: CERTIFICATE_POP_UP and
         * SHARE_POP_UP, but SPEAKER_DETAIL_POPUP and CHANNEL_FOLLOW_POPUP.
         */
        const val LIKE_LIST_POP_UP = "LIKE_LIST_POP_UP"

        const val VIEW_CERTIFICATE_OVERLAY = "VIEW_CERTIFICATE_OVERLAY"
        const val GROUP_CREATION = "GROUP_CREATION"
        const val SHARE_POP_UP = "SHARE_POP_UP"
        const val ANALYTICS_DATA_SYNC = "ANALYTICS_DATA_SYNC"
        const val SESSION_ATTENDANCE = "SESSION_ATTENDANCE"
        const val VIEW_EVENT_STATS = "VIEW_EVENT_STATS"
        const val SELECT_EVENT_DAY = "SELECT_EVENT_DAY"

        const val WATCH_TIME_PASSED = "WATCH_TIME_PASSED"
        const val DELETE_POST = "DELETE_POST"
        const val TTS_TOOLTIP = "TTS_TOOLTIP"
        const val TTS_PLAYER="TTS_PLAYER"
        const val THREE_DOTS_COMMENT_SECTION_POP_UP = "THREE_DOTS_COMMENT_SECTION_POP_UP"
        const val THREE_DOTS_LIKE_LIST_POP_UP ="THREE_DOTS_LIKE_LIST_POP_UP"
        const val CHANNEL_FOLLOW_POPUP ="CHANNEL_FOLLOW_POPUP"
        const val POPUP_TRIGGERED = "POPUP_TRIGGERED"
        const val RESPONSE_TYPE = "RESPONSE_TYPE"


        // --- Anonymous Post ---
        const val ANONYMOUS_PROFILE_CLICK = "ANONYMOUS_PROFILE_CLICK"
        const val VERIFICATION_POPUP = "VERIFICATION_POPUP"

        const val TAG_USER_SUGGESTION = "TAG_USER_SUGGESTION"
        const val STORY_CREATION = "STORY_CREATION"

        const val PIP_WALKTHROUGH = "PIP_WALKTHROUGH"

        /**
         * This adds _CME to the text of ScreenName.TEMP_ISSUE_ERROR_SCREEN, so the two never
         * compare equal.
         */
        const  val TEMP_ISSUE_ERROR_SCREEN_CME = "TEMP_ISSUE_ERROR_SCREEN_CME"

        // Dynamic Consent
        const val DYANAMIC_CONSENT_MANDATORY_POPUP = "DYANAMIC_CONSENT_MANDATORY_POPUP"
        const val DYANAMIC_CONSENT_MANDATORY_POPUP_SUCCESS = "DYANAMIC_CONSENT_MANDATORY_POPUP_SUCCESS"
        const val DYANAMIC_CONSENT_NON_MANDATORY_POPUP = "DYANAMIC_CONSENT_NON_MANDATORY_POPUP"
        /**
         * The mandatory and non-mandatory popups each have a shown entry and a _SUCCESS entry, and
         * one NOT_SUBMITTED entry completes the set. In this success value, NON-MANDATORY is
         * written with a hyphen, while the non-success entry above and the constant name use an
         * underscore.
         */
        const val DYANAMIC_CONSENT_NON_MANDATORY_POPUP_SUCCESS = "DYANAMIC_CONSENT_NON-MANDATORY_POPUP_SUCCESS"
        const val DYANAMIC_CONSENT_NOT_SUBMITTED = "DYANAMIC_CONSENT_NOT_SUBMITTED"
        // Refine
        const val REFINE_API_FAILED = "REFINE_API_FAILED"
        /**
         * These are four separate outcome strings: REFINE_API_FAILED, REFINE_API_SUCCESS,
         * REFINE_FAILED and REFINE_SUCCESS. ActionOn holds REFINE_ACTIVE, REFINE_INACTIVE and
         * REFINE_UNDO under the same stem.
         */
        const val REFINE_API_SUCCESS = "REFINE_API_SUCCESS"
        const val REFINE_FAILED = "REFINE_FAILED"
        const val REFINE_SUCCESS = "REFINE_SUCCESS"
    }
}
