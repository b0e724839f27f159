/*
 * Reacts to a successful connection-status result by broadcasting app events and, for a status
 * change, updating the feed UI. A status update dispatches a data event carrying the status and
 * text, emits an UpdateConnectState view state keyed by the status id as a string, and then shows
 * a toast. Count updates only dispatch a count-refresh event that names which counter changed.
 */
package com.qualetro.feature.composite.grandround.usecase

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

class ConnectionStatusSuccessHandler(
    private val status: ConnectionStatus,
    private val text: String,
    private val useCase: GRFeedAdapterClickUseCase,
) {
    suspend fun invoke(resource: Resource<ConnectionStatusState>) {
        // Non-success results return at once, so an Error produces nothing from this handler.
        if (resource !is Resource.Success) return
        val state = resource.data
        when (state) {
            is ConnectionStatusState.ConnectionStatusUpdated -> {
                EventDispatcher.dispatch {
                    Event.DataEvent(EventActionType.USER_B_MODEL, EventActionKey.CONNECTION_STATUS_UPDATED, status, text)
                }
                useCase.uiStates.emit(GRViewState.UpdateConnectState(status.id.toString(), text, status))
                // Only the toast call is moved to the main dispatcher; the emit above stays in the
                // caller's context.
                withContext(Dispatchers.Main) {
                    useCase.showSentPendingToast(status)
                }
            }
            is ConnectionStatusState.ConnectionCountUpdated -> {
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
}
