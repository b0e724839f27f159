/*
 * Turns a mask-button click from any of several feed, content and list adapters into one
 * association submission, then opens a deep link chosen by the result. A caller passes a Param to
 * execute, which drops the call if another is still running, then calls start. start maps each
 * recognised click state to processSubmission. processSubmission sends the request through
 * AssociationProcessSubmissionUseCase and navigates on the first value its flow emits.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.qualetro.data.composite.grandround.constants.AssociationSectionType
import com.qualetro.domain.composite.association.usecase.AssociationProcessSubmissionUseCase
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRDocTalkAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRDrugSampleAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GREditorChoiceArticleAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GREditorChoiceCaseAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRSurveyAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewStateV2
import com.qualetro.feature.composite.grandround.states.adapter.GameAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GrArticleAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GrHCFAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.GrandRoundKmpHeroAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostArticleAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostDocTalkAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.repost.GRRepostFeedAdapterViewState
import com.qualetro.feature.core.MaskState
import com.qualetro.feature.core.ViewState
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
 * Activity-scoped, so each activity gets its own instance, and with it its own isExecuting flag
 * and the activity context used to build deep links.
 */
@ActivityScoped
class MaskHandlerUseCase @Inject constructor(
    @ActivityContext private val context: Context,
    private val navigationManager: NavigationManager,
    private val associationProcessSubmissionUseCase: AssociationProcessSubmissionUseCase,
) :
    FlowHandler<MaskHandlerUseCase.Param, ViewState>() {
    private val scope: LifecycleCoroutineScope by lazy { (context as AppCompatActivity).lifecycleScope }

    /**
     * The clicked mask state selects the branch in start; analyticsExtraInfo only supplies the
     * source screen name for navigation and may be null.
     */
    data class Param(
        val state: MaskState,
        val analyticsExtraInfo: AnalyticsUIInfo? = null,
    )

    /**
     * Marked volatile so a write from one coroutine thread is seen by a later read on another
     * thread; it is true only between entering and leaving start.
     */
    @Volatile
    private var isExecuting = false

    /**
     * Reads the flag without changing it, so a caller can check whether a submission is still
     * pending.
     */
    fun isCurrentlyExecuting(): Boolean = isExecuting

    /**
     * Because start suspends until processSubmission has handled its first flow value, the flag
     * stays set for that whole time, and repeated taps during it are dropped.
     */
    override suspend fun execute(param: Param) {
        // Prevent concurrent executions
        if (isExecuting) {
            // A call arriving while one is in progress returns at once, with no queueing and no
            // result.
            return
        }
        isExecuting = true
        try {
            start(param)
        } finally {
            // Cleared in finally so an exception thrown from start cannot leave the flag stuck at
            // true, which would block every later call.
            isExecuting = false
        }
    }

    override suspend fun start(param: Param) {
        // Every recognised OnMaskButtonClicked type runs the same submission with
        // AssociationSectionType.NONE and the caller's analytics info. A state that matches none
        // of these branches does nothing.
        when (param.state) {
            is GRDrugSampleAdapterViewState.OnMaskButtonClicked -> {
                processSubmission(sectionType = AssociationSectionType.NONE, analyticsExtraInfo = param.analyticsExtraInfo)
            }
            is GRFeedAdapterViewState.OnMaskButtonClicked -> {
                processSubmission(sectionType = AssociationSectionType.NONE, analyticsExtraInfo = param.analyticsExtraInfo)
            }
            is GameAdapterViewState.OnMaskButtonClicked -> {
                processSubmission(sectionType = AssociationSectionType.NONE, analyticsExtraInfo = param.analyticsExtraInfo)
            }
            is GRDocTalkAdapterViewState.OnMaskButtonClicked -> {
                processSubmission(sectionType = AssociationSectionType.NONE, analyticsExtraInfo = param.analyticsExtraInfo)
            }
            is GRWebinarAdapterViewState.OnMaskButtonClicked -> {
                processSubmission(sectionType = AssociationSectionType.NONE, analyticsExtraInfo = param.analyticsExtraInfo)
            }
            is GRWebinarAdapterViewStateV2.OnMaskButtonClicked -> {
                processSubmission(sectionType = AssociationSectionType.NONE, analyticsExtraInfo = param.analyticsExtraInfo)
            }
            is GREditorChoiceCaseAdapterViewState.OnMaskButtonClicked -> {
                processSubmission(sectionType = AssociationSectionType.NONE, analyticsExtraInfo = param.analyticsExtraInfo)
            }
            is GREditorChoiceArticleAdapterViewState.OnMaskButtonClicked -> {
                processSubmission(sectionType = AssociationSectionType.NONE, analyticsExtraInfo = param.analyticsExtraInfo)
            }
            is GrArticleAdapterViewState.OnMaskButtonClicked -> {
                processSubmission(sectionType = AssociationSectionType.NONE, analyticsExtraInfo = param.analyticsExtraInfo)
            }
            is GRRepostFeedAdapterViewState.OnMaskButtonClicked -> {
                processSubmission(sectionType = AssociationSectionType.NONE, analyticsExtraInfo = param.analyticsExtraInfo)
            }
            is GRRepostArticleAdapterViewState.OnMaskButtonClicked -> {
                processSubmission(sectionType = AssociationSectionType.NONE, analyticsExtraInfo = param.analyticsExtraInfo)
            }
            is GRRepostDocTalkAdapterViewState.OnMaskButtonClicked -> {
                processSubmission(sectionType = AssociationSectionType.NONE, analyticsExtraInfo = param.analyticsExtraInfo)
            }
            is GrHCFAdapterViewState.OnMaskButtonClicked -> {
                processSubmission(sectionType = AssociationSectionType.NONE, analyticsExtraInfo = param.analyticsExtraInfo)
            }
            is GRSurveyAdapterViewState.OnMaskButtonClicked -> {
                processSubmission(sectionType = AssociationSectionType.NONE, analyticsExtraInfo = param.analyticsExtraInfo)
            }
            is CmeListAdapterViewState.OnMaskButtonClicked -> {
                // The CME list click is handled alongside the grand-round adapters and follows the
                // same path.
                processSubmission(sectionType = AssociationSectionType.NONE, analyticsExtraInfo = param.analyticsExtraInfo)
            }
            is GrandRoundKmpHeroAdapterViewState.OnMaskButtonClicked -> {
                processSubmission(sectionType = AssociationSectionType.NONE, analyticsExtraInfo = param.analyticsExtraInfo)
            }
        }

    }

    /**
     * Builds the request, runs it, and navigates from within onEach; the function returns once the
     * first emitted value has been handled.
     */
    private suspend fun processSubmission(sectionType: AssociationSectionType, analyticsExtraInfo: AnalyticsUIInfo?) {
        // The section list is always empty here, so the request payload is the serialised form of
        // an empty list whatever the click source.
        val sections = arrayListOf<Any>()
        val dataJsonString = sections.toJSONArray().toString()
        // Apart from the payload and sectionType.id, every argument is a fixed value, so all click
        // sources send the same request.
        val param = AssociationProcessSubmissionUseCase.Param(dataJsonString, "association", "0", 0, sectionType.id, emptyMap())
        // flowOnIO moves the upstream work to the IO dispatcher. firstOrNull then stops collecting
        // after the first emission, so only that single value passes through onEach. If the flow
        // completes without emitting, nothing is handled.
        associationProcessSubmissionUseCase
            .execute(param)
            .onEach {
                // Loading and Error emissions cause no navigation and no other visible effect.
                when (it) {
                    is Resource.Loading -> {

                    }

                    is Resource.Success -> {
                        // A non-null data payload takes priority: the whole response is handed to
                        // the success deep link. The error payload is checked only when data is
                        // null. If both are null, no navigation happens.
                        if (it.data?.data != null) {
                            // sourceScreenName is null when the caller passed no analytics info.
                            navigationManager.navigate {
                                Destination.DeepLink(
                                    context,
                                    link = DeeplinkType.SELECT_ASSOCIATION_SUCCESS,
                                    config = DeeplinkConfig(it.data),
                                    sourceScreenName = analyticsExtraInfo?.analyticsScreenName
                                )
                            }
                        } else if (it.data?.error?.data != null) {
                            // The error's own data, not the full response, becomes the deep-link
                            // config for the upload screen.
                            navigationManager.navigate {
                                Destination.DeepLink(
                                    context,
                                    link = DeeplinkType.UPLOAD_ASSOCIATION_DATA,
                                    config = DeeplinkConfig(it.data?.error?.data),
                                    sourceScreenName = analyticsExtraInfo?.analyticsScreenName
                                )
                            }
                        }

                    }

                    is Resource.Error -> {}
                    else -> Unit
                }
            }.flowOnIO()
            .firstOrNull()
    }
}
