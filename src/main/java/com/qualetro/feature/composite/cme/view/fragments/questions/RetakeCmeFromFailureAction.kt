/*
 * Builds the deep link that restarts the CME questions screen after a failed result, reusing the
 * fragment's CME id and the code from its routing metadata.
 */
package com.qualetro.feature.composite.cme.view.fragments.questions

import android.content.Context

import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.Destination

 internal class RetakeCmeFromFailureAction(private val fragment: CmeResultBottomSheetFragment, private val context: Context?) : () -> Destination {
    /**
     * Fragment values are read when invoked. If the model is null or its metadata is not a
     * CmeRoutingModel, the code is null while the id still passes through.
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
