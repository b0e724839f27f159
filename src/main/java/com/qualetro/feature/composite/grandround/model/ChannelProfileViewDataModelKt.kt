@file:JvmName("ChannelProfileViewDataModelKt")

package com.qualetro.feature.composite.grandround.model

import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.grandround.model.ui.PublisherAction
import com.qualetro.feature.composite.grandround.model.ui.PublisherProfileUiDataModel
import com.qualetro.feature.core.R
import com.qualetro.util.core.isNotNull

/**
 * Extracts the subscription button text based on the current subscription status.
 *
 * Logic:
 * - If subscribed → uses the subscribed text of the [ChannelUiModel]
 * - Otherwise → uses the not-subscribed text of the [ChannelUiModel]
 * - Returns an empty string if the channel or its not-subscribed text is unavailable
 */
val ChannelUiModel?.btnText: String
    get() {
        // Check if channel is subscribed and return corresponding action text
        if (this?.isSubscribed == 1)
            // The comparison with 1 only holds for a non-null receiver, so `this` is smart-cast
            // here; any other status, including null, falls through to the not-subscribed text.
            return this.isSubscribedText.title

        // Return "Not subscribed" text when not subscribed, or empty string if null
        return this?.isNotSubscribedText?.title.orEmpty()
    }

/**
 * Extracts the subtitle text for the channel profile.
 *
 * Logic:
 * - If both channel label and name are available → "Label Name"
 * - If only name exists → Name
 * - Returns null if channel is null or name is blank
 */
private val ChannelUiModel?.subTitle: String?
    get() {
        // Return null if channel is null or no name is provided
        this ?: return null
        // A missing or blank name returns null even when a label exists, so a label is never shown
        // on its own.
        if (channelPoweredByName?.title.isNullOrBlank())
            return null

        // Combine label and name if label exists
        return if (channelPoweredByLabel?.title.isNullOrBlank())
            // With a blank label only the name is used; otherwise a single space joins them, e.g.
            // label "By" and name "Team" give "By Team".
            channelPoweredByName?.title
        else
            "${channelPoweredByLabel?.title} ${channelPoweredByName?.title}"
    }

/**
 * Converts ChannelProfileViewDataModel → PublisherProfileUiDataModel
 * - If channelModel exists → maps channel fields
 * - Else if handlerModel exists → maps handler fields
 * - Else → returns null
 */
fun ChannelProfileViewDataModel.toChannelProfileUiDataModel(): PublisherProfileUiDataModel? {
    // The channel wins when both models are set, and the handler is then ignored. The button shows
    // only when the status is exactly 0, so a null status hides it.
    return when {
        // Handle channel profile mapping
        this.channelModel.isNotNull -> PublisherProfileUiDataModel(
            title = channelModel?.channelTitle?.title.orEmpty(),
            subTitle = channelModel.subTitle,
            imageUrl = channelModel?.channelLogo?.image.orEmpty(),
            placeholder = R.drawable.ic_placeholder_channel,
            btnText = channelModel.btnText,
            isBtnVisible = (channelModel?.isSubscribed == 0),
            btnActionType = PublisherAction.ChannelFollowAction,
            viewActionType = PublisherAction.ChannelAction,
            separatorVisibility = this.separator
        )
        // Handle handler profile mapping (alternative profile type)
        this.handlerModel.isNotNull -> PublisherProfileUiDataModel(
            title = handlerModel?.name.orEmpty(),
            imageUrl = handlerModel?.logo.orEmpty(),
            placeholder = com.qualetro.atomdesign.theme.R.drawable.ic_associations_fallback_v1_5,
            btnActionType = PublisherAction.HandlerAction,
            viewActionType = PublisherAction.HandlerAction,
            separatorVisibility = this.separator
        )
        // Default: no profile model available
        else -> null
    }
}
