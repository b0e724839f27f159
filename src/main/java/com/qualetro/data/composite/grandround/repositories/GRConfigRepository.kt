package com.qualetro.data.composite.grandround.repositories

import com.qualetro.data.composite.grandround.network.model.response.GRHomeConfigLcData
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Declares loading the home configuration, driven only by headers, as a BasePurpleResponse of
 * GRHeroContentLcData's sibling GRHomeConfigLcData.
 */
interface GRConfigRepository {
    fun getHomeConfig(headerMap: Map<String, String>): Flow<Resource<BasePurpleResponse<GRHomeConfigLcData>>>
}
