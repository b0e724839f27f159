/*
 * Wraps the profile-nudge network calls as flows of Resource results, plus one callback-based
 * fetch of the country list. Each flow method builds a Retrofit Callback that maps the response
 * onto Success, NoData or Error and pushes it with trySend. It then enqueues the call and keeps
 * the flow open until the collector stops, at which point the HTTP call is cancelled. No callback
 * closes the channel, so a collector gets at most one value and then waits until it cancels. The
 * methods share no state apart from the api registry and the SingleInstace singleton, which
 * getCountryData writes before it calls back.
 */
package com.qualetro.mychat.ui.profile_nudge.data.repository

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.qualetro.api.model.country.DCCountryDataBModel
import com.qualetro.mychat.purple.ApiIdentifier
import com.qualetro.mychat.purple.RetrofitManager
import com.qualetro.mychat.ui.dialog.DCSplashRepository
import com.qualetro.mychat.ui.profile_nudge.data.api.DynamicProfileNudgeApi
import com.qualetro.mychat.ui.profile_nudge.data.api.ProfileNudgeApi
import com.qualetro.mychat.ui.profile_nudge.data.models.DropdownModelRes
import com.qualetro.mychat.ui.profile_nudge.data.models.ProfileNudgeModelRes
import com.qualetro.mychat.ui.profile_nudge.data.models.SubmitProfileModelErrorResponse
import com.qualetro.mychat.ui.profile_nudge.data.models.SubmitProfileModelRes
import com.qualetro.mychat.ui.profile_nudge.model.FormDataModel
import com.qualetro.mychat.ui.profile_nudge.ui.extensions.toFormDataModel
import com.qualetro.mychat.ui.story.utils.Resource
import com.qualetro.util.SingleInstace
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import retrofit2.Call
import src.dcapputils.network.DCNetworkRequest

class ProfileNudgeRepository {

    /**
     * The request path is url and keyword joined with no separator and no encoding, so url
     * "a/b?q=" with keyword "del" requests "a/b?q=del".
     */
    fun getDropdownData(url: String, keyword: String): Flow<Resource<DropdownModelRes>> = callbackFlow {


        val listener = object : retrofit2.Callback<DropdownModelRes> {

            override fun onResponse(call: Call<DropdownModelRes>, response: retrofit2.Response<DropdownModelRes>) {

                if (response.isSuccessful) {
                    // A successful empty body maps to NoData, as in the submit methods;
                    // getNudgeDetail emits nothing in that case.
                    response.body()?.let {

                        trySend(Resource.Success(it))
                    } ?: trySend(Resource.NoData())
                } else {
                    // A non-2xx status and a transport failure both produce the same fixed text,
                    // so collectors cannot tell them apart by message.
                    trySend(Resource.Error("Error: "))
                }
            }

            override fun onFailure(call: Call<DropdownModelRes>, t: Throwable) {

                trySend(Resource.Error("Error: "))
            }
        }

        // The cast assumes the registry returns a DynamicProfileNudgeApi for this identifier. Any
        // other type throws ClassCastException inside the producer, and the flow fails.
        val call = (RetrofitManager.getApi(ApiIdentifier.DynamicProfileNudgeApi).service as DynamicProfileNudgeApi).getDropdown(url + keyword)
        call.enqueue(listener)

        // awaitClose suspends the producer after the asynchronous enqueue returns, which keeps the
        // channel open for the callback. A callbackFlow block that ends without it throws
        // IllegalStateException. Cancelling here aborts the request when the collector leaves
        // before a response arrives.
        awaitClose {
            call.cancel()
        }
    }

    /**
     * The raw response is converted with toFormDataModel before it is emitted, so collectors
     * receive the form model rather than ProfileNudgeModelRes.
     */
    fun getNudgeDetail(eventName: String): Flow<Resource<FormDataModel>> = callbackFlow {


        val listener = object : retrofit2.Callback<ProfileNudgeModelRes> {

            override fun onResponse(call: Call<ProfileNudgeModelRes>, response: retrofit2.Response<ProfileNudgeModelRes>) {

                if (response.isSuccessful) {
                    // A successful response with a null body sends nothing, so the collector keeps
                    // waiting until it cancels on its own.
                    response.body()?.let {

                        trySend(Resource.Success(it.toFormDataModel()))
                    }
                } else {
                    trySend(Resource.Error("Error: "))
                }
            }

            override fun onFailure(call: Call<ProfileNudgeModelRes>, t: Throwable) {

                trySend(Resource.Error("Error: "))
            }
        }

        val call = (RetrofitManager.getApi(ApiIdentifier.ProfileNudgeApi).service as ProfileNudgeApi).getNudgeDetail(eventName)
        call.enqueue(listener)

        awaitClose {
            call.cancel()
        }
    }

