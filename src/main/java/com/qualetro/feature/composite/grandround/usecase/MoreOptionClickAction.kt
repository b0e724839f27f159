/*
 * Acts on a choice from a webinar's more-options menu. It is shaped as a function of the chosen
 * option and an optional string. PROFILE and CHANNEL_DETAILS both lead to channel screens through
 * the use case, and any other option does nothing.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.webinar.model.WebinarContentItemDataModel
import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewStateV2
import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.WebinarMoreOptionItem

internal class MoreOptionClickAction(
    private val model: WebinarContentItemDataModel,
    private val clicked: GRWebinarAdapterViewStateV2.OnMoreOptionsClicked,
    private val useCase: GRWebinarAdapterClickUseCaseV2,
    private val param: GRWebinarAdapterClickUseCaseV2.Param
) : (WebinarMoreOptionItem, String?) -> Unit {
    
    override fun invoke(option: WebinarMoreOptionItem, item: String?) {
        when (option) {
        
            WebinarMoreOptionItem.PROFILE -> {
                // With no publisher or no publisher id nothing happens. Otherwise the id goes to
                // navigateToChannelDetail along with the param's analytics extra info.
                model.publisher?.publisherId?.let {
                    useCase.navigateToChannelDetail(it, param.analyticsExtraInfo)
                }
            }
        
            WebinarMoreOptionItem.CHANNEL_DETAILS -> {
                // Prefer the channel's community id, else the publisher id; zero counts as missing
                val channel = clicked.metaData.channel
                // For example, communityID 0 and publisherId 42 give "42". If both are 0 or null,
                // channelId is null and the navigate call is skipped.
                val channelId = channel?.communityID?.takeIf { it != 0 }?.toString()
                    ?: model.publisher?.publisherId?.takeIf { it != 0 }?.toString()
                
                channelId?.let {
                    // The id travels as a string inside a ChannelNavigation that also holds the
                    // use case.
                    useCase.navigation.navigate(ChannelNavigation(useCase, it))
                }
            }
        
            else -> {
            
            }
        }
    }
}
