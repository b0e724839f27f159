/*
 * Models six like-list row actions as one sealed ViewState hierarchy, so a consumer's when over it
 * can be exhaustive without an else branch.
 */
package com.qualetro.feature.composite.webinar.adapters.states

import com.qualetro.feature.core.ViewState

sealed class LikeListBottomSheetAdapterViewState : ViewState {

    /**
     * Every case carries the same UserMetaData payload, and data-class equality compares that
     * payload.
     */
    data class OnProfileClicked(val metadata: UserMetaData) : LikeListBottomSheetAdapterViewState()
    data class OnMoreOptionClicked(val metadata: UserMetaData) : LikeListBottomSheetAdapterViewState()
    data class OnConnectClicked(val metadata: UserMetaData) : LikeListBottomSheetAdapterViewState()
    data class OnAcceptClicked(val metadata: UserMetaData) : LikeListBottomSheetAdapterViewState()
    data class OnRejectClicked(val metadata: UserMetaData) : LikeListBottomSheetAdapterViewState()
    data class OnWithdrawClicked(val metadata: UserMetaData) : LikeListBottomSheetAdapterViewState()
}
