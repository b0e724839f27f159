/*
 * Builds on demand the deeplink destination that opens the reply list for one comment, tagged with
 * the current screen name or an empty string.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.grandround.model.GRArticleDataModel
import com.qualetro.domain.composite.grandround.model.GRCommentDataModel
import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination

 class GRArticleAdapterClickUseCaseHandleStates14Lambda(
	private val comment: GRCommentDataModel,
	private val clicked: GrArticleAdapterViewState.OnCommentReplyClicked,
	private val useCase: GRArticleAdapterClickUseCase,
	private val article: GRArticleDataModel,
	private val param: GRArticleAdapterClickUseCase.Param
) : Function0<Destination> {
	override operator fun invoke(): Destination = Destination.DeepLink(
		useCase.context,
		DeeplinkType.COMMENT_REPLY_LIST_CLINICAL_RESOOURCE,
		DeeplinkConfig(
			comment,
			analyticsDreMeta = clicked.analyticsDreMeta ?: useCase.dreMetaFromArticle(article)
		),
		param.analyticsExtraInfo?.analyticsScreenName ?: ""
	)
}
