/*
 * Turns a paged doctalk request into a flow of domain results. It builds a request from Param,
 * collects the repository flow, and re-emits each response as a Loading, Success or Error
 * resource. Each of the three onEach stages handles one resource type, so every upstream item
 * yields at most one emission, in upstream order.
 */
package com.qualetro.domain.composite.doctalk.usecase

import com.qualetro.data.composite.grandround.network.model.request.DoctalkListRequestParam
import com.qualetro.data.composite.grandround.repositories.DoctalkRepository
import com.qualetro.domain.composite.doctalk.extensions.toDoctalkListBaseDataModel
import com.qualetro.domain.composite.doctalk.model.DoctalkListDataModel
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class FetchDoctalkListUseCase @Inject constructor(
    private val doctalkRepository: DoctalkRepository,
    ) : QueryUseCase<FetchDoctalkListUseCase.Param, Resource<DoctalkListDataModel>>() {
    data class Param(val offset : Int, val sectionKey : String,val specialityId : Int ,val productBy : String = "",val productById : Int? = null,val filterName : String? = null,val filterValue : Int? = null, var map : Map<String, String>)
    override fun start(input: Param): Flow<Resource<DoctalkListDataModel>> = flow{
        /**
         * An offset of zero ends the flow with no emissions, so collectors get neither Loading nor
         * a result.
         */
        if(input.offset == 0) return@flow
        /**
         * Param fields are passed by position and must match the constructor order of
         * DoctalkListRequestParam.
         */
        var request = DoctalkListRequestParam(input.offset,input.sectionKey,input.specialityId,input.productBy,input.productById,input.filterName,input.filterValue,input.map)
        doctalkRepository.getDoctalkList(request)
            .onEach { res ->
                if(res is Resource.Loading) {
                    emit(Resource.Loading)
                }
            }
            .onEach { res ->
                if(res is Resource.Success) {
                    val data = res.data
                    // Only a response whose payload and inner data are both non-null is mapped to
                    // the doctalk list model.
                    data?.data?.let {communityListResponse ->
                        emit(Resource.Success(communityListResponse.toDoctalkListBaseDataModel()))
                    } ?: run {
                        // A missing payload becomes an Error with the response's message and code;
                        // with no code, errorCode is -1.
                        emit(
                            Resource.Error(
                                error = Throwable(data?.error?.msg),
                                errorCode = data?.error?.code ?: -1
                            )
                        )
                    }
                }
            }
            .onEach { res ->
                if (res is Resource.Error) {
                    // Repository errors are passed on carrying only their throwable.
                    emit(Resource.Error(error = res.error))
                }
            }
            .collect()
    }

}
