/*
 * Builds, when invoked, a deep-link destination to the feed detail screen for a comment reply,
 * carrying the feed id, the comment id and the comment model. Because it is a Function0, it can be
 * handed over as a lazy Destination builder, so the context and row metadata are read only at
 * invocation.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState
import com.qualetro.feature.composite.webinar.adapters.model.WebinarCommentUiModel
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.CommentConfig
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

internal class CommentReplyDeeplink(
    private val clicked: GRFeedAdapterViewState.OnCommentReplyClicked,
    private val model: WebinarCommentUiModel,
    private val useCase: GRFeedAdapterClickUseCase,
    private val param: GRFeedAdapterClickUseCase.Param
) : Function0<Destination> {

    /**
     * feedRowDreMeta is recomputed on each invoke; the source screen name is empty when param has
     * no analytics extra info.
     */
    override fun invoke(): Destination = Destination.DeepLink(
        context = useCase.context,
        link = DeeplinkType.FEED_DETAIL,
        config = DeeplinkConfig(
            productId = clicked.feedId,
            commentConfig = CommentConfig(false, true, clicked.commentId, model),
            analyticsDreMeta = useCase.feedRowDreMeta(clicked, param)
        ),
        sourceScreenName = param.analyticsExtraInfo?.analyticsScreenName.orEmpty()
    )
}
