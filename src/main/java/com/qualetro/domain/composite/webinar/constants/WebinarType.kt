/*
 * Enum of webinar formats, parsed leniently from strings that may be null or in any letter case.
 */
package com.qualetro.domain.composite.webinar.constants

enum class WebinarType(val value: String) {
    WEBINAR("WEBINAR"),
    LIVE_STREAM("LIVE_STREAM"),
    RECORDED("RECORDED"),
    SEMINAR("SEMINAR"),
    WORKSHOP("WORKSHOP");

    companion object {
        fun from(value: String?): WebinarType {
            // Input is uppercased before matching, so "Seminar" yields SEMINAR, and null or
            // unrecognised text defaults to WEBINAR, so the result is never null.
            return when (value?.uppercase()) {
                "WEBINAR" -> WebinarType.WEBINAR
                "LIVE_STREAM" -> WebinarType.LIVE_STREAM
                "RECORDED" -> WebinarType.RECORDED
                "SEMINAR" -> WebinarType.SEMINAR
                "WORKSHOP" -> WebinarType.WORKSHOP
                else -> WebinarType.WEBINAR
            }
        }
    }
}
