/*
 * Runs the connection-status update for a user from the comment sheet by collecting the use case's
 * flow until it completes, and reflects a successful update in the sheet.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet

import com.qualetro.data.composite.grandround.constants.ConnectionStatus
import com.qualetro.domain.composite.user.model.ConnectionStatusState
import com.qualetro.domain.composite.user.usecase.UpdateConnectionStatusUseCase
import com.qualetro.util.core.network.data
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun WebinarCommentBottomSheetFragment.handleConnectionActionFlow(param: UpdateConnectionStatusUseCase.Param, id: String, status: ConnectionStatus) {
    // distinctUntilChanged drops repeated equal states; catch shows the error message, or the
    // fallback text when it is null, and then ends the flow.
    updateConnectionStatusUseCase.execute(param).distinctUntilChanged().catch { error ->
        showToast(error.message ?: "Unable to update connection status")
    }.collect { state ->
        when (state.data) {
            is ConnectionStatusState.ConnectionStatusUpdated -> {
                // Only the ConnectionStatusUpdated state changes the sheet; Message states leave
                // it as is.
                updateConnectionStatusForUser(id, status.id)
                dismissCommentMoreOptionsPopup()
                dismissReplyMoreOptionsPopup()
            }
            is ConnectionStatusState.Message -> {
            }
        }
    }
}
