/*
 * Serves three event calls through one API service and the response manager, each at the 4.3
 * version. The two list methods, for regular and online events, share the same
 * GetEventListRequestParam fields and send its header map as given. markGoing alone runs its
 * headers through the V1 dynamic header manager first. No method here adds a version header to the
 * map.
 */
package com.qualetro.data.composite.grandround.repositories.impl

import com.qualetro.data.composite.grandround.network.EventApiService
import com.qualetro.data.composite.grandround.network.model.request.GetEventListRequestParam
import com.qualetro.data.composite.grandround.network.model.request.MarkGoingEventRequestParam
import com.qualetro.data.composite.grandround.network.model.response.EventMarkGoingItemResponse
import com.qualetro.data.composite.grandround.network.model.response.event.EventBaseResponse
import com.qualetro.data.composite.grandround.network.model.response.event.OnlineEventBaseResponse
import com.qualetro.data.composite.grandround.repositories.EventRepository
import com.qualetro.data.network.constants.HeaderHelperType
import com.qualetro.data.network.constants.NetworkApiVersionType
import com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier
import com.qualetro.data.network.manager.DynamicHeaderMapManager
import com.qualetro.data.network.manager.ResponseManager
import com.qualetro.util.core.network.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class EventRepositoryImpl @Inject constructor(
    private val eventGRApiService: EventApiService,
    private val responseManager: ResponseManager,
    @DynamicHeaderMapManagerQualifier(HeaderHelperType.V1) private val dynamicHeaderMapManager: DynamicHeaderMapManager
) : EventRepository {

    override fun getEventsList(param: GetEventListRequestParam): Flow<Resource<EventBaseResponse>> {
        return responseManager.toPurpleResponseFlow {
            // The headers skip the dynamic header manager, so any refresh it would apply is absent
            // from the list requests. The list type goes to the service as its id.
            eventGRApiService.getEventList(
                param.headerMap,
                NetworkApiVersionType.GENERIC_API_VERSION_4_3.version,
                param.offset,
                param.listType.id,
                param.filters
            )
        }
    }

    override fun getOnlineEventsList(param: GetEventListRequestParam): Flow<Resource<OnlineEventBaseResponse>> {
        return responseManager.toPurpleResponseFlow {
            // This mirrors getEventsList argument for argument and differs only in the service
            // method called and the response type returned.
            eventGRApiService.getOnlineEventList(
                param.headerMap,
                NetworkApiVersionType.GENERIC_API_VERSION_4_3.version,
                param.offset,
                param.listType.id,
                param.filters
            )
        }
    }

    override fun markGoing(param: MarkGoingEventRequestParam): Flow<Resource<EventMarkGoingItemResponse>> {
        return responseManager.toPurpleResponseFlow {
            // The map is refreshed by getUpdatedHeaders before the request, and, unlike the
            // Country and Doctalk calls, it is sent without a version entry being put into it
            // first.
            dynamicHeaderMapManager.getUpdatedHeaders(param.headerMap).let {
                eventGRApiService.markGoing(
                    it,
                    NetworkApiVersionType.GENERIC_API_VERSION_4_3.version, param.eventId.toString()
                )
            }
        }
    }
}
