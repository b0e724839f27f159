/*
 * Builds a COMMENT_LIST_CLINICAL_RESOOURCE deep-link destination for one article when invoked, not
 * when constructed. It combines the click use case's context, a config built from the article
 * model, and the screen name from the click parameters.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.domain.composite.grandround.model.GRArticleDataModel

private class CommentListDeeplinkDestination(
    private val model: GRArticleDataModel,
    private val useCase: GRArticleAdapterClickUseCase,
    private val param: GRArticleAdapterClickUseCase.Param
) : () -> Destination {

    /**
     * Each call creates a new DeeplinkConfig from the stored model. If analyticsExtraInfo or its
     * screen name is null, orEmpty passes an empty name.
     */
    override fun invoke(): Destination {
        val config = DeeplinkConfig(model)
        return Destination.DeepLink(
            useCase.context,
            DeeplinkType.COMMENT_LIST_CLINICAL_RESOOURCE,
            config,
            param.analyticsExtraInfo?.analyticsScreenName.orEmpty()
        )
    }
}
