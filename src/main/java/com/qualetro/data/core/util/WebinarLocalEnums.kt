/*
 * Holds the fixed catalogue of webinar and CME screen texts as enum constants. Each constant
 * passes a lookup key and an English default to the two properties it overrides from LocaleKey,
 * and other code reads them through that interface. The key is nullable, and five constants pass
 * null, so they carry only their default. Keys come in three shapes: long names starting
 * webinar_literals_, long names starting cme_literals_, and short codes such as M155 or K537. Some
 * defaults hold |#X#| or |#Y#| tokens that the enum never fills in, and several keys are used by
 * two constants.
 */
package com.qualetro.data.core.util

/**
 * Both properties are constructor vals, so each constant's key and default are fixed when the enum
 * class loads and cannot change at run time. The key is String? so a constant can exist with no
 * key at all. defaultValue is non-null, so every constant carries some text.
 */
enum class WebinarLocalEnums(override val key: String?, override val defaultValue: String) :
    LocaleKey {

    /**
     * As the first entry, this constant has ordinal 0. Inserting a constant above any entry shifts
     * that entry's ordinal and its place in entries and values(). Code that stores or compares
     * ordinals would see that shift, while code keyed on name() would not.
     */
    NO_DATA_LOADED("M155","No Data Loaded"),
    /**
     * Keys are plain string literals with no compile-time link to any resource table. A mistyped
     * key still builds without error, so a key must be checked by eye against wherever it is
     * defined.
     */
    WEBINAR_NOT_AVAILABLE_AT_THE_MOMENT(
        "webinar_literals_common_text_NO_WEBINAR_AVAILABLE_AT_MOMENT",
        "No Webinars available for you at the moment"
    ),
    /**
     * This key starts with cme_literals_ rather than webinar_literals_. The prefix is only part of
     * the string, so where a constant sits in this enum has no bearing on which key it uses.
     */
    EXPLORE_QUARERO(
        "cme_literals_cme_all_EXPLORE_QUARERO",
        "Explore Quarero"
    ),
    THATS_ALL(
        "cme_literals_cme_completed_THATS_ALL",
        "Thats all!"
    ),
    /**
     * The default holds an em dash. Typographic apostrophes and a single-character ellipsis appear
     * further down. Kotlin reads sources as UTF-8, so the file must stay in that encoding or these
     * defaults will be corrupted.
     */
    PLEASE_TRY_AGAIN(
        "cme_literals_cme_all_NO_CME_CONTENT_AVAILABLE",
        "Please try again later — meanwhile, explore other features on Quarero."
    ),
    /**
     * Passes null as its key, so defaultValue is the only text this constant holds. Rewording it
     * means editing this string directly.
     */
    SEE_WEBINAR_FROM_ANOTHER_YEAR(
        null,
        "Want to see Webinar’s from other years?"
    ),
    /**
     * The default starts in lower case and holds no |#X#| token, so it reads as a fragment. Any
     * count shown before it is not part of this text.
     */
    NEW_COMMENTS("M245","new comments"),
    FAILED_CONSENT_FETCH(
        "webinar_literals_common_text_FAILED_TO_FETCH_CONSENT",
        "Failed to fetch consent"
    ),
    /**
     * UNKNOWN_SELECTION and WEBINAR_CONSENT share one source line, as do SUBMIT and VIEW_TNC
     * below. Line layout has no effect; only the commas between entries separate constants.
     */
    UNKNOWN_SELECTION(
        "webinar_literals_common_text_UNKNOWN_SECTION",
        "Unknown Section"
    ), WEBINAR_CONSENT(
        "webinar_literals_common_text_WEBINAR_CONSENT",
        "Webinar Consent"
    ),
    SUBMIT(
        "webinar_literals_common_text_SUBMIT",
        "Submit"
    ), VIEW_TNC(
        "webinar_literals_common_text_VIEW_T_AND_CS",
        "View T&Cs."
    ),
    CONSENT_SUCCESS(
        "webinar_literals_common_text_CONSENT_GIVEN_SUCCESSFULLY",
        "Consent given successfully"
    ),
    ERROR(
        "webinar_literals_common_text_ERROR",
        "Error"
    ),
    OK(
        "webinar_literals_common_text_OK",
        "OK"
    ),
    CONSENT(
        "webinar_literals_common_text_CONSENT",
        "Consent"
    ),
    /**
     * This constant and the next three give separate texts for no network, a timeout, an
     * unreachable server and a general load failure. Nothing in the enum maps an error to one of
     * them; the caller picks the constant.
     */
    CONTENT_NO_INTERNET(
        "webinar_literals_common_text_NO_INTERNET_CONNECTION",
        "No internet connection. Please check your network and try again."
    ),
    CONTENT_CONNECTION_TIMEOUT(
        "webinar_literals_common_text_CONNECTION_TIMED_OUT",
        "The connection timed out. Please try again later."
    ),
    CONTENT_UNABLE_TO_REACH_SERVER(
        "webinar_literals_common_text_UNABLE_TO_REACH_SERVER",
        "Unable to reach the server. Please try again."
    ),
    CONTENT_LOAD_FAILED(
        "webinar_literals_common_text_FAILED_TO_LOAD_CONTENT",
        "Failed to load content. Please try again later."
    ),
    WEBINAR_EMPTY_ENTITY_CODE(
        "webinar_literals_common_text_INVALID_ENTITY_CODE",
        "Invalid entity code: entity code cannot be empty"
    ),
    /**
     * Renaming a constant leaves its key and default untouched. However, valueOf with the old name
     * then throws IllegalArgumentException, so any name stored as a string must be updated along
     * with it.
     */
    WEBINAR_SPECIALITY_UNAVAILABLE(
        "webinar_literals_common_text_SPECIALTY_NOT_AVAILABLE",
        "Specialty not available"
    ),
    WEBINAR_ABOUT_SPEAKER(
        "webinar_literals_common_text_ABOUT_THIS_SPEAKER",
        "About this speaker"
    ),
    WEBINAR_NOT_FOUND(
        "webinar_literals_common_text_NO_WEBINARS_FOUND",
        "No webinars found"
    ),
    WEBINAR_NOT_FOUND_FOR_SPEAKER(
        "webinar_literals_common_text_NO_WEBINARS_AVAILABLE_FOR_THIS_SPEAKER",
        "No webinars available for this speaker"
    ),
    LIVE(
        "webinar_literals_common_text_LIVE",
        "Live"
    ),
    SEARCH_SPEAKER(
        "webinar_literals_common_text_SEARCH_SPEAKERS",
        "Search Speakers..."
    ),
    SPECIALTIES(
        "webinar_literals_common_text_SPECIALTIES",
        "Specialties"
    ),
    SPEAKERS(
        "webinar_literals_common_text_SPEAKERS",
        "Speakers"
    ),
    SPEAKERS_INFO(
        "webinar_literals_common_text_SPEAKER_INFO",
        "Speaker Info"
    ),
    /**
     * Uses the short code K537 as its key, between neighbours with long descriptive keys. The enum
     * treats both shapes the same way, as plain strings passed to key.
     */
    SPEAKERS_DETAILS(
        "K537",
        "Speaker Details"
    ),
    ABOUT(
        "webinar_literals_common_text_ABOUT",
        "About"
    ),
    DONE(
        "webinar_literals_common_text_DONE",
        "Done"
    ),
    FOLLOW(
        "webinar_literals_common_text_FOLLOW",
        "Follow"
    ),
    FOLLOWING(
        "webinar_literals_common_text_FOLLOWING",
        "Following"
    ),
    /**
     * Singular and plural are separate constants, and neither default holds a token. Choosing
     * FOLLOWER for a count of 1 and FOLLOWERS for 2 is therefore up to the caller. The same holds
     * for MEMBER and MEMBERS below.
     */
    FOLLOWER(
        "webinar_literals_common_text_FOLLOWER",
        "Follower"
    ),
    /**
     * The segment after webinar_literals_ varies (common_text, webinar_card, webinar_info,
     * webinar_credits and others) and belongs to the key string. For example, FOLLOWER uses
     * common_text while this constant uses webinar_card.
     */
    FOLLOWERS(
        "webinar_literals_webinar_card_FOLLOWERS",
        "Followers"
    ),
    MEMBER(
        "webinar_literals_common_text_MEMBER",
        "Member"
    ),
    MEMBERS(
        "webinar_literals_common_text_MEMBERS",
        "Members"
    ),
    LATEST_FROM_CHANNEL(
        "webinar_literals_common_text_LATEST_FROM_THIS_CHANNEL",
        "Latest from this channel"
    ),
    SPEAKER_MODERATOR(
        "webinar_literals_common_text_SPEAKER_AND_MODERATORS",
        "Speaker & Moderators"
    ),
    READ_MORE(
        "webinar_literals_webinar_info_READ_MORE",
        "Read More"
    ),
    READ_LESS(
        "webinar_literals_webinar_info_READ_LESS",
        "Read Less"
    ),
    LEARN_MORE(
        "webinar_literals_common_text_LEARN_MORE",
        "Learn More"
    ),
    LEARN_ABOUT_WEBINAR(
        "webinar_literals_common_text_LEARN_MORE_ABOUT_THIS_WEBINAR",
        "Learn more about this webinar"
    ),
    VIEW_MORE(
        "webinar_literals_common_text_VIEW_MORE",
        "View More"
    ),
    SPONSORED_BY(
        "webinar_literals_common_text_SPONSORED_BY",
        "Sponsored by"
    ),
    VIEW_ALL(
        "webinar_literals_common_text_VIEW_ALL",
        "View All"
    ),
    WEBINAR_DETAIL(
        "webinar_literals_common_text_WEBINAR_DETAIL",
        "Webinar Detail"
    ),
    /**
     * LIKE, LIKES and LIKED are three independent constants with their own keys. None holds a
     * token, so any like count is placed beside the text by the caller.
     */
    LIKE(
        "webinar_literals_common_text_LIKE",
        "Like"
    ),
    LIKES(
        "webinar_literals_common_text_LIKES",
        "Likes"
    ),
    LIKED(
        "webinar_literals_common_text_LIKED",
        "Liked"
    ),
    INTERESTED(
        "webinar_literals_common_text_INTERESTED",
        "Interested"
    ),
    VIEW_PROFILE(
        "webinar_literals_common_text_VIEW_PROFILE",
        "View profile"
    ),
    CHAT(
        "webinar_literals_common_text_CHAT",
        "Chat"
    ),
    CONNECT(
        "webinar_literals_common_text_CONNECT",
        "Connect"
    ),
    CONNECTED(
        "webinar_literals_common_text_CONNECTED",
        "Connected"
    ),
    REPORT(
        "webinar_literals_common_text_REPORT",
        "Report"
    ),
    ACCEPT_REQUEST(
        "webinar_literals_common_text_ACCEPT_REQUEST",
        "Accept request"
    ),
    REJECT_REQUEST(
        "webinar_literals_common_text_REJECT_REQUEST",
        "Reject request"
    ),
    WITHDRAW_REQUEST(
        "webinar_literals_common_text_WITHDRAW_REQUEST",
        "Withdraw request"
    ),
    EXPERT_TALKS(
        "webinar_literals_webinar_credits_EXPERT_TALKS",
        "Expert Talks"
    ),
    ASSURED_CREDITS(
        "webinar_literals_common_text_ASSURED_CREDITS",
        "Assured credits"
    ),
    NO_CREDITS(
        "webinar_literals_common_text_NO_CREDITS",
        "No Credits"
    ),
    CREDITS(
        "webinar_literals_webinar_credits_CREDITS",
        "Credits"
    ),
    EARNED(
        "webinar_literals_common_text_EARNED",
        "Earned"
    ),
    EXPIRED(
        "webinar_literals_common_text_EXPIRED",
        "Expired"
    ),
    /**
     * EXPIRES_ON and EXPIRES_IN both end where a date or a span would follow but hold no token.
     * Whatever follows "Expires on" is joined on outside this text.
     */
    EXPIRES_ON(
        "webinar_literals_common_text_EXPIRES_ON",
        "Expires on"
    ),
    EXPIRES_IN(
        "webinar_literals_common_text_EXPIRES_IN",
        "Expires in"
    ),
    /**
     * DAY and DAYS are lower-case fragments with no token. A count of 1 pairs with DAY and 3 with
     * DAYS only if the caller makes that choice.
     */
    DAY(
        "webinar_literals_common_text_DAY",
        "day"
    ),
    DAYS(
        "webinar_literals_common_text_DAYS",
        "days"
    ),
    AUTO(
        "webinar_literals_common_text_AUTO",
        "Auto"
    ),
    RECOMMENDATIONS(
        "webinar_literals_common_text_RECOMMENDATIONS",
        "Recommendations"
    ),
    LIKE_UNABLE(
        "webinar_literals_common_text_UNABLE_TO_UPDATE_LIKE_STATUS",
        "Unable to update like status. Please try again."
    ),
    BOOKMARK_UNABLE(
        "webinar_literals_common_text_UNABLE_TO_UPDATE_BOOKMARK_STATUS",
        "Unable to update bookmark status. Please try again."
    ),
    NO_LONGER_CONTENT(
        "webinar_literals_common_text_CONTENT_NO_LONGER_AVAILABLE",
        "This content is no longer available"
    ),
    EXPIRED_CONTENT(
        "webinar_literals_common_text_EXPIRED_CONTENT",
        "The content you’re looking for has expired or been removed."
    ),
    EXPLORE_OTHER_WEBINAR(
        "webinar_literals_consent_EXPLORE_OTHER_WEBINARS",
        "Explore other Webinars"
    ),
    /**
     * The default ends in a space, and that space is part of the string. Trimming it changes what
     * any concatenation or exact comparison on defaultValue sees.
     */
    COMPLETE_SURVEY_THANKYOU(
        "webinar_literals_webinar_survey_THANK_YOU_COMPLETING_SURVEY",
        "Thank you for completing this survey "
    ),
    APPRECIATE_TIME(
        "webinar_literals_webinar_survey_APPRECIATE_TIME_INSIGHTS",
        "We appreciate your time and insights."
    ),
    ACCESS_DENY_WEBINAR(
        "webinar_literals_consent_NO_ACCESS",
        "Oops! You can’t access this webinar yet"
    ),
    PROVIDE_CONSENT(
        "webinar_literals_consent_MANDATORY_CONSENT_WARNING",
        "Looks like you haven’t given your consent and accepted the Terms & Conditions. Please review them to continue."
    ),
    REVIEW_AND_JOIN(
        "webinar_literals_consent_REVIEW_AND_JOIN",
        "Review and join"
    ),
    CANCEL(
        "webinar_literals_common_text_CANCEL",
        "Cancel"
    ),
    REGISTER_TO_SAVE_CONSENT(
        "webinar_literals_common_text_PLEASE_REGISTER_TO_SAVE_CONSENT",
        "Please register to save the consent!"
    ),
    POLL(
        "webinar_literals_common_text_POLL",
        "Poll"
    ),
    /**
     * VIDEO_SPEED, PLAY_SPEED and SELECT_VIDEO_SPEED each have their own key and wording. The enum
     * does not link them in any way.
     */
    VIDEO_SPEED(
        "webinar_literals_common_text_VIDEO_SPEED",
        "Video Speed"
    ),
    CONTINUE_TEXT(
        "webinar_literals_common_text_CONTINUE",
        "Continue"
    ),
    GO_TO_MODULE(
        "webinar_literals_common_text_GO_TO_MODULE",
        "Go to module"
    ),
    CONTENT_LOCKED(
        "webinar_literals_common_text_CONTENT_LOCKED",
        "Content locked"
    ),
    COMPLETE_MODULE_TO_ACCESS(
        "webinar_literals_common_text_COMPLETE_REQUIRED_MODULE_TO_ACCESS_CONTENT",
        "Complete the required module to access this content."
    ),
    ACCESS_RESTRICTED(
        "webinar_literals_webinar_detail_ACCESS_RESTRICTED",
        "Access restricted"
    ),
    SHARE_CONSENT(
        "webinar_literals_consent_SHARE_YOUR_CONSENT_TO_WATCH_ALL_WEBINARS_SEAMLESSLY",
        "Share your consent to watch all webinars seamlessly."
    ),
    /**
     * CONFIRM_MY_CONSENT further down reuses this exact key.
     */
    CONFIRM_CONSENT(
        "webinar_literals_consent_I_AM_CONFIRMING_MY_CONSENT",
        "I am confirming my consent"
    ),
    AUDIO(
        "webinar_literals_common_text_AUDIO",
        "Audio"
    ),
    UNKNOWN(
        "webinar_literals_common_text_UNKNOWN",
        "Unknown"
    ),
    MODERATORS(
        "webinar_literals_common_text_MODERATORS",
        "Moderators"
    ),
    CERTIFICATE(
        "webinar_literals_webinar_certificate_CERTIFICATE",
        "Certificate"
    ),
    FINISH_PREVIOUS_STEP(
        "webinar_literals_common_text_FINISH_PREVIOUS_STEP_TO_GAIN_ACCESS_TO_VIDEO",
        "Finish the previous step to gain access to this video."
    ),
    PLAY_NOW(
        "webinar_literals_common_text_PLAY_NOW",
        "Play now"
    ),
    RE_PLAY(
        "webinar_literals_common_text_RE_PLAY",
        "Re-Play"
    ),
    EARN_CPD_TO_TAKE_TEST(
        "webinar_literals_common_text_EARN_CPD_CREDITS_TAKE_THE_TEST",
        "Earn CPD credits—take the test!"
    ),
    START_NOW(
        "webinar_literals_common_text_START_NOW",
        "Start now"
    ),
    /**
     * GIVE_IT_ANOTHER_TRY further down has the same key and the same default as this constant.
     */
    ANOTHER_TRY(
        "webinar_literals_common_text_GIVE_IT_ANOTHER_TRY",
        "Give it another try"
    ),
    /**
     * Holds no number; the fixed-count text "1 attempt left" is the separate constant
     * ONE_ATTEMPT_LEFT.
     */
    ATTEMPTS_LEFT(
        "webinar_literals_common_text_ATTEMPTS_LEFT",
        "Attempts left"
    ),
    TRY_AGAIN(
        "webinar_literals_common_text_TRY_AGAIN",
        "Try again"
    ),
    CONTINUE_FROM_LEFT(
        "webinar_literals_common_text_CONTINUE_WHERE_YOU_LEFT",
        "Continue where you left"
    ),
    NEXT_MODULES_UNLOCKED(
        "webinar_literals_common_text_NEXT_MODULES_UNLOCKED",
        "Next modules unlocked!"
    ),
    VIEW_DETAILS(
        "webinar_literals_common_text_VIEW_DETAILS",
        "View details"
    ),
    CONGRATS_EARNED_CERTIFICATE(
        "webinar_literals_common_text_CONGRATS_YOUVE_EARNED_A_CERTIFICATE",
        "Congrats! You've earned a certificate"
    ),
    /**
     * VIEW and VIEWS use different key segments (webinar_detail and webinar_card). Neither holds a
     * token, so any view count sits outside the text.
     */
    VIEW(
        "webinar_literals_webinar_detail_VIEW",
        "View"
    ),
    VIEWS(
        "webinar_literals_webinar_card_VIEWS",
        "Views"
    ),
    SURVEY(
        "webinar_literals_common_text_SURVEY",
        "Survey"
    ),
    THINK_OF_WEBINAR(
        "webinar_literals_common_text_WHAT_DO_YOU_THINK_OF_THIS_WEBINAR",
        "What do you think of this webinar?"
    ),
    HELP_FULL_WEBINAR(
        "webinar_literals_common_text_DID_YOU_FIND_THIS_WEBINAR_HELPFUL",
        "Did you find this webinar helpful?"
    ),
    SHARE_QUES_WITH_SPEAKER(
        "webinar_literals_common_text_SHARE_YOUR_QUESTIONS_WITH_THE_SPEAKERS_NOW",
        "Share your questions with the speakers now."
    ),
    NOTIFY_ME(
        "webinar_literals_common_text_NOTIFY_ME",
        "Notify me"
    ),
    ASK_QUESTION(
        "webinar_literals_common_text_ASK_A_QUESTION",
        "Ask a question"
    ),
    MODULES(
        "webinar_literals_common_text_MODULES",
        "Modules"
    ),
    /**
     * COMMENT and COMMENTS are a token-free singular and plural pair. Choosing between them by
     * count is done outside this enum.
     */
    COMMENT(
        "webinar_literals_webinar_card_COMMENT",
        "Comment"
    ),
    COMMENTS(
        "webinar_literals_webinar_card_COMMENTS",
        "Comments"
    ),
    BE_FIRST_LIKE_COMMENT(
        "webinar_literals_common_text_BE_THE_FIRST_TO_LIKE_AND_COMMENT",
        "Be the first to like and comment!"
    ),
    /**
     * Uses the same key as BE_FIRST_LIKE_COMMENT; the defaults differ only by the closing
     * exclamation mark. Anything keyed on key alone cannot tell the two constants apart, while
     * defaultValue, name and ordinal still can.
     */
    BE_FIRST_LIKE_COMMENT_NORMAL(
        "webinar_literals_common_text_BE_THE_FIRST_TO_LIKE_AND_COMMENT",
        "Be the first to like and comment"
    ),
    BE_FIRST_TO_LIKE(
        "webinar_literals_common_text_BE_THE_FIRST_ONE_TO_LIKE",
        "Be the first one to like"
    ),
    BE_FIRST_LIKE(
        "webinar_literals_common_text_BE_THE_FIRST_TO_LIKE",
        "Be the first to like"
    ),
    NOTIFIED(
        "webinar_literals_common_text_NOTIFIED",
        "Notified"
    ),
    WATCHING(
        "webinar_literals_webinar_engagement_WATCHING",
        "Watching"
    ),
    VIEWED(
        "webinar_literals_common_text_VIEWED",
        "Viewed"
    ),
    /**
     * Uses the same key as CONFIRM_CONSENT; its default differs only by a trailing space.
     * Comparing defaultValue strings sees them as unequal, while comparing keys sees them as
     * equal.
     */
    CONFIRM_MY_CONSENT(
        "webinar_literals_consent_I_AM_CONFIRMING_MY_CONSENT",
        "I am confirming my consent "
    ),
    /**
     * ADD_LIVE_COMMENT further down has a different key. Its default is this text without the
     * closing "...".
     */
    ADD_COMMENT(
        "webinar_literals_common_text_ADD_A_COMMENT",
        "Comment or ask a question..."
    ),
    VERIFY_TO_COMMENT(
        "webinar_literals_common_text_VERIFY_NOW_TO_COMMENT",
        "Verify now to comment"
    ),
    VERIFY_IN_PROGRESS(
        "webinar_literals_common_text_VERIFICATION_IN_PROGRESS",
        "Verification in progress"
    ),
    /**
     * The 24 is fixed text in both key and default, not a token. A different period would need a
     * new constant.
     */
    VERIFY_PROFILE_24_HRS(
        "webinar_literals_common_text_VERIFY_PROFILE_WITHIN_24_HOURS",
        "We'll verify your profile within 24 hours"
    ),
    LIVE_COMMENTS(
        "webinar_literals_common_text_LIVE_COMMENTS",
        "Live comments"
    ),
    NEW(
        "webinar_literals_common_text_NEW",
        "new"
    ),
    MORE_OPTION(
        "webinar_literals_common_text_MORE_OPTIONS",
        "More options"
    ),
    /**
     * Separate from VIDEO_SPEED, with its own key and wording.
     */
    PLAY_SPEED(
        "webinar_literals_common_text_PLAY_SPEED",
        "Play speed"
    ),
    SAVE(
        "webinar_literals_common_text_SAVE",
        "Save"
    ),
    SAVED(
        "webinar_literals_common_text_SAVED",
        "Saved"
    ),
    REMOVED_FROM_SAVED(
        "webinar_literals_common_text_REMOVED_FROM_SAVED",
        "Removed from saved"
    ),
    COMMUNITY_DETAILS(
        "webinar_literals_common_text_COMMUNITY_DETAILS",
        "Community details"
    ),
    CHANNEL_DETAILS(
        "webinar_literals_common_text_CHANNEL_DETAILS",
        "Channel details"
    ),
    NOT_INTRESTED(
        "webinar_literals_common_text_NOT_INTRESTED",
        "Not interested"
    ),
    SHARE_FEEDBACK(
        "webinar_literals_common_text_HELP_US_IMPROVING_BETTER",
        "Help us improve your feed by sharing your feedback"
    ),
    TELL_US_MORE(
        "webinar_literals_common_text_TELL_US_MORE",
        "Tell us more..."
    ),
    /**
     * Close in wording to SEE_WEBINAR_FROM_ANOTHER_YEAR, which has no key. This constant carries a
     * key.
     */
    SEE_MORE_WEBINAR_FOR_YEAR(
        "webinar_literals_common_text_WEBINAR_FOR_OTHER_YEARS",
        "That’s all! Want to see Webinars for other years?"
    ),
    FILTER_BY_DATE(
        "webinar_literals_webinar_completed_FILTER_BY_DATE",
        "Filter by date"
    ),
    VIEW_CERTIFICATE(
        "webinar_literals_common_text_VIEW_CERTIFICATE",
        "View Certificate"
    ),
    SHARE(
        "webinar_literals_common_text_SHARE",
        "Share"
    ),
    COMPLETED_ON(
        "webinar_literals_common_text_COMPLETED_ON",
        "Completed on"
    ),
    DOCUMENT_UNDER_VERIFICATION(
        "webinar_literals_common_text_DOCUMENTS_UNDER_REVIEW",
        "Your documents are under review for verification."
    ),
    DOCUMENT_VERIFICATION_FAILED(
        "webinar_literals_common_text_DOCUMENT_VERIFICATION_FAILED",
        "Document verification failed"
    ),
    UPLOAD_VALID_DOCUMENT(
        "webinar_literals_common_text_DOCUMENT_VERIFICATION_FAILED_TITLE",
        "We couldn’t verify your document. Please upload a valid one to complete your profile verification."
    ),
    UPLOAD_DOCUMENT(
        "cme_literals_cme_completed_UPLOAD_DOCUMENTS",
        "Upload documents"
    ),
    /**
     * Has the same default as UPLOAD_DOCUMENT but a different key: this one uses
     * webinar_literals_, that one cme_literals_. Two constants can therefore show the same
     * fallback while their keys differ.
     */
    REUPLOAD_DOCUMENT(
        "webinar_literals_common_text_RE_UPLOAD_DOCUMENTS",
        "Upload documents"
    ),
    DOCUMENT_PENDING(
        "webinar_literals_common_text_DOCUMENT_VERIFICATION_PENDING",
        "Your document verification is pending"
    ),
    UPLOAD_DOCUMENT_TO_UNLOCK_CERTIFICATE(
        "webinar_literals_common_text_UPLOAD_DOCUMENTS_TEXT",
        "Upload the required documents to unlock your certificate and earn credits."
    ),
    HAVE_NOT_WATCH_WEBINAR_YET(
        "webinar_literals_webinar_list_NO_WEBINAR_IN_WATCHED_LIST",
        "You have not watched any webinars yet"
    ),
    START_EXPLORE_WEBINAR(
        "webinar_literals_webinar_list_COMPLETED_WEBINAR_LLST",
        "All your completed webinars will be displayed here. Start by exploring webinars."
    ),
    EXPLORE_WEBINAR(
        "webinar_literals_webinar_list_EXPLORE_WEBINARS",
        "Explore webinars"
    ),
    NO_WEBINAR_COMPLETED_PERIOD(
        "webinar_literals_webinar_completed_NO_WEBINARS_COMPLETED_IN_THIS_PERIOD",
        "No webinars completed in this period"
    ),
    CHANGE_DATE_RANGE_SEE_PAST_ACTIVITY(
        "webinar_literals_common_text_TRY_CHANGING_DATE_RANGE",
        "Try changing the date range to see past activity."
    ),
    CHANGE_DATE_RANGE(
        "webinar_literals_common_text_CHANGE_DATE_RANGE",
        "Change date range"
    ),
    AVAILABLE_WEBINARS(
        "webinar_literals_webinar_header_AVAILABLE_WEBINARS",
        "Available webinars"
    ),
    APPLIED_FILTERS(
        "webinar_literals_common_text_APPLIED_FILTERS",
        "Applied filters"
    ),
    UPDATE_FILTERS(
        "webinar_literals_common_text_UPDATE_FILTERS",
        "Update filters"
    ),
    NO_RESULT_FOUND(
        "webinar_literals_common_text_NO_RESULTS_FOUND",
        "No results found"
    ),
    NO_RESULT_FOUND_ON_FILTER(
        "webinar_literals_common_text_NO_FILTER_DATA_FOUND",
        "Your current filters didn’t return any results. Try adjusting or clearing your filters."
    ),
    UPCOMING(
        "webinar_literals_common_text_UPCOMING",
        "Upcoming"
    ),
    RECORDED(
        "webinar_literals_common_text_RECORDED",
        "Recorded"
    ),
    WEBINAR_TYPE(
        "webinar_literals_common_text_WEBINAR_TYPE",
        "Webinar Type"
    ),
    SPECIALITY(
        "webinar_literals_common_text_SPECIALITY",
        "Speciality"
    ),
    MORE(
        "webinar_literals_webinar_engagement_MORE",
        "more"
    ),
    REGISTER_WEBINAR(
        "webinar_literals_common_text_REGISTER_WEBINAR",
        "Register Webinar"
    ),
    /**
     * The default is written in capitals inside the string itself, so it shows in capitals without
     * any case transform.
     */
    RELATED_GUIDELINE(
        "webinar_literals_webinar_card_RELATED_GUIDELINE",
        "RELATED GUIDELINE"
    ),
    UPCOMING_WEBINAR(
        "webinar_literals_common_text_UPCOMING_WEBINAR",
        "Upcoming Webinar"
    ),
    PAST_WEBINAR(
        "webinar_literals_common_text_PAST_WEBINAR",
        "Past Webinar"
    ),
    GOES_LIVE_ON(
        "webinar_literals_common_text_GOES_LIVE_ON",
        "Goes Live on"
    ),
    POWERED_BY(
        "webinar_literals_common_text_POWERED_BY",
        "Powered By"
    ),
    ALL_SPEAKERS(
        "webinar_literals_common_text_ALL_SPEAKERS",
        "All Speakers"
    ),
    BROWSE_BY_TOPICS(
        "webinar_literals_webinar_list_BROWSE_BY_TOPICS",
        "Browse by topics"
    ),
    SELECT_VIDEO_SPEED(
        "webinar_literals_common_text_SELECT_VIDEO_SPEED",
        "Please select Video speed"
    ),
    LIVE_POLL(
        "webinar_literals_webinar_poll_LIVE_POLL",
        "Live Poll"
    ),
    POLL_EXPIRED(
        "webinar_literals_webinar_poll_POLL_EXPIRED",
        "Poll Expired"
    ),
    WATCH_NOW(
        "webinar_literals_webinar_card_WATCH_NOW",
        "Watch Now"
    ),
    /**
     * The deeper indentation here and at a few other entries is layout only and has no effect in
     * Kotlin.
     */
    VERIFY_NOW(
            "K778",
            "Verify Now"
        ),
    VERIFY_YOUR_PROFILE(
            "webinar_literals_common_text_CONTENT_AVAILABLE_TO_VERIFIED_USERS_ONLY",
            "This content is available to verified users only. Please verify your profile to continue."
        ),
    DOCUMENT_UNDER_REVIEW(
        "webinar_literals_common_text_YOUR_DOCUMENTS_ARE_UNDER_REVIEW",
        "Your documents are under review"
    ),
    ACCESS_CONTENT_FOR_VERIFICATION(
        "webinar_literals_common_text_YOU_CAN_ACCESS_THIS_VERIFICATION",
        "You can access this content once your verification is complete."
    ),
    BE_FIRST_TO_COMMENT(
        "webinar_literals_common_text_BE_THE_FIRST_ONE_TO_COMMENT",
        "Be the first one to comment or ask a question"
    ),
    EXPLORE_OTHER_CMES(
        "webinar_literals_common_text_EXPLORE_OTHER_CME",
        "Explore other CMEs"
    ),
    REACHED_MAX_LIMIT(
        "webinar_literals_common_text_WE_VE_REACHED_THE_MAXIMUM_LIMIT",
        "We’ve reached the maximum limit of attempts on this course"
    ),
    CHECKOUT_ALL_TABS_TO_EXPLORE_AVAILABLE_CME(
        "webinar_literals_common_text_CHECKOUT_ALL_TAB",
        "Check out the All tab to explore ongoing and available CMEs."
    ),
    CREDIT(
        "webinar_literals_common_text_CREDIT",
        "Credit"
    ),
    /**
     * The default holds the token |#X#|, which the enum never replaces. For example, replacing it
     * with 5 gives "Watch at least 5 mins to unlock the CME test". This key is also used by
     * MINS_WATCH_TO_UNLOCK_THE_NEXT_STEP_SOON, whose default differs.
     */
    MIN_WATCH_TO_UNLOCK_CME_TEST(
        "webinar_literals_common_text_HANG_TIGHT",
        "Watch at least |#X#| mins to unlock the CME test"
    ),
    /**
     * Ends with the single ellipsis character, while UNLOCK_CME_CREDIT_SOON and others end with
     * ".." and some with "...". These are different strings, so they are not interchangeable in
     * comparisons.
     */
    UNLOCK_CME_TEST_SOON(
            "cme_literals_cme_video_HANG_TIGHT_UNLOCKING_THE_CME_TEST_SOON",
            "Hang tight, unlocking the CME test soon…"
        ),
    /**
     * Replacing |#X#| with 10 gives "Watch 10 mins to earn credits". If left unreplaced, the token
     * text itself is shown as written.
     */
    MIN_WATCH_TO_EARN_CREDIT(
        "webinar_literals_common_text_WATCH_ATLEAST",
        "Watch |#X#| mins to earn credits"
    ),
    UNLOCK_REWARD_SOON(
        "webinar_literals_common_text_HANG_TIGHT_UNLOCKING_THE_REWARDS_SOON",
        "Hang tight, unlocking the rewards soon"
    ),
    UNLOCK_CME_CREDIT_SOON(
        "webinar_literals_webinar_detail_UNLOCK_CREDITS_TEXT",
        "Hang tight, unlocking the CME credits soon.."
    ),
    UNLOCK_CERTIFICATE_SOON(
        "webinar_literals_webinar_detail_UNLOCK_CERTIFICATE_TEXT",
        "Hang tight, unlocking the certificate soon.."
    ),
    UNLOCK_WEBINAR_SOON(
        "webinar_literals_common_text_HANG_TIGHT_UNLOCKING_THE_WEBINAR_SOON",
        "Hang tight, unlocking the webinar soon.."
    ),
    ABOUT_TO_COMPLETE_YOUR_COURSE(
        "webinar_literals_common_text_YOU_RE_ABOUT_TO_COMPLETE_YOUR_COURSE",
        "You’re about to complete your course..."
    ),
    WELLDONE_EARNED_CREDITS_SUCCESS(
        "webinar_literals_common_text_WELL_DONE_EARNED_CME_CREDITS",
        "Well done! You've earned CME credits"
    ),
    WELLDONE_EARNED_CERTIFICATE_SUCCESS(
        "webinar_literals_common_text_WELL_DONE_EARNED_CERTIFICATE",
        "Well done! You've earned a certificate"
    ),
    WELLDONE_NEXT_STEP_UNLOCKED(
        "cme_literals_cme_video_WELL_DONE_SURVEY_UNLOCKED",
        "Well done! Next step unlocked."
    ),
    EARNED_CREDITS(
        "webinar_literals_webinar_detail_EARNED_CREDITS",
        "You've earned CME credits"
    ),
    EARNED_CREDITS_AND_CERTIFICATE(
        "webinar_literals_webinar_detail_EARNED_CREDITS_AND_CERTIFICATE",
        "You've earned CME credits and a certificate"
    ),
    /**
     * Same shape as MIN_WATCH_TO_EARN_CREDIT but with "at least" and "CME". For example, X = 20
     * gives "Watch at least 20 mins to earn CME credits".
     */
    MIN_WATCH_TO_EARN_CME_CREDIT(
        "webinar_literals_common_text_WATCH_ATLEAST_TO_EARN_CME_CREDITS",
        "Watch at least |#X#| mins to earn CME credits"
    ),
    /**
     * Holds two tokens. With X = 30 and Y = 2 it reads "Watch at least 30 mins to earn 2 CME
     * credits". Replacing only |#X#| leaves the literal |#Y#| in the text.
     */
    MIN_WATCH_TO_EARN_CME_FORMATTED_CREDIT(
        "webinar_literals_common_text_WATCH_ATLEAST_X_MINS_TO_EARN_X_CREDITS",
        "Watch at least |#X#| mins to earn |#Y#| CME credits"
    ),
    MIN_WATCH_TO_EARN_CERTIFICATE(
        "webinar_literals_common_text_WATCH_ATLEAST_X_MINS_TO_EARN_A_CERTIFICATE",
        "Watch at least |#X#| mins to earn a certificate"
    ),
    /**
     * The token sits mid-sentence. Replacing |#X#| with 15 gives "Watch at least 15 mins to unlock
     * rewards".
     */
    MIN_WATCH_TO_TO_UNLOCK_REWARDS(
        "webinar_literals_common_text_WATCH_AT_LEAST_X_MIN_TO_UNLOCK_REWARDS",
        "Watch at least |#X#| mins to unlock rewards"
    ),
    MIN_WATCH_TO_UNLOCK_WEBINAR(
        "webinar_literals_common_text_WATCH_AT_LEAST_X_TO_UNLOCK_THE_WEBINAR",
        "Watch at least |#X#| mins to unlock webinar"
    ),
    /**
     * The only null-key constant whose default holds a token, and it uses the singular "min". With
     * X = 1 it reads "Watch at least 1 min to complete your course".
     */
    MIN_WATCH_TO_COMPLETE_COURSE(
        null,
        "Watch at least |#X#| min to complete your course"
    ),
    WELL_DONE_REWARDS_AVAILABLE_AFTER_VERIFICATION(
        "webinar_literals_common_text_WELL_DONE_REWARDS_AVAILABLE_AFTER_VERIFICATION",
        "Well done! Rewards will be available after your profile is verified"
    ),
    REWARDS_AVAILABLE_AFTER_VERIFICATION(
        "webinar_literals_common_text_REWARDS_AVAILABLE_AFTER_VERIFICATION",
        "Rewards will be available after your profile is verified"
    ),
    YOU_VE_UNLOCKED_THE_NEXT_WEBINAR(
        "webinar_literals_common_text_YOU_VE_UNLOCKED_THE_NEXT_WEBINAR",
        "You've unlocked the next webinar."
    ),
    /**
     * The singular "min" counterpart of the next constant. With X = 1 it reads "Watch at least 1
     * min to unlock the next step", while the next constant with 1 would read "1 mins".
     */
    MIN_WATCH_TO_UNLOCK_THE_NEXT_STEP_SOON(
        "webinar_literals_common_text_HANG_TIGHT_MIN",
        "Watch at least |#X#| min to unlock the next step"
    ),
    /**
     * Uses the same key as MIN_WATCH_TO_UNLOCK_CME_TEST, but the defaults differ. Anything keyed
     * on key alone cannot tell these two constants apart, while their defaults name different
     * goals.
     */
    MINS_WATCH_TO_UNLOCK_THE_NEXT_STEP_SOON(
        "webinar_literals_common_text_HANG_TIGHT",
        "Watch at least |#X#| mins to unlock the next step"
    ),
    HANG_TIGHT_UNLOCKING_THE_NEXT_STEP_SOON(
        "webinar_literals_common_text_HANG_TIGHT_UNLOCKING_THE_NEXT_STEP_SOON",
        "Hang tight, unlocking the next step soon..."
    ),
    MIN_WATCH_TO_UNLOCK_THE_SURVEY(
        "webinar_literals_common_text_WATCH_AT_LEAST_X_TO_UNLOCK_THE_SURVEY",
        "Watch at least |#X#| mins to unlock the survey"
    ),
    YOU_WILL_BE_NOTIFIED_WHEN_YOUR_CME_CREDITS_AND_CERTIFICATE_ARE_AVAILABLE(
        "webinar_literals_common_text_YOU_WILL_BE_NOTIFIED_WHEN_YOUR_CME_CREDITS_AND_CERTIFICATE_ARE_AVAILABLE",
        "You’ll be notified when your CME credits and certificate are available"
    ),
    YOU_WILL_BE_NOTIFIED_WHEN_YOUR_CME_CREDITS_ARE_AVAILABLE(
        "webinar_literals_common_text_YOU_WILL_BE_NOTIFIED_WHEN_YOUR_CME_CREDITS_ARE_AVAILABLE",
        "You’ll be notified when your CME credits are available"
    ),
    /**
     * The 30 is fixed in both key and default, not a token. Another window would need a separate
     * constant, as LAST_3_MONTH shows.
     */
    LAST_30_DAYS(
        "webinar_literals_common_text_LAST_30_DAYS",
        "Last 30 days"
    ),
    LAST_3_MONTH(
        "webinar_literals_common_text_LAST_3_MONTHS",
        "Last 3 months"
    ),
    SURVEY_UNLOCKED(
        "webinar_literals_webinar_survey_WELL_DONE_SURVEY_UNLOCKED",
        "Well done! Survey unlocked."
    ),
    START_CME(
        "webinar_literals_common_text_START_CME",
        "Start CME"
    ),
    CONGRATS(
            "cme_literals_cme_video_CONGRATS",
            "Congrats!"
        ),
    EARNER_CREDIT_AND_CERTIFICATE(
        "webinar_literals_webinar_detail_CONGRATS_EARNED_CERTIFICATE_AND_CREDITS",
        "You have earned credits and a certificate"
    ),
    EARNER_CME_CREDIT(
        "webinar_literals_webinar_detail_CONGRATS_EARNED_CREDITS",
        "You have earned CME Credits"
    ),
    CME_CREDIT_CERTIFICATE_AVAILABLE_SOON(
        "webinar_literals_webinar_detail_CREDITS_CERTIFICATE_AVAILABLE_SOON",
        "Your CME credits and certificate will be available soon"
    ),
    CME_CREDIT_AVAILABLE_SOON(
        "webinar_literals_webinar_detail_CREDITS_AVAILABLE_SOON",
        "Your CME credits will be available soon."
    ),
    EARNED_CERTIFICATE(
        "webinar_literals_webinar_detail_YOU_EARNED_CREDITS",
        "You've earned a certificate"
    ),
    UNLOCK_NEXT_CHAPTER(
        "webinar_literals_webinar_detail_YOU_UNLOCKED_THE_NEXT_CHAPTER",
        "You’ve unlocked the next step."
    ),
    /**
     * Passes null as its key, so its text is only this default.
     */
    MAX_REATTEMPT_REACHED(
        null,
        "Maximum Reattempt Reached"
    ),
    /**
     * The count 1 is fixed in the default, unlike ATTEMPTS_LEFT, which holds no number at all.
     */
    ONE_ATTEMPT_LEFT(
        "webinar_literals_common_text_ONE_ATTEMPT_LEFT",
        "1 attempt left"
    ),
    /**
     * Key and default both match ANOTHER_TRY exactly, so the two constants differ only in name and
     * ordinal.
     */
    GIVE_IT_ANOTHER_TRY(
        "webinar_literals_common_text_GIVE_IT_ANOTHER_TRY",
        "Give it another try"
    ),
    EXHAUSTED_ATTEMPT(
        "webinar_literals_common_text_YOU_HAVE_EXHAUSTED_ALL_YOUR_ATTEMPTS",
        "You have exhausted all your attempts!"
    ),
    REATTEMPT_CME(
        "cme_literals_cme_video_REATTEMPT_CM",
        "Reattempt CME"
    ),
    NEXT_STEP(
        "webinar_literals_webinar_navigation_NEXT_STEP",
        "Next step"
    ),
    CME_TEST_UNLOCK(
        "webinar_literals_webinar_detail_WELL_DONE_CME_TEST_UNLOCKED",
        "Well done! CME test unlocked."
    ),
    WEBINAR_UNLOCK(
        "webinar_literals_webinar_detail_WELL_DONE_WEBINAR_UNLOCKED",
        "Well done! Webinar unlocked."
    ),
    COURSE_COMPLETED(
        "webinar_literals_webinar_detail_YOU_COMPLETED_THIS_COURSE",
        "You’ve completed this course."
    ),
    START_SURVEY(
            "webinar_literals_common_text_START_SURVEY",
            "Start Survey"
        ),
    UNLOCK_MODULES(
            "webinar_literals_common_text_UNLOCK_MODULES",
            "Unlock modules"
        ),
    REPOST(
        "webinar_literals_common_text_REPOST",
        "Repost"
    ),
    REGISTERED_WEBINAR(
        "webinar_literals_common_text_REGISTERED_WEBINAR",
        "Registered Webinar"
    ),
    VERIFY_PROFILE_TO_SEE_EXCLUSIVE_CONTENT(
        "webinar_literals_common_text_VERIFY_YOUR_PROFILE_AND_ACCESS_EXCLUSIVE_CONTENT_ON_QUARERO_YOU_UPLOAD_YOUR_MEDICAL_REGISTRATION_DOCUMENTS_BELOW",
        "Verify your profile and access exclusive content on Quarero. You upload your medical registration documents below."
    ),
    /**
     * Key and default both match NO_RESULT_FOUND_ON_FILTER exactly, so only name and ordinal set
     * the two apart.
     */
    NO_RESULT_ON_FILTER(
        "webinar_literals_common_text_NO_FILTER_DATA_FOUND",
        "Your current filters didn’t return any results. Try adjusting or clearing your filters."
    ),
    LOOKS_EMPTY_SPACE(
        "webinar_literals_common_text_LOOKS_LIKE_THIS_SPACE_IS_EMPTY_FOR_NOW",
        "Looks like this space is empty for now."
    ),
    YOU_ARE_OFFLINE(
        "webinar_literals_common_text_YOU_RE_OFFLINE_CHECK_YOUR_INTERNET_CONNECTION_AND_TRY_AGAIN",
        "You're offline. Check your internet connection and try again."
    ),
    /**
     * One of three no-network texts, each with its own key; the others are CONTENT_NO_INTERNET and
     * YOU_ARE_OFFLINE.
     */
    NO_INTERNET_CONNECTION("K2066", "No internet connection"),
    IT_NOT_YOU(
        "webinar_literals_common_text_ITS_NOT_YOU_ITS_US",
        "It's not you, it's us!"
    ),
    SLOTS_FULL(
        "cme_literals_cme_video_UNFORTUNATELY_SLOTS_FULL",
        "Unfortunately, the slots for the next step are now full."
    ),
    /**
     * The default is the plural "Webinars" even though the constant name is singular; the default
     * string is what this constant holds.
     */
    WEBINAR(
        "K1403",
        "Webinars"
    ),
    CONNECT_NOT_AVAILABLE_USER(
        "webinar_literals_common_text_CONNECT_NOT_AVAILABLE_USER",
        "Connect is not available for this user"
    ),
    CHAT_NOT_AVAILABLE_USER(
        "webinar_literals_common_text_CHAT_NOT_AVAILABLE_USER",
        "Chat is not available for this user"
    ),
    VIDEO_QUALITY(
        "K1337",
        "Video Quality"
    ),
    CME(
        "K227",
        "CME"
    ),
    LINK(
        "K420",
        "Link"
    ),
    /**
     * The default names the platform in full, so any rebranding means editing this text and the
     * other Quarero defaults by hand.
     */
    GIVE_CONSENT_TEXT(
        "webinar_literals_common_text_GIVE_CONSENT_TEXT",
        "I consent to Quarero sharing my details with the webinar committee."
    ),
    APPLY(
        "K290",
        "Apply"
    ),
    /**
     * Passes null as its key, so only the default text is available from this constant.
     */
    NO_PERMISSION_TO_CONTENT(
        null,
        "You don't have permission to view this content"
    ),
    GO_BACK(
        "webinar_literals_common_text_GO_BACK",
        "Go back"
    ),
    /**
     * REPLY and REPLIES both use short-code keys and hold no token. VIEW_X_MORE_REPLIES further
     * down is the one that carries a count.
     */
    REPLY(
        "K204",
        "Reply"
    ),
    REPLIES(
        "K206",
        "Replies"
    ),
    /**
     * Replacing |#X#| with 3 gives "View 3 more replies". There is no separate singular form of
     * this text.
     */
    VIEW_X_MORE_REPLIES(
        "webinar_literals_common_text_VIEW_X_MORE_REPLIES",
        "View |#X#| more replies"
    ),
    YOU(
        "K1455",
        "You"
    ),
    ADD_REPLY(
        "webinar_literals_common_text_ADD_REPLY",
        "Add a reply.."
    ),
    /**
     * This and the next five MSG_CONNECTION_ constants each end in |#X#|. The substituted value
     * follows the final word, for example "sent to" or "removed with".
     */
    MSG_CONNECTION_SENT_PENDING(
        "webinar_literals_common_text_MSG_CONNECTION_SENT_PENDING",
        "Connection request sent to |#X#|"
    ),
    MSG_CONNECTION_ACCEPT(
        "webinar_literals_common_text_MSG_CONNECTION_ACCEPT",
        "Connection request accepted from |#X#|"
    ),
    MSG_CONNECTION_REJECTED(
        "webinar_literals_common_text_MSG_CONNECTION_REJECTED",
        "Connection request rejected from |#X#|"
    ),
    MSG_CONNECTION_WITHDRAWN(
        "webinar_literals_common_text_MSG_CONNECTION_WITHDRAWN",
        "Connection request withdrawn from |#X#|"
    ),
    MSG_CONNECTION_REMOVED(
        "webinar_literals_common_text_MSG_CONNECTION_REMOVED",
        "Connection removed with |#X#|"
    ),
    MSG_CONNECTION_UPDATED(
        "webinar_literals_common_text_MSG_CONNECTION_UPDATED",
        "Connection updated with |#X#|"
    ),
    MSG_USER_DETAILS_NOT_AVAILABLE(
        "webinar_literals_common_text_MSG_USER_DETAILS_NOT_AVAILABLE",
        "User details not available"
    ),
    MSG_CHAT_WILL_BE_AVAILABLE_SOON(
        "webinar_literals_common_text_MSG_CHAT_WILL_BE_AVAILABLE_SOON",
        "Chat will be available soon"
    ),
    /**
     * Key and default both match CHAT_NOT_AVAILABLE_USER exactly, so the two constants differ only
     * in name and ordinal.
     */
    MSG_CHAT_NOT_AVAILABLE_FOR_THIS_USER(
        "webinar_literals_common_text_CHAT_NOT_AVAILABLE_USER",
        "Chat is not available for this user"
    ),
    MSG_REPLY_NOT_FOUND(
        "webinar_literals_common_text_MSG_REPLY_NOT_FOUND",
        "Reply not found"
    ),
    MSG_PROFILE_NOT_AVAILABLE_RIGHT_NOW(
        "webinar_literals_common_text_MSG_PROFILE_NOT_AVAILABLE_RIGHT_NOW",
        "Profile not available right now"
    ),
    EDIT_COMMENT(
        "webinar_literals_common_text_EDIT_COMMENT",
        "Edit Comment"
    ),
    EDIT_YOUR_COMMENT(
        "webinar_literals_common_text_EDIT_YOUR_COMMENT",
        "Edit your comment..."
    ),
    UPDATE(
        "K683",
        "Update"
    ),
    MSG_DELETE_REPLY_CONFIRM(
        "webinar_literals_common_text_MSG_DELETE_REPLY_CONFIRM",
        "Are you sure you want to delete this reply?"
    ),
    MSG_DELETE_COMMENT_CONFIRM(
        "webinar_literals_common_text_MSG_DELETE_COMMENT_CONFIRM",
        "Are you sure you want to delete this comment?"
    ),
    DELETE(
        "K270",
        "Delete"
    ),
    /**
     * Its default is ADD_COMMENT's text without the closing "...", and it uses a separate key.
     */
    ADD_LIVE_COMMENT(
        "webinar_literals_common_text_ADD_LIVE_COMMENT",
        "Comment or ask a question"
    ),
    SELECT_DATE_RANGE(
        "cme_literals_cme_list_PICK_DATE_RANGE",
        "Select Date Range"
    ),
    /**
     * Passes null as its key. Its default is one of the longest and is the only text this constant
     * carries.
     */
    GREAT_JOB_COMPLETED_COURSE(
        null,
        "Great job, you've completed the course! Visit the course page for more details."
    ),
    WHAT_WILL_BE_COVERED(
        "M220",
        "What will be covered"
    ),
    /**
     * Differs from SPEAKER_MODERATOR only by the plural "Speakers" in the default, and uses the
     * short code M278 instead of a long key.
     */
    SPEAKERS_AND_MODERATORS(
        "M278",
        "Speakers & Moderators"
    ),
    TOPICS_COVERED(
        "M279",
        "Topics covered"
    ),
    /**
     * DOCTALKS, ARTICLE, CLINICAL_CASES and EVENTS use short-code keys. The enum does not group
     * them in any way beyond their place in the list.
     */
    DOCTALKS(
        "K534",
        "Doctalks"
    ),
    ARTICLE(
        "M24",
        "Article"
    ),
    CLINICAL_CASES(
        "K872",
        "Clinical Cases"
    ),
    EVENTS(
        "K606",
        "Events"
    ),
    UNKNOWN_SPEAKER(
        "webinar_literals_common_text_UNKNOWN_SPEAKER",
        "Unknown Speaker"
    ),
    TAKE_SURVEY(
        "webinar_literals_common_text_TAKE_SURVEY",
        "Take Survey"
    ),
    MAX_RESPONDENTS_REACHED(
        "webinar_literals_common_text_MAX_RESPONDENTS_REACHED",
        "Maximum respondents have been reached"
    ),
    MAX_RESPONDENTS_REACHED_SUBTITLE(
        "webinar_literals_common_text_MAX_RESPONDENTS_REACHED_SUBTITLE",
        "Thank you for your time and interest in this survey. We have already collected enough data to move forward. You can choose another survey from our lists by clicking the button below."
    ),
    BACK_TO_SURVEY_LISTS(
        "webinar_literals_common_text_BACK_TO_SURVEY_LISTS",
        "Back to survey lists"
    ),
    /**
     * Title, subtitle and footer are three constants with three keys, so each part can be replaced
     * on its own without touching the others.
     */
    SURVEY_LIMIT_REACHED_TITLE(
        "webinar_literals_common_text_SURVEY_LIMIT_REACHED_TITLE",
        "Survey limit reached"
    ),
    SURVEY_LIMIT_REACHED_SUBTITLE(
        "webinar_literals_common_text_SURVEY_LIMIT_REACHED_SUBTITLE",
        "Thanks for your interest. This survey has already received the maximum number of responses."
    ),
    SURVEY_LIMIT_REACHED_FOOTER(
        "webinar_literals_common_text_SURVEY_LIMIT_REACHED_FOOTER",
        "Explore other CME activities and stay tuned for upcoming surveys."
    ),
    /**
     * The last entry is closed by ) with no comma or semicolon, which is valid because the enum
     * declares no members after its entries. Adding a constant after it needs a comma here, and
     * adding a function or property needs a semicolon after the last entry.
     */
    WELL_DONE(
        "webinar_literals_webinar_detail_WELL_DONE",
        "Well done"
    )

}
