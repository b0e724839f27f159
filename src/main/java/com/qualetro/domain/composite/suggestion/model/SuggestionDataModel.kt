/*
 * Holds a suggestion result: an optional message code and message plus feed items, which default
 * to empty.
 */
package com.qualetro.domain.composite.suggestion.model

import com.qualetro.domain.composite.grandround.model.GRFeedDataModel

data class SuggestionDataModel(
    val messageCode: String? = null,
    val message: String? = null,
    val items: List<GRFeedDataModel> = emptyList()
)
