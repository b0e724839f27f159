/*
 * One event, the take-survey click, as a BaseEventType constant with a matching id.
 */
package com.qualetro.feature.composite.grandround.analytics.eventtype

import com.qualetro.feature.core.analytics.BaseEventType

enum class SurveyEventType(override val id: String) : BaseEventType {
    TAKE_SURVEY_CLICK("TAKE_SURVEY_CLICK"),
}
