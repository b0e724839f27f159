package com.qualetro.data.composite.grandround.repositories

import com.qualetro.data.composite.grandround.network.model.request.GetEventListRequestParam
import com.qualetro.data.composite.grandround.network.model.request.MarkGoingEventRequestParam
import com.qualetro.data.composite.grandround.network.model.response.EventMarkGoingItemResponse
import com.qualetro.data.composite.grandround.network.model.response.event.EventBaseResponse
import com.qualetro.data.composite.grandround.network.model.response.event.OnlineEventBaseResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Declares event operations: listing events, listing online events and marking attendance. Each
 * returns a Flow of Resource with its own response type.
 */
interface EventRepository {
    fun getEventsList(param: GetEventListRequestParam): Flow<Resource<EventBaseResponse>>
    fun markGoing(param: MarkGoingEventRequestParam): Flow<Resource<EventMarkGoingItemResponse>>
    /**
     * Takes the same GetEventListRequestParam as getEventsList but emits OnlineEventBaseResponse
     * instead of EventBaseResponse.
     */
    fun getOnlineEventsList(param: GetEventListRequestParam): Flow<Resource<OnlineEventBaseResponse>>
}