    /**
     * Posts the JSON object as given to submitProfileNudge. Unlike the dropdown and detail
     * methods, it emits the server's error message on a non-2xx status.
     */
    fun submitProfileData(model: JsonObject): Flow<Resource<SubmitProfileModelRes>> = callbackFlow {


        val listener = object : retrofit2.Callback<SubmitProfileModelRes> {

            override fun onResponse(call: Call<SubmitProfileModelRes>, response: retrofit2.Response<SubmitProfileModelRes>) {

                if (response.isSuccessful) {
                    response.body()?.let {

                        trySend(Resource.Success(it))
                    } ?: trySend(Resource.NoData())
                } else {
                    // The error body is read once as a string and parsed with Gson. Any exception
                    // from reading or malformed JSON becomes null through runCatching, and a null
                    // body string also gives null.
                    val error = runCatching { Gson().fromJson(response.errorBody()?.string(), SubmitProfileModelErrorResponse::class.java) }.getOrNull()
                    // If parsing gave null, the message becomes "Error:null". Otherwise it is
                    // "Error:" followed directly by the field m.
                    trySend(Resource.Error("Error:${error?.m}"))
                }
            }

            override fun onFailure(call: Call<SubmitProfileModelRes>, t: Throwable) {

                trySend(Resource.Error("Error: "))
            }
        }

        val call = (RetrofitManager.getApi(ApiIdentifier.ProfileNudgeApi).service as ProfileNudgeApi).submitProfileNudge(model)
        call.enqueue(listener)

        awaitClose {
            call.cancel()
        }
    }

    /**
     * Same mapping as submitProfileData, but it posts to submitCloseProfileNudge.
     */
    fun submitCancelProfileData(model: JsonObject): Flow<Resource<SubmitProfileModelRes>> = callbackFlow {


        val listener = object : retrofit2.Callback<SubmitProfileModelRes> {

            override fun onResponse(call: Call<SubmitProfileModelRes>, response: retrofit2.Response<SubmitProfileModelRes>) {

                if (response.isSuccessful) {
                    response.body()?.let {

                        trySend(Resource.Success(it))
                    } ?: trySend(Resource.NoData())
                } else {
                    val error = runCatching { Gson().fromJson(response.errorBody()?.string(), SubmitProfileModelErrorResponse::class.java) }.getOrNull()
                    trySend(Resource.Error("Error:${error?.m}"))
                }
            }

            override fun onFailure(call: Call<SubmitProfileModelRes>, t: Throwable) {
                trySend(Resource.Error("Error: "))
            }
        }

        val call = (RetrofitManager.getApi(ApiIdentifier.ProfileNudgeApi).service as ProfileNudgeApi).submitCloseProfileNudge(model)
        call.enqueue(listener)

        awaitClose {
            call.cancel()
        }
    }

    /**
     * Same mapping as submitProfileData, but it posts to submitDeclineProfileNudge.
     */
    fun submitDeclineProfileData(model: JsonObject): Flow<Resource<SubmitProfileModelRes>> = callbackFlow {


        val listener = object : retrofit2.Callback<SubmitProfileModelRes> {

            override fun onResponse(call: Call<SubmitProfileModelRes>, response: retrofit2.Response<SubmitProfileModelRes>) {

                if (response.isSuccessful) {
                    response.body()?.let {

                        trySend(Resource.Success(it))
                    } ?: trySend(Resource.NoData())
                } else {
                    val error = runCatching { Gson().fromJson(response.errorBody()?.string(), SubmitProfileModelErrorResponse::class.java) }.getOrNull()
                    trySend(Resource.Error("Error:${error?.m}"))
                }
            }

            override fun onFailure(call: Call<SubmitProfileModelRes>, t: Throwable) {

                trySend(Resource.Error("Error: "))
            }
        }

        val call = (RetrofitManager.getApi(ApiIdentifier.ProfileNudgeApi).service as ProfileNudgeApi).submitDeclineProfileNudge(model)
        call.enqueue(listener)

        awaitClose {
            call.cancel()
        }
    }

    /**
     * The outcome is reported through block instead of a flow. It gets true with the fetched model
     * on success, and false with an empty default-constructed model on failure or exception.
     */
    fun getCountryData(block: (Boolean, DCCountryDataBModel) -> Unit) {

        // A fresh DCSplashRepository is built with a throwaway MutableLiveData, so only the
        // listener below receives the result.
        val repositor = DCSplashRepository(MutableLiveData())

        repositor.getCountriesList(object : DCNetworkRequest.IOnResponse {

            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {

                // If onSuccess delivers data of any other type, block is never called and the
                // caller gets no answer.
                if (data is DCCountryDataBModel) {
                    // The singleton is filled before block runs, so code triggered by block can
                    // already read the image base path and the country list there.
                    SingleInstace.getInstace().imageBasePath = data.imageBasePath
                    SingleInstace.getInstace().listCountries = data.countryList as List<Any>
                    block(true, data)
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                block(false, DCCountryDataBModel())
            }

            override fun onException(t: Throwable?) {
                block(false, DCCountryDataBModel())
            }

        })
    }

    companion object {
        private const val TAG = "ProfileNudgeRepository"
    }
}
