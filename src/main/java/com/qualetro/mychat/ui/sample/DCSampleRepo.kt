/*
 * Fetches drug lists, drug detail, sample listings and time slots, and places sample orders, over
 * the network for the caller. Each public method follows the same path: it posts a starting
 * progress value to mProgressState, builds request parameters with DCNetworkRequestBuilder, sets
 * up a fresh DCNetworkBase, and sends the call through DCNetworkRequest.callService. The response
 * object then parses the JSON with Gson, posts a closing progress value, and hands the result or
 * an error to the listener passed in. mProgressState is the only state shared between calls. Where
 * a retry callback is given, it re-runs the whole method with the same arguments.
 */
package com.qualetro.mychat.ui.sample

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalCallWithErrorCodeListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.NetworkUtil
import com.qualetro.utilres.DCNetworkRequestBuilder
import org.json.JSONArray
import org.json.JSONObject
import src.dcapputils.listener.MagistrateRetryCallback
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Every request writes into this one LiveData, so an observer sees whichever request posted last.
 * postValue is used throughout, so callbacks may post from any thread and observers receive the
 * value on the main thread.
 */
class DCSampleRepo(var mProgressState: MutableLiveData<DCEnumAnnotation>)  {


    /**
     * Passed as a label to the DCGlobalUtil error helpers.
     */
    private val TAG = "DCSampleRepo"

