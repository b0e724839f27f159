/*
 * Defines the home-feed and post-composer UI strings as LocaleKey entries, each pairing a lookup
 * key (a K### code, a common_literals_ key, or null) with an English defaultValue. An entry is
 * resolved by passing it to LocalizationHelper.getLocaleKey, which asks the LocalizationManager
 * and returns defaultValue when no manager has been set. Some defaults are format patterns with %d
 * or hold a |#X#| token, and the enum never fills these in, so callers must substitute values
 * after the lookup.
 */
package com.qualetro.data.core.util

/** Home-feed strings backed by locale keys (K### and common_literals_*). */
enum class GRHomeFeedLocalEnums(
    override val key: String?,
    override val defaultValue: String,
) : LocaleKey {
    LIKES_LINE_EMPTY("K851", ""),
    /**
     * Singular and plural words are separate entries with their own keys, so choosing between them
     * by count is left to the caller; the comment and repost pairs below follow the same split.
     */
    LIKE_WORD_SINGULAR("K492", "like"),
    LIKES_WORD_PLURAL("K195", "likes"),
    COMMENT_WORD_SINGULAR("K495", "comment"),
    COMMENTS_WORD_PLURAL("K196", "comments"),
    /**
     * The default and toggled labels of a button are separate entries, so the caller picks one
     * from the button's current state; bookmark and channel follow work the same way.
     */
    LIKE_BUTTON_DEFAULT("K197", "Like"),
    LIKE_BUTTON_LIKED("K212", "Liked"),
    BOOKMARK_BUTTON_DEFAULT("K198", "Save"),
    BOOKMARK_BUTTON_SAVED("K213", "Saved"),
    REPOST_WORD_SINGULAR("K1865", "repost"),
    REPOSTS_WORD_PLURAL("K1866", "reposts"),
    CHANNEL_FOLLOW("K571", "Follow"),
    CHANNEL_SUBSCRIBED("K591", "Following"),
    COMMUNITY_POSTED_IN("K1818", "posted in"),
    COMMUNITY_AND("K1817", "and"),
    COMMUNITY_MORE("K1827", "more"),
    ASSOCIATION_SINGULAR("K1830", "association"),
    ASSOCIATIONS_PLURAL("K1831", "associations"),
    COMMENT_BUTTON("K1131", "Comment"),
    SHARE_BUTTON("K199", "Share"),
    COMMENT_INPUT_HINT("K200", "Write a comment…"),
    USER_CONNECT("K528", "Connect"),
    CONTENT_VIEW_MORE("K194", "View more"),
    TAGGED_OTHERS_PREFIX("K73", "others"),
    PINNED_POST("K1840", "Pinned"),
    /**
     * Carries no key, and its default is a format pattern whose %d takes an integer: formatting it
     * with 3 gives "+3".
     */
    MEDIA_GRID_MORE_COUNT(null, "+%d"),
    /**
     * These two entries have no key and differ only in the number of dots and a trailing space, so
     * they are not interchangeable when text is cut.
     */
    READ_MORE_LEADING_DOTS(null, ".... "),
    READ_MORE_ELLIPSIS_SHORT(null, "..."),
    // Literal-backed strings (common_literals_ prefix)
    WEBINAR_CARD_TITLE_FALLBACK("common_literals_WEBINAR_TITLE", "Webinar Title"),
    WEBINAR_LIVE_DATETIME_FALLBACK("common_literals_LIVE_DATETIME", "Live Date Time"),
    /**
     * The %d takes the page count: formatting this default with 12 gives "PDF • 12 pages".
     */
    PDF_PAGE_COUNT("common_literals_PDF_PAGES", "PDF • %d pages"),
    PDF_LOAD_ERROR("common_literals_PDF_ERROR", "PDF • Error loading"),
    PDF_LABEL("common_literals_PDF", "PDF"),

    // Error messages (literal-backed)
    REPOST_INVALID_DATA("common_literals_REPOST_INVALID", "Unable to repost: invalid repost data"),
    POST_OR_QUEUE_FAILED("common_literals_POST_CREATE_ERR", "Unable to create post"),
    REFINE_TEXT_FAILED("common_literals_REFINE_ERR", "Sorry, could not refine the text. Please try again"),

    // Compose UI strings (literal-backed)
    COMPOSE_REFINE_BUTTON("common_literals_REFINE", "Refine"),
    COMPOSE_REFINE_UNDO("common_literals_UNDO", "Undo"),
    COMPOSE_DRAFT_LABEL("common_literals_DRAFT", "Draft"),

    // Media/Doc error strings (literal-backed)
    MEDIA_UPDATE_IMAGE_FAILED("common_literals_IMG_UPDATE_ERR", "Unable to update image"),
    /**
     * Shares its key and default with DQ_VIDEO_ERROR_UPDATE_VIDEO, so both entries read the same
     * text.
     */
    MEDIA_UPDATE_VIDEO_FAILED("common_literals_VIDEO_UPDATE_ERR", "Unable to update video"),
    MEDIA_OPEN_LIST_FAILED("common_literals_MEDIA_OPEN_ERR", "Unable to open media list"),
    MEDIA_REMOVE_FAILED("common_literals_MEDIA_REMOVE_ERR", "Unable to remove media"),
    DOCUMENT_REMOVE_FAILED("common_literals_DOC_REMOVE_ERR", "Unable to remove document"),

    // Views / episodes / specialities
    ARTICLE_VIEWS_SUFFIX("K596", "views"),
    /**
     * The |#X#| token stays literal in the stored text and must be replaced by the caller, e.g.
     * replacing it with 4 gives "Episode 4".
     */
    DOCTALK_EPISODE_LINE("common_literals_EPISODE", "Episode |#X#|"),
    DOCTALK_TOTAL_EPISODES_LINE("K1010", "|#X#| episodes"),
    /**
     * Formatting with the count of hidden items, e.g. 2, gives "+2 more".
     */
    SPECIALITIES_OVERFLOW_MORE("common_literals_MORE_COUNT", "+%d more"),

    // DQ Post (post composer / feed)
    DQ_POST_OPTIONS_TITLE("common_literals_POST_OPTIONS", "Post options"),
    DQ_POST_WHO_CAN_SEE("common_literals_POST_VISIBILITY", "Who can see your post"),
    DQ_POST_SET_DEFAULT_AUDIENCE("common_literals_SET_DEFAULT_AUD", "Set as default audience"),
    DQ_POST_SUBMIT("common_literals_SUBMIT", "Submit"),
    DQ_POST_PRIMARY("common_literals_POST", "Post"),
    DQ_POST_ANONYMOUS_LABEL("common_literals_POST_ANON", "Post anonymously"),
    DQ_POST_ANONYMOUS_DESCRIPTION("common_literals_POST_ANON_DESC", "This post will be published without your name, as shown below."),
    DQ_POST_HINT_SHARE_CASES("common_literals_POST_PLACEHOLDER", "Share medical cases..."),
    DQ_POST_HINT_ASK_QUESTION("common_literals_QUESTION_PLACEHOLDER", "Ask your question here..."),
    DQ_POST_ADD_POLL_CHOICE("common_literals_ADD_CHOICE", "Add Choice"),
    DQ_POST_REMOVE_POLL("common_literals_REMOVE_POLL", "Remove Poll"),
    DQ_POST_AUDIENCE_HCPS_ONLY("common_literals_HCP_ONLY", "HCPs only"),
    DQ_POST_COMMENTS_ENABLED("common_literals_COMMENTS_ON", "Comments enabled"),
    DQ_POST_TURN_OFF_COMMENTING("common_literals_COMMENTS_OFF", "Turn off commenting"),
    DQ_POST_BOTTOM_MEDIA("common_literals_MEDIA", "Media"),
    DQ_POST_BOTTOM_DOCUMENTS("common_literals_DOCS", "Documents"),
    DQ_POST_BOTTOM_POLL("common_literals_POLL", "Poll"),

    // Save post as draft dialog
    DQ_SAVE_POST_TITLE("common_literals_SAVE_DRAFT_Q", "Save this post as a draft?"),
    /**
     * A single entry split over several lines; the default contains a typographic apostrophe, not
     * an ASCII one.
     */
    DQ_SAVE_POST_SUBTITLE(
        "common_literals_DISCARD_WARN",
        "If you discard now, you’ll lose this post",
    ),
    DQ_SAVE_DRAFT_CTA("common_literals_SAVE_DRAFT", "Save draft"),
    DQ_SAVE_KEEP_EDITING("common_literals_KEEP_EDITING", "Keep editing"),
    DQ_SAVE_DISCARD("common_literals_DISCARD_POST", "Discard post"),

    // Drafts list
    DQ_DRAFT_CANCEL("common_literals_CANCEL", "Cancel"),
    DQ_DRAFT_YOUR_DRAFTS("common_literals_YOUR_DRAFTS", "Your Drafts"),
    DQ_DRAFT_EDIT("common_literals_EDIT", "Edit"),
    DQ_DRAFT_DONE("common_literals_DONE", "Done"),
    DQ_DRAFT_SELECT_ALL("common_literals_SELECT_ALL", "Select all"),
    DQ_DRAFT_UNSELECT_ALL("common_literals_UNSELECT_ALL", "Unselect all"),
    DQ_DRAFT_DELETE("common_literals_DELETE", "Delete"),

    // Media picker
    DQ_MEDIA_PICKER_TITLE("common_literals_SELECT_MEDIA", "Select media from"),
    DQ_MEDIA_PICKER_CAMERA("common_literals_CAMERA", "Camera"),
    DQ_MEDIA_PICKER_GALLERY("common_literals_GALLERY", "Gallery"),

    // Image editor actions
    DQ_IMAGE_EDIT_RESIZE("common_literals_RESIZE", "Resize"),
    DQ_IMAGE_EDIT_ROTATE("common_literals_ROTATE", "Rotate"),
    DQ_IMAGE_EDIT_CROP("common_literals_CROP", "Crop"),
    DQ_IMAGE_EDIT_CANCEL("common_literals_CANCEL", "Cancel"),
    DQ_IMAGE_EDIT_RESET("common_literals_RESET", "Reset"),
    DQ_IMAGE_EDIT_DONE("common_literals_DONE", "Done"),
    DQ_IMAGE_EDIT_NEXT("common_literals_NEXT", "Next"),

    // Video editing
    DQ_VIDEO_EDIT_AUDIO("common_literals_AUDIO", "Audio"),
    DQ_VIDEO_EDIT_TRIM("common_literals_TRIM", "Trim"),
    DQ_VIDEO_EDIT_PREPARING("common_literals_VIDEO_PREP", "Preparing video for editing…"),
    /**
     * Entries with a null key only ever carry their English default as the value given here.
     */
    DQ_VIDEO_EDIT_REMOVE_AUDIO(null, "Remove Audio from File"),
    DQ_VIDEO_EDIT_NO_AUDIO(null, "No audio"),

    // Media grid
    DQ_MEDIA_GRID_EDIT("common_literals_EDIT", "Edit"),

    // Draft save (post composer)
    COMPOSE_DRAFT_SAVE_FAILED(null, "Failed to save draft"),

    // Compose / media errors (literal-backed where available)
    COMPOSE_NO_CONTENT_TO_SAVE(null, "No content to save"),
    DQ_VIDEO_ERROR_TRIM_READ(null, "Unable to read trimmed video"),
    DQ_VIDEO_ERROR_OPEN_EDIT(null, "Unable to open video for editing"),
    DQ_VIDEO_ERROR_UPDATE_VIDEO("common_literals_VIDEO_UPDATE_ERR", "Unable to update video"),
    DQ_VIDEO_ERROR_READ(null, "Unable to read video"),
}
