/*
 * Enumerates feed categories, pairing each API string with a display label.
 */
package com.qualetro.feature.composite.grandround.model.ui

enum class FeedViewCategory(val apiValue: String, val label: String) {
    NEW("NEW", "New"),
    SURGING("SURGING", "Surging"),
    POPULAR("POPULAR", "Popular"),
    MOST_READ("MOST_READ", "Most Read");

    companion object {
        /**
         * Matching ignores case, and null or unknown values fall back to NEW.
         */
        fun fromApi(value: String?): FeedViewCategory {
            return entries.firstOrNull { it.apiValue.equals(value, ignoreCase = true) } ?: NEW
        }
    }
}
