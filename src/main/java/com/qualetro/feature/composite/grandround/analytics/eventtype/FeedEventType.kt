/*
 * Feed click events as BaseEventType constants, where each constructor string becomes the
 * overridden id; most ids equal the constant name, but not all.
 */
package com.qualetro.feature.composite.grandround.analytics.eventtype

import com.qualetro.feature.core.analytics.BaseEventType

enum class FeedEventType(override val id: String) : BaseEventType {
    FEED_LIKE_CLICK("FEED_LIKE_CLICK"),
    FEED_CARD_CLICK("FEED_CARD_CLICK"),
    /**
     * From here through FEED_MORE_OPTION_CLICK, the ids differ from the names: VIEW_MORE,
     * VIEW_COMMENT and MORE_OPTION lose their inner underscore, and VERIFY_POST_CLICK has no FEED_
     * prefix.
     */
    FEED_VIEW_MORE_CLICK("FEED_VIEWMORE_CLICK"),
    FEED_VERIFY_POST_CLICK("VERIFY_POST_CLICK"),
    FEED_VIEW_COMMENT_CLICK("FEED_VIEWCOMMENT_CLICK"),
    FEED_MORE_OPTION_CLICK("FEED_MOREOPTION_CLICK"),
    FEED_BOOKMARK_CLICK("FEED_BOOKMARK_CLICK"),
    REPOST_BUTTON_CLICK("REPOST_BUTTON_CLICK"),
    FEED_SHARE_CLICK("FEED_SHARE_CLICK"),
    CHANNEL_SUBSCRIBE_CLICK("CHANNEL_SUBSCRIBE_CLICK"),
    CHANNEL_FOLLOW_NOW_CLICK("CHANNEL_FOLLOW_NOW_CLICK"),
    CHANNEL_FOLLOW_LATER_CLICK("CHANNEL_FOLLOW_LATER_CLICK"),
    FEED_CARD_COMMENT_CLICK("FEED_CARD_COMMENT_CLICK"),
    FEED_COMMENT_UPVOTE_CLICK("FEED_COMMENT_UPVOTE_CLICK"),
    FEED_IMAGE_CLICK("FEED_IMAGE_CLICK"),
    FEED_DOCUMENT_CLICK("FEED_DOCUMENT_CLICK"),
    FEED_POLL_ANSWER_CLICK("FEED_POLL_ANSWER_CLICK"),
    /**
     * Same id as FeedUserEventType.PROFILE_CLICK.
     */
    PROFILE_CLICK("PROFILE_CLICK")
}
