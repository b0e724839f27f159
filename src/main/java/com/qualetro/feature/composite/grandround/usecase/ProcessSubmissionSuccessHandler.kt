/*
 * Navigates to the association success screen after a process-submission request succeeds, by
 * handing ProcessSubmissionDestination to the use case's navigation.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.domain.composite.association.model.AssociationProcessSubmissionDataModel
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.util.core.network.Resource

internal class ProcessSubmissionSuccessHandler(
    private val useCase: GRFeedAdapterClickUseCase,
    private val info: AnalyticsUIInfo?,
) {
    @Suppress("UnusedPrivateMember")
    internal suspend operator fun invoke(resource: Resource<out AssociationProcessSubmissionDataModel?>) {
        if (resource is Resource.Success) {
            // Navigation needs both the response and its inner data model, so a success missing
            // either does nothing.
            resource.data?.data?.let { model ->
                useCase.navigation.navigate(ProcessSubmissionDestination(model, useCase, info))
            }
        }
    }
}
