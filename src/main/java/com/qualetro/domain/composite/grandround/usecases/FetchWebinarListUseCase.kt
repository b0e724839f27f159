/*
 * Turns the repository's webinar list stream into a stream of Resource values carrying the domain
 * webinar records model. start builds a request from Param, collects the repository flow, and
 * re-emits Loading, mapped Success and Error items as domain-level Resources.
 */
package com.qualetro.domain.composite.grandround.usecases

import com.qualetro.data.composite.grandround.network.model.request.WebinarListRequestParam
import com.qualetro.data.composite.grandround.repositories.WebinarRepository
import com.qualetro.domain.composite.grandround.extensions.toWebinarRecordsBaseDataModel
import com.qualetro.domain.composite.grandround.model.webinar.WebinarRecordsDataModelV2
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class FetchWebinarListUseCase @Inject constructor(private val webinarRepository: WebinarRepository) :
    QueryUseCase<FetchWebinarListUseCase.Param, Resource<WebinarRecordsDataModelV2>>() {

    /**
     * map is passed to the request as its headerMap.
     */
    data class Param(val offset: Int, val sectionKey: String,val specialityId: Int,var map: Map<String,String>)

    override fun start(param: Param): Flow<Resource<WebinarRecordsDataModelV2>> {
        return flow {
            // With offset 0 the flow completes without emitting anything and no repository request
            // is made.
            if (param.offset == 0)
                return@flow
            val request = WebinarListRequestParam(
                offset = param.offset,
                sectionKey = param.sectionKey,
                specialityId = param.specialityId,
                headerMap = param.map
            )
            // The three onEach stages run in order on every repository item and emit into this
            // outer flow; the trailing collect() drives them, so nothing is emitted until this
            // flow is collected.
            webinarRepository.getWebinarList(request)
                .onEach {
                    if (it is Resource.Loading)
                        emit(Resource.Loading)
                }
                .onEach { resource ->
                    if (resource is Resource.Success) {
                        val webinarRecordResponseModel = resource.data
                        val webinarRecordResponseDataModel = webinarRecordResponseModel?.data
                        // A Success with a null body or null inner data becomes an Error built
                        // from the body's error message and code, for example a null body gives
                        // message null and code -1.
                        if (webinarRecordResponseModel != null && webinarRecordResponseDataModel != null) {
                            webinarRecordResponseDataModel.toString()
                            emit(Resource.Success(webinarRecordResponseDataModel.toWebinarRecordsBaseDataModel()))
                        } else
                            emit(
                                Resource.Error(
                                    Throwable(
                                        webinarRecordResponseModel?.error?.msg
                                    ),
                                    webinarRecordResponseModel?.error?.code ?: -1))
                    }
                }
                .onEach {
                    if(it is Resource.Error) {
                        // Repository errors are forwarded with their error only.
                        emit(Resource.Error(it.error))
                    }

                }
                .collect()
        }

    }
}
