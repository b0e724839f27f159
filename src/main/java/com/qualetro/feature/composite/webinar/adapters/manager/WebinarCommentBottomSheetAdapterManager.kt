/*
 * Groups three injected delegate adapters behind two calls. createCompositeAdapter registers all
 * three in one CompositeAdapter, and createMergedUiStatesFlow combines their uiStates flows so a
 * caller collects every delegate's states from a single Flow. Both calls use the same delegate
 * instances, so use the adapter and the flow from one manager instance.
 */
package com.qualetro.feature.composite.webinar.adapters.manager

import com.qualetro.feature.composite.webinar.adapters.WebinarCommentItemDelegateAdapter
import com.qualetro.feature.composite.webinar.adapters.WebinarReplyItemDelegateAdapter
import com.qualetro.feature.composite.webinar.adapters.WebinarReplyItemStandaloneDelegateAdapter
import com.qualetro.feature.composite.webinar.adapters.states.WebinarCommentAdapterViewStates
import com.qualetro.feature.core.view.delegator.CompositeAdapter

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge

class WebinarCommentBottomSheetAdapterManager @Inject constructor(
    val webinarCommentItemDelegateAdapter: WebinarCommentItemDelegateAdapter,
    val webinarReplyItemDelegateAdapter: WebinarReplyItemDelegateAdapter,
    val webinarReplyItemStandaloneDelegateAdapter: WebinarReplyItemStandaloneDelegateAdapter
) {

    /**
     * Creates and returns a CompositeAdapter with all delegate adapters registered
     */
    fun createCompositeAdapter(): CompositeAdapter {

        require(webinarCommentItemDelegateAdapter != null) {
            "WebinarCommentItemDelegateAdapter is null"
        }
        require(webinarReplyItemDelegateAdapter != null) {
            "WebinarReplyItemDelegateAdapter is null"
        }
        require(webinarReplyItemStandaloneDelegateAdapter != null) {
            "WebinarReplyItemStandaloneDelegateAdapter is null"
        }

        // Each call builds a new CompositeAdapter, but every adapter gets the same three delegate
        // instances, so adapters from one manager share those delegates.
        return CompositeAdapter.Builder()
            .add(webinarCommentItemDelegateAdapter)
            .add(webinarReplyItemDelegateAdapter)
            .add(webinarReplyItemStandaloneDelegateAdapter)
            .build()
    }

    /**
     * Returns a merged Flow of all UI states from delegate adapters
     */
    fun createMergedUiStatesFlow(): Flow<WebinarCommentAdapterViewStates> {
        // merge collects the three flows concurrently and emits values as they arrive, with no
        // ordering between sources.
        return merge(
            webinarCommentItemDelegateAdapter.uiStates,
            webinarReplyItemDelegateAdapter.uiStates,
            webinarReplyItemStandaloneDelegateAdapter.uiStates
        )
    }
}
