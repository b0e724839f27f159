/*
 * Fetches e-detailing pharma data from the server and turns the JSON replies into models for a
 * caller. Each of the two methods posts a progress state to the given LiveData, builds a request
 * body through DCNetworkRequestBuilder, prepares a DCNetworkBase and sends the call through
 * DCNetworkRequest. The response callback then parses the data string with org.json and Gson and
 * reports to the listener. Each retry callback re-enters its own method with the same arguments,
 * so a retry posts the starting progress state again and builds a fresh request.
 */
package com.qualetro.mychat.ui.edetailing

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallWithErrorCodeListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.ui.channel.model.DCPharmaChannelBModel
import com.qualetro.mychat.ui.edetailing.model.DCEPharmaDataModel
import com.qualetro.mychat.ui.edetailing.model.DCEPharmaSectionModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.DCNetworkRequestBuilder
import org.json.JSONObject
import src.dcapputils.listener.MagistrateRetryCallback
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

object DCEDetailingRepo {

    /**
     * Class simple name, handed to DCGlobalUtil.errorWorkListApi by each failure path of the
     * listing call.
     */
    private val TAG = DCEDetailingRepo::class.java.simpleName

    /**
     * Loads one pharma detail by id. The listener receives a DCEPharmaDataModel holding the pharma
     * model and its sections, or an error.
     */
    fun getEPharmaDetail(mProgressState: MutableLiveData<DCEnumAnnotation>, id: Int?, listner: OnGlobalCallWithErrorCodeListener) {
        mProgressState.postValue(DCEnumAnnotation(1))
        val jsonObject = DCNetworkRequestBuilder.getEPharmaDetail(1, id)
        // Both setup calls run on the base inside apply, before the base is handed to the request.
        val dcNetworkBase = DCNetworkBase(DCEnumAnnotation(32), ApplicationLifecycleManager.mActivity).apply {
            initializeService()
            updateServiceForMagistrate()
        }
        DCNetworkRequest(ApplicationLifecycleManager.mActivity,
                dcNetworkBase,
                RetrofitUrlPathUtil.EPHARMA_DETAIL,
                DCEnumAnnotation(1),
                jsonObject,
                false,
                object : MagistrateRetryCallback {
                    override fun onRetry() {
                        getEPharmaDetail(mProgressState,id,listner)
                    }

                }).callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                try {
                    // The cast of data to a string and the JSON parse sit in the outer try.
                    val jsonObject = JSONObject(data as kotlin.String)
                    val gson = Gson()
                    val dcePharmaDataModel = DCEPharmaDataModel()
                    // optJSONObject and optJSONArray return null instead of throwing when a key is
                    // missing or holds another type, so a missing key is handled below.
                    val epharmaJson = jsonObject.optJSONObject("edetailing_pharma_detail")
                    val epharmaSection = jsonObject.optJSONArray("pharma_sections")

                    try {
                        // A reply without the detail object goes to the listener as an error with
                        // the server's message and code, and state 3 is not posted.
                        if(epharmaJson==null){
                            listner.onError(message!!, code!!)
                            return
                        }
                        val dcPharmaModel = gson.fromJson(epharmaJson.toString(), DCPharmaChannelBModel::class.java)
                        dcePharmaDataModel.ePharmaModel = dcPharmaModel
                        var pharmaSection: ArrayList<DCEPharmaSectionModel>
                        try {
                            // TypeToken keeps the generic element type, so Gson builds
                            // DCEPharmaSectionModel items rather than untyped maps.
                            val epharmaSectionType = object : TypeToken<List<DCEPharmaSectionModel>>() {}.type
                            pharmaSection = gson.fromJson(epharmaSection.toString(), epharmaSectionType)
                        }catch (ex: Exception){
                            // A section array that fails to parse still leaves the detail usable,
                            // with an empty section list.
                            pharmaSection = arrayListOf()
                        }
                        // Tag every sub item with its category key and the pharma id
                        for (section in pharmaSection){
                            // The walk goes section, then each category in section.valueArray,
                            // then each child in category.valueArray. For example, a category with
                            // key "x" and two children gives both children parentKey "x" and the
                            // pharma's id.
                            for (sectionCategory in section.valueArray){
                                for (sectionChild in sectionCategory.valueArray){
                                    sectionChild.parentKey=sectionCategory.key
                                    sectionChild.parentId=dcPharmaModel.id!!
                                }
                            }
                        }

                        dcePharmaDataModel.pharmaSections = pharmaSection
                        // State 3 is posted only once the model is fully built, and before the
                        // listener runs.
                        mProgressState.postValue(DCEnumAnnotation(3))
                        listner?.onSuccess(dcePharmaDataModel)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        // Any failure while building the model reaches the listener as a bare Any
                        // with code 0.
                        listner.onError(Any(), 0)
                    }
                }catch (ex: Exception){
                    ex.printStackTrace()
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                listner.onError(message!!, code!!)
            }

            override fun onException(reason: Throwable?) {
                // Transport exceptions give the same bare Any and code 0 as model-building
                // failures.
                val error= Any()
                listner.onError(error, 0)
            }

        })
    }

    /**
     * Loads one page of the pharma list at requestedOffset. arrayListSize is used only by the
     * error paths and the retry.
     */
    fun getEPharmaListing(isSwipeToRefresh: Boolean, mProgressState: MutableLiveData<DCEnumAnnotation>, requestedOffset: Int?, arrayListSize: Int, listner: OnGlobalCallWithOffsetListener) {
        // A swipe refresh posts no starting state. Otherwise offset 1 posts 1, and any other
        // offset, such as 2, posts 8.
        if (!isSwipeToRefresh) {
            if (requestedOffset == 1) {
                CallbackHelper.postEnumValue(mProgressState, 1);
            } else {
                CallbackHelper.postEnumValue(mProgressState, 8);
            }
        }
        val jsonObject = DCNetworkRequestBuilder.getEPharmaList(requestedOffset)


        // Same setup order as the detail call, using a different service value.
        val dcNetworkBase = DCNetworkBase(DCEnumAnnotation(45), ApplicationLifecycleManager.mActivity).apply {
            initializeService()
            updateServiceForMagistrate()
        }

        DCNetworkRequest(ApplicationLifecycleManager.mActivity,
                dcNetworkBase,
                RetrofitUrlPathUtil.EPHARMA_LISTING,
                DCEnumAnnotation(1),
                jsonObject, false,
                object : MagistrateRetryCallback {
                    override fun onRetry() {
                        getEPharmaListing(isSwipeToRefresh,mProgressState,requestedOffset,arrayListSize,listner)
                    }

                }).callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                try {


                    val jsonObject = JSONObject(data as kotlin.String)
                    // Under org.json's opt rules, missing keys yield null, "" and 0 here. The
                    // offset read from the reply, not requestedOffset, is what goes to the
                    // listener.
                    val epharmaList = jsonObject.optJSONArray("edetailing_pharma_list")
                    val pharmaHeaderText = jsonObject.optString("pharma_header_text")
                    val offset = jsonObject.optInt("offset")

                    val gson = Gson()
                    var ArrayList: ArrayList<DCPharmaChannelBModel?>
                    try {
                        val epharmaModelType = object : TypeToken<List<DCPharmaChannelBModel>>() {}.type
                        ArrayList = gson.fromJson(epharmaList.toString(), epharmaModelType)
                    }catch (ex: Exception){
                        // An unparsable list becomes empty, which then posts state 4 just like an
                        // empty page.
                        ArrayList  = arrayListOf()
                    }

                    // For example, 0 items posts 4 and 10 items posts 3. The listener is called in
                    // both cases.
                    if (ArrayList.size == 0) {
                        mProgressState.postValue(DCEnumAnnotation(4))
                    } else {
                        mProgressState.postValue(DCEnumAnnotation(3))
                    }
                    listner?.onSuccess(ArrayList, offset, pharmaHeaderText)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    // Parse errors, failed replies and exceptions all go through errorWorkListApi
                    // with the caller's current list size.
                    DCGlobalUtil.errorWorkListApi(mProgressState, arrayListSize, listner, TAG)
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                DCGlobalUtil.errorWorkListApi(mProgressState, arrayListSize, listner, TAG)
            }

            override fun onException(reason: Throwable?) {
                DCGlobalUtil.errorWorkListApi(mProgressState, arrayListSize, listner, TAG)
            }
        })
    }
}
