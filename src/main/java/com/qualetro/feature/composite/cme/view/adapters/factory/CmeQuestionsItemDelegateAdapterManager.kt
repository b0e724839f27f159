package com.qualetro.feature.composite.cme.view.adapters.factory

import com.qualetro.feature.composite.cme.view.adapters.questions.CmeQuestionItemDelegateAdapter
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge

/**
 * Manages the creation of CompositeAdapter for CME questions with their UI states
 */
class CmeQuestionsItemDelegateAdapterManager @Inject constructor(
    private val cmeQuestionItemDelegateAdapter: CmeQuestionItemDelegateAdapter
    ) {

    /**
     * Creates the composite adapter with all delegate adapters
     */
    fun createCompositeAdapter(): CompositeAdapter {
        // Each call returns a new CompositeAdapter, but all of them hold the same injected
        // delegate.
        return CompositeAdapter.Builder()
            .add(cmeQuestionItemDelegateAdapter)
            .build()
    }

    /**
     * Creates a merged flow of UI states from all delegate adapters
     */
    fun createMergedUiStatesFlow(): Flow<ViewState> {
        val cmeQuestionItemFlow = cmeQuestionItemDelegateAdapter.uiStates

        // With one source, merge just forwards its items; the filter still passes only ViewState
        // values.
        return merge(
            cmeQuestionItemFlow
        ).filterIsInstance<ViewState>()

    }

}
