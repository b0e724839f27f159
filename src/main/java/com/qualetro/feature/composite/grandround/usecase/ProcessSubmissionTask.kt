/*
 * Sends an association process-submission request for one section and passes each emitted resource
 * to ProcessSubmissionSuccessHandler. The flow runs through flowOnIO and is consumed with
 * firstOrNull.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.grandround.constants.AssociationSectionType
import com.qualetro.domain.composite.association.usecase.AssociationProcessSubmissionUseCase
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.json.toJSONArray
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach

internal class ProcessSubmissionTask(
    private val section: AssociationSectionType,
    private val useCase: GRFeedAdapterClickUseCase,
    private val info: AnalyticsUIInfo?,
) {
    /**
     * typeIds is the string form of an empty JSON array, and type and countryId are fixed, so only
     * the section id changes between calls. firstOrNull stops collection after the first resource,
     * so if that resource is not a Success, navigation never happens.
     */
    @Suppress("UnusedPrivateMember")
    internal suspend operator fun invoke() {
        (
            useCase.associationProcessSubmissionUseCase
                .execute(
                    param = AssociationProcessSubmissionUseCase.Param(
                        typeIds = ArrayList<Any?>().toJSONArray().toString(),
                        type = "association",
                        countryId = "0",
                        sectionType = section.id,
                    ),
                ).onEach { ProcessSubmissionSuccessHandler(useCase, info).invoke(it) }
        ).flowOnIO().firstOrNull()
    }
}
