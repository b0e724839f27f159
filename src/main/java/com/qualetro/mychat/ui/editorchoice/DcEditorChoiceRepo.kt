/*
 * Fetches one editor-choice entry from the server and turns the JSON into a DcGrandRoundBModel for
 * the caller. getEditorChoiceListDetail sets the shared enumAnnotation LiveData to 1 at the start
 * and to 3 on each outcome. It then reports through OnGlobalCallListener: onError with a message
 * on an exception or failure, onSuccess with the model otherwise. parseEditorChoice builds the
 * product list and links every product to the same header object.
 */
package com.qualetro.mychat.ui.editorchoice

import androidx.lifecycle.MutableLiveData
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.editorchoice.model.DcEditorChoiceBModel
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundHeader
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.utilres.DCNetworkRequestBuilder
import org.json.JSONArray
import org.json.JSONObject
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DcEditorChoiceRepo(var enumAnnotation: MutableLiveData<DCEnumAnnotation>) {
    private var TAG: String? = "DcEditorChoiceRepo"

    /**
     * Returns an empty list for a null or empty array. Otherwise it turns each element back into a
     * string and parses it with a fresh DcEditorChoiceBModel, keeping array order, so three
     * products give a three-item list that shares one parent header.
     */
    private fun parseEditorChoice(parent: DcGrandRoundHeader, jsonArrData: JSONArray?): List<Any> {
        val dataList = ArrayList<Any>()
        if (jsonArrData == null || jsonArrData.length() == 0) {
            return dataList
        } else {
            val size = jsonArrData.length()
            for (i in 0 until size) {
                val obj = DcEditorChoiceBModel()
                val dataStr = jsonArrData.optJSONObject(i).toString()
                dataList.add(obj.parseEditorChoiceData(dataStr,parent))
            }
        }
        return dataList
    }

    /**
     * The listener may be null, in which case only the LiveData changes; ecId goes unchanged to
     * the request builder and defaults to -1.
     */
    fun getEditorChoiceListDetail(ecId: Int? = -1, b: OnGlobalCallListener?) {

        CallbackHelper.setEnumValue(enumAnnotation, 1)

        val map = DCNetworkRequestBuilder.getEditorChoiceListDetail(ecId)
        val netBase = DCNetworkBase(DCEnumAnnotation(33), ApplicationLifecycleManager.mActivity)
        netBase.requestHeader.apiVersion = "4.3"
        // The API version is set on the header before initializeService, so the service is built
        // with it.
        netBase.initializeService()
        val networkRequest = DCNetworkRequest(ApplicationLifecycleManager.mActivity, netBase, RetrofitUrlPathUtil.EDITOR_CHOICE_LIST_DETAIL, DCEnumAnnotation(1), map)
        networkRequest.callService(object : DCNetworkRequest.IOnResponse {
            override fun onException(throwable: Throwable?) {
                CallbackHelper.setEnumValue(enumAnnotation, 3)
                b?.let {
                    b.onError(DCGlobalDataHolder.TEXT_MESSAGE_INVALID_REQUESTING_SERVER)
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                CallbackHelper.setEnumValue(enumAnnotation, 3)
                b?.let {
                    // The server's message is preferred, and a null one falls back to the generic
                    // text.
                    b.onError(message ?: DCGlobalDataHolder.TEXT_MESSAGE_INVALID_REQUESTING_SERVER)
                }
            }

            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                var responseList: JSONObject
                // The payload must be a JSON string; a body without editor_choice_details still
                // yields an empty model, not an error.
                responseList = JSONObject(data as String)
                data.run {
                    val dashDetail: DcGrandRoundBModel = DcGrandRoundBModel()
                    if (responseList.has("editor_choice_details")) {
                        val dataObject = responseList.getJSONObject("editor_choice_details")
                        dashDetail.let {
                            // getString throws if highlight_text is missing, while the other
                            // fields are optional: product_type defaults to 0 and a missing
                            // product array gives an empty list. For
                            // {"highlight_text":"Top","product_type":2,"product":[{},{}]} the
                            // model gets header Top, type 2 and two products whose parent header
                            // text is Top.
                            it.header = dataObject.getString("highlight_text")
                            it.productType = dataObject.optInt("product_type")
                            val dtHeader = DcGrandRoundHeader()

                            dtHeader.highlightText = dashDetail.header
                            dashDetail.productList = parseEditorChoice(dtHeader, dataObject.optJSONArray("product")).toMutableList()
                        }
                    }
                    // The state is set before the listener runs, so observers see the finished
                    // state before the caller receives the model.
                    CallbackHelper.setEnumValue(enumAnnotation, 3)

                    b?.run {
                        this.onSuccess(dashDetail)
                    }

                }
            }

        })
    }
}
