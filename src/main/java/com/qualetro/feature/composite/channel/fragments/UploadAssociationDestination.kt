/*
 * Builds a deep link destination to the upload association data screen, passing the config plus
 * the two fixed tags "GRAND_ROUND" and "VERIFICATION_DOCUMENT".
 */
package com.qualetro.feature.composite.channel.fragments

import android.content.Context
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

internal class UploadAssociationDestination(
    private val context: Context?,
    private val config: DeeplinkConfig,
) : () -> Destination {
    override fun invoke(): Destination {
        // The context is unwrapped with !! only when invoke runs, so it must be non-null at
        // navigation time.
        return Destination.DeepLink(
            context!!,
            DeeplinkType.UPLOAD_ASSOCIATION_DATA,
            config,
            "GRAND_ROUND",
            "VERIFICATION_DOCUMENT"
        )
    }
}
