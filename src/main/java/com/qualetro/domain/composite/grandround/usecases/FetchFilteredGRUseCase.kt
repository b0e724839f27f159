/*
 * Turns the GR list stream from the repository into `Resource<GRDataModel>` values: Loading is
 * passed through, each Success is mapped to a `GRDataModel` and also saves the feed's audio and
 * video autoplay flags into shared preferences, and Error is re-emitted with the same error. An
 * offset of 0 produces a flow that emits nothing.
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
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel
import com.qualetro.util.core.network.Resource
import com.qualetro.util.core.toBoolean
import com.qualetro.util.core.usecase.QueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class FetchFilteredGRUseCase @Inject constructor(private val grRepository: GRRepository,private val sharedPrefManager: SharedPrefManager) : QueryUseCase<FetchFilteredGRUseCase.Param, Resource<GRDataModel>>() {
    /**
     * Override this method and return the data (i.e. a Flow of Resource type)
     *
     * @param param - Input of the request
     * @return - Should return the flow to be collected
     */
    override fun start(param: Param): Flow<Resource<GRDataModel>> = flow {
        // With offset 0 the flow completes at once without emitting; any other offset continues,
        // though the offset itself is not put into the request.
        if (param.offset == 0)
            return@flow
        val grRequestParam =
            GRRequestParam(param.filters, param.page, param.map)
        // The three `onEach` stages run in order on every repository item, and `collect()` is what
        // drives them, so all emissions come from this outer flow.
        grRepository.getGrList(grRequestParam)
            .onEach {
                if (it is Resource.Loading)
                    emit(Resource.Loading)
            }
            .onEach {
                // Only Success items are mapped here; Loading and Error are handled by the stages
                // before and after.
                if (it !is Resource.Success)
                    return@onEach
                val grResponse = it.data
                val grListingResponseModel = grResponse?.data
                grListingResponseModel?.let {
                    val flags = grListingResponseModel.flags
                    // A missing offset in the response becomes 1.
                    val offset = grListingResponseModel.offset ?: 1
                    // These preference writes happen on every successful response, before the list
                    // is built; a missing flag is stored as false.
                    sharedPrefManager.isAutoPlayAudioGRFeed = flags?.isAudioAutoPlay?.toBoolean() ?: false
                    sharedPrefManager.isAutoPlayVideoGRFeed = flags?.isVideoAutoPlay?.toBoolean() ?: false
                    // Mix items whose products are null are dropped; inside a kept item, null
                    // products and products whose conversion gives null are dropped by
                    // `mapNotNull`.
                    val mixListDataModelList =
                        grListingResponseModel.mixList?.filter { it?.products != null }
                            ?.map { item ->
                                GRMixListDataModel(
                                    item?.textHighlight,
                                    item?.productType,
                                    item?.products?.mapNotNull {
                                        it?.toGRProductDataModel()?.apply {
                                            // Products inherit type and header from their mix item
                                            grType = item?.productType.toGrProductType()
                                            headers =
                                                GRHeaders(headerTitle = item?.textHighlight)
                                        }
                                    } as ArrayList<GRProductsDataModel>?
                                )
                            } as ArrayList<GRMixListDataModel>?
                    val data = GRDataModel(
                        offset = offset,
                        list = mixListDataModelList
                    )
                    // When the response has no data, an Error is emitted instead, whose message
                    // comes from the response's error and may be null.
                    emit(Resource.Success(data))
                } ?: emit(Resource.Error(Throwable(grResponse?.error?.msg)))
            }
            .onEach {
                // The repository's error is wrapped in a new Error holding the same throwable.
                if (it is Resource.Error)
                    emit(Resource.Error(it.error))
            }
            .collect()
    }

    /**
     * Input of the use case
     */
    data class Param(
        var page :Int,
        var offset : Int,
        var filters : String,
        var map : Map<String,String>)
}
