/*
 * Reacts to a successful connection-status resource by dispatching app-wide events and, for a
 * status update, also emitting a UI state and showing a toast. Each of the three handled data
 * subtypes maps to its own event, and any other data is ignored.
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

internal suspend fun GRArticleAdapterClickUseCase.emitConnectionStatusOnSuccess(
    resource: Resource<out ConnectionStatusState>,
    status: ConnectionStatus,
    userName: String,
) {
    // Errors and other non-success resources are handled by emitConnectionStatusOnError, not here.
    if (resource !is Resource.Success) return

    when (val data = resource.data) {
        is ConnectionStatusState.ConnectionStatusUpdated -> {
            // The dispatched event carries the caller's status and userName rather than anything
            // read from the response data.
            EventDispatcher.dispatch {
                Event.DataEvent(
                    EventActionType.USER_B_MODEL,
                    EventActionKey.CONNECTION_STATUS_UPDATED,
                    status,
                    userName,
                )
            }
            // The id passes through toInt() before toString(), so the state carries its integer
            // form, sent along with the same userName and status.
            uiStates.emit(GRViewState.UpdateConnectState(status.id.toInt().toString(), userName, status))
            // Android requires toasts to be shown on the main thread, so the toast is switched
            // onto Dispatchers.Main after the state has been emitted.
            withContext(Dispatchers.Main) {
                Toast
                    .makeText(
                        context,
                        localizationManager.getString("K465"),
                        Toast.LENGTH_LONG,
                    ).show()
            }
        }
        is ConnectionStatusState.ConnectionCountUpdated -> {
            // Count updates only signal a refresh through an event with no payload and leave
            // uiStates untouched.
            EventDispatcher.dispatch {
                Event.DataEvent<Any>(EventActionType.UPDATE_COUNT, EventActionKey.CONNECTION_COUNT)
            }
        }
        is ConnectionStatusState.ConnectionRequestCountUpdated -> {
            EventDispatcher.dispatch {
                Event.DataEvent<Any>(EventActionType.UPDATE_COUNT, EventActionKey.CONNECTION_REQUEST_COUNT)
            }
        }
        else -> Unit
    }
}
