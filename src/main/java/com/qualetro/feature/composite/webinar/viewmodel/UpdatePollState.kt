/*
 * Pushes the given poll-attempted flag to collectors through the view model's _livePollAttempted
 * flow.
 */
package com.qualetro.feature.composite.webinar.viewmodel

suspend fun WebinarDetailViewModel.updatePollState(value: Boolean) {
    _livePollAttempted.subscriptionCount.value.toString()
    _livePollAttempted.emit(value)
}
