/*
 * Marks the user as going to an event and republishes the repository's result as a flat user
 * status. start wraps the event id in a request, collects the repository flow inside its own flow,
 * rebuilds each success payload's userStatus into a new UserStatusResponse and forwards errors
 * with their error; any other Resource kind is not emitted.
 */
package com.qualetro.domain.composite.grandround.usecases

import com.qualetro.data.composite.grandround.network.model.request.MarkGoingEventRequestParam
import com.qualetro.data.composite.grandround.network.model.response.UserStatusResponse
import com.qualetro.data.composite.grandround.repositories.EventRepository
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class MarkGoingEventUseCase @Inject constructor(
    private val eventRepo: EventRepository
) : QueryUseCase<MarkGoingEventUseCase.Param, Resource<UserStatusResponse>>() {

    override fun start(param: Param): Flow<Resource<UserStatusResponse>> {
        return flow {
            val request = MarkGoingEventRequestParam(param.eventId)
            // Nothing runs until the trailing collect, and because emit is called inside onEach on
            // that collected flow, results reach the caller in the repository's order.
            eventRepo.markGoing(request)
                .onEach {  response ->
                    when (response) {
                        is Resource.Success -> {
                            // If data or its userStatus is null, every field of the new response
                            // is null, yet a Success is still emitted.
                            val mappedData = response.data?.userStatus
                            val baseResponse = UserStatusResponse(
                                iconUrl =mappedData?.iconUrl,
                                label= mappedData?.label,
                                fgColor = mappedData?.fgColor,
                                bgColor = mappedData?.bgColor ,
                                code = mappedData?.code
                            )
                            emit(Resource.Success(data = baseResponse))
                        }
                        else -> {}
                    }
                }
                .onEach {  response ->
                    when (response) {
                        is Resource.Error -> {
                            emit(Resource.Error(error = response.error))
                        }
                        else -> {}
                    }
                }.collect()


        }
    }

    data class Param(

        val eventId: Int,
        val headerMap: Map<String, String> = emptyMap(),
    )

}
