package com.qualetro.feature.composite.grandround.mapper.channel

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.model.AboutDataModel
import com.qualetro.feature.composite.grandround.model.ui.AboutChannelUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class AboutChannelUiMapper @Inject constructor(
    private val localizationManager: LocalizationManager,
): Mapper<AboutDataModel?, AboutChannelUiModel> {
    /**
     * Null input still builds a model. textHighlight falls back to an empty string, while the other
     * source fields stay null.
     */
    override fun convert(from: AboutDataModel?): AboutChannelUiModel {
        // readMoreText always comes from the localization table, whatever the source holds.
        return AboutChannelUiModel(
            id = from?.productType,
            textHighlight = from?.textHighlight ?: "",
            identifier = from?.identifier,
            description = from?.description,
            readMoreText = localizationManager.getString("K580"),
            summary = from?.summary,
        )
    }
}
