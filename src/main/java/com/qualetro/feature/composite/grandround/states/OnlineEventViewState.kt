/*
 * Sealed set of ViewState results that a consumer can match exhaustively: a loading flag, an
 * error, full or paged lists of delegate adapter items, page loading or page failure carrying a
 * list, and one event's going status with an optional position.
 */
package com.qualetro.feature.composite.grandround.states

import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

sealed class OnlineEventViewState : ViewState {
    data class Loading(val isLoading: Boolean) : OnlineEventViewState()
    /**
     * errorCode stays -1 unless a caller passes one.
     */
    data class Error(val error: Throwable, val errorCode: Int = -1) : OnlineEventViewState()
    data class ResultProductsDelegateList(
        val list: List<DelegateAdapterItem>?,
        val isSwipeRefresh: Boolean = false
    ) : OnlineEventViewState()

    data class ResultPagingProductsDelegateList(val list: List<DelegateAdapterItem>?) :
        OnlineEventViewState()

    data class PageLoading(val list: List<DelegateAdapterItem>?) : OnlineEventViewState()

    data class PageError(val list: List<DelegateAdapterItem>?) : OnlineEventViewState()

    data class UpdateGoingEventStatus(
        val eventId: Int, val isGoing: Boolean, val position: Int?
    ) : OnlineEventViewState()
}
