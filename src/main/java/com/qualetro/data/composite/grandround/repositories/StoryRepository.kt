package com.qualetro.data.composite.grandround.repositories

import com.qualetro.data.composite.grandround.network.model.request.GRStoryRequestParam
import com.qualetro.data.composite.grandround.network.model.response.GRBaseStoryResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Declares fetching stories from GRStoryRequestParam, emitting GRBaseStoryResponse wrapped in
 * Resource over a Flow.
 */
interface StoryRepository {
    fun getStoryList(param: GRStoryRequestParam): Flow<Resource<GRBaseStoryResponse>>
}
