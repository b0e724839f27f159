/*
 * Defines the set of webinar formats, each constant carrying its wire string, and parses such
 * strings back into constants.
 */
package com.qualetro.data.composite.webinar.constants

enum class WebinarType(val value: String) {
    WEBINAR("WEBINAR"),
    LIVE_STREAM("LIVE_STREAM"),
    RECORDED("RECORDED"),
    SEMINAR("SEMINAR"),
    WORKSHOP("WORKSHOP");
    
    companion object {
        fun from(value: String?): WebinarType {
            // Text is upper-cased first, so "workshop" maps to WORKSHOP; null or any unmatched
            // text yields WEBINAR, so parsing never throws.
            return when (value?.uppercase()) {
                "WEBINAR" -> WEBINAR
                "LIVE_STREAM" -> LIVE_STREAM
                "RECORDED" -> RECORDED
                "SEMINAR" -> SEMINAR
                "WORKSHOP" -> WORKSHOP
                else -> WEBINAR
            }
        }
    }
}
