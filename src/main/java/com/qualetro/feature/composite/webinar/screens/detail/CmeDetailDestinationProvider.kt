/*
 * Builds the deep-link destination for a CME detail page when invoked. It pauses the fragment's
 * player, finishes the hosting activity, and returns a deep link that carries a routing model for
 * the given code with preview turned off.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import android.content.Context
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

internal class CmeDetailDestinationProvider(
    private val cmeCode: String,
    private val fragment: WebinarDetailFragment,
    private val context: Context
) : Function0<Destination> {
    override fun invoke(): Destination {
        val model = CmeRoutingModel(
            code = cmeCode,
            isToShowPreview = false
        )
        fragment.pausePlayerForNavigationIfNeeded("module page navigation")
        // The activity is closed before the destination is returned, so the caller navigates from
        // a screen that is already finishing. If the fragment is detached, activity is null and
        // nothing is finished.
        fragment.activity?.finish()
        return Destination.DeepLink(
            context = context,
            link = DeeplinkType.INTENT_CME_DETAIL_2_0,
            config = DeeplinkConfig(
                model = model,
                entityCode = cmeCode
            )
        )
    }
}
