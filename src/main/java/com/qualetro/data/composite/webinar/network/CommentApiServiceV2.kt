/*
 * Declares Retrofit suspend endpoints for creating, listing, editing and deleting comments on an
 * entity, plus fetching suggested comments. Each call takes caller-built headers and returns the
 * raw Retrofit Response, so callers must check the HTTP status and unwrap the BasePurpleResponse
 * envelope themselves.
 */
package com.qualetro.data.composite.webinar.network

import com.qualetro.data.composite.webinar.network.model.request.PostCommentRequest
import com.qualetro.data.composite.webinar.network.model.request.UpdateCommentRequest
import com.qualetro.data.composite.webinar.network.model.response.CommentListResponse
import com.qualetro.data.composite.webinar.network.model.response.SuggestedCommentsResponse
import com.qualetro.data.network.model.response.BasePurpleResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CommentApiServiceV2 {
    
    @POST("/api/v2/mdn/comment")
    suspend fun postComment(
        @HeaderMap headerMap: Map<String, String>,
        @Body requestBody: PostCommentRequest
    ): Response<BasePurpleResponse<CommentListResponse>>
    
    /**
     * Pages by offset, with entityType and entityCode naming the item whose comments are listed.
     */
    @GET("/api/v2/mdn/comment/list")
    suspend fun getCommentList(
        @HeaderMap headerMap: Map<String, String>,
        @Query("entityType") entityType: String,
        @Query("entityCode") entityCode: String,
        @Query("offset") offset: Int
    ): Response<BasePurpleResponse<CommentListResponse>>

    /**
     * With no leading slash, Retrofit resolves this path against the base URL's own path, while
     * the slash-prefixed paths start at the host root.
     */
    @DELETE("api/v2/mdn/comment/{commentId}")
    suspend fun deleteComment(
        @HeaderMap headers: Map<String, String>,
        @Path("commentId") commentId: String
    ): Response<BasePurpleResponse<Unit>>

    @PUT("api/v2/mdn/comment/{commentId}")
    suspend fun updateComment(
        @HeaderMap headers: Map<String, String>,
        @Path("commentId") commentId: String,
        @Body request: UpdateCommentRequest
    ): Response<BasePurpleResponse<Unit>>

    /**
     * Uses snake_case query names, unlike the camelCase list call; feature defaults to an empty
     * string, which Retrofit still sends as an empty parameter.
     */
    @GET("/api/v1/gastore/insights")
    suspend fun getSuggestedComments(
        @HeaderMap headerMap: Map<String, String>,
        @Query("entity_code") entityCode: String,
        @Query("entity_type") entityType: String,
        @Query("feature") feature: String = ""
    ): Response<BasePurpleResponse<SuggestedCommentsResponse>>
}
