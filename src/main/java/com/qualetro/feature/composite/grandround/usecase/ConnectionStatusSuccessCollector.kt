package com.qualetro.feature.composite.grandround.usecase

import android.widget.Toast

import com.qualetro.data.composite.grandround.constants.ConnectionStatus
import com.qualetro.domain.composite.user.model.ConnectionStatusState
import com.qualetro.feature.composite.grandround.states.GRRepostFeedViewState
import com.qualetro.feature.core.event.constants.EventActionKey
import com.qualetro.feature.core.event.constants.EventActionType
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.util.core.network.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Internal pure-Kotlin class used in [GRRepostFeedAdapterClickUseCase] to handle the
 * [ConnectionStatusState] success result of a collected [Resource].
 *
 * On [ConnectionStatusState.ConnectionStatusUpdated]:
 * - Dispatches an [EventActionKey.CONNECTION_STATUS_UPDATED] [Event.DataEvent] so other
 *   UI components can react to the updated connection status.
 * - Emits a [GRRepostFeedViewState.UpdateFeedConnectState] view-state mutation with the
 *   new [ConnectionStatus].
 * - Shows a long toast with the localized `"K465"` message on the main thread.
 *
 * On [ConnectionStatusState.ConnectionCountUpdated]:
 * - Dispatches an [EventActionKey.CONNECTION_COUNT] [Event.DataEvent] for count refresh.
 *
 * On [ConnectionStatusState.ConnectionRequestCountUpdated]:
 * - Dispatches an [EventActionKey.CONNECTION_REQUEST_COUNT] [Event.DataEvent] for count refresh.
 *
 * See also:
 * - [ConnectionStatusErrorCollector] – handles the error path
 * - [EventDispatcher] – event bus used to broadcast structural data events
 *
 * @property status The [ConnectionStatus] value whose ID drives the connect state mutation.
 * @property feedId The feed identifier whose connect state is being updated.
 */
class ConnectionStatusSuccessCollector(
    private val status: ConnectionStatus,
    private val feedId: String,
    private val useCase: GRRepostFeedAdapterClickUseCase,
) {
    /**
     * Non-success resources are ignored. The status and feedId come from construction, not from
     * the resource, so the emitted state reflects the requested status.
     */
    suspend fun collect(resource: Resource<ConnectionStatusState>) {
        if(resource is Resource.Success) {
            // The when has no else branch, so any other ConnectionStatusState subtype does
            // nothing.
            when (resource.data) {
                is ConnectionStatusState.ConnectionCountUpdated -> {
                    val event = Event.DataEvent<Any>(
                        action = EventActionType.UPDATE_COUNT,
                        key = EventActionKey.CONNECTION_COUNT,
                    )
                    // The event is built before dispatch, so the lambda always hands back the same
                    // instance.
                    EventDispatcher.dispatch {
                        event
                    }

                }

                is ConnectionStatusState.ConnectionRequestCountUpdated -> {
                    val event = Event.DataEvent<Any>(
                        action = EventActionType.UPDATE_COUNT,
                        key = EventActionKey.CONNECTION_REQUEST_COUNT,
                    )
                    EventDispatcher.dispatch {
                        event
                    }
                }

                is ConnectionStatusState.ConnectionStatusUpdated -> {
                    // The event carries status and feedId so listeners can tell which feed's
                    // connection changed.
                    val event = Event.DataEvent(
                        action = EventActionType.USER_B_MODEL,
                        key = EventActionKey.CONNECTION_STATUS_UPDATED,
                        value = status,
                        modelId = feedId
                    )
                    EventDispatcher.dispatch {
                        event
                    }
                    // connectState is the status id passed through toInt and then stringified, so
                    // an id of 3 becomes "3".
                    useCase.uiStates.emit(
                        GRRepostFeedViewState.UpdateFeedConnectState(
                            value = status.id.toInt().toString(),
                            customId = feedId,
                            status = status,
                        )
                    )
                    // A Toast must be shown on the main thread, and collection may run on another
                    // dispatcher. It comes last, after the dispatch and the emit.
                    withContext(Dispatchers.Main) {
                        Toast.makeText(
                            useCase.context,
                            useCase.localizationManager.getString("K465"),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                else -> Unit
            }
        }
    }
}
