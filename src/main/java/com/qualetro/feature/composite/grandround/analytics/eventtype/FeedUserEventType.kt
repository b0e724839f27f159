/*
 * Feed user-action click events as BaseEventType constants, and each id equals its constant name.
 */
package com.qualetro.feature.composite.grandround.analytics.eventtype

import com.qualetro.feature.core.analytics.BaseEventType

enum class FeedUserEventType(override val id: String) : BaseEventType {
    FEED_CHAT_CLICK("FEED_CHAT_CLICK"),
    CONNECTION_REQUEST_SENT_CLICK("CONNECTION_REQUEST_SENT_CLICK"),
    FEED_CONNECT_CLICK("FEED_CONNECT_CLICK"),
    /**
     * Same id as FeedEventType.PROFILE_CLICK.
     */
    PROFILE_CLICK("PROFILE_CLICK")
}
