/*
 * handleStates returns a new lambda whose body does nothing when invoked.
 */
package com.qualetro.feature.composite.grandround.usecase

internal fun DxCardAdapterClickUseCase.handleStates() = fun() { /* no-op */ }
