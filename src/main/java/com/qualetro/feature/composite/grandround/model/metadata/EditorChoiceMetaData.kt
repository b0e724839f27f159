/*
 * Describes an editor's choice item for analytics; only productType, eventType and screenName are
 * required, and isBookmarked defaults to false rather than null.
 */
package com.qualetro.feature.composite.grandround.model.metadata

import com.qualetro.feature.composite.grandround.analytics.eventtype.EditorChoiceEventType

data class EditorChoiceMetaData(
    val id: Int? = null,
    val productType: Int,
    val eventType: EditorChoiceEventType,
    val screenName: String,
    val customId: String? = null,
    val isBookmarked: Boolean? = false,
    val position: Int? = null,
    val safeUrl: String? = null
)
