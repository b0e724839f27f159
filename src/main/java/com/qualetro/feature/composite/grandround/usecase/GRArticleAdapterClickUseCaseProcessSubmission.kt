/*
 * Submits an association selection for one section and navigates to the association-success
 * deeplink when the submission returns a deeplink value. The request flow runs through flowOnIO
 * and is collected only up to its first emission. That first emission is the only one that can
 * trigger navigation. If it is not a Success, nothing is shown.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.grandround.constants.AssociationSectionType
import com.qualetro.domain.composite.association.usecase.AssociationProcessSubmissionUseCase
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.json.toJSONArray
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach

 internal suspend fun GRArticleAdapterClickUseCase.processSubmission(associationSectionType: AssociationSectionType, analyticsUIInfo: AnalyticsUIInfo?) {
    // The parameters are fixed apart from the section id: an empty JSON array of type ids, type
    // "association" and country id "0". firstOrNull suspends until the first Resource arrives and
    // then stops collecting.
    associationProcessSubmissionUseCase.execute(
        AssociationProcessSubmissionUseCase.Param(
            typeIds = arrayListOf<Int>().toJSONArray().toString(),
            type = "association",
            countryId = "0",
            sectionType = associationSectionType.id,
        )
    )
        .onEach {
            when(it){
                is Resource.Success -> {
                    // Navigation needs both the response and its nested data to be non-null. The
                    // nested value becomes the DeeplinkConfig.
                    it.data?.data?.let { deeplinkValue->
                        navigation.navigate {
                            // A null analytics info or screen name falls back to an empty string
                            // for the analytics screen name.
                            Destination.DeepLink(context = context, link = DeeplinkType.SELECT_ASSOCIATION_SUCCESS, config = DeeplinkConfig(deeplinkValue), analyticScreenName = analyticsUIInfo?.analyticsScreenName?:"")
                        }
                    }
                }
                else -> {}
            }
        }
        .flowOnIO()
        .firstOrNull()
}
