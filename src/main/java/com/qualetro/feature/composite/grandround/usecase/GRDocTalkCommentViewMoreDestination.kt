/*
 * Builds, on invocation, a deep link to the DocTalk comment list after a view-more click on
 * comments. It uses the same deep-link type as the comment-count path but takes the click's
 * metadata as optional.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.GRDocTalkDataModel
import com.qualetro.feature.composite.grandround.states.adapter.GRDocTalkAdapterViewState
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

internal class GRDocTalkCommentViewMoreDestination(
    private val model: GRDocTalkDataModel,
    private val clicked: GRDocTalkAdapterViewState.OnCommentViewMoreClicked,
    private val useCase: GRDocTalkAdapterClickUseCase,
    private val param: GRDocTalkAdapterClickUseCase.Param,
) : () -> Destination {
    override fun invoke(): Destination =
        Destination.DeepLink(
            useCase.context,
            DeeplinkType.COMMENT_LIST_DOCTALK,
            DeeplinkConfig(
                model = model,
                analyticsDreMeta = clicked.metadata?.analyticsDreMeta ?: useCase.dreMetaFromDocTalk(model),
            ),
            param.analyticsExtraInfo?.analyticsScreenName ?: "",
        )
}
