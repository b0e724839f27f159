/*
 * Builds a deep-link destination to the CME detail screen of the module named in the error data.
 * Its mdlc value serves as both the routing code and the config's entity code.
 */
package com.qualetro.feature.composite.cme.view.fragments

import android.content.Context
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.util.core.network.Ce

internal class GoToModuleDestination(
    private val errorData: Ce?,
    private val context: Context?
) : Function0<Destination> {

    override fun invoke(): Destination {
        // Null error data gives null for both codes, and the destination is still built.
        val config = DeeplinkConfig(
            model = CmeRoutingModel(
                code = errorData?.mdlc
            ),
            entityCode = errorData?.mdlc
        )
        // The context must be non-null here, or the unwrap throws.
        return Destination.DeepLink(
            context!!,
            DeeplinkType.INTENT_CME_DETAIL_2_0,
            config
        )
    }
}
