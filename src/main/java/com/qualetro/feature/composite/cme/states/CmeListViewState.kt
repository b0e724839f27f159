/*
 * Sealed ViewState updates for a list: one sets registration for a product id, the other sets
 * bookmark state by code, with an optional position.
 */
package com.qualetro.feature.composite.cme.states

import com.qualetro.feature.core.ViewState

sealed class CmeListViewState : ViewState {

    data class UpdateRegisterStatus(
        val productId: String,
        val isRegistered: Boolean
    ) : CmeListViewState()

    data class UpdateBookmark(
        val code: String,
        val isBookmark: Boolean,
        val position: Int?
    ) : CmeListViewState()

}
