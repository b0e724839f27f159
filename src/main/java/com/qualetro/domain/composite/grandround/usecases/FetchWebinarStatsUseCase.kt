/*
 * Fetches one page of webinar stats from the repository and turns each repository update into a
 * domain-level Resource. Loading passes through, and an upstream Error is forwarded with its
 * throwable. A Success carrying data becomes a WebinarStatsDataModel. A Success without data
 * becomes an Error built from the response's error block. A zero offset in Param stops the call
 * before any request is made.
 */
package com.qualetro.domain.composite.grandround.usecases

import com.qualetro.data.composite.grandround.network.model.request.WebinarStatsPostRequestParam
import com.qualetro.data.composite.grandround.repositories.WebinarStatsRepository
import com.qualetro.domain.composite.grandround.model.webinar.WebinarStatsDataModel
import com.qualetro.domain.composite.grandround.model.webinar.WebinarStatsItemDataModel
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class FetchWebinarStatsUseCase @Inject constructor(
    private val webinarStatsRepository: WebinarStatsRepository
) : QueryUseCase<FetchWebinarStatsUseCase.Param, Resource<WebinarStatsDataModel>>() {

    override fun start(param: Param): Flow<Resource<WebinarStatsDataModel>> = flow {

        // An offset of 0 completes the flow with no emission and no repository call. For example,
        // Param(1, 0, map) yields an empty flow, while Param(1, 10, map) proceeds.
        if (param.offset == 0) {
            return@flow
        }

        // Only page and the filter map go into the request; offset serves solely as the gate
        // above.
        val requestModel = WebinarStatsPostRequestParam(param.page,param.map)

        // Each onEach stage reacts to one Resource subtype, so every upstream item triggers at
        // most one emission. The terminal collect() drives the upstream, letting those emissions
        // reach this flow's collector.
        webinarStatsRepository.getWebinarStats(requestModel)
            .onEach { resource ->
                if (resource is Resource.Loading) {
                    emit(Resource.Loading)
                }
            }
            .onEach { resource ->
                if (resource is Resource.Success) {
                    val response = resource.data
                    val responseData = response?.data

                    if (responseData != null) {
                        // Convert API response to domain model
                        val statsItems = responseData.stats?.map { statsItem ->
                            WebinarStatsItemDataModel(
                                textTitle = statsItem?.title,
                                textSubtitle = "",
                                textWatchTime = statsItem?.timeDescription,
                                imageUrl = statsItem?.imgUrl,
                                targetId = statsItem?.target?.id,
                                targetType = statsItem?.target?.type,
                                targetUrl = statsItem?.target?.url
                            )
                        }?.toList() ?: emptyList()

                        // A missing offset in the response defaults to 0.
                        val webinarStatsModel = WebinarStatsDataModel(
                            offset = responseData.offset ?: 0,
                            list = statsItems
                        )

                        emit(Resource.Success(webinarStatsModel))
                    }else{
                        // The error code falls back to -1 when the response has none, and the
                        // message may be null.
                        emit(
                            Resource.Error(
                                error = Throwable(
                                    response?.error?.msg
                                ),
                                errorCode = (response?.error?.code ?: -1)
                            )
                        )
                    }
                }
            }
            .onEach { resource ->
                if (resource is Resource.Error) {
                    // Only the throwable is passed on; the upstream error code is not copied.
                    emit(Resource.Error(resource.error))
                }
            }
            .collect()
    }

    data class Param(
         var page: Int,
         var offset: Int,
         var map: Map<String,String>
    )
}
