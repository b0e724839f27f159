package com.qualetro.feature.composite.cme.view.fragments

import kotlinx.coroutines.delay

/**
 * Sends the current playback log every [intervalMs] milliseconds until the coroutine is cancelled.
 */
private suspend fun CmeVideoFragment.startPeriodicLogging(intervalMs: Long) {
        while (true) {
            // Waiting first means the first log goes out only after one interval.
            delay(intervalMs)
            sendCurrentPlaybackLog()
        }
    }
