/*
 * Lists localizable text for Dx cards, Dx details, filters and time labels, each entry pairing a
 * lookup key with English default text. As LocaleKey values, the entries can be passed to
 * LocalizationManager.getLocaleString.
 */
package com.qualetro.data.core.util

/**
 * key is nullable but defaultValue is not, so every entry has fallback text even without a key.
 */
enum class DxLocaleEnums(override val key: String?, override val defaultValue: String) : LocaleKey {
    // Dx card
    DX_CARD_MOST_READ("dx_literals_dx_card_MOST_READ", "Most Read"),
    /**
     * Card keys are dx_literals_dx_card_ plus the constant's suffix. Singular and plural forms,
     * such as VIEW and VIEWS, are separate entries, so the caller chooses between them.
     */
    DX_CARD_NEW("dx_literals_dx_card_NEW", "New"),
    DX_CARD_SURGING("dx_literals_dx_card_SURGING", "Surging"),
    DX_CARD_POPULAR("dx_literals_dx_card_POPULAR", "Popular"),
    DX_CARD_TRENDING("dx_literals_dx_card_TRENDING", "Trending"),
    DX_CARD_TOP_VOTED("dx_literals_dx_card_TOP_VOTED", "Top Voted"),
    DX_CARD_SOURCES("dx_literals_dx_card_SOURCES", "Sources"),
    DX_CARD_SOURCE("dx_literals_dx_card_SOURCE", "Source"),
    DX_CARD_VIEW("dx_literals_dx_card_VIEW", "View"),
    DX_CARD_VIEWS("dx_literals_dx_card_VIEWS", "Views"),
    DX_CARD_LIKE("dx_literals_dx_card_LIKE", "Like"),
    DX_CARD_LIKES("dx_literals_dx_card_LIKES", "Likes"),
    DX_CARD_BE_THE_FIRST_ONE_TO_LIKE("dx_literals_dx_card_BE_THE_FIRST_ONE_TO_LIKE", "Be the first one to like"),
    DX_CARD_COMMENT("dx_literals_dx_card_COMMENT", "Comment"),
    DX_CARD_COMMENTS("dx_literals_dx_card_COMMENTS", "Comments"),
    DX_CARD_REPOST("dx_literals_dx_card_REPOST", "Repost"),
    DX_CARD_REPOSTS("dx_literals_dx_card_REPOSTS", "Reposts"),
    DX_CARD_GOT_IT("dx_literals_dx_card_GOT_IT", "Got it"),
    DX_CARD_VIEW_ENTIRE_DISCUSSION("dx_literals_dx_card_VIEW_ENTIRE_DISCUSSION", "View entire discussion"),

    // Dx details
    DX_DETAILS_MOST_READ("dx_literals_dx_details_MOST_READ", "Most Read"),
    /**
     * Details entries repeat many card default texts under their own keys, so the two sets are
     * looked up independently.
     */
    DX_DETAILS_NEW("dx_literals_dx_details_NEW", "New"),
    DX_DETAILS_SURGING("dx_literals_dx_details_SURGING", "Surging"),
    DX_DETAILS_POPULAR("dx_literals_dx_details_POPULAR", "Popular"),
    DX_DETAILS_TOP_VOTED("dx_literals_dx_details_TOP_VOTED", "Top Voted"),
    DX_DETAILS_DX("dx_literals_dx_details_DX", "Dx"),
    DX_DETAILS_WEBINAR("dx_literals_dx_details_WEBINAR", "Webinar"),
    DX_DETAILS_ASKED_BY("dx_literals_dx_details_ASKED_BY", "asked by"),
    DX_DETAILS_SOURCES("dx_literals_dx_details_SOURCES", "Sources"),
    DX_DETAILS_SOURCE("dx_literals_dx_details_SOURCE", "Source"),
    DX_DETAILS_VIEW("dx_literals_dx_details_VIEW", "View"),
    DX_DETAILS_VIEWS("dx_literals_dx_details_VIEWS", "Views"),
    DX_DETAILS_LIKE("dx_literals_dx_details_LIKE", "Like"),
    DX_DETAILS_LIKES("dx_literals_dx_details_LIKES", "Likes"),
    DX_DETAILS_BE_THE_FIRST_ONE_TO_LIKE("dx_literals_dx_details_BE_THE_FIRST_ONE_TO_LIKE", "Be the first one to like"),
    DX_DETAILS_COMMENT("dx_literals_dx_details_COMMENT", "Comment"),
    DX_DETAILS_COMMENTS("dx_literals_dx_details_COMMENTS", "Comments"),
    DX_DETAILS_REPOST("dx_literals_dx_details_REPOST", "Repost"),
    DX_DETAILS_REPOSTS("dx_literals_dx_details_REPOSTS", "Reposts"),
    DX_DETAILS_GOT_IT("dx_literals_dx_details_GOT_IT", "Got it"),
    /**
     * From here, key suffixes use mixed case rather than the constant's upper case, so keys cannot
     * be derived from enum names.
     */
    DX_DETAILS_POST_ANONYMOUSLY("dx_literals_dx_details_Post_Anonymously", "Post Anonymously"),
    DX_DETAILS_POST_ANONYMOUSLY_TITLE("dx_literals_dx_details_Post_Anonymously_Title", "Posted anonymously to safeguard patient and clinician privacy"),
    DX_DETAILS_RESOURCES_YOU_MAY_LIKE("dx_literals_dx_details_Resources_you_may_like", "Resources you may like"),
    /**
     * Same default text as DX_DETAILS_SOURCES, but a different key.
     */
    DX_DETAILS_RESOURCES_LIST_HEADER("dx_literals_dx_details_Resources_list_header", "Sources"),
    /**
     * The only entry with no key; it defines default text alone.
     */
    DX_DETAILS_READ_MORE(key = null, defaultValue = "Read more"),

    /**
     * Filter labels use the dx_literals_dx_filters_ key prefix.
     */
    DX_FILTERS_CASES("dx_literals_dx_filters_CASES", "Cases"),
    DX_FILTERS_ASKED_BY_DOCTORS("dx_literals_dx_filters_ASKED_BY_DOCTORS", "Asked by doctors"),

    // Time
    TIME_YEAR_AGO("dx_literals_time_YEAR_AGO", "year ago"),
    /**
     * Each time-ago entry has only a singular default; this enum defines no plural forms for them.
     */
    TIME_MONTH_AGO("dx_literals_time_MONTH_AGO", "month ago"),
    TIME_WEEK_AGO("dx_literals_time_WEEK_AGO", "week ago"),
    TIME_DAY_AGO("dx_literals_time_DAY_AGO", "day ago"),
    TIME_HOUR_AGO("dx_literals_time_HOUR_AGO", "hour ago"),
    TIME_MINUTE_AGO("dx_literals_time_MINUTE_AGO", "minute ago"),
    TIME_NOW("dx_literals_time_NOW", "Now")
}
