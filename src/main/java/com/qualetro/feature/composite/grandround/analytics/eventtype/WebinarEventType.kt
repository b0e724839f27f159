/*
 * Webinar card click events as BaseEventType constants whose ids equal their names.
 */
package com.qualetro.feature.composite.grandround.analytics.eventtype

import com.qualetro.feature.core.analytics.BaseEventType

enum class WebinarEventType(override val id: String) : BaseEventType {
    WEBINAR_CARD_CLICK("WEBINAR_CARD_CLICK"),
    WEBINAR_COMMENT_CLICK("WEBINAR_COMMENT_CLICK"),
    WEBINAR_LIKE_CLICK("WEBINAR_LIKE_CLICK"),
    NOTIFY_WEBINAR_CLICK("NOTIFY_WEBINAR_CLICK"),
    /**
     * Same id as FeedEventType.CHANNEL_SUBSCRIBE_CLICK, so the id string alone does not tell the
     * two apart.
     */
    CHANNEL_SUBSCRIBE_CLICK("CHANNEL_SUBSCRIBE_CLICK"),
    WEBINAR_CHANNEL_CLICK("WEBINAR_CHANNEL_CLICK"),
    WEBINAR_SHARE_CLICK("WEBINAR_SHARE_CLICK"),
    WEBINAR_MORE_OPTION_CLICK("WEBINAR_MORE_OPTION_CLICK"),
}
