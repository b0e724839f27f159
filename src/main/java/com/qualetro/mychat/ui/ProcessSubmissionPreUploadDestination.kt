/*
 * Builds a deep-link destination that sends the landing screen to the pre-upload screen with the
 * given config and the "GRAND_ROUND" argument, creating a new one each time it is invoked.
 */
package com.qualetro.mychat.ui

import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

internal class ProcessSubmissionPreUploadDestination(
    private val screen: DCLandingHomeScreen,
    private val config: DeeplinkConfig
) : () -> Destination {
    override fun invoke(): Destination {
        return Destination.DeepLink(
            screen,
            DeeplinkType.PRE_UPLOAD_SCREEN,
            config,
            "GRAND_ROUND"
        )
    }
}
