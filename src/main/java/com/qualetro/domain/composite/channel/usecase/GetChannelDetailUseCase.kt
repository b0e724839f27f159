/*
 * Relays the repository's channel-detail stream to callers as domain-level states. The untyped
 * parameter is cast to Param and turned into a request object. Loading and error states are passed
 * through, and a success payload is unwrapped and mapped to ChannelDetailDataModel.
 */
package com.qualetro.domain.composite.channel.usecase

import com.qualetro.data.composite.grandround.network.model.response.channel.ChannelDetailDataResponse
import com.qualetro.data.composite.grandround.repositories.ChannelRepository
import com.qualetro.data.network.model.response.BaseResponse
import com.qualetro.domain.composite.channel.model.ChannelDetailDataModel
import com.qualetro.domain.composite.grandround.extensions.toChannelDetailDataModel
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class GetChannelDetailUseCase @Inject constructor(val channelRepository: ChannelRepository) :
    QueryUseCase<Any?, Resource<ChannelDetailDataModel?>>() {

    override fun start(parameter: Any?): Flow<Resource<ChannelDetailDataModel?>> {


        // The cast runs when start is called, not when the flow is collected, so a non-Param
        // argument throws immediately.
        val parameter = parameter as Param
        // Nothing is requested until the returned flow is collected, and each collection calls the
        // repository again.
        return flow<Resource<ChannelDetailDataModel?>> {
            val detailRequestParam = com.qualetro.data.composite.grandround.network.model.request.ChannelDetailRequestParam(
                parameter.filters,
                parameter.offset,
                parameter.safeUrl,
                parameter.channelId,
            parameter.headerMap,
            )
            // collect() has no action of its own, so the states reach the caller only through the
            // emit calls in the onEach steps.
            channelRepository.getChannelDetail(detailRequestParam)
                .onEach {
                    if (it is Resource.Loading)
                        this.emit(Resource.Loading)
                }
                .onEach {
                    if (it is Resource.Success)
                        // If the response or its data is null, this still emits Success, with a
                        // null model.
                        this.emit(Resource.Success((it.data as BaseResponse<ChannelDetailDataResponse?, *>?)?.data?.toChannelDetailDataModel()))
                }
                .onEach {
                    if (it is Resource.Error)
                        // Only the error value is carried over into the new Resource.Error.
                        emit(Resource.Error(error = it.error))
                }
                .collect()
        }
    }

    /**
     * The request constructor takes these values in a different order (filters, offset, safeUrl,
     * channelId, headerMap), so keep its order when adding fields.
     */
    data class Param(
        val channelId: Int,
        val offset: Int,
        val filters: String,
        val safeUrl: String,
        val headerMap: Map<String, String> = emptyMap()
    )

}
