/*
 * Callback taking a started poll's data, which, unlike the socket delegate's, is never null.
 */
package com.qualetro.feature.composite.webinar.adapters.util

import com.qualetro.feature.composite.webinar.adapters.model.DQWebinarLivePollModel

interface DQPollStartCallback {
    fun onNewPollStarted(pollData: DQWebinarLivePollModel)
}
