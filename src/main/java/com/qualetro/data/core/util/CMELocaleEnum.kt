/*
 * Maps each piece of CME and webinar screen text to a lookup key and an English default, and turns
 * an entry into display text. Each constant satisfies LocaleKey through its two constructor
 * properties. value() hands the whole entry to LocalizationHelper.getLocaleKey. formatX and
 * formatMin take that result and replace the |#X#| placeholder (and, for formatMin, a ${min}
 * token) with a value from the caller. Entries hold no mutable state, so the methods can be called
 * in any order, and each format call runs value() again first.
 */
package com.qualetro.data.core.util

/**
 * key is nullable. Entries built with null carry only their defaultValue, and what the text
 * becomes for them is up to LocalizationHelper. Both parameters are declared override val, which
 * is how every constant fulfils LocaleKey without a body of its own. Some constants share one key
 * string, so they resolve alike while remaining separate entries; editing one entry's key or
 * default leaves the other as it was.
 */
enum class CMELocaleEnum  (override val key: String?,override val defaultValue:String):LocaleKey  {
    CREDITS_LOCKED("cme_literals_certificate_card_CREDITS_LOCKED","Credits Locked"),
    CERTIFICATE_LOCKED("cme_literals_certificate_card_CREDITS_CERTIFICATE_LOCKED","Certificate locked"),
    /**
     * First of the null-key entries. Its text exists here only as defaultValue, unlike the two
     * entries above, which each name a key.
     */
    CERTIFICATE_CREDITS_LOCKED(null,"Credits and certificate locked"),
    TRY_AGAIN("webinar_literals_common_text_TRY_AGAIN","Try again"),
    /**
     * COURSE_DETAILS and COURSE_DETAILS_VIDEO have the same default but different keys, so the two
     * screens can be translated apart. The ACCREDITED_BY_* pair and the two CONTINUE_* entries
     * below follow the same pattern.
     */
    COURSE_DETAILS("cme_literals_cme_detail_COURSE_DETAILS","Course details"),
    COURSE_DETAILS_VIDEO("cme_literals_cme_video_COURSE_DETAILS","Course details"),
    CONTINUE_TEXT_LISTING("cme_literals_cme_card_CONTINUE","Continue"),
    CONTINUE_TEXT_DETAIL("cme_literals_detail_page_card_CONTINUE","Continue"),
    /**
     * The survey pair uses webinar-prefixed keys while sitting in this CME enum. The prefix is
     * only part of the key string; the enum treats all keys alike.
     */
    SURVEY_THANK_YOU("webinar_literals_webinar_survey_THANK_YOU_COMPLETING_SURVEY","Thank you for completing this survey"),
    SURVEY_WE_APPRECIATE("webinar_literals_webinar_survey_APPRECIATE_TIME_INSIGHTS","We appreciate your time and insights."),
    ACCREDITED_BY_DETAIL("cme_literals_cme_detail_ACCREDITED_BY","Accredited by"),
    ACCREDITED_BY_VIDEO("cme_literals_cme_video_ACCREDITED_BY","Accredited by"),
    CERTIFICATE("webinar_literals_webinar_certificate_CERTIFICATE","Certificate"),
    DOWNLOAD_CERTIFICATE("cme_literals_certificate_card_DOWNLOAD_CERTIFICATE","Download certificate"),
    /**
     * Despite the trailing X in the name, the default text has no |#X#| token. formatX on the
     * default therefore returns it with nothing replaced.
     */
    DOWNLOAD_FAILED_X(null,"Download failed"),
    SHARE_ACHIEVEMENT("cme_literals_certificate_card_SHARE_ACHIEVEMENTS","Share achievement"),
    CONTINUE_CME("cme_literals_questions_CONTINUE_CME_TEXT","Continue CME"),
    SAVE_AND_EXIT("cme_literals_questions_SAVE_AND_EXIT_TEXT","Save and exit"),
    /**
     * This default uses a straight apostrophe, while others such as CONGRATULATIONS_PASSED_TEST
     * use the typographic ’. These are different characters, so string comparisons between similar
     * defaults will not match.
     */
    YOURE_ALMOST_THERE("cme_literals_questions_ALMOST_THERE_TEXT","You're almost there!"),
    /**
     * The default contains a newline escape, so the text comes out on two lines. Neither formatX
     * nor formatMin touches it.
     */
    YOUR_CREDITS_ARE_WAITING(null,"Your credits are waiting.\nComplete the CME to earn them."),
    KEEP_WATCHING_TO_UNLOCK_THE_CME_TEST("cme_literals_timer_strip_KEEP_WATCHING_TO_UNLOCK_THE_CME_TEST","Keep watching to unlock the CME test"),
    /**
     * Made for formatMin. With 10 and the default text, the ${min} pass finds nothing and the
     * |#X#| pass gives "Watch 10 min to unlock the CME test".
     */
    WATCH_X_MIN_TO_UNLOCK_THE_CME_TEST("cme_literals_timer_strip_WATCH_X_MIN_TO_UNLOCK_THE_CME_TEST","Watch |#X#| min to unlock the CME test"),
    /**
     * UNLOCK_CME_TEST_SOON and CME_TEST_UNLOCKED are plain texts with no slot. value() alone is
     * enough for them.
     */
    UNLOCK_CME_TEST_SOON("cme_literals_cme_video_HANG_TIGHT_UNLOCKING_THE_CME_TEST_SOON","Hang tight, unlocking the CME test soon…"),
    CME_TEST_UNLOCKED("cme_literals_cme_video_WELL_DONE_CME_TEST_UNLOCKED","Well done! CME test unlocked."),
    CONTINUE_WHERE_LEFT("M251","Continue where you left off"),
    CME_TEST("cme_literals_questions_CME_TEST_LOWER_CASE","CME test"),
    /**
     * This entry carries two placeholders, |#X#| and |#Y#|. formatX and formatMin replace only
     * |#X#|, so formatX("2") on the default gives "Question 2/|#Y#|". The Y part needs its own
     * replace on the returned string.
     */
    QUESTIONS_TEMPLATE("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_QUESTION_X_OF_Y","Question |#X#|/|#Y#|"),
    SELECT_ONE("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_SELECT_ONE","Select one"),
    SELECT_ALL_THAT_APPLY("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_SELECT_ALL_THAT_APPLY","Select all that apply"),
    /**
     * The 100 is fixed inside the text and is not a placeholder, so no formatter in this enum can
     * change it.
     */
    MINIMUM_100_REQUIRED(null,"Minimum 100 characters required"),
    VIEW_CERTIFICATE("cme_literals_questions_VIEW_CERTIFICATE","View certificate"),
    VIEW_CERTIFICATE_COMPLETE("cme_literals_cme_complete_card_VIEW_CERTIFICATE","View certificate"),
    CALCULATING_YOUR_SCORE("cme_literals_questions_CALCULATING_SCORE","Calculating your score..."),
    UPLOAD_YOUR_DOCUMENT("cme_literals_questions_DOCUMENT_UPLOAD_PRIMARY_TEXT","Upload your document to unlock your result"),
    UPLOAD_REQUIRED_DOCUMENT("cme_literals_questions_DOCUMENT_UPLOAD_SECONDARY_TEXT","Upload the required document to view your results, earn credits, and access your certificate."),
    /**
     * This null-key entry sits between keyed entries with similar wording. Its text comes only
     * from defaultValue, while UPLOAD_REQUIRED_DOCUMENT above names a key.
     */
    UPLOAD_REQUIRED_DOCUMENT_CERTIFICATE(null,"Upload the required document to view your results and access your certificate."),
    UPLOAD_DOCUMENT("cme_literals_cme_completed_UPLOAD_DOCUMENTS","Upload document"),
    UPLOAD_DOCUMENT_CERT(null,"Upload document"),
    UPLOAD_YOUR_CERTIFICATE(null,"Upload your document to unlock your certificate"),
    CREDITS_CURRENTLY_LOCKED(null,"Your credits are currently locked"),
    PROCESSING_CERTIFICATE("cme_literals_questions_PROCESSING_TEXT","Processing your certificate and credits. Please wait..."),
    YOUR_RESULT("cme_literals_questions_YOUR_RESULT","Your result"),
    GREAT_JOB("cme_literals_questions_GREAT_JOB","Great job"),
    CONGRATS_ON_PASSING("cme_literals_questions_SCORE_HIGHER_THAN_TEXT_PART_A","Congratulations on passing the test"),
    /**
     * A null-key near-twin of CONGRATS_ON_PASSING, with different wording. Only
     * CONGRATS_ON_PASSING names a key.
     */
    CONGRATULATIONS_PASSED_TEST(null,"Congratulations! You’ve passed the CME test."),
    EXPLORE_OTHER_CME("cme_literals_cme_detail_EXPLORE_ALL_CMES","Explore other CME"),
    YOU_WERE_CLOSE("cme_literals_questions_FAIL_ENCOURAGEMENT_TEXT","You were close but didn’t pass this time."),
    GIVE_IT_ANOTHER_TRY("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_TRY_AGAIN","You’ve got this. Give it another try."),
    GIVE_IT_ANOTHER_TRY_CME("cme_literals_cme_video_GIVE_IT_ANOTHER_TRY","Give it another try"),
    /**
     * REATTEMPT_CME and REATTEMPT further down use different keys and different defaults. The enum
     * names alone do not tell which screen each belongs to.
     */
    REATTEMPT_CME("cme_literals_cme_card_REATTEMPT_CME","Reattempt CME"),
    OUT_OF_ATTEMPTS("cme_literals_questions_OUT_OF_ATTEMPTS_TEXT","Out of attempts for now."),
    EXPLORE_OTHER_CME_TO_CONTINUE("cme_literals_questions_DETAILED_EXPLORE_OTHER_CME_TEXT","No worries — explore other CME to continue earning credits."),
    MANY_LEARNERS_SUCCEED("cme_literals_questions_REATTEMPT_ENCOURAGEMENT_TEXT","Many learners succeed with another try—keep going."),
    /**
     * A bare phrase with no number. ATTEMPTS_LEFT_WITH_COUNT and YOU_HAVE_ATTEMPTS_LEFT carry a
     * |#X#| slot instead.
     */
    ATTEMPTS_LEFT("cme_literals_questions_ATTEMPTS_REMAINING_TEXT","attempts left"),
    ASSURED_CREDITS("cme_literals_cme_card_ASSURED_CREDITS","Assured credits"),
    NOTIFY_CREDITS_GRANTED("cme_literals_questions_CREDITS_DELIVERY_TEXT","We’ll notify you as soon as your credits are granted."),
    CREDITS_EARNED("cme_literals_questions_CREDITS_EARNED","Credits earned"),
    YOUR_CERTIFICATE_LOCKED("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_CERTIFICATE_LOCKED","Your certificate is locked"),
    CME_CREDITS_AND_CERTIFICATE_LOCKED("cme_literals_detail_page_card_CREDITS_CERTIFICATE_LOCKED","Your CME credits and certificate are locked"),
    UPLOAD_REQUIRED_DOCUMENTS_EARN_CREDITS("cme_literals_detail_page_card_UPLOAD_DOCUMENTS_TEXT","Upload the required documents to earn credits and unlock your certificate."),
    AVAILABLE_ONCE_VERIFICATION_COMPLETE("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_AVAILABLE_AFTER_VERIFICATION","It’ll be available once your verification is complete."),
    DOCUMENT_VERIFICATION_FAILED("webinar_literals_common_text_DOCUMENT_VERIFICATION_FAILED","Document verification failed"),
    DOCUMENT_VERIFICATION_FAILED_MSG(null,"We couldn't verify your document. Please upload a valid one to complete your profile verification."),
    /**
     * The same default as SLOTS_FULL further down, but a different key. The two can therefore
     * resolve to different translations.
     */
    UNFORTUANTELY_SLOTS_FULL("cme_literals_cme_video_UNFORTUNATELY_SLOTS_FULL","Unfortunately, the slots for this CME are now full."),
    REUPLOAD_DOCUMENTS("webinar_literals_common_text_RE_UPLOAD_DOCUMENTS","Re-upload documents"),
    VIEW_ANSWERS("cme_literals_questions_VIEW_ANSWERS","View answers"),
    CORRECT_ANSWER("cme_literals_question_preview_CORRECT_ANSWER","Correct answer"),
    Q_TEXT("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_LETTER_Q","Q"),
    YOUR_ANSWER("cme_literals_question_preview_YOUR_ANSWER","Your answer"),
    CORRECT_ANSWERS("cme_literals_certificate_card_CORRECT_ANSWERS","Correct answers"),
    SUBMIT("cme_literals_questions_SUBMIT","Submit"),
    CME_DETAILS("cme_literals_questions_CME_DETAILS","CME details"),
    VIEW_COURSE("cme_literals_cme_card_VIEW_COURSE","View Course"),
    VIEW_DETAILS("cme_literals_questions_VIEW_DETAILS","View details"),
    REGISTER("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_REGISTER","Register"),
    REGISTERED("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_REGISTERED","Registered"),
    COURSE_MATERIALS("cme_literals_cme_detail_COURSE_MATERIALS","Course materials"),
    SPEAKERS_AND_MODERATORS("cme_literals_cme_detail_SPEAKERS_AND_MODERATORS","Speakers and moderators"),
    READ_MORE("cme_literals_cme_detail_READ_MORE","Read more"),
    READ_LESS("cme_literals_cme_detail_READ_LESS","Read less"),
    START_LEARNING("cme_literals_detail_page_card_START_LEARNING","Start learning"),
    START_CME("webinar_literals_common_text_START_CME","Start CME"),
    WATCH_SESSION("cme_literals_detail_page_card_WATCH_SESSION","Watch session"),
    REWATCH("cme_literals_detail_page_card_REWATCH_SESSION","Re-watch session"),
    COMPLETED("cme_literals_cme_card_COMPLETED","Completed"),
    /**
     * A lowercase word with no count. MODULE_WITH_COUNT and MODULES_WITH_COUNT carry the number
     * through |#X#| instead.
     */
    MODULE("cme_literals_cme_card_MODULE_LOWER_CASE","module"),
    MODULES("cme_literals_cme_card_MODULES_LOWER_CASE","modules"),
    WEBINAR("webinar_literals_webinar_header_WEBINAR","Webinar"),
    VIDEO("cme_literals_cme_detail_VIDEO","Video"),
    CONGRATULATIONS_SHARE("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_CONGRATS_SHARE","Congratulations! Share your achievement with your peers."),
    DIDNT_PASS_USED_ATTEMPTS("cme_literals_detail_page_card_NO_ATTEMPTS_LEFT_TEXT_ELABORATE","You didn’t pass this CME and have used all your attempts. Explore others to earn credits."),
    CREDITS_PENDING_APPROVAL("cme_literals_cme_detail_ASSURED_CREDITS_TOOLTIP","Credits are assured but pending association approval. We’ll inform you once confirmed."),
    MORE_FOR_YOU("cme_literals_cme_detail_SIMILAR_CME","More for you"),
    THIS_SECTION_LOCKED("webinar_literals_common_text_SECTION_LOCKED","This section is locked"),
    MODULE_AVAILABLE_ON("webinar_literals_common_text_MODULE_AVAILABLE_ON","This module will be available on"),
    DOCUMENTS_UNDER_REVIEW("webinar_literals_common_text_DOCUMENTS_UNDER_REVIEW","Your documents are under review for verification."),
    VERIFICATION_PENDING("cme_literals_cme_completed_DOCUMENT_VERIFICATION_PENDING","Your document verification is pending"),
    UPLOAD_DOCUMENTS_UNLOCK_CERTIFICATE_CREDITS("cme_literals_questions_UPLOAD_DOCUMENTS_TEXT","Upload the required documents to unlock your certificate and earn credits."),
    FOR_YOU("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_FOR_YOU","For you"),
    NO_RESULTS_FOUND("cme_literals_cme_completed_NO_RESULTS_FOUND","No results found"),
    HAVENT_COMPLETED_ANY_CME("cme_literals_cme_completed_NO_CME_HISTORY","You haven't completed any CME yet"),
    PLEASE_RETRY_EXPLORE_OTHER_CMES("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_TRY_AGAIN_LATER","Please try again later — meanwhile, explore other CMEs on Clinexa."),
    PLEASE_RETRY_EXPLORE_OTHER_FEATURES("cme_literals_cme_all_NO_CME_CONTENT_AVAILABLE","Please try again later — meanwhile, explore other features on Clinexa."),
    /**
     * formatX("2") on the default gives "You have 2 attempts left." The period is part of the
     * text.
     */
    YOU_HAVE_ATTEMPTS_LEFT("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_ATTEMPTS_LEFT_X","You have |#X#| attempts left."),
    SPECIALIST_IN("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_SPECIALIST_IN","Specialist in"),
    ANSWERED_CORRECTLY("M48","Answered correctly"),
    COURSE_CONTENT("cme_literals_cme_detail_COURSE_CONTENT","Course content"),
    /**
     * A singular/plural pair. Both take the count through formatX, and nothing in this enum picks
     * between them. For example, formatX("3") on CHAPTERS gives "3 chapters", while the number-1
     * case uses CHAPTER.
     */
    CHAPTER("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_CHAPTER_X","|#X#| chapter"),
    CHAPTERS("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_CHAPTERS_X","|#X#| chapters"),
    BOOKMARK_ADDED("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_BOOKMARK_ADDED","Bookmark Added"),
    BOOKMARK_REMOVED("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_BOOKMARK_REMOVED","Bookmark removed"),
    CONTENT_NO_LONGER_AVAILABLE("webinar_literals_common_text_CONTENT_NO_LONGER_AVAILABLE","This content is no longer available"),
    HANG_TIGHT_REDIRECTING("cme_literals_cme_detail_CME_REDIRECTION_TEXT","Hang tight — redirecting you to CME list"),
    GOES_LIVE_ON("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_GOES_LIVE_ON","Goes live on"),
    /**
     * The plus sign follows the placeholder in the text, so formatX("500") on the default gives
     * "500+ doctors have completed this course". Only the number is passed in.
     */
    DOCTORS_COMPLETED("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_DOCTORS_COMPLETED_X_PLUS","|#X#|+ doctors have completed this course"),
    /**
     * A plural/singular pair. formatX("2") on CREDITS_WITH_COUNT gives "2 credits"; the word form
     * is fixed per entry and does not depend on the value.
     */
    CREDITS_WITH_COUNT("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_CREDITS_X","|#X#| credits"),
    CREDIT_WITH_COUNT("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_CREDIT_X","|#X#| credit"),
    REATTEMPT("cme_literals_detail_page_card_REATTEMPT","Reattempt"),
    UPDATE_FILTERS("webinar_literals_common_text_UPDATE_FILTERS","Update filters"),
    EXPLORE_QUARERO("cme_literals_cme_all_EXPLORE_QUARERO","Explore Clinexa"),
    NO_CMES_AVAILABLE_AT_MOMENT("cme_literals_cme_all_NO_RESULTS_FOUND","No CMEs available for you at the moment"),
    NO_RESULTS_MATCH_FILTERS("cme_literals_cme_section_NO_RESULTS_SUGGESTION","No results match your filters. Try adjusting or clearing them."),
    EXPIRED_OR_REMOVED_REDIRECT(null,"It has expired or been removed. You'll be redirected to explore other CMEs."),
    SPEAKER_INFO ("webinar_literals_common_text_SPEAKER_INFO","Speaker Info"),
    VERIFY_NOW ("cme_literals_cme_detail_VERIFY_NOW","Verify now"),
    ABOUT("webinar_literals_common_text_ABOUT","About"),
    CME_TYPE("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_CME_TYPE","CME type"),
    VIEW("webinar_literals_webinar_detail_VIEW","View"),
    VIEW_ALL("cme_literals_cme_section_VIEW_ALL","View all"),
    UPLOAD_REQUIRED_DOCUMENT_UNLOCK("cme_literals_certificate_card_UPLOAD_DOCUMENTS_TEXT","Upload the required documents to unlock your certificate and earn credits."),
    UPLOAD_REQUIRED_DOCUMENT_UNLOCK_CERTIFICATE("cme_literals_cme_complete_card_UNLOCK_RESULTS_CERTIFICATE_TEXT","Upload the required document to unlock your CME results and access your certificate."),
    YOUR_RESULTS_ARE_LOCKED("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_RESULTS_LOCKED","Your results are locked"),
    UPLOAD_REQUIRED_DOCUMENT_COMPLETE_CARD("cme_literals_cme_complete_card_UNLOCK_RESULTS_CREDITS_CERTIFICATE_TEXT","Upload the required document to view your results, earn credits, and access your certificate."),
    /**
     * These take an already-formatted date through formatX. No date formatting happens here, so
     * the String passed in appears exactly as given.
     */
    COMPLETED_ON("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_COMPLETED_ON_X","Completed on |#X#|"),
    ATTEMPTED_ON("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_ATTEMPTED_ON_X","Attempted on |#X#|"),
    RE_UPLOAD_DOCUMENT("cme_literals_certificate_card_RE_UPLOAD_DOCUMENTS","Re-upload document"),
    SCORED("cme_literals_questions_SCORED","Scored"),
    CME("cme_literals_cme_list_cme_capital","CME"),
    SHARE("cme_literals_cme_detail_SHARE","Share"),
    THATS_ALL("cme_literals_cme_completed_THATS_ALL","That's all!"),
    WANT_TO_SEE_CMES_FROM_OTHER_YEARS("webinar_literals_webinar_completed_SEE_CME_FROM_OTHER_YEARS","Want to see CME’s from other years?"),
    FILTER_BY_DATE("cme_literals_cme_list_FILTER_BY_DATE","Filter by date"),
    FILTER("webinar_literals_webinar_filter_FILTER","Filter"),
    /**
     * RESET_FILTER and SELECT_DATE have no key and use title case, unlike the keyed sentence-case
     * entries nearby.
     */
    RESET_FILTER(null,"Reset Filter"),
    SELECT_DATE(null,"Select Date"),
    /**
     * Near-twin of CME_CREDIT_PENDING further down. The wording matches, but this one uses
     * straight apostrophes and the other uses ’, so the two strings are not equal.
     */
    CREDIT_PENDING_ASSOCIATION_APPROVAL(null,"Credits are pending association approval. We'll notify you once they're granted."),
    SELECT_DATE_RANGE("cme_literals_cme_list_PICK_DATE_RANGE","Select Date Range"),
    /**
     * Keyed, with curly apostrophes and no final period. CME_REMIND_YOU_SOON carries a null key,
     * straight apostrophes and a period, so the two defaults differ.
     */
    YOURE_ALL_SET_REMIND_SOON("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_ALL_SET_REMIND_SOON","You’re all set! We’ll remind you soon"),
    BY("cme_literals_cme_card_BY","By"),
    EXPIRED("webinar_literals_common_text_EXPIRED","Expired"),
    /**
     * EXPIRES_ON and EXPIRE_IN_DAYS take a value via formatX. EXPIRES_IN right after them is a
     * bare prefix with no slot.
     */
    EXPIRES_ON("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_EXPIRES_ON_X","Expires on |#X#|"),
    EXPIRE_IN_DAYS("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_EXPIRES_IN_X_DAYS","Expires in |#X#| days"),
    EXPIRES_IN("webinar_literals_common_text_EXPIRES_IN","Expires in"),
    SPECIALITY("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_SPECIALTY","Specialty"),
    ARTICLE("M24","Article"),
    VERIFY_PROFILE_TO_ACCESS_CME("cme_literals_cme_detail_RESTRICTED_CME_HELP_TEXT", "Please verify your profile to access this CME."),
    MODULES_WITH_COUNT("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_MODULES_X","|#X#| modules"),
    MODULE_WITH_COUNT("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_MODULE_X","|#X#| module"),
    /**
     * formatX("3") on the default gives "3 attempts left". This is the short form of
     * YOU_HAVE_ATTEMPTS_LEFT.
     */
    ATTEMPTS_LEFT_WITH_COUNT("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_ATTEMPTS_LEFT_X_SHORT","|#X#| attempts left"),
    ACCESS_RESTRICTED_VERIFY_PROFILE(null,"Access restricted—verify your profile to unlock the webinar."),
    NO_ATTEMPTS_LEFT("M93", "No Attempts left"),
    /**
     * formatX("40") on the default gives "40% Completed". The percent sign is already in the text,
     * so passing "40%" would give "40%% Completed".
     */
    PERCENT_COMPLETED("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_PERCENT_COMPLETED_X","|#X#|% Completed"),
    /**
     * The signed credit count in plural and singular. The plus sign is in the text, so
     * formatX("2") gives "+2 credits".
     */
    PLUS_CREDITS_WITH_COUNT("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_CREDITS_PLUS_X","+|#X#| credits"),
    PLUS_CREDIT_WITH_COUNT("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_CREDITS_PLUS_X","+|#X#| credit"),
    /**
     * formatX("85") on the default gives "Score: 85%". As with PERCENT_COMPLETED, pass the number
     * without a percent sign.
     */
    SCORE_WITH_COUNT("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_SCORE_X_PERCENT","Score: |#X#|%"),
    DID_NOT_PASS_CME("cme_literals_cme_complete_card_USER_NO_ATTEMPT_TEXT","You didn’t pass this CME and have used all your attempts"),
    /**
     * SUBMIT_DOCUMENT_FOR_CERTIFICATE and SUBMIT_REQUIRED_DOCUMENT_ACCESS_CERTIFICATE further down
     * share both key and default, so they resolve alike.
     */
    SUBMIT_DOCUMENT_FOR_CERTIFICATE("cme_literals_cme_complete_card_SUBMIT_DOCUMENT","Submit the required document to access your certificate."),
    CREDIT_AND_CERTIFICATE_LOCK(null,"Your CME credits and certificate are locked. They’ll be available once your verification is complete."),
    UPLOAD_VALID_ONE("webinar_literals_common_text_DOCUMENT_VERIFICATION_FAILED_TITLE","We couldn’t verify your document. Please upload a valid one to complete your profile verification."),
    /**
     * Same key and default as PROCESSING_CREDITS_NOTIFY_READY further down.
     */
    WILL_NOTIFY_YOU("cme_literals_cme_complete_card_CREDITS_PROCESSING_TEXT","We're processing your credits and will notify you when they're ready."),
    CME_IS_AVAIL_TO_VERIFY_USERS_ONLY("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_VERIFIED_USERS_ONLY","This CME is available to verified users only. Please verify your profile to continue."),
    /**
     * formatX("Dr. A") on the default gives "with Dr. A". The slot sits at the end of a short
     * prefix.
     */
    WITH("webinar_literals_common_text_WITH","with |#X#|"),
    /**
     * formatX("3") on the default gives "+3 more".
     */
    PLUS_MORE("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_MORE_PLUS_X","+|#X#| more"),
    SURVEY("webinar_literals_common_text_SURVEY","Survey"),
    /**
     * Two more singular/plural pairs (minute and question) filled through formatX. The caller
     * picks the entry that matches the count.
     */
    MINUTE_WITH_COUNT("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_MINUTE_X","|#X#| minute"),
    MINUTES_WITH_COUNT("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_MINUTES_X","|#X#| minutes"),
    QUESTION_WITH_COUNT("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_QUESTION_X","|#X#| question"),
    QUESTIONS_WITH_COUNT("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_QUESTIONS_X","|#X#| questions"),
    COMPLETE_PREVIOUS_STEP("M39","Complete previous steps to unlock this section."),
    GO_BACK_TO_COURSE("M40","Go back to course"),
    CANCEL("webinar_literals_common_text_CANCEL","Cancel"),
    TOTAL_CREDITS_EARNED("cme_literals_cme_list_TOTAL_CREDITS_EARNED","Total credits earned"),
    FROM_CME_TEST("cme_literals_cme_list_FROM_CME_TESTS","From CME tests:"),
    FROM_WEBINAR("cme_literals_cme_list_FROM_WEBINAR_TESTS","From webinars:"),
    EARN_CME_CREDIT("cme_literals_cme_video_EARN_CREDITS","Earn CME credits—take the test now!"),
    CHANGE_DATE_RANGE("cme_literals_cme_all_CHANGE_DATE_RANGE","Change date range"),
    NO_CME_ATTEMPTED_IN_PERIOD("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_NO_CMES_ATTEMPTED_IN_THIS_PERIOD","No CMEs attempted in this period"),
    CHANGE_DATE_RANGE_SEE_PAST_ACTIVITY("webinar_literals_common_text_TRY_CHANGING_DATE_RANGE","Try changing the date range to see past activity."),
    CREDIT_WILL_ASSIGN("cme_literals_cme_list_TOTAL_CREDITS_TOOLTIP","Total credits may include manually added, sub-module, or direct-link CME activities not listed below."),
    FILTER_RESULTS("cme_literals_CME_QUESTION_STRIP_ACHIEVEMENTS_FILTER_RESULTS","Filter results"),
    SLOTS_FULL("cme_literals_detail_page_card_SLOTS_FULL","Unfortunately, the slots for this CME are now full."),
    GO_TO_MODULE("cme_literals_cme_detail_GO_TO_MODULE","Go to module"),
    GREAT_JOB_COURSE_COMPLETE("common_literals_nudges_GREAT_JOB_YOUVE_COMPLETED_THE_COURSE","Great job, you’ve completed the course! Visit the course page for more details."),
    /**
     * OPTIONAL and AUTO use keys in a different form from the long literal keys. The enum passes
     * them on unchanged like any other key.
     */
    OPTIONAL("K2077","Optional"),
    AUTO("K1338","Auto"),
    UNABLE_TO_LOAD_VIDEO_QUALITY_OPTIONS(null,"Unable to load video quality options"),
    FAILED_TO_OPEN_QUALITY_SETTINGS(null,"Failed to open quality settings"),
    /**
     * This entry has a null key but its default has a slot. formatX("720p") on the default gives
     * "Video quality changed to 720p".
     */
    VIDEO_QUALITY_CHANGED_TO(null,"Video quality changed to |#X#|"),
    PROCESSING_CREDITS_NOTIFY_READY("cme_literals_cme_complete_card_CREDITS_PROCESSING_TEXT","We're processing your credits and will notify you when they're ready."),
    SUBMIT_REQUIRED_DOCUMENT_ACCESS_CERTIFICATE("cme_literals_cme_complete_card_SUBMIT_DOCUMENT","Submit the required document to access your certificate."),
    CERTIFICATE_LOCKED_AVAILABLE_AFTER_VERIFICATION(null,"Your certificate is locked. It'll be available once your verification is complete."),
    RESULT_CURRENTLY_LOCKED("cme_literals_certificate_card_RESULT_LOCKED","The result is currently locked."),
    SORRY_REGISTRATION_FULL("cme_literals_questions_REGISTRATION_FULL_TEXT","Sorry, registration is full"),
    CONTINUE_READING_GAIN_INSIGHTS("cme_literals_questions_EXPLORE_INSIGHTS_TEXT","Please continue reading to gain valuable insights."),
    /**
     * 65 is literal text, not a placeholder, so formatX and formatMin leave this default
     * unchanged.
     */
    SCORED_HIGHER_THAN_65_PERCENT(null,"You scored higher than 65% of learners who took this test"),
    COMPLETED_COURSE("webinar_literals_webinar_navigation_COURSE_COMPLETED","You've completed this course."),
    UNLOCKED_NEXT_CHAPTER("webinar_literals_webinar_navigation_UNLOCKED_NEXT_CHAPTER","You've unlocked the next chapter."),
    NEXT_STEP("cme_literals_questions_NEXT_STEP","Next step"),
    CME_NOT_STARTED(null,"You haven't started any CME yet"),
    /**
     * Same key and default as UPLOAD_VALID_ONE, so the two constants resolve alike.
     */
    DOCUMENT_VERIFICATION_FAILED_TITLE("webinar_literals_common_text_DOCUMENT_VERIFICATION_FAILED_TITLE","We couldn’t verify your document. Please upload a valid one to complete your profile verification."),
    /**
     * The CME_ERROR_* entries all have null keys. Their text comes only from defaultValue, and
     * none of them has a placeholder.
     */
    CME_ERROR_VERIFICATION_REQUIRED(null, "Please complete your profile verification to continue with this CME."),
    CME_ERROR_EXPIRED(null, "This CME course has expired. Please explore other available courses."),
    CME_ERROR_NOT_AVAILABLE(null, "This CME course is currently not available. Please try again later."),
    CME_ERROR_INVALID_SESSION(null, "Your session has expired. Please login again to continue."),
    CME_ERROR_MAX_ATTEMPTS_REACHED(null, "Thank you for your interest in this course! We have already reached our maximum limit of attempts on this course. You can explore more courses in our course dashboard under 'Explore' section."),
    CME_CREDIT_PENDING(null, "Credits are pending association approval. We’ll notify you once they’re granted."),
    CME_REMIND_YOU_SOON(null, "You're all set! We'll remind you soon."),
    CME_ACCESS_RESTRICTED("cme_literals_cme_detail_ACCESS_RESTRICTED", "Access restricted"),
    CME_REFRESH("common_literals_no_record_REFRESH", "Refresh"),
    CME_HANG_TIGHT("cme_literals_cme_detail_EXPIRED_CME_REDIRECTION_TEXT", "Hang tight — redirecting to all CMEs"),
    /**
     * CME_LAST_30_DAYS names a key, while CME_LAST_3_MONTH next to it has none.
     */
    CME_LAST_30_DAYS("webinar_literals_common_text_LAST_30_DAYS", "Last 30 days"),
    CME_LAST_3_MONTH(null, "Last 3 Months"),
    CME_MORE_CME(null, "More CMEs"),
    /**
     * Same key and default as GREAT_JOB_COURSE_COMPLETE. Likewise, CME_STEP_REQUIRED_THIS_CONTENT
     * and CONTENT_LOCKED_STEP_INFO_TEXT share theirs.
     */
    CME_COURSE_COMPLETED("common_literals_nudges_GREAT_JOB_YOUVE_COMPLETED_THE_COURSE", "Great job, you’ve completed the course! Visit the course page for more details."),
    CME_STEP_REQUIRED_THIS_CONTENT("cme_literals_cme_detail_STEP_INFO_TEXT",  "Complete the required step to access this content."),
    CME_DETAIL_AUTO_REDIRECT("cme_literals_cme_detail_AUTO_REDIRECT_TEXT","Hang tight — redirecting you to the module"),
    CME_REGISTERED_CME("cme_literals_cme_section_REGISTERED_CME", "Your registered CMEs"),

