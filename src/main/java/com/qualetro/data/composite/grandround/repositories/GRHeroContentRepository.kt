package com.qualetro.data.composite.grandround.repositories

import com.qualetro.data.composite.grandround.network.model.response.GRHeroContentLcData
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow

interface GRHeroContentRepository {

    /**
     * The offset is required, while limit defaults to null. Callers that omit limit pass null, and
     * implementing classes cannot redeclare that default.
     */
    fun getHeroCards(
        headerMap: Map<String, String>,
        offset: Int,
        limit: Int? = null,
    ): Flow<Resource<BasePurpleResponse<GRHeroContentLcData>>>
}
