/*
 * Builds the view-answers deep link from the fragment's cmeCode and mi and the UI model's question
 * counts, and tags it with the fragment's screen name as the source screen.
 */
package com.qualetro.feature.composite.cme.view.fragments

import android.content.Context
import com.qualetro.domain.composite.cme.model.SubmitQuestionDataModel
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.composite.cme.model.CmeDetailUiModel
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

/**
 * Builds the deep link destination for viewing quiz answers.
 *
 * The score data carries the total and correct question counts of the current course.
 */
internal class CmeViewAnswersDestination(
    private val fragment: CmeDetailFragment,
    private val model: CmeDetailUiModel,
    private val context: Context?
) : () -> Destination {
    override fun invoke(): Destination {
        // The course code is passed twice, as the routing code and as the metaCode of the
        // submitted answers, and the correct answer count is carried in cag.
        val routingModel = CmeRoutingModel(
            code = fragment.cmeCode,
            mi = fragment.mi,
            submitQuestionDataModel = SubmitQuestionDataModel(
                metaCode = fragment.cmeCode,
                totalQuestionCount = model.totalQuestionCount,
                cag = model.correctQuestionCount
            )
        )
        val config = DeeplinkConfig(model = routingModel)
       // A null context given at construction throws NullPointerException here when invoke runs.
       return Destination.DeepLink(
            context = context!!,
            link = DeeplinkType.INTENT_CME_VIEW_ANSWERS_2_0,
            config = config,
            sourceScreenName = fragment.getScreenNameFromCmeType()
        )
    }
}
