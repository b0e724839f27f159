/*
 * Declares Retrofit endpoints that take their URL through @Url on each call, so one service
 * instance serves any path. Every method returns a raw ResponseBody Call and leaves parsing to
 * callers. The methods differ only in HTTP verb and in how they encode data: as a query map, form
 * fields, multipart parts or a prebuilt RequestBody.
 */
package src.dcapputils.network

import java.util.HashMap

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.PartMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface DCNetworkService {

    @GET
    fun getApi(@Url url: String, @QueryMap data: HashMap<String, Any?>): Call<ResponseBody>

    @Headers("Content-Type: application/json")
    @POST
    fun getChatOtherUserInfoApi(
        @Url url: String,
        @Body data: RequestBody
    ): Call<ResponseBody>

    /**
     * A GET carries no body, so despite the form content type the map still goes into the query
     * string.
     */
    @GET
    @Headers("Content-Type: application/x-www-form-urlencoded")
    fun getApiFormUrlEncoded(
        @Url url: String,
        @QueryMap data: HashMap<String, Any?>
    ): Call<ResponseBody>


    @Headers("Content-Type: application/json")
    @POST
    fun postFeedApi(@Url url: String, @Body data: RequestBody): Call<ResponseBody>

    /**
     * Unlike the JSON posts, this sets no fixed Content-Type header, so the type comes from the
     * RequestBody passed in.
     */
    @POST
    fun postApiMagistrate(@Url url: String, @Body data: RequestBody): Call<ResponseBody>

    @Headers("Content-Type: application/json")
    @PUT
    fun putFeedApi(@Url url: String, @Body data: RequestBody): Call<ResponseBody>

    @Headers("Content-Type: application/json")
    @PUT
    fun putApi(@Url url: String): Call<ResponseBody>

    @FormUrlEncoded
    @POST
    fun postApi(@Url url: String, @FieldMap data: HashMap<String, Any?>): Call<ResponseBody>

    @Multipart
    @POST
    fun postMultiPartApi(@Url url: String, @PartMap data: HashMap<String, RequestBody>): Call<ResponseBody>

    @DELETE
    @Headers("Content-Type: application/json")
    fun deleteApi(@Url url: String): Call<ResponseBody>
}
