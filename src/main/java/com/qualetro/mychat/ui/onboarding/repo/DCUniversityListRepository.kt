/*
 * Fetches the universities that match a keyword and passes the parsed list to the caller's
 * listener. getUniversityList builds the request map, sets up a network base with API version 5.2,
 * and calls the university list path. Each response callback forwards to the caller's listener and
 * writes a status value into the enumAnnotation LiveData: 2 on an exception, a failure or a parse
 * error, and 3 only after a successful parse and delivery. On success the response is a JSON
 * string, and Gson turns its university_list array into DCUniversityBModel objects.
 */
package com.qualetro.mychat.ui.onboarding.repo

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.onboarding.bModel.DCUniversityBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.utilres.DCNetworkRequestBuilder
import org.json.JSONObject
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * Callers can pass their own LiveData here to observe the status values that the callbacks write;
 * by default it is a new, empty holder.
 */
class DCUniversityListRepository(var enumAnnotation: MutableLiveData<DCEnumAnnotation> = MutableLiveData()) {

    val TAG = "DCUniversityListRepository"

    fun getUniversityList(keyword: String?="",tokenId: String?, listener: DCNetworkRequest.IOnResponse) {
        val map = DCNetworkRequestBuilder.searchInstituteList(keyword, tokenId)

        val enumAnnotation = DCEnumAnnotation(66)
        val base = DCNetworkBase(enumAnnotation, ApplicationLifecycleManager.mActivity)
        base.requestHeader.apiVersion = "5.2"
        base.initializeService()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            base,
            RetrofitUrlPathUtil.UNIVERSITY_LIST,
            DCEnumAnnotation(1),
            map
        ).callService(object : DCNetworkRequest.IOnResponse{
            override fun onException(exception: Throwable?) {
                CallbackHelper.setEnumValue(this@DCUniversityListRepository.enumAnnotation, 2)
                listener.onException(exception)
            }

            override fun onFailed(
                statusCode: Int?,
                message: String?,
                response: Any?,
                baseResBModel: String?
            ) {
                CallbackHelper.setEnumValue(this@DCUniversityListRepository.enumAnnotation, 2)
                listener.onFailed( statusCode, message,response, baseResBModel)
            }

            override fun onSuccess(
                statusCode: Int?,
                message: String?,
                response: Any?,
                baseResBModel: String?
            ) {
                try {
                    // If the response is not a String, the cast throws; if the JSON is malformed
                    // or lacks university_list, parsing throws. Each of these lands in the catch
                    // block as onException, with status 2.
                    val jsonObject = JSONObject(response as String)
                    val i = jsonObject.getJSONArray("university_list")
                    val universityList = Gson().fromJson(
                        i.toString(),
                        object : TypeToken<List<DCUniversityBModel>>() {}.type
                    ) as List<DCUniversityBModel>
                    // This call is inside the try block, so an exception thrown by the listener's
                    // onSuccess is also caught. In that case the listener receives onException,
                    // and the status becomes 2.
                    listener.onSuccess(statusCode, message, universityList, baseResBModel)
                } catch (e: Exception) {
                    CallbackHelper.setEnumValue(this@DCUniversityListRepository.enumAnnotation, 2)
                    listener.onException(e)
                    return
                }
                // This runs after the try/catch, and only when parsing succeeded.
                CallbackHelper.setEnumValue(this@DCUniversityListRepository.enumAnnotation, 3)
            }

        })
    }
}
