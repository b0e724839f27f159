/*
 * Handles a choice from a feed item's more-options sheet. The instance is itself a function that
 * takes the picked option and an optional screen name. Each branch reads the held feed model and
 * then does one of three things: it navigates through the use case's navigator, opens the edit
 * flow through its interactor, or changes a connection. With a null model, every branch except
 * withdraw does nothing.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.grandround.constants.AssociationSectionType
import com.qualetro.data.composite.grandround.constants.ConnectionActionType
import com.qualetro.data.composite.grandround.constants.ConnectionStatus
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.domain.extensions.isVerifiedUser
import com.qualetro.feature.composite.webinar.screens.bottomsheet.model.WebinarMoreOptionItem
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.constants.TargetType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

internal class MoreOptionAction(
    private val model: GRFeedDataModel?,
    private val useCase: GRFeedAdapterClickUseCase,
    private val param: GRFeedAdapterClickUseCase.Param,
    private val isDraft : Boolean
) : (WebinarMoreOptionItem, String?) -> Unit {

    /**
     * Options other than these five fall through to the else branch and are ignored.
     */
    override fun invoke(option: WebinarMoreOptionItem, screenName: String?) {
        when (option) {
            WebinarMoreOptionItem.PROFILE ->
            {
                // Only a non-blank custom id opens the profile deep link; a blank or missing id
                // leaves the tap without effect.
                val id = model?.userProfile?.customId?.takeIf { it.isNotBlank() }
                if (id != null)  useCase.navigation.navigate { Destination.DeepLink(useCase.context,DeeplinkType.PROFILE,DeeplinkConfig(id),param.analyticsExtraInfo?.analyticsScreenName.orEmpty())}
            }
            WebinarMoreOptionItem.COMMUNITY_DETAILS ->
            {
                // Falls back to the channel's community when the feed has no usable community id
                val target = model?.let {
                    // A channel community id of 0 counts as absent. With an empty community list,
                    // channel community 0 gives null and no navigation, while channel community 42
                    // gives "42".
                    model.communityId?.firstOrNull()?.takeIf { it.isNotBlank() } ?: if( model.channel?.communityID != 0) model.channel?.communityID?.toString() else null
                }
                if (target != null) useCase.navigation.navigate { Destination.Target(useCase.context,id = target.toIntOrNull(), type = TargetType.COMMUNITY_DETAIL.id)}
            }

            WebinarMoreOptionItem.CHANNEL_DETAILS -> {
                val safeChannel = model?.channel?.channelId?.toInt()
                if (safeChannel != null) useCase.navigation.navigate { Destination.DeepLink(useCase.context,DeeplinkType.CHANNEL_DETAIL,DeeplinkConfig(safeChannel),param.analyticsExtraInfo?.analyticsScreenName.orEmpty()) }
            }
            WebinarMoreOptionItem.EDIT -> {
                if (model != null) {
                 // Drafts reopen by feed id and use only the param's screen name. Published feeds
                 // pass the whole model and prefer the caller's screen name. In both cases a blank
                 // param screen name becomes null.
                 if(isDraft) useCase.grInteractor.openFeedEditFlow("intent_posting_draft_from_other",model.feedId,param.analyticsExtraInfo?.analyticsScreenName?.takeIf { it.isNotBlank() })
                else  useCase.grInteractor.openFeedEditFlow("intent_posting_feed_new_edit",model,screenName ?:param.analyticsExtraInfo?.analyticsScreenName?.takeIf { it.isNotBlank() })
                }
            }
            WebinarMoreOptionItem.WITHDRAW -> {
                // Verified users have the connection removed at once, with an empty id when the
                // profile is missing. Others are sent into the submission flow for opening a
                // connection.
                if (useCase.prefManager.isVerifiedUser()) useCase.updateConnectionStatus(ConnectionStatus.REMOVE,ConnectionActionType.EDIT,model?.userProfile?.customId ?: "",GRProductType.FEED)
                else useCase.processSubmission(param.analyticsExtraInfo, AssociationSectionType.OPEN_CONNECTION)
            }
            else -> Unit
        }
    }
}
