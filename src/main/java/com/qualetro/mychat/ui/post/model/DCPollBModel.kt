/*
 * Holds one poll option that Gson reads from JSON, and sends a vote for it on either a feed or a
 * webinar. Each submit method sets the optional LiveData to 1 first. It then builds the request
 * parameters, creates and initialises a network base for the current activity, and sends the
 * request. Every outcome sets the LiveData to 3 and passes the result on to the caller's listener.
 * The feed path parses the returned poll list and stamps each option with this option's feedId,
 * while the webinar path ignores the response body.
 */
package com.qualetro.mychat.ui.post.model

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.utilres.DCNetworkRequestBuilder
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import java.io.Serializable
import java.lang.reflect.Type
import java.util.ArrayList
import org.json.JSONObject

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson keeps these
 * defaults for any key missing from the JSON; feedId, webinarId and pollId have no serialized
 * names and are set by code.
 */
data class DCPollBModel(
    @Expose
    @SerializedName(value = "option_id")
    var optionID: Int? = 0,
    @Expose
    @SerializedName(value = "options", alternate = arrayOf("option_value"))
    var mText        : String? = "",
    @Expose
    @SerializedName(value = "per")
    var mPercentage  : Double? = 0.0,
    @Expose
    @SerializedName(value = "mypoll")
    var mIsPollAdded : Int? = 0,
    @Expose
    @SerializedName(value = "option_format")
    var mOptionFormat: String? = "",
    @Expose
    @SerializedName(value = "file_url")
    var mOptionFileUrl: String? = "",
    var feedId : Int? = 0,
    var webinarId : Int? = 0,
    var pollId : Int = 0
) : Serializable {
    private val TAG : String = "DCPollBModel"



    /**
     * Sends this option's optionID together with feedId to the feed poll endpoint.
     */
    fun submitFeedPoll(liveData: MutableLiveData<DCEnumAnnotation>?, listener: DCNetworkRequest.IOnResponse?){
        liveData?.let {
            CallbackHelper.setEnumValue(it, 1)
        }
        val params = DCNetworkRequestBuilder.submitFeedPoll( feedId,
                                                             this?.optionID)
        // mActivity must be set: the !! throws before any request is made, after liveData has
        // already been set to 1.
        val dcNetworkBase = DCNetworkBase(DCEnumAnnotation(35), ApplicationLifecycleManager.mActivity!!)
        dcNetworkBase!!.initializeService()
        val callService = DCNetworkRequest(ApplicationLifecycleManager.mActivity, dcNetworkBase, RetrofitUrlPathUtil.SUBMIT_POLL_FEED, DCEnumAnnotation(2), params)
        callService.callService(object :DCNetworkRequest.IOnResponse{
            override fun onException(throwable: Throwable?) {
                // Here the listener hears of the exception before liveData turns to 3, while
                // onFailed below sets liveData first.
                listener?.onException(throwable)
                liveData?.let {
                    CallbackHelper.setEnumValue(it, 3)
                }
            }

            override fun onFailed(responseCode: Int?, statusMessage: String?, data: Any?, rawResponse: String?) {
                liveData?.let {
                    CallbackHelper.setEnumValue(it, 3)
                }
                listener?.onFailed(responseCode,statusMessage,data, rawResponse)
            }

            override fun onSuccess(responseCode: Int?, statusMessage: String?, dataModels: Any?, rawResponse: String?) {
                try {
                    // Expects the success payload as a JSON string holding a "poll" array; a
                    // payload of any other type fails the cast and lands in the catch.
                    val json: JSONObject = JSONObject(dataModels as String)
                    val jsonArray = json.optJSONArray("poll")
                    val listType: Type = object : TypeToken<List<DCPollBModel?>?>() {}.type
                    // The array is read into a list typed through TypeToken, so two option objects
                    // with option_id and per become two DCPollBModel instances.
                    val data = Gson().fromJson<Any>(jsonArray.toString(), listType) as List<DCPollBModel>
                    var result : ArrayList<DCPollBModel> = ArrayList()
                    for (model: DCPollBModel in data){
                        // Copies this model's feedId onto each parsed option so the returned list
                        // stays tied to the feed that was voted on.
                        model?.feedId = this@DCPollBModel?.feedId
                        result.add(model)
                    }

                    listener?.onSuccess(responseCode,statusMessage,result, rawResponse)
                }catch (e:Throwable){
                    // Any error while parsing, or one thrown by listener.onSuccess itself, is
                    // reported as a failure carrying the untouched payload.
                    listener?.onFailed(responseCode,statusMessage,dataModels, rawResponse)
                }
                // Runs after either branch, so liveData ends at 3 whether parsing succeeded or
                // not.
                liveData?.let {
                    CallbackHelper.setEnumValue(it, 3)
                }
       }
        })
    }

    /**
     * The pollId parameter shadows the property of the same name, so the argument, not the stored
     * pollId, is sent along with optionID and webinarId.
     */
    fun submitWebinarPoll(pollId: Int?, liveData: MutableLiveData<DCEnumAnnotation>?, callback: DCNetworkRequest.IOnResponse?){
        liveData?.let {
            CallbackHelper.setEnumValue(it, 1)
        }
        val params = DCNetworkRequestBuilder.submitWebinarPoll( pollId,
                                                                optionID,
                                                                27/*hardcore*/,
                                                                webinarId)
        var dcNetworkBase = DCNetworkBase(DCEnumAnnotation(58), ApplicationLifecycleManager.mActivity!!)
        dcNetworkBase!!.initializeService()
        val callService = DCNetworkRequest(ApplicationLifecycleManager.mActivity, dcNetworkBase, RetrofitUrlPathUtil.SUBMIT_POLL_WEBINAR, DCEnumAnnotation(2), params)
        callService.callService(object :DCNetworkRequest.IOnResponse{
            override fun onException(throwable: Throwable?) {
                callback?.onException(throwable)
                liveData?.let {
                    CallbackHelper.setEnumValue(it, 3)
                }
            }

            override fun onFailed(responseCode: Int?, statusMessage: String?, data: Any?, rawResponse: String?) {
                liveData?.let {
                    CallbackHelper.setEnumValue(it, 3)
                }
                callback?.onFailed(responseCode,statusMessage,data, rawResponse)
            }

            override fun onSuccess(responseCode: Int?, statusMessage: String?, dataModels: Any?, rawResponse: String?) {
                try {
                    // The response body is not read; on success the callback always receives an
                    // empty list.
                    callback?.onSuccess(responseCode,statusMessage,ArrayList<Any>(), rawResponse)
                }catch (e:Throwable){
                    // Reached only when callback.onSuccess throws.
                    callback?.onFailed(responseCode,statusMessage,dataModels, rawResponse)
                }
                liveData?.let {
                    CallbackHelper.setEnumValue(it, 3)
                }
            }

        })
    }


}
