/*
 * Holds one action chip's data: its identity, label, kind, indicator flag and redirect link.
 */
package com.qualetro.feature.composite.webinar.adapters.model

data class ActionChip(
    val id: String,
    val title: String,
    val type: ChipType,
    val isIndicatorEnabled: Boolean,
    val redirectLink: String
) {
    /**
     * The six kinds a chip can be.
     */
    enum class ChipType {
        WEBSITE,
        CERTIFICATE,
        SURVEY,
        POLL,
        CME,
        MICROSITE
    }
}
