/*
 * Declares a single POST that submits a comment and returns the posted-comment response.
 */
package com.qualetro.data.composite.grandround.network

import com.qualetro.data.composite.grandround.network.model.request.PostCommentRequestBody
import com.qualetro.data.composite.grandround.network.model.response.GRPostCommentResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface CommentApiService {
    /**
     * Retrofit fills {api_version} from apiVersion, and the converter it was built with serializes
     * requestBody as the body.
     */
    @POST("/api/v2/{api_version}/comment/comment-post")
    suspend fun postComment(@HeaderMap headerMap: Map<String, String>,
                            @Path("api_version") apiVersion: String,
                            @Body requestBody: PostCommentRequestBody):
            Response<GRPostCommentResponse>
}
