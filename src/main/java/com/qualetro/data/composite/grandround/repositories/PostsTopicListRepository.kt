package com.qualetro.data.composite.grandround.repositories

import com.qualetro.data.composite.grandround.network.model.request.PostsTopicListRequestParam
import com.qualetro.data.composite.grandround.network.model.response.TopicListResponse
import com.qualetro.data.network.model.response.BaseResponse
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Declares fetching a topic list for posts. The result is a BaseResponse whose first type argument
 * is TopicListResponse and whose second is Any.
 */
interface PostsTopicListRepository {
    fun getList(param: PostsTopicListRequestParam): Flow<Resource<BaseResponse<TopicListResponse, Any>>>
}
