/*
 * Builds the deep link to the CME listing screen, marked with the questionnaire as its source
 * screen.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions

import android.content.Context

import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.Destination

 internal class CpdVideoUnverifiedListingAction(private val context: Context?) : () -> Destination {
    /**
     * The context is force-unwrapped, so invoking this after the context became null throws a
     * NullPointerException.
     */
    override fun invoke(): Destination = Destination.DeepLink(
        context = context!!,
        link = DeeplinkType.INTENT_CME_LISTING,
        sourceScreenName = "CME_QUESTIONAIRE"
    )
}
