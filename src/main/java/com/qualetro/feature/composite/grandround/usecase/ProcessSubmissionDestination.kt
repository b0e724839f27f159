/*
 * Builds a deep-link Destination to the association-selection success screen, passing the
 * submission result model as the config and the use case's context.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.association.model.AssociationProcessSubmissionSuccessDataModel
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

internal class ProcessSubmissionDestination(
    private val model: AssociationProcessSubmissionSuccessDataModel,
    private val useCase: GRFeedAdapterClickUseCase,
    private val info: AnalyticsUIInfo?,
) : () -> Destination {
    /**
     * With no analytics info the source screen name is null, and unlike CommentListDestination a
     * blank name is passed through unchanged.
     */
    override fun invoke(): Destination = Destination.DeepLink(
        context = useCase.context,
        link = DeeplinkType.SELECT_ASSOCIATION_SUCCESS,
        config = DeeplinkConfig(model),
        sourceScreenName = info?.analyticsScreenName,
    )
}
