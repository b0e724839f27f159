/*
 * Handles one connection-status resource per call and ignores failed or empty results and message
 * states. A status update sends an event through EventDispatcher, pushes an UpdateConnectState
 * onto the click use case's uiStates and shows a localized toast. Count updates only send count
 * events. The status and text fixed at construction are the payload for every status update,
 * whatever the resource carries.
 */
package com.qualetro.feature.composite.grandround.usecase

import android.widget.Toast

import com.qualetro.data.composite.grandround.constants.ConnectionStatus
import com.qualetro.domain.composite.user.model.ConnectionStatusState
import com.qualetro.feature.composite.grandround.states.GRViewState
import com.qualetro.feature.core.event.constants.EventActionKey
import com.qualetro.feature.core.event.constants.EventActionType
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.util.core.network.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConnectionStatusUpdateHandler(
    private val status: ConnectionStatus,
    private val text: String,
    private val useCase: GRDocTalkAdapterClickUseCase
) {
    suspend operator fun invoke(resource: Resource<out ConnectionStatusState>) {
        // Any non-success resource returns here with no side effects.
        if (resource !is Resource.Success) return

        val data = resource.data ?: return

        if (data is ConnectionStatusState.Message) return

        if (data is ConnectionStatusState.ConnectionStatusUpdated) {
            val event = Event.DataEvent(
                EventActionType.USER_B_MODEL,
                EventActionKey.CONNECTION_STATUS_UPDATED,
                status,
                text
            )
            EventDispatcher.dispatch { event }
            // The toast below is shown only after this emit returns, so a suspended emit delays
            // it.
            useCase.uiStates.emit(
                GRViewState.UpdateConnectState(
                    status.id.toInt().toString(),
                    text,
                    status
                )
            )
            // Toasts must be created and shown on the main thread, and this suspend function may
            // be running on another dispatcher.
            withContext(Dispatchers.Main) {
                Toast.makeText(useCase.context, useCase.localizationManager.getString("K465"), Toast.LENGTH_LONG).show()
            }
        } else if (data is ConnectionStatusState.ConnectionCountUpdated) {
            // Count updates send only an action type and key, without the constructor's status or
            // text.
            val event = Event.DataEvent<Any>(
                EventActionType.UPDATE_COUNT,
                EventActionKey.CONNECTION_COUNT
            )
            EventDispatcher.dispatch { event }
        } else if (data is ConnectionStatusState.ConnectionRequestCountUpdated) {
            val event = Event.DataEvent<Any>(
                EventActionType.UPDATE_COUNT,
                EventActionKey.CONNECTION_REQUEST_COUNT
            )
            EventDispatcher.dispatch { event }
        }
    }
}
