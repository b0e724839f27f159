/*
 * Turns a more-options choice into navigation. Each handled option builds one destination object
 * and passes it to the use case's navigator, and every other option falls through to a no-op. The
 * model may be null, and then neither option navigates.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.GRChannelDataModel
import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.WebinarMoreOptionItem

/**
 * Handles a row picked in the more-option bottom sheet: opens channel or community details.
 */
internal class GRDocTalkMoreOptionHandler(
    private val model: GRChannelDataModel?,
    private val useCase: GRDocTalkAdapterClickUseCase,
    private val param: GRDocTalkAdapterClickUseCase.Param,
) : (WebinarMoreOptionItem, String) -> Unit {
    override fun invoke(option: WebinarMoreOptionItem, s: String) {
        when (option) {
            WebinarMoreOptionItem.CHANNEL_DETAILS -> {
                // A null model or a null channelId stops the chain, so nothing is navigated.
                // Otherwise the converted id is handed to the channel-detail destination.
                model?.channelId?.toInt()?.let {
                    useCase.navigation.navigate(GRDocTalkChannelDetailDestination(useCase, it, param))
                }
            }

            WebinarMoreOptionItem.COMMUNITY_DETAILS -> {
                // A community id of 0 counts as absent, just like null. A nonzero id such as 17
                // becomes "17", which the community destination parses back with toIntOrNull.
                model?.communityID?.takeIf { it != 0 }?.toString()?.let {
                    useCase.navigation.navigate(GRDocTalkCommunityDetailDestination(useCase, it))
                }
            }

            else -> Unit
        }
    }
}
