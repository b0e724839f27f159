/*
 * Handles a pick from a feed author's popup menu, where only the view-profile option acts. It
 * first sends a profile-click analytics event built from the author's custom id, the feed id and
 * the row's metadata. It then navigates to the profile deep link. The feed model and the clicked
 * view state are used only for the analytics event.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedUserProfileDataModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuItemHolder
import com.qualetro.feature.composite.grandround.view.popup.PopupMenuOptionType
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

internal class ProfileMenuItemAction(
    private val model: GRFeedUserProfileDataModel?,
    private val useCase: GRFeedAdapterClickUseCase,
    private val param: GRFeedAdapterClickUseCase.Param,
    private val feedModel: GRFeedDataModel?,
    private val clicked: GRFeedAdapterViewState.OnViewMoreClicked
) : (PopupMenuItemHolder) -> Unit {

    override fun invoke(holder: PopupMenuItemHolder) {
        when (holder.type) {
            PopupMenuOptionType.VIEW_PROFILE -> {
                // A null custom id is passed on as is to both the deep link config and the
                // analytics entity code, with no blank check.
                val customId = model?.customId
                val deepLinkConfig = DeeplinkConfig(customId)
                      val context = useCase.context
                val screenName = param.analyticsExtraInfo?.analyticsScreenName.orEmpty()
                val analyticsUi = AnalyticsUIInfo(
                    analyticsScreenName = screenName,
                    entityCode = customId,
                    entityType = GRProductType.USER.id,
                    eventName = "VIEW_USER_PROFILE",
                    subEntityType = GRProductType.FEED.id,
                    subEntityCode = feedModel?.feedId.toString(),
                    ctaType = "MORE_OPTION",
                    analyticsDreMeta = useCase.feedRowDreMeta(clicked, param)
                )

                // The analytics event is sent before navigation is requested.
                AnalyticsUtil.sendAnalyticsProfileClick(context, analyticsUi)
                // Context and screen name are read when the destination is built
                useCase.navigation.navigate {
                    Destination.DeepLink(useCase.context, DeeplinkType.PROFILE, deepLinkConfig, param.analyticsExtraInfo?.analyticsScreenName.orEmpty())
                }
                  }
            else -> Unit
        }
    }
}
