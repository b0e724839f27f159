package com.qualetro.feature.composite.posting

import androidx.compose.runtime.internal.StabilityInferred
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

/**
 * Sealed, so a when over these events covers OnListUpdated exhaustively.
 */
@StabilityInferred(parameters = 1)
sealed class PostTopicListUiEvent {
    @StabilityInferred(parameters = 0)
    data class OnListUpdated(val list: List<DelegateAdapterItem>) : PostTopicListUiEvent()
}
