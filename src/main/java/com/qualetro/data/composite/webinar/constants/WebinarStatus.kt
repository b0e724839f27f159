/*
 * Defines the set of webinar statuses, each constant carrying its wire string, and parses such
 * strings back into constants.
 */
package com.qualetro.data.composite.webinar.constants

enum class WebinarStatus(val value: String) {
    LIVE("LIVE"),
    UPCOMING("UPCOMING"),
    PAST("PAST"),
    RECORDED("RECORDED"),
    CANCELLED("CANCELLED");
    
    companion object {
        fun from(value: String?): WebinarStatus {
            // Matching ignores case, so "live" gives LIVE; null or unknown text gives UPCOMING
            // instead of throwing.
            return when (value?.uppercase()) {
                "LIVE" -> LIVE
                "UPCOMING" -> UPCOMING
                "PAST" -> PAST
                "RECORDED" -> RECORDED
                "CANCELLED" -> CANCELLED
                else -> UPCOMING
            }
        }
    }
}
