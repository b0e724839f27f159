/*
 * Lists the callbacks DQPollSocket makes for connection changes, errors and parsed poll or
 * webinar-status events. Every data parameter is nullable because the socket passes null when
 * parsing fails or an event carries nothing usable.
 */
package com.qualetro.feature.composite.webinar.adapters.util

import com.qualetro.feature.composite.webinar.adapters.model.DQPollSocketResponse
import com.qualetro.feature.composite.webinar.adapters.model.DQWebinarLivePollModel
import com.qualetro.feature.composite.webinar.adapters.model.DQWebinarStatusData
import com.qualetro.feature.composite.webinar.adapters.model.PollEndData

interface DQPollSocketDelegate {
    fun onSocketConnected()
    fun onSocketDisconnected()
    fun onSocketError(error: String?)
    fun onPollStart(pollData: DQWebinarLivePollModel?)
    fun onPollEnd(pollData: PollEndData?)
    fun onPollResponse(pollResponse: DQPollSocketResponse?)
    fun onWebinarStatusUpdate(data: DQWebinarStatusData?)
}
