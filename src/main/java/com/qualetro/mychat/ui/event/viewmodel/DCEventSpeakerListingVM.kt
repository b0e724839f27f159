/*
 * Loads the speakers of one product. initData sets the labels, the listener and productType, then
 * starts callApi only when given an Int id. A successful response is parsed with Gson, appended to
 * speakerList and forwarded to the OnGenericUpdateListener. Failures and exceptions only set
 * mProgressState.
 */
package com.qualetro.mychat.ui.event.viewmodel

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.event.DCEventRepo
import com.qualetro.mychat.ui.event.onlineEventModel.OnlineEventSpeakerList
import com.qualetro.mychat.ui.event.pvm.DCEventSpeakerListingPVM
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale

import src.dcapputils.listener.OnGenericUpdateListener
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class DCEventSpeakerListingVM : DCEventSpeakerListingPVM() {

    override fun callApi() {
        // A null mId is sent as 0, alongside the productType stored by initData.
        DCEventRepo(mProgressState).getSpeakerList(productType,mId ?: 0,object : DCNetworkRequest.IOnResponse{
            override fun onSuccess(
                code: Int?,
                status: String?,
                data: Any?,
                rawResponse: String?
            ) {
                mProgressState.value = DCEnumAnnotation(3)
                val onlineEventSpeakerList = Gson().fromJson(data.toString(), OnlineEventSpeakerList::class.java)
                // Speakers are appended rather than replaced, so results accumulate across calls
                // on the same instance. The listener receives only the newly parsed list, which
                // may be null.
                onlineEventSpeakerList.speakerList?.let { listSpeaker->
                    speakerList?.addAll(listSpeaker)
                }
                if (callBackListener != null && callBackListener is OnGenericUpdateListener) {
                    (callBackListener as OnGenericUpdateListener).onUpdate(
                        onlineEventSpeakerList.speakerList
                    )

                }

            }

            override fun onFailed(
                code: Int?,
                status: String?,
                data: Any?,
                rawResponse: String?
            ) {
                CallbackHelper.setEnumValue(mProgressState, 2)
            }

            override fun onException(t: Throwable?) {
                CallbackHelper.setEnumValue(mProgressState, 2)
            }

        })
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    override fun onItemClick(data: Any?, position: Int) {

    }

    override fun initData(data: Any,productType: Int,listener: Any) {
        mToolBarTitle = DCLocale.instance.k1520
        noSpeakerText = DCLocale.instance.k1525
        // The cast accepts null, but a listener of any other type throws.
        callBackListener = listener as OnGenericUpdateListener?
        this.productType = productType
        // Labels and listener are set even when data is not an Int, but in that case no request is
        // made.
        if (data is Int){
            mId = data
            callApi()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }
}
