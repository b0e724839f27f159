/*
 * Wraps four speciality-related network calls. Each one builds a request, a DCNetworkBase and a
 * DCNetworkRequest, then parses the JSON string body with org.json and Gson before handing the
 * result to the caller's IOnResponse. Progress states go to the optional enumAnnotation LiveData
 * given to the constructor, through CallbackHelper or postValue. Two of the calls mark parsed
 * items as selected when their specialityId appears in a caller-supplied list. Every request
 * carries a retry callback that re-runs its method with the same arguments, so a retry repeats the
 * whole sequence, including any starting state post.
 */
package com.qualetro.repo

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.api.model.profile.DCSpecialityBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.ui.channel.model.DCFilterBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.utilres.DCNetworkRequestBuilder
import org.json.JSONObject
import src.dcapputils.listener.MagistrateRetryCallback
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class DCSpecialityRepo {

    /**
     * Nullable. Every post is guarded with ?., so when this is null the repository reports only
     * through the listener.
     */
    var enumAnnotation: MutableLiveData<DCEnumAnnotation>? = null
    var TAG = "DCSpecialityRepo"

    constructor(enumAnnotation: MutableLiveData<DCEnumAnnotation>?) {
        this.enumAnnotation = enumAnnotation
    }

    /**
     * Fetches the speciality list and marks the items contained in the selected list
     */
    fun getSpecialityWithUserAuthKey(selectedSpecialityList: List<DCSpecialtyNewBModel>?, listener: DCNetworkRequest.IOnResponse) {

        val request = DCNetworkRequestBuilder.specialityAPI()

        // Only this method and getFilterList post a value before sending. The two token-based
        // calls post only once a result or error arrives.
        enumAnnotation?.let { CallbackHelper.postEnumValue(it, 1) }

        // Here and in getFilterList, initializeService runs before updateServiceForMagistrate. The
        // token-based calls instead set the header apiVersion before initializeService and never
        // call updateServiceForMagistrate.
        val base = DCNetworkBase(DCEnumAnnotation(53), ApplicationLifecycleManager.mActivity)
        base.initializeService()
        base.updateServiceForMagistrate()
        // On retry this method is called again with the original arguments, so a fresh base and
        // request are built and the starting state is posted again.
        val dcNetwrokRequest = DCNetworkRequest(ApplicationLifecycleManager.mActivity, base, RetrofitUrlPathUtil.SPECIALITY_LIST, DCEnumAnnotation(1), request, false, object :MagistrateRetryCallback{
            override fun onRetry() {
                getSpecialityWithUserAuthKey(selectedSpecialityList, listener)
            }

        })

        dcNetwrokRequest.callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(responseCode: Int?, informationMessage: String?, responseBody: Any?,
                                   rawResponse: String?) {

                try {
                    // The TypeToken keeps the element type so Gson builds typed
                    // DCSpecialtyNewBModel items. Only the speciality_list array is parsed. A body
                    // that is not a String, or that lacks that key, throws into the catch below.
                    val listType = object : TypeToken<List<DCSpecialtyNewBModel>>() {}.type
                    val requestedSpecialityList: ArrayList<DCSpecialtyNewBModel>? = (responseBody as String).let {
                        Gson().fromJson(JSONObject(it).getJSONArray("speciality_list").toString(), listType)
                    }
                    // If either list is null, marking is skipped and the parsed list goes to the
                    // listener unchanged.
                    requestedSpecialityList?.let { requestedSpecialityList1->
                        selectedSpecialityList?.let { selectedSpecialityList1->
                            for(item in requestedSpecialityList1.withIndex()) {
                                with(item.value) {
                                    with(selectedSpecialityList1) {
                                        // Each parsed item ends up true if any selected entry
                                        // shares its specialityId, and false otherwise. For
                                        // example, parsed ids 5 and 7 against selected [7] give 5
                                        // false and 7 true. An empty selected list runs no
                                        // comparisons, so isSelected keeps its parsed value.
                                        for(selectedItem in indices) {
                                            if(item.value.specialityId == selectedSpecialityList1[selectedItem].specialityId) {
                                                item.value.isSelected = true
                                                // Stopping at the first match keeps a later
                                                // non-matching selected entry from resetting the
                                                // flag to false.
                                                break
                                            } else {
                                                item.value.isSelected = false
                                            }
                                        }
                                    }
                                }
                                // The item was already changed in place; this stores the same
                                // reference back at the same index.
                                requestedSpecialityList1.set(item.index, item.value)
                            }
                        }
                    }


                    // The caller gets the list before the final state is posted. If the listener's
                    // onSuccess throws, the catch also reports that through onException and then
                    // posts the final state.
                    listener.onSuccess(responseCode, informationMessage, requestedSpecialityList, rawResponse)
                    enumAnnotation?.postValue(DCEnumAnnotation(3))
                } catch (e:Exception) {
                    listener.onException(e)
                    enumAnnotation?.let { CallbackHelper.postEnumValue(it, 3) }
                }
            }
            // Transport errors and failed responses post the final state first and then forward to
            // the listener. This is the reverse of the success path's order.
            override fun onException(frequencyDailyErrorMessage: Throwable?) {
                enumAnnotation?.let { CallbackHelper.postEnumValue(it, 3) }
                listener.onException(frequencyDailyErrorMessage)
            }

            override fun onFailed(responseCode: Int?, informationMessage: String?, responseBody: Any?,
                                  rawResponse: String?) {
                enumAnnotation?.let { CallbackHelper.postEnumValue(it, 3) }
                listener.onFailed(responseCode, informationMessage, responseBody, rawResponse)
            }

        })

    }

    /**
     * This api is used for getting th specialities list
     */
    fun getSpecialityWithAuthToken(jwtToken: String?, listener: DCNetworkRequest.IOnResponse) {

        // No starting state is posted here. The caller's token, which may be null, goes straight
        // to requestWithAuthToken.
        val request = DCNetworkRequestBuilder.requestWithAuthToken(jwtToken)
        val base = DCNetworkBase(DCEnumAnnotation(53), ApplicationLifecycleManager.mActivity)
        // The header version is set before initializeService is called; the same value and order
        // appear in inviteProcess.
        base.requestHeader.apiVersion = "4.4"
        base.initializeService()
        val dcNetwrokRequest = DCNetworkRequest(ApplicationLifecycleManager.mActivity, base,
            RetrofitUrlPathUtil.REGISTRATION_SPECIALITY_LIST, DCEnumAnnotation(2), request, false, object :MagistrateRetryCallback{
                override fun onRetry() {
                    getSpecialityWithAuthToken(jwtToken, listener)
                }

            })

        dcNetwrokRequest.callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(responseCode: Int?, informationMessage: String?, responseBody: Any?,
                                   rawResponse: String?) {
                try {
                    val listType = object : TypeToken<List<DCSpecialtyNewBModel>>() {}.type
                    // No selection marking happens here: the parsed list goes to the listener
                    // exactly as Gson built it.
                    val model:List<DCSpecialtyNewBModel> = (responseBody as String).let {
                        Gson().fromJson(JSONObject(it).getJSONArray("speciality_list").toString(), listType)
                    }
                    listener.onSuccess(responseCode, informationMessage, model, rawResponse)
                    enumAnnotation?.postValue(DCEnumAnnotation(3))
                } catch (e:Exception) {
                    listener.onException(e)
                    enumAnnotation?.let { CallbackHelper.postEnumValue(it, 3) }
                }
            }
            override fun onException(frequencyDailyErrorMessage: Throwable?) {
                enumAnnotation?.let { CallbackHelper.postEnumValue(it, 3) }
                listener.onException(frequencyDailyErrorMessage)
            }

            override fun onFailed(responseCode: Int?, informationMessage: String?, responseBody: Any?,
                                  rawResponse: String?) {
                enumAnnotation?.let { CallbackHelper.postEnumValue(it, 3) }
                listener.onFailed(responseCode, informationMessage, responseBody, rawResponse)
            }

        })

    }

    /**
     * This api is used for select or unselect the item with filter
     */
    fun getFilterList(id:Int?, selectedSpecialityList: ArrayList<DCSpecialtyNewBModel>?, listener: DCNetworkRequest.IOnResponse) {

        // The starting state is posted before the request is built. Any exception from the builder
        // therefore comes after this post.
        enumAnnotation?.let { CallbackHelper.postEnumValue(it, 1) }

        val request = DCNetworkRequestBuilder.getFilterList(id)

        val base = DCNetworkBase(DCEnumAnnotation(45), ApplicationLifecycleManager.mActivity)
        base.initializeService()
        base.updateServiceForMagistrate()
        val dcNetwrokRequest = DCNetworkRequest(ApplicationLifecycleManager.mActivity, base,
            RetrofitUrlPathUtil.PRODUCT_FILTER_4_0, DCEnumAnnotation(1), request, false,object :MagistrateRetryCallback{
                override fun onRetry() {
                    getFilterList(id, selectedSpecialityList, listener)
                }

            })

        dcNetwrokRequest.callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(responseCode: Int?, informationMessage: String?, responseBody: Any?,
                                   rawResponse: String?) {

                try {
                    // The state is posted before parsing. A parse failure is reported through
                    // listener.onException and posts nothing more.
                    enumAnnotation?.postValue(DCEnumAnnotation(3))
                    val json = JSONObject((responseBody as String))
                    // optJSONArray gives null when the filter key is absent. The toString call
                    // below then throws, and the request ends in listener.onException.
                    val resultJsonArray = json.optJSONArray("filter")

                    val listType = object : TypeToken<List<DCFilterBModel>>() {}.type
                    val reArray = Gson().fromJson<List<DCFilterBModel>>(resultJsonArray.toString(), listType)
                    val array:ArrayList<DCSpecialtyNewBModel> = ArrayList()
                    // Only the first filter group's list is turned into specialities. An empty
                    // "filter" array or a null list throws, and the catch below reports it to the
                    // listener.
                    for(filter in (reArray as ArrayList<DCFilterBModel>).get(0).list!!) {
                        val obj = DCSpecialtyNewBModel()
                        try {
                            // A null value sets specialityId to null. A value that is not an
                            // integer string is logged, and specialityId stays as it was after
                            // construction.
                            obj.specialityId = filter.value?.toInt()
                        }catch (e:Throwable) {
                            e.printStackTrace()
                        }
                        obj.specialityName = filter.name
                        // Both banner and logo take the filter's logo.
                        obj.banner = filter.logo
                        obj.logo = filter.logo
                        array.add(obj)
                    }

                    for(item in array.withIndex()) {
                        with(item.value) {
                            // A null or empty selected list skips marking, so each item keeps the
                            // isSelected value it had after construction.
                            selectedSpecialityList?.run {
                                for(selectedItem in this.indices) {
                                    // Same first-match rule as getSpecialityWithUserAuthKey. With
                                    // selected ids [7], built items with ids 5 and 7 end up false
                                    // and true.
                                    if(item.value.specialityId == get(selectedItem).specialityId) {
                                        item.value.isSelected = true
                                        break
                                    } else {
                                        item.value.isSelected = false
                                    }
                                }
                            }
                        }
                        array.set(item.index, item.value)
                    }

                    listener.onSuccess(responseCode, informationMessage, array, rawResponse)

                } catch (e:Exception) {
                    e.printStackTrace()
                    listener.onException(e)
                }

            }
            override fun onException(frequencyDailyErrorMessage: Throwable?) {
                enumAnnotation?.let { CallbackHelper.postEnumValue(it, 3) }
                listener.onException(frequencyDailyErrorMessage)
            }

            override fun onFailed(responseCode: Int?, informationMessage: String?, responseBody: Any?,
                                  rawResponse: String?) {
                enumAnnotation?.let { CallbackHelper.postEnumValue(it, 3) }
                listener.onFailed(responseCode, informationMessage, responseBody, rawResponse)
            }

        })

    }

    /**
     * This api is used for getting th specialities list
     */
    fun inviteProcess(jwtToken: String?, listener: DCNetworkRequest.IOnResponse) {

        // Sends the same request type to the same endpoint with the same header version as
        // getSpecialityWithAuthToken. It differs only in parsing speciality_list into
        // DCSpecialityBModel items.
        val request = DCNetworkRequestBuilder.requestWithAuthToken(jwtToken)
        val base = DCNetworkBase(DCEnumAnnotation(53), ApplicationLifecycleManager.mActivity)
        base.requestHeader.apiVersion = "4.4"
        base.initializeService()
        val dcNetwrokRequest = DCNetworkRequest(ApplicationLifecycleManager.mActivity, base,
            RetrofitUrlPathUtil.REGISTRATION_SPECIALITY_LIST, DCEnumAnnotation(2), request, false, object:MagistrateRetryCallback{
                override fun onRetry() {
                    // On retry the whole call is rebuilt with the original token and listener.
                    inviteProcess(jwtToken, listener)
                }

            })

        dcNetwrokRequest.callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(responseCode: Int?, informationMessage: String?, responseBody: Any?,
                                   rawResponse: String?) {
                try {
                    val listType = object : TypeToken<List<DCSpecialityBModel>>() {}.type
                    val model:List<DCSpecialityBModel> = (responseBody as String).let {
                        Gson().fromJson(JSONObject(it).getJSONArray("speciality_list").toString(), listType)
                    }
                    listener.onSuccess(responseCode, informationMessage, model, rawResponse)
                    // As in the other token call, the listener runs before the final state is
                    // posted. A throw from the listener is reported again through onException.
                    enumAnnotation?.postValue(DCEnumAnnotation(3))
                } catch (e:Exception) {
                    listener.onException(e)
                    enumAnnotation?.let { CallbackHelper.postEnumValue(it, 3) }
                }
            }
            override fun onException(frequencyDailyErrorMessage: Throwable?) {
                enumAnnotation?.let { CallbackHelper.postEnumValue(it, 3) }
                listener.onException(frequencyDailyErrorMessage)
            }

            override fun onFailed(responseCode: Int?, informationMessage: String?, responseBody: Any?,
                                  rawResponse: String?) {
                enumAnnotation?.let { CallbackHelper.postEnumValue(it, 3) }
                listener.onFailed(responseCode, informationMessage, responseBody, rawResponse)
            }

        })

    }

}
