/*
 * Reacts to a choice in the more-options sheet for an article. The channel-details and
 * community-details options each navigate to their own screen, using ids from the article's
 * channel. Every other option does nothing. Navigation is skipped when the model, its channel or
 * the needed id is missing.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.GRArticleDataModel
import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.WebinarMoreOptionItem

class HandleStatesMoreOptionListener(
    private val model: GRArticleDataModel?,
    private val useCase: GRArticleAdapterClickUseCase,
    private val param: GRArticleAdapterClickUseCase.Param
) : (WebinarMoreOptionItem, String?) -> Unit {
    override fun invoke(
        option: WebinarMoreOptionItem,
        sym: String?
    ) {
        when (option) {
            WebinarMoreOptionItem.CHANNEL_DETAILS -> {
                // A null anywhere along model, channel or channelId leaves id null, so no
                // navigation happens.
                val id = model?.channel?.channelId?.toInt()
                if (id != null) {
                    // The use case and param are handed to the channel-details navigation along
                    // with the id.
                    useCase.navigation.navigate(ChannelDetailsNavigation(useCase, id, param))
                }
            }
            WebinarMoreOptionItem.COMMUNITY_DETAILS -> {
                // A community id of 0 means the channel has no community
                val communityId = model?.channel?.communityID.takeIf { it != 0 }?.toString()
                if (communityId != null) {
                    // The community id travels as a string, so 42 becomes "42". A null id passes
                    // takeIf as null and also skips navigation.
                    useCase.navigation.navigate(CommunityDetailsNavigation(useCase, communityId))
                }
            }
            else ->Unit
        }
    }
}
