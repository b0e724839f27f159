/*
 * Builds a deep link destination to the pre-upload screen from the given config and the fixed
 * source tag "GRAND_ROUND".
 */
package com.qualetro.feature.composite.channel.fragments

import android.content.Context
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

internal class PreUploadScreenDestination(
    private val context: Context?,
    private val config: DeeplinkConfig,
) : () -> Destination {
    override fun invoke(): Destination {
        // The destination is built at invoke time, not at construction, so the context must be
        // non-null by then or !! throws a NullPointerException.
        return Destination.DeepLink(
            context!!,
            DeeplinkType.PRE_UPLOAD_SCREEN,
            config,
            "GRAND_ROUND"
        )
    }
}
