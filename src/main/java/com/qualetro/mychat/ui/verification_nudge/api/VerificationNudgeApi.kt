/*
 * Retrofit endpoints for document verification: one reads the form for a document type and event,
 * the other posts the filled form as raw JSON.
 */
package com.qualetro.mychat.ui.verification_nudge.api

import com.google.gson.JsonObject
import com.qualetro.mychat.ui.profile_nudge.data.models.ProfileNudgeModelRes
import com.qualetro.mychat.ui.profile_nudge.data.models.SubmitProfileModelRes
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface VerificationNudgeApi {

    /**
     * Retrofit binds path values by name, so the parameter order differing from the URL order is
     * harmless.
     */
    @GET("/api/v2/profile/document/{docType}/accreditation/{eventName}")
    fun getNudgeDetail(@Path("eventName") eventName:String,@Path("docType") docType:String): Call<ProfileNudgeModelRes>

    @POST("/api/v2/profile/document")
    fun submitVerificationNudge(@Body jsonObject: JsonObject): Call<SubmitProfileModelRes>
}
