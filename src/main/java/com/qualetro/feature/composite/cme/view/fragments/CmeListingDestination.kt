/*
 * Builds the deep-link destination to the CME listing screen. It tags the destination with the
 * fragment's screen name, read each time invoke runs, as the source.
 */
package com.qualetro.feature.composite.cme.view.fragments

import android.content.Context
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.Destination

internal class CmeListingDestination(
    private val context: Context,
    private val fragment: CmeDetailFragment
) : Function0<Destination> {

    override fun invoke(): Destination {
        return Destination.DeepLink(
            context,
            DeeplinkType.INTENT_CME_LISTING,
            sourceScreenName = fragment.getScreenNameFromCmeType()
        )
    }
}
