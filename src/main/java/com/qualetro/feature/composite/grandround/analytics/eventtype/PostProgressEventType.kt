/*
 * One event, the post floating-button click, as a BaseEventType constant whose id equals its name.
 */
package com.qualetro.feature.composite.grandround.analytics.eventtype

import com.qualetro.feature.core.analytics.BaseEventType

enum class PostProgressEventType(override val id: String) : BaseEventType {
    POST_FLOATBUTTON_CLICK("POST_FLOATBUTTON_CLICK"),
}
