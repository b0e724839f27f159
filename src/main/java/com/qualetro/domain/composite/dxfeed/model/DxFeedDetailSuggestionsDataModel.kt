/*
 * Optional suggestion text and nullable visibility flag, held by the feed detail's suggestions
 * field.
 */
package com.qualetro.domain.composite.dxfeed.model

data class DxFeedDetailSuggestionsDataModel(
    val suggestionText: String?,
    val isVisible: Boolean?
)
