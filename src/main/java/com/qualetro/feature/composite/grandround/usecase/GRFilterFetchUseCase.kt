/*
 * Fetches one page of a filtered feed from the repository and turns it into a flow of loading,
 * success or error states. start builds a request from Param and chains three onEach stages over
 * the repository flow, each re-emitting one kind of Resource, so the outer flow emits in the
 * repository's order. A successful response also writes two autoplay flags into shared preferences
 * before the mapped model is emitted.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.grandround.network.model.request.GRRequestParam
import com.qualetro.data.composite.grandround.network.model.response.GRDataResponse
import com.qualetro.data.composite.grandround.repositories.GRRepository
import com.qualetro.domain.composite.grandround.extensions.toGRProductDataModel
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.model.GRHeaders
import com.qualetro.domain.composite.grandround.model.GRMixListDataModel
import com.qualetro.feature.composite.toGrProductType
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.toBoolean
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class GRFilterFetchUseCase @Inject constructor(
    private val grRepository: GRRepository,
    private val sharedPrefManager: SharedPrefManager
) :
    QueryUseCase<GRFilterFetchUseCase.Param, Resource<GRDataModel?>?>() {
    override fun start(param: Param): Flow<Resource<GRDataModel?>?> {
        return flow {
            // A zero offset means there is nothing more to load
            if (param.offset == 0) return@flow
            // The request's offset field is filled from param.page, while param.offset only
            // decides whether a request is made at all.
            val requestParam = GRRequestParam(filters = param.filters, offset = param.page, headerMap = param.map)
            val result = grRepository.getGrList(requestParam).onEach {
                if (it is Resource.Loading) {
                    emit(Resource.Loading)
                }
            }.onEach {
                if (it is Resource.Success) {
                    val response = it.data
                    // A body that is missing or is not a GRDataResponse becomes an error carrying
                    // the server's message, which may itself be null.
                    val data = (response?.data as? GRDataResponse)
                    if (data == null)
                        emit(Resource.Error(Throwable(response?.error?.msg)))
                    else {
                        val flag = data.flags
                        // A missing offset maps to 0, and that value, if passed back as
                        // Param.offset, makes start emit nothing.
                        val offset = data.offset ?: 0
                        // Absent flags set both autoplay settings to false, overwriting whatever
                        // was stored before.
                        sharedPrefManager.isAutoPlayAudioGRFeed = flag?.isAudioAutoPlay?.toBoolean() ?: false
                        sharedPrefManager.isAutoPlayVideoGRFeed = flag?.isVideoAutoPlay?.toBoolean() ?: false
                        // Groups with null products are dropped, products that fail conversion are
                        // skipped by mapNotNull, and each kept product is tagged with its group's
                        // type and highlight. For example, group A with two products (one null)
                        // and group B with null products yield one group holding one product.
                        emit(
                            Resource.Success(
                                GRDataModel(offset = offset, list = data.mixList?.filter { it?.products != null }
                                    ?.map { mix ->
                                        GRMixListDataModel(textHighLight = mix?.textHighlight, productType = mix?.productType,
                                            products = mix?.products?.mapNotNull {
                                                it?.toGRProductDataModel()?.apply {
                                                    grType = mix?.productType.toGrProductType()
                                                    headers = GRHeaders(mix?.textHighlight)
                                                }
                                            })
                                    }
                                )
                            )
                        )
                    }
                }
            }.onEach {
                if (it is Resource.Error) {
                    emit(Resource.Error(it.error))
                }
            }
            // Collecting drives the whole chain; without it no request is made and the flow
            // completes empty.
            result.collect()
        }
    }

    /**
     * The fields are var, so one instance can be changed and reused between calls.
     */
    data class Param(var page: Int, var offset: Int, var filters: String, var map: Map<String, String>)
}
