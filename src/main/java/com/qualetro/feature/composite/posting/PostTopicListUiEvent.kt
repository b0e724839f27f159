/*
 * Defines the UI event that carries a new list of delegate adapter items to show.
 */
package com.qualetro.feature.composite.posting

import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

sealed class PostTopicListUiEvent {
    data class OnListUpdated(val list: List<DelegateAdapterItem>) : PostTopicListUiEvent()
}
