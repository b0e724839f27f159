/*
 * Fetches survey detail for a product type and reports the outcome through a callback listener.
 * The call is enqueued with an anonymous PurpleResponseInterceptor subclass that sorts the
 * response into one of four outcomes. A success sends the redirt string to the listener. An error
 * sends a localized message with its code. An empty 204 reply closes the current activity. A retry
 * reissues the whole request with the retry flag set.
 */
package com.qualetro.mychat.ui.survey.data.repo

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.magistrate.data.MagistrateRepository
import com.qualetro.mychat.purple.ApiIdentifier
import com.qualetro.mychat.purple.PurpleResponseInterceptor
import com.qualetro.mychat.purple.RetrofitManager
import com.qualetro.mychat.ui.survey.data.model.DfsDetailRes
import com.qualetro.mychat.ui.survey.data.model.toDfsDetailModel
import com.qualetro.mychat.ui.survey.data.remote.DfsApi
import com.qualetro.mychat.ui.survey.domain.repo.DfsRepo
import com.qualetro.service.DCLocale

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Response

class DfsRepoImpl : DfsRepo
{
    val TAG = "DfsRepoImpl"
    // The service is looked up once per repository instance and cast to DfsApi.
    val api = RetrofitManager.getApi(ApiIdentifier.DfsApi).service as DfsApi

    private val magistrateRepository = MagistrateRepository()

    // retrySent is passed to the interceptor, and isModuleType is only carried through to retries.
    override fun getDfsDetail(
        productTypeId: String,
        listener: OnGlobalCallListener,
        retrySent: Boolean,
        isModuleType : Boolean
    )
    {
        val dfsCall = api.getDfsDetail(productTypeId)
        var purpleInterceptor = object : PurpleResponseInterceptor<DfsDetailRes>(magistrateRepository, retrySent)
        {
            override fun onRetry() {
                super.onRetry()
                // The retry repeats the same request with retrySent true. Each attempt builds a
                // new call and a new interceptor.
                getDfsDetail(productTypeId,listener,true,isModuleType)
            }

            override fun onResponse(response: Response<DfsDetailRes>) {
                super.onResponse(response)
                if (response.isSuccessful) {
                    // A 204 counts as successful, but the listener gets no callback. The current
                    // activity is finished instead.
                    if(response.code()==204)
                    {
                        ApplicationLifecycleManager.mActivity.finish()
                        return
                    }
                    val data = response.body()?.toDfsDetailModel()?.redirt
                    // If the body or redirt is missing, the generic error text is reported.
                    if (data != null) {
                        listener.onSuccess(data)
                    } else {
                        listener.onError(DCLocale.getInstance().k1976)
                    }
                } else
                {
                    // A failed response with no error body, or one with a code below 400, ends
                    // without notifying the listener.
                    val errorBody = response.errorBody()
                    if (errorBody != null)
                    {
                        // A body that is not valid JSON becomes an empty object. Then "mc" and "m"
                        // read as empty strings, and the generic message is used.
                        val jsonObject = try { JSONObject(errorBody.string()) } catch (e: JSONException) { JSONObject() }
                        val messageCode = jsonObject.optString("mc")
                        val message = jsonObject.optString("m")

                        if (response.code() >= 400)
                        {
                            listener.onErrorWithCode(
                                if (messageCode != null) {
                                    // Known message codes map to localized texts. E027008 uses the
                                    // server message with its first seven characters dropped, so
                                    // "ABCDEFGHello" becomes "Hello". Any other code, including an
                                    // empty one, gets the generic text.
                                    when (messageCode) {
                                        "E027003" -> DCLocale.getInstance().k1977

                                        "E027004" -> DCLocale.getInstance().k1978

                                        "E027005" -> DCLocale.getInstance().k1979

                                        "E027006" -> DCLocale.getInstance().k1980

                                        "E027008" -> message.substring(7)
                                        else -> DCLocale.getInstance().k1976
                                    }
                                }
                                else
                                {
                                    DCLocale.getInstance().k1976
                                }
                                , messageCode
                            )
                        }
                    }
                }
            }
        }
        // enqueue runs the request asynchronously. All outcomes are delivered through the
        // interceptor's callbacks.
        dfsCall.enqueue(purpleInterceptor)
    }
}
