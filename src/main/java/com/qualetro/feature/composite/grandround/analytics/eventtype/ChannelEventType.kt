/*
 * Event types for channel actions: subscribing, following now or later, and entering or visiting
 * the channel home.
 */
package com.qualetro.feature.composite.grandround.analytics.eventtype

import com.qualetro.feature.core.analytics.BaseEventType

enum class ChannelEventType(override val id: String) : BaseEventType {
    CHANNEL_SUBSCRIBE_CLICK("CHANNEL_SUBSCRIBE_CLICK"),
    CHANNEL_FOLLOW_NOW_CLICK("CHANNEL_FOLLOW_NOW_CLICK"),
    CHANNEL_FOLLOW_LATER_CLICK("CHANNEL_FOLLOW_LATER_CLICK"),
    CHANNEL_HOME_ENTRY("CHANNEL_HOME_ENTRY"),
    CHANNEL_HOME_VISIT("CHANNEL_HOME_VISIT"),

}
