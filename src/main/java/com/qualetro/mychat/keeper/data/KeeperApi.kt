/*
 * Retrofit interface for the keeper file service: it creates file records, uploads bytes to a
 * given URL, reads and deletes files, and tracks multipart uploads. Methods that return Call do
 * nothing until the caller executes or enqueues them. Suspend methods run inside a coroutine and
 * return Response, so HTTP error codes come back as unsuccessful responses rather than as
 * exceptions.
 */
package com.qualetro.mychat.keeper.data

import com.qualetro.mychat.keeper.data.model.KeeperCreateFileReq
import com.qualetro.mychat.keeper.data.model.KeeperCreateFileRes
import com.qualetro.mychat.keeper.data.model.KeeperDeleteFileRes
import com.qualetro.mychat.keeper.data.model.KeeperReadFileRes
import com.qualetro.mychat.keeper.data.model.ReadMultiFileReq
import com.qualetro.mychat.keeper.data.model.ReadMultiFileRes
import com.qualetro.mychat.keeper.data.model.TestTokenDummyRes
import com.qualetro.mychat.keeper.data.model.UpdateStatusRes
import com.qualetro.mychat.keeper.data.model.UpdateUploadStatusReq
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface KeeperApi {

    /**
     * A path with a leading slash resolves from the host root, so any path segment in the Retrofit
     * base URL is dropped.
     */
    @POST("/api/v2/createFile")
    fun createFile(@Body createFileReq: KeeperCreateFileReq): Call<KeeperCreateFileRes>

    @PUT()
    fun uploadFile(@Header("Content-Type") contentType: String,
                   @Url url: String,
                   @Body fileBody: RequestBody): Call<Void>

    @GET("/api/v2/readFile")
    suspend fun readFile(@Query("fileCode") fileCode: String,
                                      @Query("module")  module: String): Response<KeeperReadFileRes>

    @POST("/api/v2/readFiles")
    suspend fun readMultipleFile(@Body req: ReadMultiFileReq): Response<ReadMultiFileRes>

    @DELETE("/api/v2/deleteFile")
    suspend fun deleteFile(@Query("fileCode") fileCode: String,
                           @Query("userId")  userId: String,
                           @Query("module")  module: String): Response<KeeperDeleteFileRes>

    @PUT("/api/v2/updatePartUploadStatus")
    fun updatePartUploadStatus(@Body req: UpdateUploadStatusReq): Call<UpdateStatusRes>

    /**
     * This returns the same KeeperCreateFileRes shape as createFile, for the page of multipart
     * URLs chosen by pageNumber.
     */
    @GET("/api/v2/recreateMultipartUrl")
    suspend fun getMultiPartPage(@Query("fileCode") fileCode: String,
                                 @Query("module")  module: String ,
                                 @Query("pageNumber")pageNumber:Int ): Response<KeeperCreateFileRes>

    @GET("/api/v2/completeMultipart")
    fun uploadCompleteMultipart( @Query("fileCode") fileCode: String): Call<UpdateStatusRes>

    /**
     * With no leading slash, this path is appended to the base URL's own path instead of starting
     * from the host root.
     */
    @GET("token/ABCD4567EG")
    suspend fun getTestToken(): Response<TestTokenDummyRes>
}
