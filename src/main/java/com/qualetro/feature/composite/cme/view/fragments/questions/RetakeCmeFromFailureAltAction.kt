/*
 * Produces a second retake deep link from the failure view, to the CME questions screen, carrying
 * the fragment's CME id and routing code.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions

import android.content.Context

import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.Destination

 internal class RetakeCmeFromFailureAltAction(
    private val fragment: CmeResultBottomSheetFragment,
    private val context: Context?
) : () -> Destination {
    /**
     * The safe cast yields a null code whenever the metadata is absent or of another type. The
     * source is fixed to the standalone detail name, and a null context throws.
     */
    override fun invoke(): Destination = Destination.DeepLink(
        context = context!!,
        link = DeeplinkType.INTENT_CME_QUESTION_2_0,
        config = com.qualetro.feature.core.navigation.model.DeeplinkConfig(
            model = CmeRoutingModel(
                id = fragment.cmeId,
                code = (fragment.model?.metaData as? CmeRoutingModel)?.code
            )
        ),
        sourceScreenName = "STANDALONE_CME_DETAIL"
    )
}
