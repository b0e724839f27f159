/*
 * Turns a possibly null therapeutic-channel data model into its UI model, wrapping each field in a
 * text or background UI model and filling gaps with defaults; only the button text comes from
 * LocalizationManager instead of the input.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.model.GRTherapeuticChannelsDataModel
import com.qualetro.feature.composite.grandround.model.ui.GRTherapeuticChannelUIModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class GrTherapeuticChannelsUiMapper @Inject constructor(private val localizationManager: LocalizationManager): Mapper<GRTherapeuticChannelsDataModel?, GRTherapeuticChannelUIModel> {
    /**
     * A null input still yields a full model: channelId 0, empty texts and banner, and channelLogo
     * wrapping null rather than an empty string.
     */
    override fun convert(from: GRTherapeuticChannelsDataModel?): GRTherapeuticChannelUIModel {
        return GRTherapeuticChannelUIModel (
            channelId = from?.channelId ?: 0,
            channelLogo =  BackgroundUiModel(from?.channelLogo),
            title =  TextUiModel(from?.title ?: ""),
            banner =  BackgroundUiModel(from?.banner ?: ""),
            noOfMembers =  TextUiModel(from?.noOfMembers ?: ""),
            poweredBy =  TextUiModel(from?.poweredBy ?: ""),
            poweredName =  TextUiModel(from?.poweredName ?: ""),
            poweredByLabel =  TextUiModel(from?.poweredByLabel ?: ""),
            buttonText = TextUiModel(localizationManager.getString("K1253"))
        )
    }
}
