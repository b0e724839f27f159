/*
 * Builds a deep-link destination to the association-data upload step for the landing screen. It
 * passes the config plus "GRAND_ROUND" and "VERIFICATION_DOCUMENT" as trailing arguments and makes
 * a new destination on each call.
 */
package com.qualetro.mychat.ui

import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

internal class ProcessSubmissionUploadDestination(
    private val screen: DCLandingHomeScreen,
    private val config: DeeplinkConfig
) : () -> Destination {
    override fun invoke(): Destination {
        return Destination.DeepLink(
            screen,
            DeeplinkType.UPLOAD_ASSOCIATION_DATA,
            config,
            "GRAND_ROUND",
            "VERIFICATION_DOCUMENT"
        )
    }
}
