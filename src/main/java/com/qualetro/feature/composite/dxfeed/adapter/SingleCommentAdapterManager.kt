/*
 * Builds a CompositeAdapter that holds only the injected single-comment card adapter, and exposes
 * that adapter's UI states as a Flow of ViewState. The lazy compositeAdapter is built once, on
 * first access.
 */
package com.qualetro.feature.composite.dxfeed.adapter

import com.qualetro.feature.composite.dxfeed.comment.SingleCommentCardAdapter
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge

class SingleCommentAdapterManager @Inject constructor(
    private val singleCommentCardAdapter: SingleCommentCardAdapter
) {

    fun createCommentAdapter(): CompositeAdapter {
        return CompositeAdapter.Builder()
            .add(requireNotNull(singleCommentCardAdapter) { "SingleCommentCardAdapter is null" })
            .build()
    }

    val compositeAdapter: CompositeAdapter by lazy {
        createCommentAdapter()
    }

    /**
     * Items from uiStates that are not ViewState are dropped by filterIsInstance.
     */
    fun createMergedUiStatesFlow(): Flow<ViewState> {
        return merge(
            singleCommentCardAdapter.uiStates
        ).filterIsInstance<ViewState>()
    }
}
