/*
 * Starts one connection-status update in the caller's scope and applies its result to the
 * fragment. Each Resource from the use case goes through two onEach stages in order. The first
 * acts only on a Success holding ConnectionStatusUpdated, and the second acts only on Error. Any
 * other value passes both stages untouched.
 */
package com.qualetro.feature.composite.webinar.screens.list

import android.widget.Toast
import com.qualetro.data.composite.grandround.constants.ConnectionStatus
import com.qualetro.domain.composite.user.model.ConnectionStatusState
import com.qualetro.domain.composite.user.usecase.UpdateConnectionStatusUseCase
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Runs the connection status update for [param] in [scope]. On success the adapter row is updated
 * and popups are closed; on error a toast is shown.
 */
internal fun LikeListBottomSheetFragment.collectConnectionAction(
    param: UpdateConnectionStatusUseCase.Param,
    targetUserId: String,
    status: ConnectionStatus,
    scope: CoroutineScope
) {
    // Consecutive equal resources are dropped, so a repeated emission does not redo the row update
    // or the toast. The Job from launchIn is not kept, so collection ends when the flow completes
    // or when scope is cancelled.
    updateConnectionStatusUseCase.execute(param)
        .distinctUntilChanged()
        .onEach { resource ->
            when (resource) {
                is Resource.Success -> {
                    // The row is updated from the targetUserId and status.id that the caller
                    // passed in, not from data, and the update runs before the popups are
                    // dismissed.
                    when (val data = resource.data) {
                        is ConnectionStatusState.ConnectionStatusUpdated -> {
                            // Find user and update connection status in adapter
                            updateConnectionStatusInAdapter(targetUserId, status.id)
                            // Close all parent popups/dialogs
                            dismissAllPopups()
                        }
                        is ConnectionStatusState.Message -> {
                        }
                        is ConnectionStatusState.ConnectionCountUpdated -> {
                        }
                        is ConnectionStatusState.ConnectionRequestCountUpdated -> {
                        }
                        else -> {
                        }

                    }
                }
                else -> { }
            }
        }
        .onEach { resource ->
            when (resource) {
                is Resource.Error -> {
                    // The text is fixed and takes nothing from the Error resource.
                    Toast.makeText(context, "Failed to update connection status. Please try again.", Toast.LENGTH_SHORT).show()
                }
                else -> { }
            }
        }
        .launchIn(scope)
}
