/*
 * Enum of webinar content layouts, each keyed by its exact string value.
 */
package com.qualetro.domain.composite.webinar.constants

enum class WebinarContentType(val value: String) {
    CONTENT_CAROUSEL("CONTENT_CAROUSEL"),
    SPEAKER_CAROUSEL("SPEAKER_CAROUSEL"),
    INFINITE_SCROLL("INFINITE_SCROLL"),
    ;

    companion object {
        /**
         * Case-sensitive match, so null or unknown text, for example "content_carousel", yields
         * null.
         */
        fun from(value: String?): WebinarContentType? {
            return WebinarContentType.values().find {
                it.value == value }
        }
    }
}
