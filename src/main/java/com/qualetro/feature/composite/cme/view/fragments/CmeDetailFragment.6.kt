package com.qualetro.feature.composite.cme.view.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeInvisible
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.data.composite.cme.constants.CmeLiveRegisterStatus
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.CmeRoutingModel
import com.qualetro.feature.composite.cme.model.CmeDetailUiModel
import com.qualetro.feature.composite.cme.states.CmeQuestionBottomSheetScrollViewState
import com.qualetro.feature.composite.cme.states.adapter.CmeCertificateDetailsAdapterViewState
import com.qualetro.feature.composite.cme.states.adapter.CmeModuleItemAdapterViewState
import com.qualetro.feature.composite.cme.states.adapter.CmeViewCourseDetailsAdapterViewState
import com.qualetro.feature.composite.cme.usecase.CmeDetailLayoutClickUseCase
import com.qualetro.feature.composite.cme.view.fragments.questions.CmePreviewAnswersBottomSheetFragment
import com.qualetro.feature.composite.databinding.CmeDetailFragmentBinding
import com.qualetro.feature.composite.databinding.ErrorLayoutViewStubV20Binding
import com.qualetro.feature.composite.webinar.adapters.states.SpeakerListItemAdapterViewStates
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.event.GlobalEventBus
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.coroutines.flow.flowOnMain
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class CmeDetailFragment :
    BaseViewBindingFragment<CmeDetailFragmentBinding>() {

    internal lateinit var cmeCode: String
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    private var errorLayoutViewStubBinding: ErrorLayoutViewStubV20Binding? = null
    private var isQuestionsInProgress = false
    private fun initAdapterUIStates() {
        getMergedUiStatesFlow().onEach { viewState ->
            when (viewState) {
                is CmeViewCourseDetailsAdapterViewState.ViewCourseDetailsClicked -> {
                    cmeViewModel.updateViewCourseDetailsFlag()
                }

                is CmeCertificateDetailsAdapterViewState.ViewAnswersClicked -> {
                    CmePreviewAnswersBottomSheetFragment.newInstance(
                        viewState.code, viewState.sectionCode
                    ).show(childFragmentManager, this.tag)
                }

                is SpeakerListItemAdapterViewStates.SpeakerItemClicked -> {
                    handleSpeakerClick(viewState.speaker)
                }

                is SpeakerListItemAdapterViewStates.ViewMoreClicked -> {
                    handleViewMoreClicked()
                }

                else -> {
                    // With no detail data loaded yet, any click that reaches this branch is
                    // dropped without effect.
                    cmeViewModel.getCmeDetailDataModel()?.let { data ->
                        // Module items are not clickable while the CME is still upcoming
                        if (cmeViewModel.getCmeDetailUiModel()?.cmeLiveRegisterStatus == CmeLiveRegisterStatus.UPCOMING) {
                            // While upcoming, every click except a module item still goes through
                            // the click use case, so this only filters out that one state.
                            if (viewState !is CmeModuleItemAdapterViewState.OnItemClicked) {
                                cmeDetailLayoutClickUseCase.get().execute(
                                    param = CmeDetailLayoutClickUseCase.Param(
                                        data = viewState,
                                        cmeDetailDataModel = data,
                                        screenName = getScreenNameFromCmeType()
                                    )
                                )
                            }
                        } else {
                            // The module analytics event is sent before the use case runs, and
                            // only for module clicks on a CME that is not upcoming.
                            if (viewState is CmeModuleItemAdapterViewState.OnItemClicked) {
                                specificCharacterModuleAnalytics(viewState.entityCode)
                            }
                            cmeDetailLayoutClickUseCase.get().execute(
                                param = CmeDetailLayoutClickUseCase.Param(
                                    data = viewState,
                                    cmeDetailDataModel = data,
                                    screenName = getScreenNameFromCmeType()
                                )
                            )
                        }

                    }
                }
            }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).flowOnMain()
            .launchIn(lifecycleScope)
        // Apply the states produced by the click use case to the detail screen
        cmeDetailLayoutClickUseCase.get().collect().onEach { viewState ->
            viewState?.let {
                // Null states from the use case are skipped and never reach the view model.
                cmeViewModel.updateCmeDetailState(it)
            }
        }.flowWithLifecycle(this.lifecycle, Lifecycle.State.STARTED).flowOnIO()
            .launchIn(lifecycleScope)
    }


    private fun initBottomSheetObservers() {
        cmeQuestionsBottomSheetSharedViewModel.scrollUiStates.onEach { scrollState ->
            when (scrollState) {
                is CmeQuestionBottomSheetScrollViewState.ExpandBottomSheet -> {
                    bottomSheetBehavior.state = STATE_EXPANDED
                    isQuestionsInProgress = true
                }

                is CmeQuestionBottomSheetScrollViewState.CollapseBottomSheet -> {
                    bottomSheetBehavior.state = STATE_COLLAPSED
                    isQuestionsInProgress = true
                }

                is CmeQuestionBottomSheetScrollViewState.OpenResultBottomSheet -> {
                    sendQuestionExitEvent("CME_QUESTIONAIRE_PREVIEW")
                    // BottomSheetBehavior accepts STATE_HIDDEN only when the sheet is hideable, so
                    // the flag has to be set before the state change.
                    bottomSheetBehavior.isHideable = true
                    bottomSheetBehavior.state = STATE_HIDDEN
                    // The result sheet is the only state that clears this flag; expanding and
                    // collapsing both keep the questionnaire marked as in progress.
                    isQuestionsInProgress = false
                    // The shared view model learns of the result screen only after this sheet is
                    // hidden.
                    cmeQuestionsBottomSheetSharedViewModel.setResultScreenOpened(true)
                }
            }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).flowOnMain()
            .launchIn(lifecycleScope)
    }

    private fun initDetailDataViews(data: CmeDetailUiModel) {
        // cmeCode is lateinit and is only assigned here, so reading it before the detail data
        // arrives throws UninitializedPropertyAccessException.
        cmeCode = data.code
        binding?.let { binding ->
            binding.toolbarShare.makeVisible()
            binding.toolbarMoreIcon.makeVisible()
            // makeInvisible keeps the bookmark's space in the toolbar, so the other icons do not
            // shift when it is hidden.
            if (data.mdlDataModel != null) binding.toolbarBookmakr.makeInvisible() else
                binding.toolbarBookmakr.makeVisible()

        }
        setToolbarColor(
            com.qualetro.atomdesign.theme.R.color.color_complimentary_black_updated, true
        )
        binding?.let { binding ->
            binding.ivBlackBackView.makeGone()
            binding.pbMain.makeInvisible()
            binding.mainConstraintLayoutTop.makeVisible()
            binding.mainBackground.setBackgroundResource(R.drawable.cme_detail_bg_gradient)
            // The error stub binding is null until the stub has been inflated, so the safe calls
            // are needed.
            errorLayoutViewStubBinding?.root?.makeGone()
        }
    }

    private fun initGlobalEventListeners() {
        // This collection is not tied to STARTED like the other flows, so events are handled while
        // the fragment is stopped too, until lifecycleScope is cancelled on destroy.
        lifecycleScope.launch {
            GlobalEventBus.events.collect { event ->
                handleGlobalEvent(event)
            }
        }
    }

    companion object {
        fun newInstance(
            routingModel: CmeRoutingModel,
            analyticsUIInfo: AnalyticsUIInfo?
        ): CmeDetailFragment {
            return CmeDetailFragment().apply {
                arguments = Bundle().apply {
                    // The arguments bundle is saved and restored with the fragment, so both values
                    // survive recreation. A null analyticsUIInfo is stored as a null entry.
                    putSerializable("arg_fragment", routingModel)
                    putSerializable("analyticsInfo", analyticsUIInfo)
                }
            }
        }
    }
}
