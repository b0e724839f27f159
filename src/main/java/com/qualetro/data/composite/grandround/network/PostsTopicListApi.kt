/*
 * Lists the topics of one community, named by communityCode in the path. The API version is fixed
 * at 4.0, and the topic list arrives as BaseResponse's first type argument.
 */
package com.qualetro.data.composite.grandround.network

import com.qualetro.data.composite.grandround.network.model.response.TopicListResponse
import com.qualetro.data.network.model.response.BaseResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

interface PostsTopicListApi {

    @GET("/4.0/community/{communityCode}/topic")
    suspend fun getTopics(
        @HeaderMap headerMap: Map<String, String>,
        @Path("communityCode") communityCode: String
    ): Response<BaseResponse<TopicListResponse, Any>>
}
