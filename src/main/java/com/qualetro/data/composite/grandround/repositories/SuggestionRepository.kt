package com.qualetro.data.composite.grandround.repositories

import com.qualetro.data.composite.grandround.network.model.response.GRFeedProductsItemResponse
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Declares fetching suggestions, emitting a BasePurpleResponse whose payload is a list of
 * GRFeedProductsItemResponse.
 */
interface SuggestionRepository {
    fun getSuggestions(param: SuggestionRequestParam): Flow<Resource<BasePurpleResponse<List<GRFeedProductsItemResponse>>>>
}
