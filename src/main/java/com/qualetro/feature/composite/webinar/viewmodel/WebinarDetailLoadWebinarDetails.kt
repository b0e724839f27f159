/*
 * Collects the webinar-detail use case's resource stream and turns each emission into view-model
 * state. On success it stores the webinar data and code and builds UI items from them. It then
 * starts suggested-section and comment loads, initialises the poll and live-comment sockets with
 * the webinar uid, and pushes the items into the UI state. When an assessment model is present, it
 * also launches a step-progress flow that later refreshes the UI with the next step. Error
 * variants map to handleError with a message and error type, and Loading sets isLoading.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import androidx.lifecycle.viewModelScope
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.domain.composite.cme.model.StepInfo
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.domain.composite.webinar.usecase.GetWebinarDetailUseCase
import com.qualetro.feature.composite.webinar.adapters.model.WebinarUiModel
import com.qualetro.util.core.isNotNull
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * Both identifiers are passed unchanged to the use case as contentId and legacyId, so either may
 * be null here.
 */
internal suspend fun WebinarDetailViewModel.loadWebinarDetailsData(
    entityCode: String?,
    entityId: Int?
) {
    getWebinarDetailUseCase.execute(
        GetWebinarDetailUseCase.Param(
            contentId = entityCode,
            legacyId = entityId
        )
    ).collect { resource ->
        when (resource) {
            is Resource.Success -> {
                // A Success with null data does nothing at all, so any isLoading flag raised by an
                // earlier Loading emission is left as it was.
                resource.data?.let { webinarData ->
                    this.webinarData = webinarData
                    val items = createWebinarItemsFromData(webinarData)
                    val status = webinarData.status
                    val webinarEntityCode = webinarData.code
                    // A missing uid becomes 0, and that value is sent as productId to both socket
                    // services below.
                    val webinarEntityUid = webinarData.uid ?: 0
                    this.webinarEntityCode = webinarEntityCode

                    // Only the first WebinarUiModel's sections are fetched, and a null or empty
                    // section list skips the call.
                    items.filterIsInstance<WebinarUiModel>()
                        .firstOrNull()
                        ?.sections
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { fetchSuggestedSections(it) }

                    loadSuggestedComments(webinarEntityCode, status)
                    
                    // Each socket is initialised first, and its callback is attached only if a
                    // listener was already registered before this success arrived.
                    getPollService().initSocketService(
                        productType = DQProductType.WEBINAR.numVal,
                        productId = webinarEntityUid
                    )
                    if (onPollStateChangedCallback != null) {
                        setupPollServiceCallback()
                    }

                    // Initialize the live comment service
                    getLiveCommentService().initSocketService(
                        productType = DQProductType.WEBINAR.numVal,
                        productId = webinarEntityUid
                    )
                    if (onLiveCommentReceivedCallback != null) {
                        setupLiveCommentServiceDelegate()
                    }

                    updateLinkedProductFromUserRewards()

                    // Set to true only when mdlDataModel is non-null, and then passed to the final
                    // UI update at the end of this branch.
                    var hasAssessments = false
                    webinarData?.mdlDataModel?.let { mdlData ->
                        hasAssessments = true

                        // This coroutine is not awaited, so the collector moves straight on to the
                        // final UI update. Any next-step update from this flow lands afterwards
                        // and reads whatever uiState.value.webinarItems holds at that moment.
                        viewModelScope.launch {
                            // Each emission waits one second before it is handled.
                            updateCmeModuleStepIfNeeded("INPROGRESS").onEach { isJoinable ->
                                delay(1000)
                                // Join webinar
                                if (isJoinable) {
                                    isVideoLoaded = true
                                    // The callback rebuilds the UI state from the current items
                                    // with the next step and hasAssessments passed as false, then
                                    // marks the next-step call as made.
                                    getNextStepWithJoin(mdlData.mc, mdlData.sc) { nextStep ->
                                        updateUiStateWithWebinarData(
                                            uiState.value.webinarItems,
                                            status,
                                            nextStep,
                                            StepInfo(
                                                "WEBINAR",
                                                this@loadWebinarDetailsData.webinarData?.code,
                                                cta = null,
                                                maxRespondentLimitReached = null
                                            ),
                                            false
                                        )
                                        markNextStepApiCalled()
                                    }
                                } else {
                                    isVideoLoaded = true
                                    getNextStepWithJoin(mdlData.mc, mdlData.sc) { nextStep ->
                                        updateUiStateWithWebinarData(
                                            uiState.value.webinarItems,
                                            status,
                                            nextStep,
                                            StepInfo(
                                                "WEBINAR",
                                                this@loadWebinarDetailsData.webinarData?.code,
                                                cta = null,
                                                maxRespondentLimitReached = null
                                            ),
                                            false
                                        )
                                        markNextStepApiCalled()
                                    }
                                }
                            }.launchIn(viewModelScope)
                        }
                    }

                    // Initialize video logging service if webinar has stream and is not upcoming
                    if (getMinimumWatchTime() >= 0 &&
                        status != WebinarStatus.UPCOMING &&
                        webinarData?.stream.isNotNull
                    ) {
                        // Logging starts only with a minimum watch time of zero or more, a status
                        // other than UPCOMING and a non-null stream. For example, a live webinar
                        // with a stream and a minimum of 30 starts logging, while an upcoming one
                        // never does.
                        initVideoLogging(webinarEntityCode)
                    }

                    // This update carries no next step; the assessment flow above may replace it
                    // later.
                    updateUiStateWithWebinarData(items, status, null,
                        StepInfo("WEBINAR", webinarData?.code, cta = null, maxRespondentLimitReached = null), hasAssessments)
                }
            }
            
            is Resource.ErrorInSuccess -> {
                handleError("Error occurred while processing data", WebinarErrorType.DataProcessingError)
            }
            
            is Resource.Error -> {
                // Handle various error codes
                when {
                    // This code is treated as locked content and forwards errorData.mdlc, falling
                    // back when it is absent. Every other code shows the generic unavailable
                    // message.
                    resource.errorMsgCode == "E143055" -> {
                       val errorData = resource.errorData
                        // User needs to complete required step
                        handleError(
                            "Complete the required step to access this content.",
                            WebinarErrorType.ContentLockedError, errorData?.mdlc ?:""
                        )
                        // return@collect ends handling of this emission only, and collection
                        // continues with later emissions.
                        return@collect
                    }

                    else -> {
                        handleError(
                            "This content is no longer available.",
                            WebinarErrorType.GenericError
                        )
                        return@collect
                    }
                }

            }
            
            is Resource.Loading -> {
                // Loading only raises isLoading; this function never lowers it directly.
                _uiState.update { it.copy(isLoading = true) }
            }
            
            is Resource.NoInternet -> {
                handleError("No internet connection", WebinarErrorType.NoInternet)
            }
            
            is Resource.MagistrateError -> {
                handleError("Access restricted", WebinarErrorType.AccessRestricted)
            }
        }
    }
}
