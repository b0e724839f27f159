/*
 * Carries the icon URL, label, foreground and background colours, code and registered count
 * describing a user's status for an event, and is Serializable.
 */
package com.qualetro.feature.composite.grandround.model.metadata

import java.io.Serializable

/**
 * The count and code default to 0, but both still accept null.
 */
data class EventUserStatusMetaData(
    var totalRegisteredCount: Int? = 0,
    var iconUrl: String? = null,
    var label: String? = null,
    var fgColor: String? = null,
    var bgColor: String? = null,
    var code: Int? = 0
) : Serializable
