package com.qualetro.feature.composite.webinar.viewmodel

import com.qualetro.domain.composite.cme.model.CmeParentModuleNextStepDataModel
import com.qualetro.domain.composite.cme.model.StepInfo

/**
 * Handle step completion for a module - update uiState and move to the next step.
 */
internal class HandleStepCompleteForModuleAction(
    private val viewModel: WebinarDetailViewModel,
    private val info: StepInfo?,
    private val state: ModuleStepUiState,
    private val nextStepData: CmeParentModuleNextStepDataModel?,
) : (CmeParentModuleNextStepDataModel?) -> Unit {
    /**
     * A null model means there was no backend response. Either way the UI state is updated before
     * the next step is handled.
     */
    override fun invoke(moduleCompleteModel: CmeParentModuleNextStepDataModel?) {
        // The next step is looked up from the step's entity type and code, both of which may be
        // null when info is null.
        if (moduleCompleteModel == null) {
            // No backend response - keep the previously known next step data
            val correctNextStep = viewModel.getCorrectNextStep(info?.entityType, info?.entityCode)
            // Keeps the next step data this action was built with instead of clearing it.
            viewModel.updateModuleStepUiState(
                state.copy(
                    nextStepData = nextStepData
                )
            )
            viewModel.handleNextStepByEntityType(correctNextStep)
            return
        }

        // Update uiState with backend response
        viewModel.updateModuleStepUiState(
            state.copy(
                nextStepData = moduleCompleteModel
            )
        )

        // Get correct next step
        val correctNextStep = viewModel.getCorrectNextStep(info?.entityType, info?.entityCode)

        // The next step is looked up only after the state holds the backend response, the reverse
        // of the order in the null branch.
        viewModel.handleNextStepByEntityType(correctNextStep)
    }
}
