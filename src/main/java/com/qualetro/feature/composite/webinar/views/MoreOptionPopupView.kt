package com.qualetro.feature.composite.webinar.views

import com.qualetro.data.composite.grandround.constants.ConnectionStatus

/**
 * Determines the connection status based on the user's action.
 *
 * Mapping logic:
 * - ACCEPT action -> Accept connection request
 * - WITHDRAW or REJECT action -> Remove connection
 * - CONNECT action -> Send connection request
 * - any other action -> Unknown
 *
 * @param actionType The type of action performed by the user in the popup.
 * @return The corresponding ConnectionStatus.
 */
fun getConnectionStatus(actionType: MoreOptionPopupView.ActionType): ConnectionStatus {
    // Any ActionType without a branch here maps to UNKNOWN.
    return when (actionType) {
        MoreOptionPopupView.ActionType.CONNECT -> ConnectionStatus.SENT_PENDING
        MoreOptionPopupView.ActionType.ACCEPT -> ConnectionStatus.ACCEPT
        // WITHDRAW and REJECT both yield REMOVE, so the result alone does not tell them apart.
        MoreOptionPopupView.ActionType.WITHDRAW, MoreOptionPopupView.ActionType.REJECT -> ConnectionStatus.REMOVE
        else -> ConnectionStatus.UNKNOWN
    }
}
