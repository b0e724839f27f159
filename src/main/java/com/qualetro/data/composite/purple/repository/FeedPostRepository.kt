/*
 * Declares the feed post operations the data layer offers: loading group options, creating or
 * editing a post, removing a repost and deleting a feed item. Each method returns a Flow of
 * Resource that wraps the server's response envelope, and callers collect that flow to get the
 * outcome.
 */
package com.qualetro.data.composite.purple.repository

import com.qualetro.data.composite.purple.model.response.FeedPostGroupOptionItemResponse
import com.qualetro.data.composite.purple.model.response.PerformFeedPostResponse
import com.qualetro.data.composite.purple.network.model.request.FeedPostGroupOptionsRequestParam
import com.qualetro.data.composite.purple.network.model.request.PerformFeedPostRequestParam
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.data.network.model.response.BaseResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow

interface FeedPostRepository {
    fun getFeedPostGroupOptions(param: FeedPostGroupOptionsRequestParam): Flow<Resource<BasePurpleResponse<List<FeedPostGroupOptionItemResponse>>>>
    fun performPost(param: PerformFeedPostRequestParam): Flow<Resource<BasePurpleResponse<PerformFeedPostResponse>>>
    fun deleteRepost(entityType: String, entityCode: String): Flow<Resource<BasePurpleResponse<Any>>>
    /**
     * deleteFeed is the only method whose result is a two-argument BaseResponse instead of a
     * BasePurpleResponse, so its result is read in a different shape from the other three.
     */
    fun deleteFeed(feedId: String): Flow<Resource<BaseResponse<Any, Any>>>
}
