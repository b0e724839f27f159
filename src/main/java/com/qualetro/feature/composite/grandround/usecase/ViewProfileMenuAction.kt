/*
 * Handles a feed item's popup menu selection and acts only on the view-profile option. For that
 * option it logs a profile click to analytics, naming the profiled user as target and the feed as
 * source. It then navigates to the profile deep link keyed by the user's customId.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedUserProfileDataModel
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuItemHolder
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuOptionType
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

internal class ViewProfileMenuAction(
    private /*final*/val userProfile: GRFeedUserProfileDataModel?, /* = com.qualetro.domain.composite.grandround.model.GRFeedUserProfileDataModel? */
    private /*final*/val useCase: GRRepostFeedAdapterClickUseCase, /* = com.qualetro.feature.composite.grandround.usecase.GRRepostFeedAdapterClickUseCase */
    private /*final*/val param: GRRepostFeedAdapterClickUseCase.Param, /* = com.qualetro.feature.composite.grandround.usecase.GRRepostFeedAdapterClickUseCase.Param */
    private /*final*/val feed: GRFeedDataModel?, /* = com.qualetro.domain.composite.grandround.model.GRFeedDataModel? */
) : (PopupMenuItemHolder) -> Unit {
    /**
     * Analytics is sent before navigating, so the click is recorded before the profile screen is
     * requested.
     */
    override fun invoke(holder: PopupMenuItemHolder) {
        // Only VIEW_PROFILE is handled; every other option type falls through to an empty branch.
        when (holder.type) {
            PopupMenuOptionType.VIEW_PROFILE -> {
                // The same customId keys both the profile deep link and the analytics target, and
                // it is null when userProfile is null.
                val deeplinkConfig = DeeplinkConfig(userProfile?.customId)
                val analyticsScreenName =
                    param.analyticsExtraInfo?.analyticsScreenName ?: ""
                val productTypeId = GRProductType.USER.id
                val targetVkUserId = userProfile?.customId
                val productTypeId2 = GRProductType.FEED.id
                // Uses toString on a nullable value, so a missing feed or feedId is reported as
                // the text "null".
                val sourceProductId = feed?.feedId.toString()
                // The trailing values tag the action as VIEW_USER_PROFILE, the source product type
                // as FEED and the entry point as MORE_OPTION.
                AnalyticsUtil.sendAnalyticsProfileClick(
                    useCase.context,
                    AnalyticsUIInfo(
                        analyticsScreenName,
                        null,
                        false,
                        null,
                        targetVkUserId,
                        productTypeId,
                        "VIEW_USER_PROFILE",
                        productTypeId2,
                        sourceProductId,
                        "MORE_OPTION",
                    )
                )
                useCase.navigation.navigate {
                    // Return the DeepLink Destination
                    Destination.DeepLink(
                        useCase.context,
                        DeeplinkType.PROFILE,
                        deeplinkConfig,
                        param.analyticsExtraInfo?.analyticsScreenName ?: ""
                    )
                }
            }
            else -> {}
        }
    }
}
