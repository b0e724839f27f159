package com.qualetro.data.composite.grandround.repositories

import com.qualetro.data.composite.grandround.network.model.response.FeedDetailResult
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Declares loading a single feed's detail by its string id.
 */
interface FeedDetailRepository {
    fun getFeedDetail(feedId: String): Flow<Resource<FeedDetailResult>>
}
