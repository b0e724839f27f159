/*
 * Builds a flow that requests one page of webinar records from WebinarRepository and re-emits each
 * upstream Resource as a Loading, a mapped Success or an Error.
 */
package com.qualetro.domain.composite.webinar.usecase

import com.qualetro.data.composite.grandround.network.model.request.WebinarListRequestParam
import com.qualetro.data.composite.grandround.repositories.WebinarRepository
import com.qualetro.domain.composite.webinar.extensions.toWebinarRecordsBaseDataModel
import com.qualetro.domain.composite.webinar.model.WebinarRecordsDataModel
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class FetchWebinarListUseCase @Inject constructor(private val webinarRepository: WebinarRepository): QueryUseCase<FetchWebinarListUseCase.Param, Resource<WebinarRecordsDataModel>>(){

    override fun start(param: Param): Flow<Resource<WebinarRecordsDataModel>> {
        return flow<Resource<WebinarRecordsDataModel>> {
            // With offset 0 the flow completes without emitting anything, and the repository is
            // never called.
            if(param.offset == 0) return@flow
            val request = WebinarListRequestParam(
                offset = param.offset,
                sectionKey = param.sectionKey,
                specialityId = param.specialityId,
                headerMap = param.map)
            // Each of the three onEach stages matches one Resource subtype, so every upstream item
            // yields at most one emission; collect() runs them inside this flow's own collector.
            webinarRepository.getWebinarList(request).onEach {
                if(it is Resource.Loading)
                    emit(Resource.Loading)
            }.onEach {
                if(it is Resource.Success)
                    // A Success whose nested data is null becomes an Error carrying the API
                    // message, with code -1 when none is given.
                    it.data?.data?.let { apiData ->
                        emit(Resource.Success(apiData.toWebinarRecordsBaseDataModel()))
                    }?: emit(Resource.Error(Throwable(it.data?.error?.msg), it.data?.error?.code ?: -1))
            }.onEach {
                if(it is Resource.Error)
                    emit(Resource.Error(it.error))
            }.collect()
        }
    }

    /**
     * map is passed through unchanged as the request's header map.
     */
    data class Param(
        val offset: Int,
        val sectionKey: String,
        val specialityId: Int,
        var map:Map<String,String>
    )
}
