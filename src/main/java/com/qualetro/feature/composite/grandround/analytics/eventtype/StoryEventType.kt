/*
 * One event, the story handle click, as a BaseEventType constant with a matching id.
 */
package com.qualetro.feature.composite.grandround.analytics.eventtype

import com.qualetro.feature.core.analytics.BaseEventType

enum class StoryEventType(override val id: String) : BaseEventType {
    STORY_HANDLE_CLICK("STORY_HANDLE_CLICK"),
}
