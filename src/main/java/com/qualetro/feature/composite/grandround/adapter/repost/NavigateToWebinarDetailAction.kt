/*
 * Deferred navigation target. When invoked, it builds a webinar-detail deep-link destination from
 * the stored config and optional screen name. The context comes from the holder's root view at
 * call time rather than at construction, so each call uses the view's current context.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostAdapterV3.RepostViewHolder
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

internal class NavigateToWebinarDetailAction(
    private val holder: RepostViewHolder,
    private val config: DeeplinkConfig,
    private val screenName: String?
) : (() -> Destination) {
    override fun invoke(): Destination {
        return Destination.DeepLink(
            holder.binding.root.context,
            DeeplinkType.INTENT_WEBINAR_DETAIL,
            config,
            screenName
        )
    }
}
