/*
 * Reacts to page-level view states by submitting their list to the fragment's adapter and, once
 * that list is committed, posting an auto-play flag refresh to the feed RecyclerView. PageLoading
 * and PageError use separate helpers that both end in setAutoPlayFlags, and any other state is
 * ignored.
 */
package com.qualetro.feature.composite.grandround.fragments

import com.qualetro.feature.composite.grandround.states.GRViewState

class GrandRoundPageStateObserver(
    private val fragment: GrandRoundFragment,
) : suspend (GRViewState) -> Unit {
    override suspend fun invoke(viewState: GRViewState) {
        with(fragment) {
        if (viewState is GRViewState.PageLoading) {
            // The commit callback runs after the new list is applied, and post then defers the
            // flag update to a later pass on the view's message queue.
            compositeAdapter.submitList(viewState.list) {
                schedulePlayFlagsUpdate(this)
            }
        } else if (viewState is GRViewState.PageError) {
            compositeAdapter.submitList(viewState.list) {
                scheduleAutoPlayFlagsRefresh(this)
            }
        }
        }
    }

    companion object {
        private fun updateAutoPlayFlags(fragment: GrandRoundFragment) {
            fragment.binding?.rvGrMain?.let { rv ->
                fragment.setAutoPlayFlags(rv)
            }
        }

        private fun scheduleAutoPlayFlagsRefresh(fragment: GrandRoundFragment) {
            // Binding is read again inside the runnable because the view can be destroyed between
            // posting and running; a null binding skips the update.
            fragment.binding?.rvGrMain?.post {
                fragment.binding?.rvGrMain?.let { rv ->
                    fragment.setAutoPlayFlags(rv)
                }
            }
        }

        private fun schedulePlayFlagsUpdate(fragment: GrandRoundFragment) {
            fragment.binding?.rvGrMain?.post { updateAutoPlayFlags(fragment) }
        }
    }
}
