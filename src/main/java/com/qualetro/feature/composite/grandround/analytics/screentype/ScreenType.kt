/*
 * Defines the screen identifiers used for analytics. Each constant exposes a fixed string through
 * the id that BaseEventType requires, and other code reads that string rather than the constant's
 * name.
 */
package com.qualetro.feature.composite.grandround.analytics.screentype

import com.qualetro.feature.core.analytics.BaseEventType

enum class ScreenType(override val id: String): BaseEventType {
    GRAND_ROUND("GRAND_ROUND"),
    FEED_DETAIL("FEED_DETAIL"),
    GR_FILTER("GR_FILTER"),
    BEFORE_GR_LOAD("BEFORE_GR_LOAD"),
    HORIZONTAL_CAROUSEL_SCREEN("HORIZONTAL_CAROUSEL_SCREEN"),
    /**
     * Ids do not always match the constant name. This one and SPEAKER_PROFILE use mixed case, and
     * DOCTALK_SPECIALITY is spelled differently from its id.
     */
    SURVEY_DETAIL("Survey_Detail"),
    EVENT_HOME("EVENT_HOME"),
    NCP_HORIZONTAL_CAROUSEL("NCP_HORIZONTAL_CAROUSEL"),
    PROFILE_VISIT("PROFILE_VISIT"),
    FEED_POSTING("FEED_POSTING"),
    CHANNEL_HOME("CHANNEL_HOME"),
    WEBINAR_UPCOMING("WEBINAR_UPCOMING"),
    WEBINAR_PAST("WEBINAR_PAST"),
    WEBINAR_SUGGESTIONS("WEBINAR_SUGGESTIONS"),
    LIVE_LIST("LIVE_LIST"),
    WEBINAR_SPECIALTY("WEBINAR_SPECIALTY"),
    DOCTALK_SPECIALITY("DOCTALK_SPECIALTY"),
    SPEAKER_PROFILE("Speaker_Profile"),
}
