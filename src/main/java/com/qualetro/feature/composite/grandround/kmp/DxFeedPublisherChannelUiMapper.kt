/*
 * Converts a webinar content publisher into a ChannelUiModel, filtering out some publishers first.
 * The member count, sponsorship and follow labels come from LocalizationManager lookups.
 */
package com.qualetro.feature.composite.grandround.kmp

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.webinar.model.WebinarContentPublisherDataModel
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.core.model.base.BackgroundUiModel
import com.qualetro.feature.core.model.base.TextUiModel

/**
 * Returns null for community publishers and for publishers without an id.
 */
fun WebinarContentPublisherDataModel.toChannelUiModelForFollowDialog(
    localizationManager: LocalizationManager
): ChannelUiModel? {
    // The publisher is skipped only when both type and publisherType equal COMMUNITY, ignoring
    // case; a match on just one still maps.
    if (type.equals("COMMUNITY", ignoreCase = true) && publisherType.equals("COMMUNITY", ignoreCase = true)) {
        return null
    }

    // A zero id is treated as missing, but negative ids pass through.
    if (publisherId == 0) {
        return null
    }

    // For example, 1 follower gives "1 " plus the MEMBER string, 5 gives "5 " plus MEMBERS, and 0
    // or less gives an empty label.
    val memberLabel = when {
        followers <= 0 -> ""
        followers == 1 -> "1 ${localizationManager.getLocaleString(WebinarLocalEnums.MEMBER)}"
        else -> "$followers ${localizationManager.getLocaleString(WebinarLocalEnums.MEMBERS)}"
    }

    // The arguments are positional, so their order must match ChannelUiModel's constructor.
    // publisherId fills three slots, and a followed publisher gives 1 and 8 where an unfollowed
    // one gives 0 and 0.
    return ChannelUiModel(
        publisherId,
        publisherId,
        if (isFollowed) 1 else 0,
        if (isFollowed) 8 else 0,
        BackgroundUiModel(this.banner),
        TextUiModel(description),
        TextUiModel(memberLabel),
        TextUiModel(publisherName),
        BackgroundUiModel(sponsorImage),
        TextUiModel(localizationManager.getLocaleString(WebinarLocalEnums.SPONSORED_BY)),
        TextUiModel(sponsorTitle.ifBlank { sponsorName }),
        BackgroundUiModel(this.image),
        BackgroundUiModel(""),
        TextUiModel(localizationManager.getLocaleString(WebinarLocalEnums.FOLLOWING)),
        TextUiModel(localizationManager.getLocaleString(WebinarLocalEnums.FOLLOW)),
        TextUiModel(this.sponsorFooterText),
        this.termsAndConditions,
        this.publisherId,
    )
}
