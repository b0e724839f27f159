/*
 * Builds a Destination that hands off to the CME detail deep link: invoking it asks the fragment
 * to pause the player, finishes the host activity, then returns a deep link whose model code and
 * product id are both contentId.
 */
package com.qualetro.feature.composite.webinar.screens.detail

import android.content.Context

import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

class ErrorStateCmeDestination(
    private val contentId: String,
    private val fragment: WebinarDetailFragment,
    private val context: Context?
) : () -> Destination {

    override fun invoke(): Destination {
        val cmeRoutingModel = CmeRoutingModel(
            code = contentId,
        )

        fragment.pausePlayerForNavigationIfNeeded("module page navigation")

        fragment.activity?.finish()

        val deeplinkConfig = DeeplinkConfig(
            model = cmeRoutingModel,
            productId = contentId,
        )
        // The non-null assertion throws when context is null, and by then the activity has already
        // been finished.
        return Destination.DeepLink(context!!, DeeplinkType.INTENT_CME_DETAIL_2_0, deeplinkConfig)
    }
}
