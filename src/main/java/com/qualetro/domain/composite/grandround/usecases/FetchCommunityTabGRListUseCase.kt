/*
 * Turns one page of the community tab from the repository into a stream of GRDataModel results,
 * and fills in a localized highlight text wherever the server left it blank. start casts its
 * argument to Param and returns a flow. That flow ends at once when offset is 0; otherwise it
 * passes on the repository's Loading, Success and Error states. On success it saves the audio and
 * video autoplay flags in SharedPrefManager before emitting the mapped list, so every page fetched
 * also updates those preferences.
 */
package com.qualetro.domain.composite.grandround.usecases

import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.data.composite.grandround.network.model.request.CommunityTabRequestParam
import com.qualetro.data.composite.grandround.network.model.response.GRMixItemBaseDeserialized
import com.qualetro.data.composite.grandround.repositories.CommunityTabRepository
import com.qualetro.data.composite.grandround.toGrProductType
import com.qualetro.data.core.locale.LocalizationManager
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

class FetchCommunityTabGRListUseCase @Inject constructor(
    private val localizationManager: LocalizationManager,
    val communityTabRepository: CommunityTabRepository,
    val sharedPrefManager: SharedPrefManager
) : QueryUseCase<Any?, Resource<GRDataModel>>() {

    /**
     * Returns the item's own textHighlight when it is non-empty, and otherwise a localized string
     * picked by product type; for example, a FEED item whose textHighlight is "" gets
     * getString("M156"). Null data or an unmatched productType returns "", never null.
     */
    fun getUpdatedTextHighlight(data: GRMixItemBaseDeserialized?): String? {
        when (data?.productType) {
            GRProductType.FEED.id -> {
                return data.textHighlight?.takeIf { it.isNotEmpty() }
                    ?: localizationManager.getString("M156")
            }

            GRProductType.DOCTALK.id -> {
                return data.textHighlight?.takeIf { it.isNotEmpty() }
                    ?: localizationManager.getString("M161")
            }

            GRProductType.WEBINAR.id -> {
                return data.textHighlight?.takeIf { it.isNotEmpty() }
                    ?: localizationManager.getString("M160")
            }

            GRProductType.ARTICLE.id -> {
                return data.textHighlight?.takeIf { it.isNotEmpty() }
                    ?: localizationManager.getString("M158")
            }

            GRProductType.CME.id -> {
                return data.textHighlight?.takeIf { it.isNotEmpty() }
                    ?: localizationManager.getString("M162")
            }

            GRProductType.SURVEY.id -> {
                return data.textHighlight?.takeIf { it.isNotEmpty() }
                    ?: localizationManager.getString("M157")
            }
            else -> {
                return ""
            }
        }
    }


    override fun start(param: Any?): Flow<Resource<GRDataModel>> {
        // Any argument that is not a Param, null included, fails here at runtime before the flow
        // is built.
        val params = param as Param
        return flow<Resource<GRDataModel>> {
            // An offset of 0 ends the flow with nothing emitted, so the repository is not called
            // and collectors see no Loading state.
            if (params.offset == 0) {
                return@flow
            }
            val result = communityTabRepository.getCommunityTabGrList(
                CommunityTabRequestParam(params.filter, params.page, params.communityId, params.map)
            ).onEach {

                when (it) {
                    is Resource.Loading -> {
                        emit(Resource.Loading)
                    }
                    is Resource.Success -> {
                        val response = it.data
                        val data = response?.data
                        // Success is only reported when both the response and its inner data
                        // exist; otherwise it becomes an Error.
                        if (data != null && response != null) {
                            val flags = data?.flags
                            // Falls back to 1 when the response carries no offset, and becomes the
                            // first argument of GRDataModel.
                            val nextPageKey = data?.offset ?: 1
                            // Missing flags reset both autoplay preferences to false rather than
                            // leaving earlier values in place.
                            sharedPrefManager.isAutoPlayAudioGRFeed =
                                flags?.isAudioAutoPlay?.toBoolean() ?: false
                            sharedPrefManager.isAutoPlayVideoGRFeed =
                                flags?.isVideoAutoPlay?.toBoolean() ?: false
                            // Items with null products are dropped, and mapNotNull removes null
                            // products or failed conversions. Each kept product takes its grType
                            // and header highlight from its parent item, so the highlight is
                            // worked out once for the group and once more for each product.
                            val mixList = data.mixList?.filter { it?.products != null }?.map { item ->
                                GRMixListDataModel(getUpdatedTextHighlight(item),
                                    item?.productType,
                                    item?.products?.mapNotNull { product ->
                                        product?.toGRProductDataModel()?.apply {
                                            this.grType = item.productType.toGrProductType()
                                            this.headers =
                                                GRHeaders(
                                                    getUpdatedTextHighlight(item)
                                                )
                                        }
                                    })
                            }
                            // mixList is null when the response has no mixList.
                            emit(Resource.Success(GRDataModel(nextPageKey, mixList)))
                        } else {
                            // The server message, possibly null, becomes the throwable's message,
                            // and a missing error code becomes -1.
                            emit(
                                Resource.Error(
                                    Throwable(response?.error?.msg),
                                    response?.error?.code ?: -1
                                )
                            )
                        }
                    }
                    is Resource.Error -> {
                        // Only the throwable is passed on here, not any code the repository error
                        // held.
                        emit(Resource.Error(it.error))
                    }
                    else -> {}
                }
            }
            // This terminal collect drives the onEach chain; without it no request would run and
            // nothing would be emitted.
            result.collect()
        }
    }

    /**
     * page, communityId, map and filter go into the request, while offset serves only as the zero
     * check in start.
     */
    data class Param(
        var page: Int,
        var offset: Int,
        val communityId: String,
        var map: Map<String, String> = emptyMap(),
        val filter: Map<String, String>? = null

    )

}
