/*
 * Builds a deep link destination to the search home screen from the stored context.
 */
package com.qualetro.feature.composite.webinar.screens.dashbaord

import android.content.Context
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.Destination

class GlobalSearchDestinationProvider(private val context: Context?) : () -> Destination {
    /**
     * The context must be non-null by invoke time; the !! throws otherwise.
     */
    override fun invoke(): Destination = Destination.DeepLink(context!!, DeeplinkType.SEARCH_HOME)
}
