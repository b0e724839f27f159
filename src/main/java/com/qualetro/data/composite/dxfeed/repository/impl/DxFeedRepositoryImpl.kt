/*
 * Implements the DX_CARD repository by wrapping each API call in
 * ResponseManager.toPurpleResponseFlow, which turns the suspending Retrofit call into a Resource
 * flow. Both methods follow the same path: build headers through the V2 dynamic header manager,
 * call the service, and pass the localized string for key M82 as the error message. No state is
 * kept between calls.
 */
package com.qualetro.data.composite.dxfeed.repository.impl

import com.qualetro.data.composite.dxfeed.models.DxFeedDetailResponse
import com.qualetro.data.composite.dxfeed.network.DxFeedApiService
import com.qualetro.data.composite.dxfeed.repository.DxFeedRepository
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.network.constants.HeaderHelperType
import com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier
import com.qualetro.data.network.manager.DynamicHeaderMapManager
import com.qualetro.data.network.manager.ResponseManager
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.util.core.network.Resource
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import models.dxfeed.DxFeedItemResponse

class DxFeedRepositoryImpl @Inject constructor(
    @Named("DxFeedApiService") private val dxFeedApiService: DxFeedApiService,
    private val responseManager: ResponseManager,
    @DynamicHeaderMapManagerQualifier(HeaderHelperType.V2)
    private val dynamicHeaderMapManager: DynamicHeaderMapManager,
    private val localizationManager: LocalizationManager,
) : DxFeedRepository {

    override fun getDxFeedList(
        offset: Int,
        excludeCode: String
    ): Flow<Resource<BasePurpleResponse<List<DxFeedItemResponse?>?>>> {
        return responseManager.toPurpleResponseFlow(
            errorMessage = localizationManager.getString("M82")
        ) {
            // The headers are built inside the block, so they are computed when the response
            // manager runs it rather than when the flow is created. The ver value is fixed at 7.2
            // here and in the detail call.
            val headers = dynamicHeaderMapManager.getUpdatedHeaders(mapOf("ver" to "7.2"))
            dxFeedApiService.getDxFeedList(headers, offset, excludeCode)
        }
    }

    override fun getDxFeedDetail(cardId:String): Flow<Resource<BasePurpleResponse<DxFeedDetailResponse?>?>> {
        return responseManager.toPurpleResponseFlow(
            errorMessage = localizationManager.getString("M82")
        ) {
            val headers = dynamicHeaderMapManager.getUpdatedHeaders(mapOf("ver" to "7.2"))
            dxFeedApiService.getDxFeedDetail(headers, cardId)
        }
    }
}
