/*
 * Builds a composite adapter holding one radio-button delegate and exposes that same delegate's UI
 * states as a flow, so the rows shown and the states observed come from one shared instance;
 * analytics info, possibly null, is supplied per instance through the assisted factory.
 */
package com.qualetro.feature.composite.posting

import com.qualetro.feature.core.adapter.RadioButtonDelegateAdapter
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.states.RadioAdapterViewState
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge

class PostTopicAdapterManager @AssistedInject constructor(
    private val radioButtonDelegateAdapter: RadioButtonDelegateAdapter,
    @Assisted private val analyticsUIInfo: AnalyticsUIInfo?
) {

    fun createCompositeAdapter(): CompositeAdapter {
        return CompositeAdapter.Builder()
            .analyticsUIInfo(analyticsUIInfo)
            .add(radioButtonDelegateAdapter)
            .build()
    }

    /**
     * Merging a single source passes its emissions through unchanged; the filter then drops any
     * emission that is not a RadioAdapterViewState.
     */
    fun createMergedUiStatesFlow(): Flow<RadioAdapterViewState> {
         return merge(
             radioButtonDelegateAdapter.uiStates
         ).filterIsInstance<RadioAdapterViewState>()
     }

    @AssistedFactory
    interface Factory {
        fun createPostTopicCompositeAdapter(
            analyticsUIInfo: AnalyticsUIInfo?
        ): PostTopicAdapterManager
    }
}
