/*
 * Pairs a suggestion's text with whether it is currently selected.
 */
package com.qualetro.feature.composite.grandround.model.ui

import com.qualetro.feature.core.model.base.TextUiModel

data class DxFeedDetailSuggestionsUiModel(
    val suggestionText: TextUiModel,
    val isSelected: Boolean
)
