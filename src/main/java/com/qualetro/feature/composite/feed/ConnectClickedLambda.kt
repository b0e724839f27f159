/*
 * Sends a connection action for one target user through the fragment's
 * UpdateConnectionStatusUseCase and collects the resulting flow into ConnectClickedCollector.
 */
package com.qualetro.feature.composite.feed

import com.qualetro.data.composite.grandround.constants.ConnectionActionType
import com.qualetro.data.composite.grandround.constants.ConnectionStatus
import com.qualetro.domain.composite.user.usecase.UpdateConnectionStatusUseCase

class ConnectClickedLambda(private val fragment: FeedDetailFragment,private val status: ConnectionStatus,private val targetId:String,private val type: ConnectionActionType) {

    /**
     * Must run inside a coroutine, and collect suspends until the use case's flow completes.
     * status, targetId and type become action, requestCustomId and actionType.
     */
    suspend fun invokeSuspend() {
        fragment.updateConnectionStatusUseCase.execute(
            UpdateConnectionStatusUseCase.Param(
                action = status,
                requestCustomId = targetId,
                actionType = type
            )
        ).collect(ConnectClickedCollector)
    }

}
