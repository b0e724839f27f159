/*
 * Enum of webinar lifecycle states, parsed leniently from strings that may be null or in any
 * letter case.
 */
package com.qualetro.domain.composite.webinar.constants

enum class WebinarStatus(val value: String) {
    LIVE("LIVE"),
    UPCOMING("UPCOMING"),
    PAST("PAST"),
    RECORDED("RECORDED"),
    CANCELLED("CANCELLED");

    companion object {
        fun from(value: String?): WebinarStatus {
            // Uppercasing first maps "live" to LIVE, and null or unknown text falls back to
            // UPCOMING instead of null.
            return when (value?.uppercase()) {
                "LIVE" -> WebinarStatus.LIVE
                "UPCOMING" -> WebinarStatus.UPCOMING
                "PAST" -> WebinarStatus.PAST
                "RECORDED" -> WebinarStatus.RECORDED
                "CANCELLED" -> WebinarStatus.CANCELLED
                else -> WebinarStatus.UPCOMING
            }
        }
    }
}
