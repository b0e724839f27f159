package com.qualetro.feature.core

/**
 * Marker of every screen and adapter state, so one Flow<ViewState> can carry the states of
 * several adapters and view models.
 */
interface ViewState
