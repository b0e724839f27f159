/*
 * Submits an association selection for one section type through the association process-submission
 * use case. On a successful reply carrying data, it navigates to the association-success deep link
 * with that data. The analytics info only contributes the screen name.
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

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach

internal class ProcessSubmissionAction(
    private /*final*/val sectionType: AssociationSectionType, /* = com.qualetro.data.composite.grandround.constants.AssociationSectionType */
    private /*final*/val useCase: GRRepostFeedAdapterClickUseCase, /* = com.qualetro.feature.composite.grandround.usecase.GRRepostFeedAdapterClickUseCase */
    private /*final*/val info: AnalyticsUIInfo?, /* = com.qualetro.feature.core.analytics.AnalyticsUIInfo? */
) {
    /**
     * A suspending operator extension on CoroutineScope, so callers invoke it with a scope as
     * receiver; it returns once the flow's first value has been handled.
     */
    suspend operator fun CoroutineScope.invoke() {
        // firstOrNull below takes only the first emitted Resource and cancels the flow, so
        // navigation happens only if that first value is a Success with non-null nested data.
        useCase.associationProcessSubmissionUseCase.execute(
            AssociationProcessSubmissionUseCase.Param(
                typeIds = arrayListOf<Any>().toJSONArray()
                    .toString(),
                type = "association",
                countryId = "0",
                sectionType = sectionType.id
            )
        ).onEach { res ->
            if (res is Resource.Success) {
                // The nested data becomes the deep link config; a null at either level skips
                // navigation.
                res.data?.data?.let {
                    useCase.navigation.navigate {
                        Destination.DeepLink(
                            useCase.context,
                            DeeplinkType.SELECT_ASSOCIATION_SUCCESS,
                            DeeplinkConfig(it),
                            info?.analyticsScreenName
                        )
                    }
                }
            }
        }.flowOnIO().firstOrNull()
    }
}
