/*
 * Declares two Retrofit calls: one submits an association request and one checks whether
 * verification is still under process, and both return the same response model inside Retrofit's
 * Response.
 */
package com.qualetro.data.composite.grandround.network

import com.qualetro.data.composite.grandround.network.model.request.ProcessSubmissionRequestParam
import com.qualetro.data.composite.grandround.network.model.response.AssociationProcessSubmissionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface AssociationService {
    /**
     * Retrofit puts apiVersion into the {api_version} path segment, and the converter it was built
     * with serializes the request object as the body.
     */
    @POST("/api/v2/{api_version}/assign-association")
    suspend fun processSubmission(
        @HeaderMap headerMap: Map<String, String>,
        @Path("api_version") apiVersion: String,
        @Body request: ProcessSubmissionRequestParam
    ): Response<AssociationProcessSubmissionResponse>

    /**
     * Sends no body, only headers and the version segment, yet reads the same response type as the
     * submission.
     */
    @GET("/api/v2/{api_version}/verification-under-process")
    suspend fun checkStatus(
        @HeaderMap headerMap: Map<String, String>,
        @Path("api_version") apiVersion: String
    ): Response<AssociationProcessSubmissionResponse>
}
