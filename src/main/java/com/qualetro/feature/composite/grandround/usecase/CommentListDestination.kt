/*
 * Builds a deep-link Destination to the comment list for one feed item when invoked, passing the
 * feed model as the deep-link config and the use case's context. The source screen name comes from
 * the click param's analytics extras.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

/**
 * A null chain or a blank screen name both give a null sourceScreenName, so the field is set only
 * when the name has visible text.
 */
internal class CommentListDestination(
    private val model: GRFeedDataModel,
    private val useCase: GRFeedAdapterClickUseCase,
    private val param: GRFeedAdapterClickUseCase.Param,
) : () -> Destination {
    /**
     * Returns a deep-link destination for the comment list.
     */
    override fun invoke(): Destination = Destination.DeepLink(
        context = useCase.context,
        link = DeeplinkType.COMMENT_LIST_FEED,
        config = DeeplinkConfig(model),
        sourceScreenName = param
            .analyticsExtraInfo
            ?.analyticsScreenName
            ?.takeIf { it.isNotBlank() },
    )
}
