/*
 * Immutable webinar feature flags with a display index.
 */
package com.qualetro.domain.composite.webinar.model

/**
 * Every field has a default, so WebinarPropertiesDataModelV2() yields all flags false and index 0.
 */
data class WebinarPropertiesDataModelV2(
        val allowComments: Boolean=false,
        val allowLikes: Boolean=false,
        val allowLiveChat: Boolean=false,
        val allowReplies: Boolean=false,
        val allowShare: Boolean=false,
        val allowNotifications: Boolean=false,
        val topPostDisplayIndex: Int = 0
)
