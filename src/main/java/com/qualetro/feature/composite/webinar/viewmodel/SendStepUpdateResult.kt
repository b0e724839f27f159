/*
 * Reports a step-update result as one Boolean on sideEffect and then closes the channel. Success
 * sends true. Error and NoInternet first reset hasUpdatedStepStatus to false, then send false. Any
 * other state sends nothing and leaves the channel open.
 */
package com.qualetro.feature.composite.webinar.viewmodel

import kotlinx.coroutines.channels.SendChannel

suspend fun WebinarDetailViewModel.sendStepUpdateResult(
    result: com.qualetro.util.core.network.Resource<String>,
    sideEffect: SendChannel<Boolean>,
) {
    when (result) {
        is com.qualetro.util.core.network.Resource.Success -> {
            sideEffect.send(true)
            // Once the channel is closed, a later send on it throws, so each channel carries at
            // most one reported outcome.
            sideEffect.close()
        }
        is com.qualetro.util.core.network.Resource.Error -> {
            result.error.message
            hasUpdatedStepStatus = false
            sideEffect.send(false)
            sideEffect.close()
        }
        is com.qualetro.util.core.network.Resource.NoInternet -> {
            hasUpdatedStepStatus = false
            sideEffect.send(false)
            sideEffect.close()
        }
        else -> { }
    }
}
