package com.qualetro.feature.core.event

/**
 * Asks the screens that listen on GlobalEventBus to call their APIs again; PostLogin is sent once
 * the user has logged in.
 */
sealed class InitiateApiCallEvent : GlobalEvent {
    data object PostLogin : InitiateApiCallEvent()
}
