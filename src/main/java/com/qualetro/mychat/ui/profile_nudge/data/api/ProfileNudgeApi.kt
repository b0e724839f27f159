/*
 * Retrofit endpoints for profile nudges: one GET loads a nudge's details by event name, and three
 * POSTs send a JSON body to the submit, close and decline paths. All three POSTs return the same
 * response model.
 */
package com.qualetro.mychat.ui.profile_nudge.data.api

import com.google.gson.JsonObject
import com.qualetro.mychat.ui.profile_nudge.data.models.ProfileNudgeModelRes
import com.qualetro.mychat.ui.profile_nudge.data.models.SubmitProfileModelRes
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ProfileNudgeApi {

    /**
     * Retrofit URL-encodes eventName by default before inserting it as a path segment.
     */
    @GET("/api/v2/profile/nudge/{eventName}")
    fun getNudgeDetail(@Path("eventName") eventName: String): Call<ProfileNudgeModelRes>

    @POST("/api/v2/profile/nudge/SUBMIT")
    fun submitProfileNudge(
        @Body jsonObject: JsonObject,
    ): Call<SubmitProfileModelRes>

    @POST("/api/v2/profile/nudge/CLOSE")
    fun submitCloseProfileNudge(
        @Body jsonObject: JsonObject,
    ): Call<SubmitProfileModelRes>

    @POST("/api/v2/profile/nudge/DECLINE")
    fun submitDeclineProfileNudge(
        @Body jsonObject: JsonObject,
    ): Call<SubmitProfileModelRes>

}
