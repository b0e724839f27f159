/*
 * Fetches survey data from the server and hands parsed DcSurveyBModel objects to listeners
 * supplied by the caller. Both methods follow the same steps: build a request body with
 * DCNetworkRequestBuilder, set up a DCNetworkBase with API version "4.3", call initializeService,
 * then call callService on a DCNetworkRequest. On success, each method parses the data string with
 * JSONObject and Gson. Only getSurveyList writes to the shared enumAnnotation LiveData, so a
 * caller that passes its own LiveData to the constructor can watch the progress of list loads.
 */
package com.qualetro.mychat.ui.survey.repository

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallWithErrorCodeListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.ui.survey.model.DcSurveyBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.utilres.DCNetworkRequestBuilder
import java.lang.reflect.Type
import org.json.JSONObject
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DcSurveyRepo {

    /**
     * Only getSurveyList writes this value: 1 or 8 before the request, and 3 once any response
     * callback runs.
     */
    var enumAnnotation: MutableLiveData<DCEnumAnnotation>
    private var TAG: String? =DcSurveyRepo::class.java.simpleName

    /**
     * The default gives the repository its own LiveData. The survey tab view model passes in its
     * mProgressState, so both objects share one state holder.
     */
    constructor(enumAnnotation: MutableLiveData<DCEnumAnnotation> = MutableLiveData()){
        this.enumAnnotation=enumAnnotation
    }

    /**
     * The result goes only to listner: the parsed "survey" object through onSuccess, or text plus
     * an error code through onError.
     */
    fun getSurveyDetail(safeUrl: String, listner: OnGlobalCallWithErrorCodeListener) {
        var requestBody = DCNetworkRequestBuilder.getSurveyDetail(safeUrl)
        val networkBase = DCNetworkBase(DCEnumAnnotation(54), ApplicationLifecycleManager.mActivity)
        // The version header is set on the base, and initializeService is called, before the base
        // is handed to DCNetworkRequest.
        networkBase.requestHeader.apiVersion = "4.3"
        networkBase.initializeService()
        var netReq= DCNetworkRequest(ApplicationLifecycleManager.mActivity,
            networkBase,
            RetrofitUrlPathUtil.SURVEY_DETAIL_4_0,
            DCEnumAnnotation(1),
            requestBody
        )
        netReq.callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                try {
                    // data must be the response body as a JSON string. A failed cast or parse goes
                    // to the catch, and the listener then gets an error when code is non-null.
                    var jsonResult = JSONObject(data as String)

                    // getJSONObject throws if the "survey" key is missing, so that case also ends
                    // in the catch block.
                    var survey = Gson().fromJson(
                        jsonResult.getJSONObject("survey").toString(),
                        DcSurveyBModel::class.java)
                    Gson().toJson(survey)
                    listner?.onSuccess(survey!!)

                } catch (e: Exception) {
                    e.printStackTrace()
                    // With a null code, a parse failure reaches no listener at all.
                    if (code != null) {
                        listner?.onError(
                            value = DCGlobalDataHolder.TEXT_MESSAGE_INVALID_REQUESTING_SERVER,
                            errorCode = code
                        )
                    }
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                // onError is called only when the message and the code are both non-null; in every
                // other case the failure goes unreported.
                if (message != null) {
                    if (code != null) {
                        listner?.onError(
                            value = message,
                            errorCode = code
                        )
                    }
                }
            }

            override fun onException(t: Throwable?) {

            }
        })
    }
    /**
     * key and value form a filter pair passed straight to the request builder. pageOffset is the
     * page being asked for, and 1 means the first page.
     */
    fun getSurveyList(key:String?="",value:String?="", pageOffset:Int?=1,listener: OnGlobalCallWithOffsetListener){
        // Example: pageOffset 1 sets the state to 1, while pageOffset 2 or null sets it to 8.
        if(pageOffset!=null&&pageOffset==1){
            enumAnnotation?.let { CallbackHelper.setEnumValue(it, 1) }
        }else{
            enumAnnotation?.let { CallbackHelper.setEnumValue(it, 8) }
        }

        var request = DCNetworkRequestBuilder.getSurveys(key,value,pageOffset )
        val networkBase = DCNetworkBase(DCEnumAnnotation(54), ApplicationLifecycleManager.mActivity)
        networkBase.requestHeader.apiVersion = "4.3"
        networkBase.initializeService()
        var netReq= DCNetworkRequest(ApplicationLifecycleManager.mActivity,
            networkBase,
            RetrofitUrlPathUtil.GET_SURVEY_LIST,
            DCEnumAnnotation(1),
            request
        )
        netReq.callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                try {
                    var jsonResult = JSONObject(data as String)
                    // optInt gives 0 when "offset" is absent. The view model stores this value as
                    // its next offset and treats 0 as a signal to stop paging.
                    val offset = jsonResult.optInt("offset")
                    val jsonArraySurveyList =
                        jsonResult.optJSONArray("survey_list")
                    val listType: Type = object :
                        TypeToken<List<DcSurveyBModel>>() {}.type
                    // If "survey_list" is missing, optJSONArray gives null, and the conversion or
                    // the cast throws. The call then lands in the catch block instead of returning
                    // an empty list.
                    val canvasList = Gson().fromJson<Any>(
                        jsonArraySurveyList.toString(),
                        listType
                    ) as List<DcSurveyBModel>
                    // The state moves to 3 before the listener runs, so any observer sees the
                    // change first.
                    enumAnnotation.value = DCEnumAnnotation(3)
                    listener.onSuccess(canvasList, offset,rawResponse)

                } catch (e: Exception) {
                    TAG+ e.message
                    CallbackHelper.setEnumValue(enumAnnotation, 3)
                    // A parse failure is reported with the generic server message and the
                    // requested pageOffset.
                    listener.onError(DCGlobalDataHolder.TEXT_MESSAGE_INVALID_REQUESTING_SERVER, pageOffset!!)
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                enumAnnotation.value = DCEnumAnnotation(3)
                // The error callback gets back the requested pageOffset, not a server offset. A
                // missing message falls back to the generic text; pageOffset must be non-null here, or !! throws.
                listener.onError(message ?: DCGlobalDataHolder.TEXT_MESSAGE_INVALID_REQUESTING_SERVER, pageOffset!!)
            }

            // A thrown call failure is handled like a parse failure: the state is set to 3 and the
            // generic message goes out with pageOffset.
            override fun onException(t: Throwable?) {
                CallbackHelper.setEnumValue(enumAnnotation, 3)
                listener.onError(DCGlobalDataHolder.TEXT_MESSAGE_INVALID_REQUESTING_SERVER, pageOffset!!)
            }

        })

    }

}
