/*
 * Requests a related-items list from the server and delivers it to an OnGlobalCallListener, with
 * one suggestion entry appended at the end. getRelatedElementList builds the request body with
 * DCNetworkRequestBuilder, sends it through a DCNetworkBase tied to
 * ApplicationLifecycleManager.mActivity, and gets the outcome in an IOnResponse. On success,
 * suggestion_list is mapped with Gson at once, while related_list goes through
 * DCLandingHomeRepo.parseMixList on an IO thread and comes back on the main thread. mProgressState
 * is shared with the caller and updated through CallbackHelper, and every failure path ends in
 * DCGlobalUtil.errorWorkDetailApi.
 */
package com.qualetro.mychat.ui.fragment.repo

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.DCLandingHomeRepo
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.mychat.ui.suggestion.DCSuggestionBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.DCNetworkRequestBuilder
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class DCNudgeListRepo(var mProgressState: MutableLiveData<DCEnumAnnotation>) {
    /**
     * Passed as the tag to every DCGlobalUtil.errorWorkDetailApi call.
     */
    private var TAG: String = "DCNudgeListRepo"

    fun getRelatedElementList(productType: Int?, productId: Int?, relatedKey: String?, listner: OnGlobalCallListener) {
        CallbackHelper.setEnumValue(mProgressState, 1)
        val relatedItemList = DCNetworkRequestBuilder.getRelatedItemList(productType, productId, relatedKey)
        val iOnResponse = object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                try {
                    val gson = Gson()
                    // data must be a JSON string; any other type or malformed text throws here and
                    // lands in the catch below.
                    val jsonObjetct = JSONObject(data as String)
                    val relatedJsonArray = jsonObjetct.optJSONArray("related_list")
                    val suggestionObj = jsonObjetct.optJSONObject("suggestion_list")
                    // The suggestion block is mapped before the Single starts, so a failure here
                    // is caught by the surrounding try and not by the observer's onError.
                    val dcSuggestionBModel = gson.fromJson(suggestionObj.toString(), DCSuggestionBModel::class.java)
                    // parse the related items off the main thread
                    Single.fromCallable { DCLandingHomeRepo().parseMixList(relatedJsonArray).toMutableList() }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : SingleObserver<MutableList<DcGrandRoundBModel>> {
                                override fun onSubscribe(d: Disposable) {
                                }

                                override fun onSuccess(it: MutableList<DcGrandRoundBModel>) {
                                    // The suggestion entry always goes last, after the parsed
                                    // related items, with its header and products taken from the
                                    // Gson model.
                                    var dcGrandRoundBModel = DcGrandRoundBModel()
                                    dcGrandRoundBModel.productType = 105
                                    dcGrandRoundBModel.header=dcSuggestionBModel.textHighlight
                                    dcGrandRoundBModel.productList=dcSuggestionBModel.products as MutableList<Any>

                                    it.add(dcGrandRoundBModel)
                                    // The progress state changes only after the full list,
                                    // suggestion included, is built, and just before the listener
                                    // receives it.
                                    CallbackHelper.setEnumValue(mProgressState, 3)
                                    listner.onSuccess(it)
                                }

                                override fun onError(e: Throwable) {
                                    DCGlobalUtil.errorWorkDetailApi(mProgressState, listner, TAG)
                                }
                            })

                } catch (e: Exception) {
                    DCGlobalUtil.errorWorkDetailApi(mProgressState, listner, TAG)
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                DCGlobalUtil.errorWorkDetailApi(mProgressState, listner, TAG)
            }

            override fun onException(t: Throwable?) {
                DCGlobalUtil.errorWorkDetailApi(mProgressState, listner, TAG)
            }
        }
        // mActivity!! throws before any request is sent if no activity is set. That throw reaches
        // the caller because it is outside the try, and mProgressState has already been updated by
        // then.
        val dcNetworkBase = DCNetworkBase(DCEnumAnnotation(43), ApplicationLifecycleManager.mActivity!!)
        dcNetworkBase.initializeService()
        val dcNetworkRequest = DCNetworkRequest(ApplicationLifecycleManager.mActivity, dcNetworkBase, RetrofitUrlPathUtil.RELATED_LIST, DCEnumAnnotation(1), relatedItemList)
        dcNetworkRequest.callService(iOnResponse)
    }


}
