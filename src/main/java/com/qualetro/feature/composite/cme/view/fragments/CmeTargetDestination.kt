/*
 * Builds a deep-link destination to another CME detail screen, passing the redirection model's
 * entity code as the routing code.
 */
package com.qualetro.feature.composite.cme.view.fragments

import android.content.Context
import com.qualetro.feature.composite.cme.model.DetailButtonRedirectionUiModel
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

internal class CmeTargetDestination(
    private val model: DetailButtonRedirectionUiModel,
    private val context: Context?
) : Function0<Destination> {

    override fun invoke(): Destination {
        val entityCode = this.model.entityCode
        // The context must be non-null when invoke runs; a null one throws at the forced unwrap.
        return Destination.DeepLink(
            context = context!!,
            link = DeeplinkType.INTENT_CME_DETAIL_2_0,
            config = DeeplinkConfig(model = CmeRoutingModel(code = entityCode))
        )
    }
}
