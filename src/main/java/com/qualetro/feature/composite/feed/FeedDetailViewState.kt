/*
 * States of the feed detail screen: a loading flag, adapter items with optional updated entity
 * info, an error with optional message and code, or no connection.
 */
package com.qualetro.feature.composite.feed

import com.qualetro.feature.composite.webinar.adapters.model.EntityInfo
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

sealed class FeedDetailViewState {
    data class Loading(val isLoading: Boolean): FeedDetailViewState()
    data class Content(val list: List<DelegateAdapterItem>, val updatedEntityInfo: EntityInfo? = null): FeedDetailViewState()
    data class Error(val message: String? = null, val code: String? = null) : FeedDetailViewState()
    data object NoInternet : FeedDetailViewState()
}
