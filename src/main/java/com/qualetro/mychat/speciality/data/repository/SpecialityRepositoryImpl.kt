/*
 * Wraps the paged speciality request in a cold flow. Each collection builds a callback, looks up
 * the service, enqueues the call and emits a single Resource from the callback. A successful body
 * with a non-empty lc list is also cached as JSON in shared preferences before it is emitted.
 * Cancelling the collector cancels the in-flight call.
 */
package com.qualetro.mychat.speciality.data.repository

import com.google.gson.Gson
import com.qualetro.data.network.model.response.BasePurpleResponse
import com.qualetro.mychat.purple.ApiIdentifier
import com.qualetro.mychat.purple.RetrofitManager
import com.qualetro.mychat.speciality.data.model.Speciality
import com.qualetro.mychat.speciality.data.network.SpecialityApiService
import com.qualetro.mychat.ui.story.utils.Resource
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import src.dcapputils.utilities.DCSharedPrefUtils

class SpecialityRepositoryImpl {
    fun getSpecialities(
        pageNumber: Int,
        pageSize: Int
    ): Flow<Resource<BasePurpleResponse<List<Speciality>>>> {
        // Nothing runs until collection starts. The flow is never closed from inside, so it stays
        // active after its emission until the collector cancels.
        return callbackFlow {
            val listener = object : Callback<BasePurpleResponse<List<Speciality>>> {
                override fun onResponse(
                    call: Call<BasePurpleResponse<List<Speciality>>>,
                    response: Response<BasePurpleResponse<List<Speciality>>>
                ) {
                    // A successful status with a null body emits nothing.
                    if (response.isSuccessful) {
                        response.body()?.let { specialities ->
                            specialities.lc?.let {
                                if(it.isNotEmpty()){
                                    // The whole response is stored, not only lc. A null or empty
                                    // lc leaves the earlier cached value in place.
                                    DCSharedPrefUtils.getInstance().savePreferences("pref_speciality_data",Gson().toJson(specialities)?:"")
                                }
                            }

                            // trySend is used because Retrofit callbacks are not suspending.
                            trySend(Resource.Success(specialities))
                        }
                    } else {
                        // Handle error
                        trySend(Resource.Error("Error: "))
                    }
                }

                // Transport or conversion failures emit the same Error text as unsuccessful
                // statuses.
                override fun onFailure(
                    call: Call<BasePurpleResponse<List<Speciality>>>,
                    t: Throwable
                ) {
                    // Handle failure
                    trySend(Resource.Error("Error: "))
                }
            }

            // If the service is not a SpecialityApiService, call is null and nothing is emitted,
            // but the flow still waits in awaitClose.
            val service =
                RetrofitManager.getApi(ApiIdentifier.SpecialityApi).service

            // Make the API call
            val call = (service as? SpecialityApiService)?.getSpecialities(
                pageNumber,
                pageSize
            )
            call?.enqueue(listener)
            awaitClose {
                // On cancellation, any pending response is dropped.
                call?.cancel()
            }
        }
    }
}
