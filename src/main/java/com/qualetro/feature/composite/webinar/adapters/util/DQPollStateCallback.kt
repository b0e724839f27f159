/*
 * Callback reporting only whether any live polls exist, as one boolean.
 */
package com.qualetro.feature.composite.webinar.adapters.util

interface DQPollStateCallback {
    fun onPollStateChanged(hasLivePolls: Boolean)
}
