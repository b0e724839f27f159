/*
 * Converts a grand-round channel data model into the ChannelUiModel that the feature UI shows.
 * Missing numbers become 0 and missing text becomes an empty string. The subscribed and
 * not-subscribed labels come from LocalizationManager, not from the data.
 */
package com.qualetro.feature.composite.grandround.mapper

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.grandround.model.GRChannelDataModel
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

/**
 * Constructed by injection and used only through convert, so it holds no state between calls apart
 * from the localization manager.
 */
class GRChannelUiMapper @Inject constructor(
    private val localizationManager: LocalizationManager,
) : Mapper<GRChannelDataModel, ChannelUiModel> {
    /**
     * Null ids and flags turn into 0, so the UI model's numeric fields are never null.
     * channelBanner and channelLogo pass their image through as it is, so it may be null, while
     * the other images and texts use orEmpty. For example, a null channelTitle becomes a
     * TextUiModel with the title "". communityID is copied unchanged.
     */
    override fun convert(from: GRChannelDataModel): ChannelUiModel = ChannelUiModel(
        channelPharmaId = from.channelId ?: 0,
        channelId = from.channelId ?: 0,
        isSubscribed = from.channelIsSubscribed ?: 0,
        subscribeButtonVisibility = from.channelSubscribedButtonFlag ?: 0,
        channelBanner = BackgroundUiModel(image = from.channelBanner),
        channelDescription = TextUiModel(title = from.channelDescription.orEmpty()),
        channelNoOfMembers = TextUiModel(title = from.channelNoOfMembers.orEmpty()),
        channelTitle = TextUiModel(title = from.channelTitle.orEmpty()),
        channelPoweredBy = BackgroundUiModel(image = from.channelPoweredBy.orEmpty()),
        channelPoweredByLabel = TextUiModel(title = from.channelPoweredByLabel.orEmpty()),
        channelPoweredByName = TextUiModel(title = from.channelPoweredName.orEmpty()),
        channelLogo = BackgroundUiModel(image = from.channelLogo),
        channelSafeUrl = BackgroundUiModel(image = from.channelSafeUrl.orEmpty()),
        isSubscribedText = TextUiModel(localizationManager.getString("K591")),
        isNotSubscribedText = TextUiModel(localizationManager.getString("K947")),
        channelSponsorFooterText = TextUiModel(from.channelSponsorFooterText.orEmpty()),
        channelTncUrl = from.channelTncUrl.orEmpty(),
        communityID = from.communityID
    )
}
