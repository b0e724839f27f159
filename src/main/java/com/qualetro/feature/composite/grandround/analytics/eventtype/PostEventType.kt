/*
 * Post and repost success events as BaseEventType constants, and the ids equal the names.
 */
package com.qualetro.feature.composite.grandround.analytics.eventtype

import com.qualetro.feature.core.analytics.BaseEventType

enum class PostEventType(override val id: String) : BaseEventType {
    POST_SUCCESSFULL("POST_SUCCESSFULL"),
    REPOST_SUCCESSFUL("REPOST_SUCCESSFUL"),
}
