/*
 * Listener told that a poll has ended, receiving its PollEndData.
 */
package com.qualetro.feature.composite.webinar.adapters.util

import com.qualetro.feature.composite.webinar.adapters.model.PollEndData

interface DQPollEndCallback {
    fun onPollEnded(pollData: PollEndData)
}
