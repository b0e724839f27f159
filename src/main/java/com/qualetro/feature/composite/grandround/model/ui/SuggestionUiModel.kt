/*
 * Holds an optional suggestion message with its products; isEmpty looks only at the items, not the
 * message.
 */
package com.qualetro.feature.composite.grandround.model.ui

data class SuggestionUiModel(
    val messageCode: String? = null,
    val message: String? = null,
    val items: List<GRProductFeedUiModel> = listOf()
) {
    fun isEmpty() = items.isEmpty()
}