    CONTENT_LOCKED("cme_literals_cme_detail_CONTENT_LOCKED","Content locked"),
    /**
     * The last entry ends with a semicolon, which Kotlin requires before the member functions that
     * follow. An entry added after it needs the semicolon moved.
     */
    CONTENT_LOCKED_STEP_INFO_TEXT("cme_literals_cme_detail_STEP_INFO_TEXT","Complete the required step to access this content.");


    /**
     * Passes the whole entry, not just key, to LocalizationHelper.getLocaleKey, so the helper can
     * read both key and defaultValue. Nothing is cached here: each call, including the ones inside
     * formatMin and formatX, performs the lookup again.
     */
    fun value(): String {
        return LocalizationHelper.getLocaleKey(this)
    }

    /**
     * Runs two String.replace passes on the text from value(), both using minValue.toString(). The
     * first replaces the literal ${min}; the backslash stops Kotlin treating it as a string
     * template. The second replaces |#X#|. Each pass replaces every occurrence. With 5 and "Watch
     * |#X#| min…", the first pass changes nothing and the second gives "Watch 5 min…". A negative
     * value keeps its sign, as "-5".
     */
    fun formatMin(minValue: Int): String {
        return value().replace("\${min}", minValue.toString()) // Example: Watch 10 min to unlock CME test
            .replace("|#X#|", minValue.toString()) // Alternative format
    }
    /**
     * One pass that replaces every |#X#| with valueForX. An entry without the token comes back
     * exactly as value() returned it. Other tokens, such as |#Y#| or ${min}, stay in the result.
     */
    fun formatX(valueForX: String): String {
        return value().replace("|#X#|", valueForX)
    }
}
