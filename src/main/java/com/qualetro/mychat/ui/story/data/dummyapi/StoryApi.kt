/*
 * Declares the Retrofit endpoints under /api/v2/user-stories for listing, fetching, viewing,
 * reacting to, creating and deleting stories, plus user search, templates and default content.
 * Every method except deleteStory returns a Call that the caller must enqueue or execute.
 * deleteStory is a suspend function that returns the Response directly, so it must be called from
 * a coroutine.
 */
package com.qualetro.mychat.ui.story.data.dummyapi

import com.qualetro.mychat.ui.story.data.models.CreateStoryModel
import com.qualetro.mychat.ui.story.data.models.CreateStoryRes
import com.qualetro.mychat.ui.story.data.models.DefaultContentRes
import com.qualetro.mychat.ui.story.data.models.ReactPost
import com.qualetro.mychat.ui.story.data.models.ReactPostRes
import com.qualetro.mychat.ui.story.data.models.StoryDetailRes
import com.qualetro.mychat.ui.story.data.models.StoryListingGRRes
import com.qualetro.mychat.ui.story.data.models.StoryReactionRes
import com.qualetro.mychat.ui.story.data.models.TemplateListRes
import com.qualetro.mychat.ui.story.data.models.UserSearchListRes
import com.qualetro.mychat.ui.story.data.models.ViewedReq
import com.qualetro.mychat.ui.story.data.models.ViewedRes

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface StoryApi {

    @GET("/api/v2/user-stories/story")
    fun getListing(@Query("offset") offset: Int,  @Query("version") version: String): Call<StoryListingGRRes>

    /**
     * Sent as a request header, max-age=3600 lets the HTTP client's cache, if it has one, serve a
     * stored response up to 3600 seconds old.
     */
    @GET("/api/v2/user-stories/story/{userId}")
    @Headers("Cache-Control: max-age=3600")
    fun getDetailStory(@Path("userId") userId: String, @Query("userType") userType: String, @Query("version") version: String, @Query("optimizedUrl") optimizedUrl: Int): Call<StoryDetailRes>

    @POST("/api/v2/user-stories/view/story")
    fun markStoryAsViewed(@Body request: ViewedReq): Call<ViewedRes>

    @DELETE("/api/v2/user-stories/story/{storyCode}")
    suspend fun deleteStory(@Path("storyCode") storyCode: String): Response<ViewedRes>

    /**
     * The ReactPost travels as the request body, while storyCode fills the path segment.
     */
    @POST("/api/v2/user-stories/reaction/story/{storyCode}")
    fun reactToStory(@Path("storyCode") storyCode: String, @Body reactionCode: ReactPost): Call<ReactPostRes>

    /**
     * Reactions are read from the view path and paged by offset.
     */
    @GET("/api/v2/user-stories/view/story/{storyCode}")
    fun getReactions(@Path("storyCode") storyCode: String, @Query("offset") offset: Int): Call<StoryReactionRes>

    @GET("/api/v2/user-stories/user-search")
    fun getUserList(@Query("offset") offset: Int, @Query("keyword") keyword: String): Call<UserSearchListRes>

    @POST("/api/v2/user-stories/story")
    fun createStory(@Body data : CreateStoryModel):  Call<CreateStoryRes>

    @GET("/api/v2/user-stories/template/{templateCode}")
    fun getStoryTemplate(@Path("templateCode") templateCode: String): Call<TemplateListRes>

    /**
     * lang is sent as a request header, not a query parameter. product_type and product_id map to
     * entityType and entityCode, and when entityCode is null Retrofit leaves it out of the URL.
     */
    @GET("/api/v2/user-stories/default-content")
    fun defaultContent( @Header("lang") lang: String, @Query("entityType") product_type: Int,
                        @Query("entityCode")   product_id: Int?=null): Call<DefaultContentRes>


}
