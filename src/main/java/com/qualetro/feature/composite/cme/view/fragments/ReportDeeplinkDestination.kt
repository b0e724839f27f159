/*
 * Builds a report deep-link destination from the supplied config, tagged with the fragment's
 * current screen name. The context must be non-null when invoke runs, or the unwrap throws.
 */
package com.qualetro.feature.composite.cme.view.fragments

import android.content.Context
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

internal class ReportDeeplinkDestination(
    private val context: Context?,
    private val config: DeeplinkConfig,
    private val fragment: CmeDetailFragment
) : Function0<Destination> {

    override fun invoke(): Destination {
        return Destination.DeepLink(
            context!!,
            DeeplinkType.REPORT,
            this.config,
            fragment.getScreenNameFromCmeType()
        )
    }
}
