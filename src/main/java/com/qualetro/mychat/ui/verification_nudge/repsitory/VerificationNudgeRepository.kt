/*
 * Each of the two calls is wrapped in a callbackFlow that enqueues the Retrofit request and maps
 * the callback outcome to a Resource: Success, NoData or Error. Because the flows are cold, every
 * collection issues a fresh request. When the collector stops, the pending call is cancelled. The
 * API service is looked up from RetrofitManager on each collection rather than held as a field.
 */
package com.qualetro.mychat.ui.verification_nudge.repsitory

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.qualetro.mychat.purple.ApiIdentifier
import com.qualetro.mychat.purple.RetrofitManager
import com.qualetro.mychat.ui.profile_nudge.data.models.ProfileNudgeModelRes
import com.qualetro.mychat.ui.profile_nudge.data.models.SubmitProfileModelErrorResponse
import com.qualetro.mychat.ui.profile_nudge.data.models.SubmitProfileModelRes
import com.qualetro.mychat.ui.profile_nudge.model.FormDataModel
import com.qualetro.mychat.ui.profile_nudge.ui.extensions.toFormDataModel
import com.qualetro.mychat.ui.story.utils.Resource
import com.qualetro.mychat.ui.verification_nudge.api.VerificationNudgeApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VerificationNudgeRepository {

    companion object {
        private const val TAG = "VerificationNudgeRepository"
    }

    /**
     * Emits at most one Resource for the form of docType tied to eventName; a successful body is
     * converted with toFormDataModel before sending.
     */
    fun getNudgeDetail(
        eventName: String,
        docType: String
    ): Flow<Resource<FormDataModel>> {
        return callbackFlow {
            val listener = object : Callback<ProfileNudgeModelRes?> {
                override fun onResponse(
                    call: Call<ProfileNudgeModelRes?>,
                    response: Response<ProfileNudgeModelRes?>
                ) {
                    // A 2xx response with a null body gives NoData; any non-2xx code gives an
                    // Error with a fixed message, and the error body is not read.
                    if (response.isSuccessful) {
                        response.body()?.let {
                            trySend(Resource.Success(it.toFormDataModel()))
                        } ?: trySend(Resource.NoData())
                    } else {
                        trySend(Resource.Error("Error: "))
                    }
                }

                override fun onFailure(
                    call: Call<ProfileNudgeModelRes?>,
                    t: Throwable
                ) {
                    // Reached on network or conversion failures; the Throwable is not passed on.
                    trySend(Resource.Error("Error: "))
                }
            }
            // If the registered service is not a VerificationNudgeApi, the cast yields null, no
            // request is made and nothing is emitted.
            val api =
                RetrofitManager.getApi(ApiIdentifier.VerificationNudgeApi).service as? VerificationNudgeApi

            val responseCall = api?.getNudgeDetail(eventName, docType)
            responseCall?.enqueue(listener)

            // Keeps the producer alive until the collector cancels; cancelling an already finished
            // call has no effect.
            awaitClose {
                responseCall?.cancel()
            }
        }
    }

    /**
     * Posts the prepared JSON and emits the parsed reply, or an Error carrying the server's
     * message field when one can be parsed.
     */
    fun submitVerificationData(
        model: JsonObject
    ): Flow<Resource<SubmitProfileModelRes>> {
        return callbackFlow {
            val listener = object : Callback<SubmitProfileModelRes?> {
                override fun onResponse(
                    call: Call<SubmitProfileModelRes?>,
                    response: Response<SubmitProfileModelRes?>
                ) {
                    if (response.isSuccessful) {
                        response.body()?.let {
                            trySend(Resource.Success(it))
                        } ?: trySend(Resource.NoData())
                    } else {
                        // If parsing throws, runCatching yields null, so the message becomes
                        // "Error:null".
                        val errorString = response.errorBody()?.string()
                        val errorResponse = runCatching {
                            Gson().fromJson(errorString, SubmitProfileModelErrorResponse::class.java)
                        }.getOrNull()
                        trySend(Resource.Error("Error:" + errorResponse?.m))

                    }
                }

                override fun onFailure(
                    call: Call<SubmitProfileModelRes?>,
                    t: Throwable
                ) {
                    trySend(Resource.Error("Error: "))
                }
            }
            // Same lookup as in getNudgeDetail: a failed cast means no request and no emission.
            val api = RetrofitManager.getApi(ApiIdentifier.VerificationNudgeApi).service as? VerificationNudgeApi

            val responseCall = api?.submitVerificationNudge(model)
            responseCall?.enqueue(listener)

            awaitClose {
                responseCall?.cancel()
            }
        }
    }
}
