/*
 * Builds a survey target destination, using the redirection model's entity code as the URL and
 * flagging it as a module type.
 */
package com.qualetro.feature.composite.cme.view.fragments

import android.content.Context
import com.qualetro.feature.composite.cme.model.DetailButtonRedirectionUiModel
import com.qualetro.feature.core.navigation.model.Destination

internal class SurveyTargetDestination(
    private val model: DetailButtonRedirectionUiModel,
    private val context: Context?
) : Function0<Destination> {

    override fun invoke(): Destination {
        val entityCode = this.model.entityCode
        // The context must be non-null when invoke runs, or the forced unwrap throws.
        return Destination.Target(
            context = context!!,
            url = entityCode,
            type = "SURVEY",
            isModuleType = true
        )
    }
}
