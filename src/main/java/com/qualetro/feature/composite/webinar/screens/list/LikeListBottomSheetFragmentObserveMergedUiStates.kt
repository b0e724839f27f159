/*
 * Turns the adapter's click events into connection actions. Profile and more-option clicks are
 * ignored. Connect, withdraw, accept and reject clicks resolve the user's id and pass it to
 * handleConnectionAction, together with the row's connection status, its full name and a fixed
 * number for each action. When no id can be resolved, a toast naming the action is shown instead.
 */
package com.qualetro.feature.composite.webinar.screens.list

import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.qualetro.feature.composite.webinar.adapters.states.LikeListBottomSheetAdapterViewState
import com.qualetro.util.core.coroutines.flow.flowOnMain
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Collects the adapter's UI events while the fragment is started and runs the matching connection action.
 */
internal fun LikeListBottomSheetFragment.observeMergedUiStates() {
    // Handling sits before flowWithLifecycle, so events are processed only while the fragment is
    // at least STARTED. Collection stops below that state, restarts when the fragment returns to
    // it, and ends when lifecycleScope is cancelled.
    mergedUiStatesFlow
        .onEach { state ->
            when (state) {
                is LikeListBottomSheetAdapterViewState.OnProfileClicked -> {
                    // No action here
                }
                is LikeListBottomSheetAdapterViewState.OnMoreOptionClicked -> {
                    // No action here
                }
                is LikeListBottomSheetAdapterViewState.OnConnectClicked -> {
                    // customId wins whenever it is non-null, and uuid is only the fallback:
                    // customId null with uuid "u-1" gives "u-1".
                    val userId = state.metadata.customId ?: state.metadata.uuid
                    if (userId != null) {
                        // Connect passes 9 as the last argument, while the other actions pass 1 or
                        // 0.
                        handleConnectionAction(
                            userId,
                            state.metadata.connectionStatus,
                            state.metadata.fullName,
                            9
                        )
                    } else {
                        // With neither id present nothing is sent, and this toast is the only
                        // feedback.
                        Toast.makeText(
                            context,
                            "Unable to connect - user ID not available",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                is LikeListBottomSheetAdapterViewState.OnWithdrawClicked -> {
                    // Same id rule as connect: customId first, then uuid.
                    val userId = state.metadata.customId ?: state.metadata.uuid

                    if (userId != null) {

                        // Withdraw passes 0, the same value as reject, so that argument alone does
                        // not tell the two apart.
                        handleConnectionAction(
                            userId,
                            state.metadata.connectionStatus,
                            state.metadata.fullName,
                            0
                        )
                    } else {
                        Toast.makeText(
                            context,
                            "Unable to withdraw - user ID not available",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                is LikeListBottomSheetAdapterViewState.OnAcceptClicked -> {
                    val userId = state.metadata.customId ?: state.metadata.uuid
                    if (userId != null) {
                        // Accept is the only action that passes 1.
                        handleConnectionAction(
                            userId,
                            state.metadata.connectionStatus,
                            state.metadata.fullName,
                            1
                        )
                    } else {
                        Toast.makeText(
                            context,
                            "Unable to accept - user ID not available",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                is LikeListBottomSheetAdapterViewState.OnRejectClicked -> {
                    val userId = state.metadata.customId ?: state.metadata.uuid
                    if (userId != null) {
                        // Reject passes 0, like withdraw.
                        handleConnectionAction(
                            userId,
                            state.metadata.connectionStatus,
                            state.metadata.fullName,
                            0
                        )
                    } else {
                        // As in the other branches, a missing id ends the event here with only a
                        // toast.
                        Toast.makeText(
                            context,
                            "Unable to reject - user ID not available",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
        .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        .flowOnMain()
        .launchIn(lifecycleScope)
}