    /**
     * The type chooses the first progress value: 1 when type is 1, otherwise 8. The type also goes
     * into the request parameters. Results reach the listener together with the offset the server
     * returns.
     */
    fun getDrugList(offset:Int,filters: JSONArray?, type:Int, listner: OnGlobalCallWithOffsetListener) {

        if(type==1){
            CallbackHelper.postEnumValue(mProgressState, 1)

        }else{
            CallbackHelper.postEnumValue(mProgressState, 8)

        }
        val inputParam = DCNetworkRequestBuilder.getDrugList(offset,filters,type)

        val dcNetworkBase = DCNetworkBase(DCEnumAnnotation(32), ApplicationLifecycleManager.mActivity)
        // As in every method here that calls both, initializeService runs before
        // updateServiceForMagistrate.
        dcNetworkBase.initializeService()
        dcNetworkBase.updateServiceForMagistrate()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            dcNetworkBase,
            RetrofitUrlPathUtil.GET_DRUG_LIST,
            DCEnumAnnotation(1),
            inputParam,
            retryCallback = object : MagistrateRetryCallback {
                // A retry repeats the full flow with the original arguments, including the
                // original offset, the starting progress post and a new DCNetworkBase.
                override fun onRetry() {

                    getDrugList(offset,filters,type, listner)

                }

            }
        ).apply {
            callService(object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    try {
                        // Progress is set to 3 before parsing. The catch below posts nothing, so a
                        // parse failure still leaves the state at 3.
                        mProgressState.postValue(DCEnumAnnotation(3))

                        // The response body is expected as a JSON string. Any other type throws
                        // here and ends in the catch.
                        val resultObj = JSONObject(data as String)

                        // optJSONArray returns null when the key is missing. The !! on the loop
                        // range then throws, and the catch reports an error.
                        val responseSample:JSONArray?=resultObj.optJSONArray("therapeutic_drug_list")
                        val bModelSample: ArrayList<DCDrugBModel>? = ArrayList<DCDrugBModel>();
                        // For an array of length 0 the range 0..-1 is empty, so the listener gets
                        // an empty list.
                        for (i in 0..responseSample!!.length() - 1) {

                            // Each element is turned back into text and mapped to DCDrugBModel on
                            // its own.
                            val dcDataBModel: DCDrugBModel = Gson().fromJson(
                                responseSample.optJSONObject(i).toString(),
                                DCDrugBModel::class.java
                            )
                            bModelSample?.add(dcDataBModel)



                        }
                        // This shadows the offset parameter. optInt gives 0 when the key is
                        // missing or not numeric.
                        val offset=resultObj.optInt("offset");
                        listner?.onSuccess(bModelSample!!,offset,rawResponse)


                    } catch (e: Exception) {
                        e.printStackTrace()
                        // On a parse failure the message that came with the successful response is
                        // reused as the error text when present. The error code is always 0.
                        listner?.onError(
                            message ?: DCGlobalDataHolder.TEXT_MESSAGE_SOMETHING_WENT_WRONG,
                            0
                        )
                    }
                }

                // For a transport exception the progress is closed with 3, and the listener gets
                // the fixed fallback text and code 0.
                override fun onException(t: Throwable?) {
                    CallbackHelper.postEnumValue(mProgressState, 3)
                    listner?.onError(
                        DCGlobalDataHolder.TEXT_MESSAGE_SOMETHING_WENT_WRONG,
                        0
                    )
                }

                // For a server failure the server's own message is passed on, with code 0.
                override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    CallbackHelper.postEnumValue(mProgressState, 3)
                    listner?.onError(
                        message!!,
                        0
                    )
                }
            })

        }
    }

    /**
     * No retry callback is given here, so nothing re-runs this call. It is also the only method
     * that does not call updateServiceForMagistrate.
     */
    fun getSampleDetail(drugId: Int, listner: OnGlobalCallListener) {
        CallbackHelper.postEnumValue(mProgressState, 1)
        val inputParam = DCNetworkRequestBuilder.getDrugDetail(drugId)
        val dcNetworkBase = DCNetworkBase(DCEnumAnnotation(45), ApplicationLifecycleManager.mActivity)
        // The header version is set before initializeService, matching the order in the code.
        dcNetworkBase.requestHeader.apiVersion = "4.3"
        dcNetworkBase.initializeService()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            dcNetworkBase,
            RetrofitUrlPathUtil.DRUG_DETAIL,
            DCEnumAnnotation(1),
            inputParam,
            retryCallback = null
        ).apply {
            callService(object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    try {
                        mProgressState.postValue(DCEnumAnnotation(3))
                        val detailObj = JSONObject(data as String)
                        // getJSONObject throws when drug_detail is missing, which sends control to
                        // the shared detail error helper.
                        val studyObj = detailObj.getJSONObject("drug_detail")

                        val dataObj: DCDrugBModel =
                            Gson().fromJson(studyObj.toString(), DCDrugBModel::class.java)
                        Gson().toJson(dataObj)
                        listner?.onSuccess(dataObj)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // All three failure paths of this call end in the same helper with the
                        // same arguments.
                        DCGlobalUtil.errorWorkDetailApi(mProgressState, listner, TAG)

                    }
                }

                override fun onException(t: Throwable?) {
                    DCGlobalUtil.errorWorkDetailApi(mProgressState, listner, TAG)
                }

                override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    DCGlobalUtil.errorWorkDetailApi(mProgressState, listner, TAG)
                }
            })

        }
    }

    /**
     * The request parameters are built from viewType, categoryId and filters only. The offset
     * argument is used only by the retry and by errorWorkListApi on failure.
     */
    fun getSampleListing(viewType: Int?,categoryId: Int?,filters: JSONArray?,offset: Int, listner: OnGlobalCallWithOffsetListener) {
        CallbackHelper.postEnumValue(mProgressState, 1)
        val inputParam = DCNetworkRequestBuilder.getSampleList(viewType,categoryId,filters)

        val dcNetworkBase = DCNetworkBase(DCEnumAnnotation(45), ApplicationLifecycleManager.mActivity)
        dcNetworkBase.initializeService()
        dcNetworkBase.updateServiceForMagistrate()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            dcNetworkBase,
            RetrofitUrlPathUtil.SAMPLE_LIST_4_0,
            DCEnumAnnotation(1),
            inputParam,
            retryCallback = object : MagistrateRetryCallback {
                override fun onRetry() {

                    getSampleListing(viewType,categoryId,filters,offset, listner)

                }

            }
        ).apply {
            callService(object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    try {
                        val resultObj = JSONObject(data as String)
                        val responseSample: JSONArray? =
                            resultObj.optJSONArray("drug_list")
                        // This is the offset returned by the server, 0 if missing, and it is the
                        // one passed to onSuccess. The failure paths use the caller's offset
                        // instead.
                        val offset = resultObj.optInt("offset")

                        val gson = Gson()
                        // An unparsable list is treated as empty
                        val response = try {
                            // A missing drug_list makes the !! throw inside this inner try, so it
                            // also yields an empty list. The cast relies on Gson building an
                            // ArrayList for a List type.
                            gson.fromJson<Any?>(
                                responseSample!!.toString(), object :
                                    TypeToken<List<DCDrugBModel>>() {}.type) as ArrayList<DCDrugBModel>
                        } catch (e: Exception) {
                            ArrayList<DCDrugBModel>()
                        }
                        val bModelSample: ArrayList<DCDrugBModel>? = response;
                        // No progress value is posted before this point on success. An empty list
                        // posts 4; for example, 0 items gives 4 and 5 items give 3.
                        if(bModelSample!!.size==0)
                            mProgressState.postValue(DCEnumAnnotation(4))
                        else
                            mProgressState.postValue(DCEnumAnnotation(3))

                        // viewType 1 marks every item with typeOfView 2. Any other value,
                        // including null, marks them with 1.
                        if(viewType!=null && viewType==1){
                            bModelSample?.forEach { it.typeOfView = 2 }
                        }else{
                            bModelSample?.forEach { it.typeOfView = 1 }

                        }
                        // An empty string is passed where the other list call forwards
                        // rawResponse.
                        listner?.onSuccess(bModelSample, offset,"")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // The caller's offset, not the server's, goes to the list error helper.
                        DCGlobalUtil.errorWorkListApi(mProgressState, offset, listner, TAG)
                    }
                }

                override fun onException(t: Throwable?) {
                    DCGlobalUtil.errorWorkListApi(mProgressState, offset, listner, TAG)
                }

                override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    DCGlobalUtil.errorWorkListApi(mProgressState, offset, listner, TAG)
                }
            })

        }
    }

    /**
     * Unlike getSampleDetail, this call has a retry callback and runs updateServiceForMagistrate.
     */
    fun getTimeSlot(slotId: Int, listner: OnGlobalCallListener) {
        CallbackHelper.postEnumValue(mProgressState, 1)
        val inputParam = DCNetworkRequestBuilder.getTimeSlot(slotId)

        val dcNetworkBase = DCNetworkBase(DCEnumAnnotation(45), ApplicationLifecycleManager.mActivity)
        dcNetworkBase.initializeService()
        dcNetworkBase.updateServiceForMagistrate()
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            dcNetworkBase,
            RetrofitUrlPathUtil.SAMPLE_TIME_SLOT_4_0,
            DCEnumAnnotation(1),
            inputParam,
            retryCallback = object : MagistrateRetryCallback {
                override fun onRetry() {

                    getTimeSlot(slotId, listner)

                }

            }
        ).apply {
            callService(object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    try {
                        mProgressState.postValue(DCEnumAnnotation(3))
                        val resultObj = JSONObject(data as String)

                        // The whole response object is mapped into DCDataDrugBModel, not a nested
                        // key.
                        val datamodel: DCDataDrugBModel? = Gson().fromJson(resultObj.toString(),
                            DCDataDrugBModel::class.java)
                        Gson().toJson(datamodel)
                        // Any exception raised in this block goes to errorWorkDetailApi, the same
                        // helper used for transport and server failures.
                        listner?.onSuccess(datamodel!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        DCGlobalUtil.errorWorkDetailApi(mProgressState, listner, TAG)
                    }
                }

                override fun onException(t: Throwable?) {
                    DCGlobalUtil.errorWorkDetailApi(mProgressState, listner, TAG)
                }

                override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    DCGlobalUtil.errorWorkDetailApi(mProgressState, listner, TAG)
                }
            })

        }
    }

    /**
     * The listener here also receives error codes. The request passes DCEnumAnnotation(14) where
     * the other calls pass 1.
     */
    fun orderSampleRequest(type: Int?, name:String?,mobile:String?,email:String?,address:String?,city:String?,state:String?,pincode:String?,quantity:Int,listner: OnGlobalCallWithErrorCodeListener) {
        CallbackHelper.postEnumValue(mProgressState, 1)
        val inputParam = DCNetworkRequestBuilder.orderSampleRequest(type,name,mobile,email,address,city,state, pincode, quantity)

        val dcNetworkBase = DCNetworkBase(DCEnumAnnotation(45), ApplicationLifecycleManager.mActivity)
        dcNetworkBase.initializeService()
        dcNetworkBase.updateServiceForMagistrate()
        // The retry callback below re-sends the order with every original field and quantity.
        DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            dcNetworkBase,
            RetrofitUrlPathUtil.SAMPLE_REQUEST_4_0,
            DCEnumAnnotation(14),
            inputParam,
            retryCallback = object : MagistrateRetryCallback {
                override fun onRetry() {

                    orderSampleRequest(type,name,mobile,email,address,city,state, pincode, quantity, listner)

                }

            }
        ).apply {
            callService(object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    try {

                        mProgressState.postValue(DCEnumAnnotation(3))


                        // The server's message is forwarded on success, or an empty string when it
                        // is null.
                        listner?.onSuccess(message ?: "")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Connectivity is checked only after a failure. With no connection, 12 is
                        // posted; otherwise 7 is posted.
                        if(!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity))
                            CallbackHelper.postEnumValue(mProgressState, 12)
                        else
                            CallbackHelper.postEnumValue(mProgressState, 7)
                        // The error code from the response is passed on, or 0 when there is none.
                        listner?.onError(
                            message ?: DCGlobalDataHolder.TEXT_MESSAGE_SOMETHING_WENT_WRONG,
                            code ?: 0
                        )
                    }
                }

                // The progress value is chosen the same way as in the catch above, but the message
                // is always the fixed fallback and the code is 0.
                override fun onException(t: Throwable?) {
                    if(!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity))
                        CallbackHelper.postEnumValue(mProgressState, 12)
                    else
                        CallbackHelper.postEnumValue(mProgressState, 7)
                    listner?.onError(
                        DCGlobalDataHolder.TEXT_MESSAGE_SOMETHING_WENT_WRONG,
                        0
                    )
                }

                override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    TAG
                    // The DCGlobalUtil check is made first. If it returns true, 3 is posted
                    // whatever the network state. Otherwise 12 is posted only when offline, and 3
                    // when online. For example, check false and online gives 3; check false and
                    // offline gives 12.
                    if(DCGlobalUtil.onlyCloseProgressbarNoActionPerform(code as Int)){
                        CallbackHelper.postEnumValue(mProgressState, 3)
                    }else if(!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity))
                        CallbackHelper.postEnumValue(mProgressState, 12)
                    else
                        CallbackHelper.postEnumValue(mProgressState, 3)
                    // The server's message and code reach the listener unchanged, whichever
                    // progress value was posted.
                    listner?.onError(
                        message!!,
                        code
                    )
                }
            })

        }
    }


}
