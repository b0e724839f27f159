/*
 * Turns the repository's online event list stream into a flow of domain results. Loading states
 * pass through, a successful response with a data body becomes an OnlineEventListDataModel, and a
 * success without one or an upstream error becomes an error. Each of the three onEach stages sees
 * every upstream item and re-emits only its own case, and collect drives them inside the outer
 * flow builder.
 */
package com.qualetro.domain.composite.grandround.usecases

import com.qualetro.data.composite.grandround.constants.EventType
import com.qualetro.data.composite.grandround.network.model.request.GetEventListRequestParam
import com.qualetro.data.composite.grandround.repositories.EventRepository
import com.qualetro.domain.composite.grandround.extensions.toOnlineEventItemDataModel
import com.qualetro.domain.composite.grandround.model.event.OnlineEventItemDataModel
import com.qualetro.domain.composite.grandround.model.event.OnlineEventListDataModel
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class FetchOnlineEventListUseCase @Inject constructor(private val eventRepository: EventRepository):
    QueryUseCase<FetchOnlineEventListUseCase.Param, Resource<OnlineEventListDataModel>>() {
    data class Param(var page: Int,
                     var offset: Int,
                     var filters: String,
                     var listType: EventType,
                     var map: Map<String, String>)
    override fun start(param: Param): Flow<Resource<OnlineEventListDataModel>> = flow {
        /**
         * An offset of zero ends the flow with no emission, not even Loading, and no request is
         * made.
         */
        if (param.offset == 0) return@flow
        val requestParam = GetEventListRequestParam(param.filters,param.page, param.listType, param.map)
        eventRepository.getOnlineEventsList(requestParam)
            .onEach {
                if (it is Resource.Loading) emit(Resource.Loading)
            }
            .onEach {
                when (it) {
                    is Resource.Success -> {
                        val eventListResponse = it.data?.data
                        if (eventListResponse != null) {
                            val eventList = arrayListOf<OnlineEventItemDataModel>()
                            // Mapped items keep the response's order.
                            eventListResponse.list?.forEach {grandroundEvent->
                                eventList.add(grandroundEvent?.toOnlineEventItemDataModel()!!)
                            }
                            // The offset passed on comes from the response, not from the request.
                            val grandroundEvent = OnlineEventListDataModel(
                                eventListResponse.offset, eventList)
                            emit(Resource.Success(grandroundEvent))
                        }else {
                            // A success without a data body becomes an error whose message is the
                            // response's error msg, which may be null.
                            emit(Resource.Error(Throwable(it.data?.error?.msg)))
                        }
                    }
                    else -> {}
                }
            }
            .onEach {
                // Upstream errors are re-emitted with the same error, since the Success stage
                // ignores them.
                if (it is Resource.Error) emit(Resource.Error(it.error))
            }.collect()
    }
}
