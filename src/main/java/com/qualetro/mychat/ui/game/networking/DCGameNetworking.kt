/*
 * Registers a player with a fixed HTTPS endpoint by POSTing the track id as a multipart form field
 * and decoding the JSON reply into DCRegisterGameUserResponse. The caller's block gets the decoded
 * object only on a 2xx reply whose body parses. A transport failure shows a toast with the
 * exception message. A non-2xx status or an unparseable body ends silently, so the caller gets no
 * signal.
 */
package com.qualetro.mychat.ui.game.networking

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.utilres.ToastD
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object DCGameNetworking {
    private val TAGS = "DCGameNetworking"

    private const val REGISTER_USER="https://api.thetrainingarcade.com/api/v5/player/register"

    /**
     * block runs on OkHttp's callback thread, not the main thread. It is called only when a
     * successful response is parsed; on failure only a toast is shown.
     */
    fun registerUser(trackId:String,block:(DCRegisterGameUserResponse) -> Unit){
        val client = OkHttpClient().newBuilder()
            .build()
        val mediaType = "text/plain".toMediaTypeOrNull()!!
        // The track id goes out as the "username" field of a multipart/form-data body.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("username",trackId)
            .build()
        val request = Request.Builder()
            .url(REGISTER_USER)
            .method("POST", body)
            .addHeader("Cookie",
                 "AWSALB=<AWSALB_COOKIE>; " +
                         "AWSALBCORS=<AWSALBCORS_COOKIE>; " +
                         "PHPSESSID=<PHPSESSID_COOKIE>"
            )
            .build()
        // enqueue is already asynchronous, so launch only moves the enqueue call onto the IO
        // dispatcher; the callbacks below run on OkHttp's own thread.
        CoroutineScope(Dispatchers.IO).launch {
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    e.message
                    ToastD.displayToast(ApplicationLifecycleManager.mActivity,e.message)
                }

                override fun onResponse(call: Call, response: Response) {
                    // Closing the response here frees the connection, because the body is never
                    // read on this path.
                    if (!response.isSuccessful) {
                        response.close()
                        return
                    }
                    val gson = Gson()
                    val userResponse = try {
                        // string() reads the whole body and closes it; a JsonParseException
                        // becomes null, and a null or empty body also makes Gson return null.
                        gson.fromJson(response.body?.string(), DCRegisterGameUserResponse::class.java)
                    } catch (e: JsonParseException) {
                        null
                    }
                    // A null result from either case above skips the callback.
                    if (userResponse != null) block.invoke(userResponse)

                }
            })
        }
    }
}
