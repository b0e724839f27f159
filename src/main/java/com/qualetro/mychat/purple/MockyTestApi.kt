/*
 * Retrofit service with one GET call, resolved against the Retrofit instance's base URL, that
 * returns MockyTest.
 */
package com.qualetro.mychat.purple

import com.qualetro.mychat.purple.model.MockyTest
import retrofit2.Call
import retrofit2.http.GET

interface MockyTestApi {
    @GET("e66a6409-9745-45b9-80c2-1a90a5b4e87d")
    fun getData(): Call<MockyTest>

}
