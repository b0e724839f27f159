package com.qualetro.feature.composite.cme.view.adapters.factory

import com.qualetro.feature.composite.cme.view.adapters.questions.CmeQuestionTypeImageDelegateAdapter
import com.qualetro.feature.composite.cme.view.adapters.questions.CmeQuestionTypeInputFieldDelegateAdapter
import com.qualetro.feature.composite.cme.view.adapters.questions.CmeQuestionTypeMcqDelegateAdapter
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge

/**
 * Manages the creation of CompositeAdapter for CME questions with their UI states
 */
class CmeQuestionsDelegateAdapterManager @Inject constructor(
    private val cmeQuestionTypeImageDelegateAdapter: CmeQuestionTypeImageDelegateAdapter,
    private val cmeQuestionTypeMcqDelegateAdapter: CmeQuestionTypeMcqDelegateAdapter,
    private val cmeQuestionTypeInputFieldDelegateAdapter: CmeQuestionTypeInputFieldDelegateAdapter,
    ) {

    /**
     * Creates the composite adapter with all delegate adapters
     */
    fun createCompositeAdapter(): CompositeAdapter {
        // Each call builds a new CompositeAdapter, but it reuses the same three injected delegate
        // instances whose uiStates flows createMergedUiStatesFlow reads, so events from rows this
        // adapter shows can reach that merged flow.
        return CompositeAdapter.Builder()
            .add(cmeQuestionTypeImageDelegateAdapter)
            .add(cmeQuestionTypeMcqDelegateAdapter)
            .add(cmeQuestionTypeInputFieldDelegateAdapter)
            .build()
    }

    /**
     * Creates a merged flow of UI states from all delegate adapters
     */
    fun createMergedUiStatesFlow(): Flow<ViewState> {
        // Reading the flows only takes references; nothing is collected until the returned flow is
        // collected.
        val imageUiStatesFlow = cmeQuestionTypeImageDelegateAdapter.uiStates
        val inputFieldUiStatesFlow = cmeQuestionTypeInputFieldDelegateAdapter.uiStates
        val mcqUiStatesFlow = cmeQuestionTypeMcqDelegateAdapter.uiStates

        // merge collects all three sources at once and emits items in arrival order, with no
        // ordering between sources. It completes only after every source completes.
        // filterIsInstance passes on only ViewState instances, giving the Flow<ViewState> type.
        return merge(
            imageUiStatesFlow,
            inputFieldUiStatesFlow,
            mcqUiStatesFlow
        ).filterIsInstance<ViewState>()

    }

}
