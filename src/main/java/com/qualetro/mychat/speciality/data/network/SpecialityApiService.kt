/*
 * Declares the Retrofit GET endpoint whose result is an unstarted call for one page of
 * specialities.
 */
package com.qualetro.mychat.speciality.data.network

import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.mychat.speciality.data.model.Speciality
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface SpecialityApiService {
    /**
     * Page number and size travel as query parameters.
     */
    @GET("api/v2/speciality")
    fun getSpecialities(@Query("pageNumber") pageNumber: Int, @Query("pageSize") pageSize: Int):
        Call<BasePurpleResponse<List<Speciality>>>
}
