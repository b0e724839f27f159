/*
 * Lists community detail action kinds, each paired with a lowercase, hyphenated string in value
 * that begins with either "content-" or "events-".
 */
package com.qualetro.mychat.ui.community.model

/**
 * Match incoming strings against value, not name(): the two differ in case, in separators and
 * sometimes in word splitting.
 */
enum class CommunityDetailActions(val value:String) {
    CONTENT_CHAT("content-chat"),
    CONTENT_TOPIC_LINK("content-topic-link"),
    CONTENT_COMMENT_REPLY("content-comment-reply"),
    EVENTS_REGISTER("events-register"),
    CONTENT_WEBINAR_REGISTER("content-webinar-register"),

    CONTENT_POST("content-post"),
    EVENTS_INTEREST("events-interest"),
    CONTENT_COMMENT_UPVOTE("content-comment-upvote"),
    EVENTS_ATTENDANCE("events-attendance"),
    CONTENT_SHARE("content-share"),

    /**
     * Here the value joins "live" and "comment" without a hyphen, unlike the constant name.
     */
    CONTENT_WEBINAR_LIVE_COMMENT("content-webinar-livecomment"),
    CONTENT_DOC_TALK_DOWNLOAD("content-doctalk-download"),
    CONTENT_REPORT("content-report"),
    CONTENT_DETAIL("content-detail"),
    CONTENT_COMMENT_REPORT("content-comment-report"),

    CONTENT_CME_OFFLINE("content-cme-offline"),
    CONTENT_ARTICLE_TEXT_TO_SPEECH("content-article-texttospeech"),
    CONTENT_COMMENT_LIKE("content-comment-like"),
    CONTENT_CME_ATTEMPT("content-cme-attempt"),
    CONTENT_LIKE("content-like"),
    CONTENT_WEBINAR_CONSENT("content-webinar-consent"),
    CONTENT_COMMENT("content-comment"),
    CONTENT_CONNECTION("content-connection"),
    CONTENT_REPOST("content-repost")
}
