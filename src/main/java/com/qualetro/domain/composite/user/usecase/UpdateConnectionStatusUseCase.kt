/*
 * Sends a connection-status change for one user to the repository and turns the outcome into a
 * cold stream of ConnectionStatusState values. start builds a JSON request body from a Param and
 * collects the repository flow inside its own flow builder. It never passes the repository's
 * results through. On success it re-emits derived states: localized messages, changes to the
 * connection counters kept in SharedPrefManager, a listener callback and a final
 * ConnectionStatusUpdated. On failure it emits the error, and it drops every other result.
 * handlePreviousState handles removals, where the outcome depends on the status the connection had
 * before.
 */
package com.qualetro.domain.composite.user.usecase

import com.google.gson.Gson
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.grandround.constants.ConnectionActionType
import com.qualetro.data.composite.grandround.constants.ConnectionStatus
import com.qualetro.data.composite.grandround.network.model.request.UpdateConnectionStatusRequest
import com.qualetro.data.composite.grandround.network.model.request.UpdateConnectionStatusRequestParam
import com.qualetro.data.composite.grandround.repositories.UserRepository
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.domain.composite.user.ConnectionStatusUpdatedListener
import com.qualetro.domain.composite.user.model.ConnectionStatusState
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import javax.inject.Inject

class UpdateConnectionStatusUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val prefManager: SharedPrefManager,
    private val localizationManager: LocalizationManager,
    private val connectionStatusUpdatedListener : ConnectionStatusUpdatedListener
) : QueryUseCase<Any?, Resource<ConnectionStatusState>>() {
    /**
     * Input for start. previousStatus matters only when action is REMOVE, where it picks the
     * message and counter to change; this class never reads headerMap.
     */
    data class Param(
        val action: ConnectionStatus,
        val requestCustomId: String,
        val actionType: ConnectionActionType,
        val previousStatus: ConnectionStatus = ConnectionStatus.REMOVE,
        val headerMap: Map<String, String> = emptyMap()
    )

    /**
     * Callers must pass a Param, because a null or any other type makes the cast throw before a
     * flow is returned. Nothing is sent until the returned flow is collected, and each collection
     * sends a new request.
     */
    override fun start(params: Any?): Flow<Resource<ConnectionStatusState>> {
        val param = params as Param
        return flow {
            val updateConnectionStatusRequest = UpdateConnectionStatusRequest(
                action = param.action.id,
                action_type = param.actionType.id,
                requestee_custom_id = param.requestCustomId
            )
            // The request is serialized with a fresh Gson and wrapped below as a UTF-8 JSON
            // request body.
            val jsonObject = Gson().toJson(updateConnectionStatusRequest)
            val body = RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                jsonObject.toString()
            )
            val requestParam = UpdateConnectionStatusRequestParam(body)

            // The repository flow is only decorated here. The emit calls inside the onEach lambdas
            // go to the outer flow builder's collector, so callers see derived states, never the
            // repository results themselves.
            val request = userRepository.updateConnectionStatus(requestParam)
                .onEach { result ->
                    if (result is Resource.Success) {
                        val response = result.data
                        // The branch is chosen from the status resolved from the action's id, not
                        // from previousStatus.
                        val connectionStatus = ConnectionStatus.from(param.action.id)
                        when (connectionStatus) {
                            ConnectionStatus.REMOVE -> {
                                // For a removal, the builder's own collector is passed on so
                                // handlePreviousState emits into the same stream.
                                handlePreviousState(param.previousStatus, this)
                            }
                            ConnectionStatus.SENT_PENDING -> {
                                emit(Resource.Success(ConnectionStatusState.Message(localizationManager.getString("K465"))))
                            }
                            ConnectionStatus.ACCEPT -> {
                                // The pending-request counter is lowered only when positive: 3
                                // becomes 2, while 0 stays 0 and emits nothing.
                                val connectionRequestCount = prefManager.connectionRequestCount
                                if (connectionRequestCount > 0) {
                                    prefManager.connectionRequestCount = connectionRequestCount - 1
                                    emit(Resource.Success(ConnectionStatusState.ConnectionRequestCountUpdated))
                                }
                                // On accept the connection counter always changes and always
                                // emits: 4 becomes 5, while 0 or a negative value is set to 1.
                                val connectionUserCount = prefManager.connectionUserCount
                                if (connectionUserCount > 0) {
                                    prefManager.connectionUserCount = connectionUserCount + 1
                                    emit(Resource.Success(ConnectionStatusState.ConnectionCountUpdated))
                                }else{
                                    prefManager.connectionUserCount = 1
                                    emit(Resource.Success(ConnectionStatusState.ConnectionCountUpdated))
                                }
                                emit(Resource.Success(ConnectionStatusState.Message(localizationManager.getString("K468"))))
                            }
                            else -> {

                            }
                        }
                        // Runs for every successful response, including actions that match no
                        // branch above, and only after the counter writes and messages.
                        // ConnectionStatusUpdated is therefore always the last state emitted for a
                        // success.
                        connectionStatusUpdatedListener.onConnectionStatusUpdated(param.requestCustomId,param.action)
                        emit(Resource.Success(ConnectionStatusState.ConnectionStatusUpdated))
                    }
                }
                .onEach { result ->
                    if (result is Resource.Error){
                        // Errors are rewrapped with the same error so the output type stays
                        // Resource<ConnectionStatusState>.
                        emit(Resource.Error(result.error))
                    }
                }
            // Collecting with no action drives the upstream. This flow completes when the
            // repository flow does, and exceptions from it propagate to the caller.
            request.collect()
        }
    }

    /**
     * Chooses the removal's message and counter change from the earlier status. ACCEPT_PENDING
     * lowers the request counter, ACCEPT lowers the connection counter, SENT_PENDING only emits a
     * message, and any other status emits nothing.
     */
    private suspend fun handlePreviousState(
        previousStatus: ConnectionStatus,
        flow: FlowCollector<Resource<ConnectionStatusState>>
    ) {
        when (previousStatus) {
            ConnectionStatus.ACCEPT_PENDING -> {
                // Here the message is emitted before the counter change, the reverse of the accept
                // path in start.
                flow.emit(Resource.Success(ConnectionStatusState.Message(localizationManager.getString("K478"))))
                val connectionRequestCount = prefManager.connectionRequestCount
                if (connectionRequestCount > 0) {
                    prefManager.connectionRequestCount = connectionRequestCount - 1
                    flow.emit(Resource.Success(ConnectionStatusState.ConnectionRequestCountUpdated))
                }
            }

            ConnectionStatus.ACCEPT -> {
                flow.emit(Resource.Success(ConnectionStatusState.Message(localizationManager.getString("K466"))))
                val connectionUserCount = prefManager.connectionUserCount
                // Floored at zero like the request counter: 1 becomes 0, while 0 stays 0 and no
                // ConnectionCountUpdated is emitted.
                if (connectionUserCount > 0) {
                    prefManager.connectionUserCount = connectionUserCount - 1
                    flow.emit(Resource.Success(ConnectionStatusState.ConnectionCountUpdated))
                }
            }

            ConnectionStatus.SENT_PENDING -> {
                flow.emit(Resource.Success(ConnectionStatusState.Message(localizationManager.getString("K467"))))
            }

            else -> {

            }
        }
    }

}
