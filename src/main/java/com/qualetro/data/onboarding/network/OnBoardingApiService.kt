/*
 * Retrofit interface for one page of the university list. The API version fills the path segment,
 * keyword, token and offset go out as query parameters, and the body comes back unparsed.
 */
package com.qualetro.data.onboarding.network

import com.qualetro.data.network.constants.NetworkApiVersionType
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface OnBoardingApiService {
  @GET("/{api_version}/registration/university-list")
  suspend fun getUniversityList(
    @Path("api_version")apiVersionType: NetworkApiVersionType,
    @Query("keyword") keyword: String,
    @Query("token_id") tokenId: String,
    @Query("offset") offset:Int
  ): Response<ResponseBody>
}
