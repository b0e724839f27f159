/*
 * Builds, on invocation, a deep link to the DocTalk comment list for the model behind a
 * comment-count click. The use case supplies the context and the fallback analytics metadata, and
 * the caller's Param supplies the screen name.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.GRDocTalkDataModel
import com.qualetro.feature.composite.grandround.states.adapter.GRDocTalkAdapterViewState
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

internal class GRDocTalkCommentListDestination(
    private val model: GRDocTalkDataModel,
    private val clicked: GRDocTalkAdapterViewState.OnCommentCountClicked,
    private val useCase: GRDocTalkAdapterClickUseCase,
    private val param: GRDocTalkAdapterClickUseCase.Param,
) : () -> Destination {
    override fun invoke(): Destination =
        Destination.DeepLink(
            useCase.context,
            DeeplinkType.COMMENT_LIST_DOCTALK,
            DeeplinkConfig(
                model = model,
                analyticsDreMeta = clicked.metadata.analyticsDreMeta ?: useCase.dreMetaFromDocTalk(param.model),
            ),
            param.analyticsExtraInfo?.analyticsScreenName ?: "",
        )
}
