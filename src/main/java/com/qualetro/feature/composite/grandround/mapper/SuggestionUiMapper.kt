/*
 * Maps a SuggestionDataModel to a SuggestionUiModel. It copies messageCode and message unchanged
 * and hands each item to the injected GRFeedUiMapper.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.domain.composite.suggestion.model.SuggestionDataModel
import com.qualetro.feature.composite.grandround.model.ui.SuggestionUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class SuggestionUiMapper @Inject constructor(
    private val grFeedUiMapper: GRFeedUiMapper
) : Mapper<SuggestionDataModel, SuggestionUiModel> {
    override fun convert(from: SuggestionDataModel): SuggestionUiModel {
        return SuggestionUiModel(
            messageCode = from.messageCode,
            message = from.message,
            items = from.items.map {
                // Items map one-to-one in their source order, and an empty source list gives an
                // empty items list.
                grFeedUiMapper.convert(it)
            }
        )
    }
}
