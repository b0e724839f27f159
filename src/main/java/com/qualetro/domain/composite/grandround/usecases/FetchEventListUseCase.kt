/*
 * Turns a paging request into a flow of event-list results from the repository. The upstream
 * Loading is re-emitted, a Success payload is mapped to the domain list model, a Success with no
 * payload becomes an Error, and an upstream Error is forwarded.
 */
package com.qualetro.domain.composite.grandround.usecases

import com.qualetro.data.composite.grandround.constants.EventType
import com.qualetro.data.composite.grandround.network.model.request.GetEventListRequestParam
import com.qualetro.data.composite.grandround.repositories.EventRepository
import com.qualetro.domain.composite.grandround.extensions.toGREventDataModel
import com.qualetro.domain.composite.grandround.model.GREventDataModel
import com.qualetro.domain.composite.grandround.model.event.EventListDataModel
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class FetchEventListUseCase @Inject constructor(
    private val eventRepository: EventRepository
) : QueryUseCase<Any?, Resource<EventListDataModel>>() {

    data class Param(
        var page: Int,
        var offset: Int,
        var filters: String,
        var listType: EventType,
        var map: Map<String, String>
    )

    override fun start(params: Any?): Flow<Resource<EventListDataModel>> {
        /**
         * The cast runs when start is called, not when the flow is collected, so any argument that
         * is not a Param throws ClassCastException right away.
         */
        val castedParam = params as Param
        return flow {
            // With offset 0 the flow completes without emitting anything and the repository is
            // never called.
            if (castedParam.offset == 0) return@flow
            // Only page is sent, as offset; offset is checked above but never passed on.
            val requestParam = GetEventListRequestParam(
                filters = castedParam.filters,
                offset = castedParam.page,
                listType = castedParam.listType,
                headerMap = castedParam.map
            )
            // The three onEach stages emit into this outer flow, and collect() drives the
            // repository flow. Each upstream item is one Resource subtype, so it matches at most
            // one stage.
            eventRepository.getEventsList(requestParam)
                .onEach {
                    if (it is Resource.Loading) {
                        emit(Resource.Loading)
                    }
                }
                .onEach {
                    if (it is Resource.Success) {
                        // There are two levels of data: the Resource holds the response wrapper,
                        // and the wrapper's data field holds the payload.
                        val responseData = it.data?.data
                        if (responseData != null) {
                            emit(
                                Resource.Success(
                                    data = EventListDataModel(
                                        offset = responseData.offset,
                                        // a missing list becomes an empty one
                                        list = (responseData.list?.map {
                                            it!!.toGREventDataModel()
                                        } ?: ArrayList<GREventDataModel>()) as ArrayList<GREventDataModel>
                                    )
                                )
                            )
                        } else {
                            // The message comes from the wrapper's error object, so the
                            // Throwable's message is null when no error object was sent.
                            emit(
                                Resource.Error(
                                    error = Throwable(
                                        it.data?.error?.msg
                                    )
                                )
                            )
                        }
                    }
                }
                .onEach {
                    if (it is Resource.Error) {
                        // A new Error is built around the upstream error's throwable instead of
                        // re-emitting the upstream instance.
                        emit(Resource.Error(it.error))
                    }
                }
                .collect()
        }
    }
}
