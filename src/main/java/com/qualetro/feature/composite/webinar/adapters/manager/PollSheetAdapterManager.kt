/*
 * Builds the poll bottom sheet's adapter from the poll and poll header delegates and exposes their
 * ui state events as one flow.
 */
package com.qualetro.feature.composite.webinar.adapters.manager

import com.qualetro.feature.composite.webinar.adapters.PollDelegateAdapter
import com.qualetro.feature.composite.webinar.adapters.PollHeaderDelegateAdapter
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.CompositeAdapter

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

class PollSheetAdapterManager @Inject constructor(
    private val pollDelegateAdapter: PollDelegateAdapter,
    private val pollHeaderDelegateAdapter: PollHeaderDelegateAdapter
) {

    fun createCompositeAdapter(): CompositeAdapter {
        return CompositeAdapter.Builder()
            .add(pollDelegateAdapter)
            .add(pollHeaderDelegateAdapter)
            .build()
    }


    /**
     * Only the poll delegate's uiStates are merged, so the header delegate adds no events; merging
     * a single flow simply relays it.
     */
    fun createMergedUiStatesFlow(): Flow<ViewState> {
        return merge(
            pollDelegateAdapter.uiStates
        )
    }
}
