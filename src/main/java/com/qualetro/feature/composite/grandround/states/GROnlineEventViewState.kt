/*
 * Defines the one state update that reports whether the user is going to an event, with an
 * optional list position and user status.
 */
package com.qualetro.feature.composite.grandround.states

import com.qualetro.data.composite.grandround.network.model.response.UserStatusResponse
import com.qualetro.feature.core.ViewState

sealed class GROnlineEventViewState : ViewState{
    data class UpdateGoingEventStatus(val eventId: Int, val isGoing: Boolean, val position: Int?, val userStatus: UserStatusResponse? = null) : GROnlineEventViewState()
}
