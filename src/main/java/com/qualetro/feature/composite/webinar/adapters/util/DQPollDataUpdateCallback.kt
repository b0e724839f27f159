/*
 * Listener told that poll data has changed, with no payload.
 */
package com.qualetro.feature.composite.webinar.adapters.util

interface DQPollDataUpdateCallback {
    fun onPollDataUpdated()
}
