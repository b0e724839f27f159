package com.qualetro.feature.composite.cme.view.fragments.questions

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.composite.cme.constants.CmeAttemptStatus
import com.qualetro.data.composite.cme.constants.VerificationStatus
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.domain.composite.cme.model.CmeParentModuleNextStepDataModel
import com.qualetro.domain.composite.cme.model.SubmitQuestionDataModel
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.composite.cme.model.CmeQuestionDataWrapper
import com.qualetro.feature.composite.cme.states.CmeResultBottomSheetViewState
import com.qualetro.feature.composite.databinding.FragmentCmeResultBottomSheetBinding
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.event.GlobalEventBus
import com.qualetro.feature.core.event.GlobalEventHelper
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.util.core.isEmptyOrNull
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CmeResultBottomSheetFragment : BaseCMEBottomSheetFragment<FragmentCmeResultBottomSheetBinding>() {

    /**
     * Empty codes skip the next-step fetch and the next-step update.
     */
    private var cmeCode = ""
    private var moduleCode = ""
    private var nextStepCode = ""

    var model: CmeRoutingModel? = null
    var cmeId: Int = 0
    var isNormalFlow = false

    var nextStepModel: CmeParentModuleNextStepDataModel? = null
    private var showSurveyMaxRespondentLayout = false
    private var hasCalledGetNextStepForCompletion = false
    var analyticsInfo: AnalyticsUIInfo? = null

    private fun initGlobalEventListeners() {
        // Global events are collected for the whole lifecycleScope, not only while started.
        lifecycleScope.launch {
            GlobalEventBus.events
                .collect(
                    CmeResultBottomSheetGlobalCollector(this@CmeResultBottomSheetFragment)
                )
        }
    }

    private fun initObservers() {
        // Collection stops below STARTED and restarts when the fragment is started again.
        cmeResultBottomSheetViewModel.uiStates.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach {
                when (it) {
                    is CmeResultBottomSheetViewState.OnLoading -> {
                    }

                    is CmeResultBottomSheetViewState.OnSubmittedStatusSuccess -> {
                        // With an unfinished module known, the next step is fetched before any
                        // result layout is shown; the result layout then comes from the
                        // NextStepData branch, which reads the stored cmeResultDataModel.
                        if (nextStepModel != null && nextStepModel?.allStepsCompleted != true && !moduleCode.isEmptyOrNull()) {
                            cmeResultBottomSheetViewModel.getNextStep(
                                moduleCode, cmeCode,
                                it.data?.attemptsStatus == CmeAttemptStatus.PASSED
                            )
                        } else {
                            // A success with no data shows nothing.
                            it.data?.let { data ->
                                cmeResultBottomSheetViewModel.setCmeResultDataModel(data)
                                model?.setSubmitQuestionDataModel(data)
                                showAppropriateLayout(data)
                            }
                        }
                    }

                    is CmeResultBottomSheetViewState.NextStepData -> {
                        // Stored before anything else so navigateToNextStep reads the latest
                        // current and next steps.
                        nextStepModel = it.data
                        if (!moduleCode.isEmptyOrNull()) {
                            GlobalEventHelper.updateNextStep(
                                moduleCode,
                                nextStepCode,
                                it.isToCallNextApi
                            )
                        }
                        // The flag makes the completion layout show only once, even if
                        // NextStepData is emitted again after all steps are done.
                        if (it.data.allStepsCompleted == true) {
                            cmeResultBottomSheetViewModel.cmeResultDataModel?.let { data ->
                                if (!hasCalledGetNextStepForCompletion) {
                                    hasCalledGetNextStepForCompletion = true
                                    showAppropriateLayout(data)
                                }
                            }
                        } else {
                            cmeResultBottomSheetViewModel.cmeResultDataModel?.let {
                                showAppropriateLayout(
                                    it
                                )
                            }
                        }
                    }

                    is CmeResultBottomSheetViewState.OnError -> {
                        // These two codes also reload the CME detail before showing their own
                        // layout, so the detail screen reflects the new attempt state.
                        if (it.errorMsgCode == "E0211001") {
                            GlobalEventHelper.reloadCmeDetail(cmeCode)
                            showMaxAttemptsReachedFailure()
                        } else if (it.errorMsgCode == "E0210009") {
                            GlobalEventHelper.reloadCmeDetail(cmeCode)
                            inflateCmeAttemptExaustedViewStub()
                        } else if (it.errorMsgCode == "E0210005" || it.errorMsgCode == "E0210006") {
                            inflateCmeErrorLayout(
                                message = it.message,
                                image = com.qualetro.atomdesign.theme.R.drawable.ic_no_data_v2_0,
                                buttonText = "",
                                title = "",
                                buttonType = "NO_INTERNET"
                            )
                        } else {
                            inflateCmeErrorLayout(
                                message = it.message,
                                image = com.qualetro.atomdesign.theme.R.drawable.ic_no_data_v2_0,
                                buttonText = "",
                                title = "",
                                buttonType = "NO_INTERNET"
                            )
                        }
                    }

                    is CmeResultBottomSheetViewState.NoInternet -> {
                        inflateCmeErrorLayout(
                            message = "You're offline. Check your internet connection and try again.",
                            image = com.qualetro.atomdesign.theme.R.drawable.ic_no_internet_v1,
                            buttonText = "Try again",
                            title = "No internet connection",
                            buttonType = "NO_INTERNET"
                        )
                    }
                }

            }.launchIn(lifecycleScope)
    }

    private fun initViews() {
        binding?.let { binding ->
            binding.ivLoader?.let {
                imageLoader.get()
                    .size(
                        ImageSize()
                    )
                    .intoAsGifFromDrawable(it, R.drawable.star_loader_animation)
            }

            binding.tvAnalyseSubmission.text = getLocalKey(CMELocaleEnum.CALCULATING_YOUR_SCORE)
        }

        // In the survey max respondent case the loader is hidden and no answers are submitted.
        if (showSurveyMaxRespondentLayout) {
            binding?.loaderLayout?.makeGone()
            inflateSurveyMaxRespondentViewStub()
        } else {
            // When the child back stack empties, for example after the preview answers screen is
            // popped, the overlay and container are removed so the result sheet can be touched
            // again.
            childFragmentManager.addOnBackStackChangedListener {
                if (childFragmentManager.backStackEntryCount == 0) {
                    removeTouchBlockerOverlay()
                    binding?.frameLayout?.makeGone()
                }
            }

            // Question data on a CmeRoutingModel held in metaData takes precedence over the
            // model's own questionData.
            val questionData =
                ((model?.metaData as? CmeRoutingModel)?.questionData) ?: model?.questionData
            // With no question data nothing is submitted, so no result state ever follows and the
            // loader stays.
            questionData?.let {
                val questionItems = it.map { wrapper ->
                    CmeQuestionDataWrapper.toQuestionItemRequestParam(wrapper)
                }
                cmeResultBottomSheetViewModel.submitQuestion(cmeCode, questionItems)
            }
        }
    }

    /**
     * NA and REJECTED always open the nudge and PENDING never does. VERIFIED and any other status
     * open it only when the user is not globally verified and has provided no verification
     * document.
     */
    private fun isToOpenProfileNudge(data: SubmitQuestionDataModel?): Boolean {
        return when (data?.verificationStatusDataModel?.status) {
            VerificationStatus.NA.id -> true
            VerificationStatus.REJECTED.id -> true
            VerificationStatus.PENDING.id -> false
            VerificationStatus.VERIFIED.id -> data?.isUserGlobalVerified == false && !data.isVerificationDocumentProvided
            else -> {
                // Unknown or missing verification status
                data?.isUserGlobalVerified == false && !data.isVerificationDocumentProvided
            }
        }
    }

    private fun navigateToCmeDetailAndClearBackstack() {
        (context)?.let { context: Context ->
            activity?.finish()   // close parent activity

            navigationManager.navigate {
                Destination.DeepLink(
                    context = context,
                    type = DeeplinkType.INTENT_CME_DETAIL_2_0,
                    deeplinkConfig = DeeplinkConfig(
                        model = CmeRoutingModel(moduleCode = moduleCode, id = cmeId, isNormalFlow = false),
                        entityCode = moduleCode,
                        isClearBackStackInclusiveDestination = true
                    ),
                    fromDestination = this@CmeResultBottomSheetFragment.analyticsInfo?.sourceScreenName
                )
            }
        }
    }

    private fun navigateToNextStep() {
        // If this CME is the current step, it is done, so the user moves on to the next step;
        // otherwise the current step is still pending and is opened again.
        when (cmeCode) {
            nextStepModel?.currentStep?.entityCode -> goToCurrentStep(nextStepModel?.nextStep)
            else -> goToCurrentStep(nextStepModel?.currentStep)
        }
    }

    private fun navigateToPreviewAnswersFragment() {
        binding?.frameLayout?.makeVisible()

        // Added to the child back stack so back pops to the result sheet; both counts fall back to
        // 0 when no result data is stored.
        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_right,
                R.anim.slide_in_right,
                R.anim.slide_out_right
            )
            .replace(
                R.id.frame_layout,
                CmePreviewAnswersFragment.newInstance(
                    code = cmeCode,
                    correctAnswersCount = cmeResultBottomSheetViewModel.cmeResultDataModel?.cag
                        ?: 0,
                    totalNoOfQuestions = cmeResultBottomSheetViewModel.cmeResultDataModel?.totalQuestionCount
                        ?: 0,
                    isNormalFlow = isNormalFlow
                )
            )
            .addToBackStack(null)
            .commit()
    }
}
