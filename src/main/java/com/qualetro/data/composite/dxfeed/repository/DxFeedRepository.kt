/*
 * Exposes the DX_CARD feed list and card detail as flows of Resource-wrapped responses, so callers
 * never deal with headers or error mapping.
 */
package com.qualetro.data.composite.dxfeed.repository

import com.qualetro.data.composite.dxfeed.models.DxFeedDetailResponse
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow
import models.dxfeed.DxFeedItemResponse

interface DxFeedRepository {
 fun getDxFeedDetail(cardId:String): Flow<Resource<BasePurpleResponse<DxFeedDetailResponse?>?>>
 fun getDxFeedList(
  offset: Int,
  excludeCode: String
 ): Flow<Resource<BasePurpleResponse<List<DxFeedItemResponse?>?>>>
}
