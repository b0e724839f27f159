/*
 * Handles core grand-round clicks. Only a verify click does anything: it submits an association
 * with section NONE and then opens the association-success deeplink using the id the submission
 * returns. start dispatches on GRViewState and delegates to processSubmission, which runs
 * AssociationProcessSubmissionUseCase and suspends until the first result arrives. The model in
 * Param is not read.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.content.Context


import com.qualetro.data.composite.grandround.constants.AssociationSectionType
import com.qualetro.domain.composite.association.usecase.AssociationProcessSubmissionUseCase
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.feature.composite.grandround.states.GRViewState
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.navigation.NavigationManager
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.json.toJSONArray
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.FlowHandler

import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach

/**
 * Being activity scoped, one instance shares its activity context and navigation manager with
 * other injections in the same activity.
 */
@ActivityScoped
class GRCoreClickUseCase @Inject constructor(
    @ActivityContext private val context: Context,
    private val navigationManager: NavigationManager,
    private val associationProcessSubmissionUseCase: AssociationProcessSubmissionUseCase
) : FlowHandler<GRCoreClickUseCase.Param, Any>() {

    data class Param(
        val state: GRViewState,
        val model: GRDataModel,
        val analyticsExtraInfo: AnalyticsUIInfo? = null
    )


    /**
     * Suspends until the submission flow emits once, so a caller's next step runs only after that
     * first result.
     */
    private suspend fun processSubmission(
        associationSection: AssociationSectionType,
        analyticsExtraInfo: AnalyticsUIInfo?,
    ) {
        /**
         * The list stays empty, so typeIds is always the serialized empty JSON array.
         */
        val bodyList = mutableListOf<Any>()
        val body = bodyList.toJSONArray().toString()
        /**
         * A fixed "0" is sent as countryId on every call.
         */
        val scopeDataId = "0"
        val param = AssociationProcessSubmissionUseCase.Param(
            typeIds = body,
            type= "association",
            countryId = scopeDataId,
            sectionType = associationSection.id,
        )
        /**
         * Because firstOrNull stops after one element, onEach inspects only the first emitted
         * Resource. Navigation happens only if that one is Success with a non-null data.data. An
         * empty flow returns without navigating.
         */
        associationProcessSubmissionUseCase.execute(param).onEach {
            if (it is Resource.Success) {
                // The nested data value becomes the id inside the success deeplink's config.
                it.data?.data?.let { id ->
                    navigationManager.navigate {
                        Destination.DeepLink(
                            context = context,
                            link = DeeplinkType.SELECT_ASSOCIATION_SUCCESS,
                            config = DeeplinkConfig(
                                id,
                            ),
                            sourceScreenName = analyticsExtraInfo?.analyticsScreenName ?: ""
                        )
                    }
                }
            }
        }.flowOnIO().firstOrNull()
    }

    /**
     * OnVerifyClicked always submits with AssociationSectionType.NONE; all other states return
     * without side effects.
     */
    override suspend fun start(param: Param) {
        when(param.state){
            GRViewState.OnVerifyClicked -> {
                processSubmission(AssociationSectionType.NONE, param.analyticsExtraInfo)
            }
            else -> {}
        }


    }
}
