/*
 * Retrofit interface that fetches dropdown data from a full URL supplied at each call.
 */
package com.qualetro.mychat.ui.verification_nudge.api

import com.qualetro.mychat.ui.profile_nudge.data.models.DropdownModelRes
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface DynamicVerificationNudgeApi {
    @GET
    fun getDropdown(@Url url: String): Call<DropdownModelRes>
}
