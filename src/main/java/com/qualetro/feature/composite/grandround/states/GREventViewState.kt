/*
 * Sealed set of view states, each case carrying a loading flag, delegate-adapter items, an error
 * or one event's going status for an observer to render; because the class is sealed, a when over
 * it can be exhaustive.
 */
package com.qualetro.feature.composite.grandround.states

import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

sealed class GREventViewState : ViewState {
    data class Loading(val isLoading: Boolean) : GREventViewState()
    data class PageLoading(val list: List<DelegateAdapterItem>?) : GREventViewState()
    data class PageError(val list: List<DelegateAdapterItem>?) : GREventViewState()
    /**
     * isSwipeRefresh defaults to false, so only results from a swipe refresh need to set it.
     */
    data class ResultProductsDelegateList(val list: List<DelegateAdapterItem>?,val isSwipeRefresh: Boolean = false) : GREventViewState()
    data class ResultPagingProductsDelegateList(val list: List<DelegateAdapterItem>?) : GREventViewState()
    /**
     * errorCode is -1 when the creator gives none.
     */
    data class Error(val error: Throwable,val errorCode : Int =-1) : GREventViewState()
    /**
     * position is nullable, so an update can arrive without an item position.
     */
    data class UpdateGoingEventStatus(val eventId:Int, val isGoing:Boolean,val position:Int?):GREventViewState()
}
