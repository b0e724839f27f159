/*
 * Opens a step as a target destination of type SURVEY, using the step's entity code as its url.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions

import android.content.Context

import com.qualetro.domain.composite.cme.model.StepInfo
import com.qualetro.feature.core.navigation.model.Destination

 internal class GoToCurrentStepSurveyAction(private val info: StepInfo, private val context: Context?) : () -> Destination {
    /**
     * Throws on invoke if the context is null.
     */
    override fun invoke(): Destination = Destination.Target(
        context = context!!,
        url = info.entityCode,
        type = "SURVEY"
    )
}
