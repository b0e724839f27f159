/*
 * Declares the Retrofit calls for subscribing to a pharma channel and for fetching one page of
 * that channel's product detail. The subscribe call sends a request object as the body and gets
 * back a generic base response. The detail call is built from query parameters alone.
 */
package com.qualetro.data.composite.grandround.network

import com.qualetro.data.composite.grandround.network.model.request.ChannelSubscribeRequest
import com.qualetro.data.composite.grandround.network.model.response.channel.ChannelDetailBaseResponse
import com.qualetro.data.network.model.response.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChannelApiService {
    @POST("/api/v2/{api_version}/pharma/channel-subscribe")
    suspend fun subscribe(
            @HeaderMap headerMap: Map<String, String>,
            @Path("api_version") apiVersion: String,
            @Body request: ChannelSubscribeRequest
    ): Response<BaseResponse<Any, Any>>

    /**
     * None of the four query values is nullable, so each is always added to the URL; for example,
     * offset 20 and channelId 7 add offset=20 and channel_id=7 next to safe_url and filters.
     */
    @GET("/api/v2/{api_version}/pharma/product-list_V2")
    suspend fun getChannelDetail(@HeaderMap headerMap: Map<String, String>,
                                 @Path("api_version") apiVersion: String,
                                 @Query(value = "safe_url") safeUrl: String,
                                 @Query(value = "offset") offset: Int,
                                 @Query(value = "filters") filters: String,
                                 @Query(value = "channel_id") channelId: Int):
            Response<ChannelDetailBaseResponse>
}
