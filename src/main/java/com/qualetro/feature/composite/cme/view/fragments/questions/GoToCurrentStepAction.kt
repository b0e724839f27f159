/*
 * Builds the deep link that opens the CME detail screen for the step in a StepInfo. The step's
 * entity code goes both into the routing model and into the config's own entity code field.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions

import android.content.Context

import com.qualetro.domain.composite.cme.model.StepInfo
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.Destination

 internal class GoToCurrentStepAction(private val info: StepInfo, private val context: Context?, private val fragment: CmeResultBottomSheetFragment) : () -> Destination {
    /**
     * The source screen name is read from the fragment's analytics info at call time, so it is
     * null when that info is absent. A null context throws.
     */
    override fun invoke(): Destination = Destination.DeepLink(
        context = context!!,
        link = DeeplinkType.INTENT_CME_DETAIL_2_0,
        config = com.qualetro.feature.core.navigation.model.DeeplinkConfig(
            model = CmeRoutingModel(code = info.entityCode),
            entityCode = info.entityCode
        ),
        sourceScreenName = fragment.analyticsInfo?.sourceScreenName
    )
}
