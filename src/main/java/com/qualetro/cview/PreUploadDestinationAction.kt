/*
 * Builds a deep link destination to the pre-upload screen for the given activity and config,
 * tagged GRAND_ROUND. Each invocation creates a new Destination.
 */
package com.qualetro.cview

import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

internal class PreUploadDestinationAction(
    private val activity: DCBaseActivity,
    private val config: DeeplinkConfig
) : (() -> Destination) {
    override fun invoke(): Destination = Destination.DeepLink(
        activity,
        DeeplinkType.PRE_UPLOAD_SCREEN,
        config,
        "GRAND_ROUND"
    )
}
