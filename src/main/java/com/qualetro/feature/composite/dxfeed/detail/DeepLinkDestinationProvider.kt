/*
 * Builds a destination that opens the given deeplink config in the default web view, labelled with
 * the fragment's current screen name. requireContext runs only on invoke, so the fragment must be
 * attached by then, or it throws.
 */
package com.qualetro.feature.composite.dxfeed.detail

import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

internal class DeepLinkDestinationProvider(
    private val fragment: DxCardDetailFragment,
    private val config: DeeplinkConfig
) : () -> Destination {
    override fun invoke(): Destination {
        return Destination.DeepLink(
            context = fragment.requireContext(),
            link = DeeplinkType.DEFAULT_WEB_VIEW,
            config = config,
            analyticScreenName = fragment.currentScreenName,
        )
    }
}
