/*
 * Turns the repository's grand-round list stream into a stream of domain results. The returned
 * flow is cold: only when it is collected does it call getGrList and pass each upstream Resource
 * through three onEach stages, each of which re-emits only its own kind (Loading, Success or
 * Error). A Success payload also saves the audio and video autoplay flags in SharedPrefManager
 * before the mapped GRDataModel is emitted. The final collect inside the builder is what drives
 * the upstream.
 */
package com.qualetro.domain.composite.grandround.usecases

import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.grandround.repositories.GRRepository
import com.qualetro.data.composite.grandround.network.model.request.GRRequestParam
import com.qualetro.data.composite.grandround.toGrProductType
import com.qualetro.domain.composite.grandround.extensions.toGRProductDataModel
import com.qualetro.domain.composite.grandround.model.GRDataModel
import com.qualetro.domain.composite.grandround.model.GRHeaders
import com.qualetro.domain.composite.grandround.model.GRMixListDataModel
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.toBoolean
import com.qualetro.util.core.usecase.QueryUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class FetchGRLayoutUseCase @Inject
constructor(private val grRepository: GRRepository, private val sharedPrefManager: SharedPrefManager) :
    QueryUseCase<FetchGRLayoutUseCase.Param, Resource<GRDataModel>>() {

    override fun start(param: Param): Flow<Resource<GRDataModel>> {
        return flow {
            // An offset of 0 ends the flow with no emission at all, not even Loading, so the
            // collector just sees completion.
            if (param.offset == 0) return@flow
            // The first argument is always an empty string, while page and the extra map come
            // straight from Param.
            val grRequestParam = GRRequestParam("", param.page, param.map)

            grRepository.getGrList(grRequestParam)
                .onEach {
                    if (it is Resource.Loading) {
                        this.emit(Resource.Loading)
                    }
                }
                .onEach {
                    if (it is Resource.Success) {
                        val response = it.data?.data
                        if (response != null) {

                            // A missing flags block or field stores false, and both values are
                            // written before the Success below is emitted.
                            sharedPrefManager.isAutoPlayAudioGRFeed = response.flags?.isAudioAutoPlay?.toBoolean() ?: false
                            sharedPrefManager.isAutoPlayVideoGRFeed = response.flags?.isVideoAutoPlay?.toBoolean() ?: false

                            // A null offset becomes 1. Mix entries that are null or have null
                            // products are filtered out, and a null mixList leaves the list itself
                            // null.
                            emit(
                                Resource.Success(
                                    GRDataModel(
                                        response.offset ?: 1,
                                        (response.mixList?.filter { it?.products != null }
                                            ?.map { mixdata ->
                                                GRMixListDataModel(
                                                    mixdata?.textHighlight,
                                                    mixdata?.productType,
                                                    mixdata?.products?.mapNotNull { it ->
                                                        val data1 = it?.toGRProductDataModel()
                                                        // Each converted product takes its section's product
                                                        // type and highlight text, and products whose
                                                        // conversion yields null are dropped by mapNotNull.
                                                        data1?.grType =
                                                            mixdata?.productType.toGrProductType()
                                                        data1?.headers =
                                                            GRHeaders(mixdata?.textHighlight)
                                                        data1
                                                    }
                                                )
                                            }
                                            )
                                    )
                                )
                            )
                        } else {
                            // A Success without inner data becomes an Error holding the payload's
                            // error message, which may itself be null.
                            emit(Resource.Error(Throwable(it.data?.error?.msg)))
                        }
                    }
                }
                .onEach {
                    if (it is Resource.Error) {
                        this.emit(Resource.Error(it.error))
                    }
                }
                .collect()

        }
    }

    // Query input, where map defaults to empty and offset is only compared with 0.
    data class Param(
        var page: Int,
        var offset: Int,
        var map: Map<String, String> = mapOf()
    )
}
