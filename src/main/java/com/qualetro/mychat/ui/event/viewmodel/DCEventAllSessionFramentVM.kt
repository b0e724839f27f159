/*
 * Loads the session schedule for one event id through DCEventRepo and fills mappedProductList with
 * the parsed results. It then notifies the fragment's listener and reports progress through
 * mProgressState. initData must run first, because it sets the listener, product type and id that
 * callApi uses.
 */
package com.qualetro.mychat.ui.event.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.event.DCEventRepo
import com.qualetro.mychat.ui.event.onlineEventModel.MappedProductListRes
import com.qualetro.mychat.ui.event.pvm.DCEventAllSessionFramentPVM
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import src.dcapputils.listener.OnGenericUpdateListener
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class DCEventAllSessionFramentVM(
) : DCEventAllSessionFramentPVM() {

    init {
        // The empty-list text is set once, when the object is built, so it is ready before any
        // data loads.
        noSessionText = DCLocale.getInstance().getK1539()
    }

    override fun initData(data: Any, productType: Int, listener: Any) {
        mToolBarTitle = DCLocale.getInstance().getK1529()
        // Any listener that is not an OnGenericUpdateListener makes this cast throw.
        this.callBackListener = listener as OnGenericUpdateListener
        this.productType = productType
        // Only an Int starts a request; any other value leaves the list untouched and sends no
        // callback.
        if (data is Int) {
            mId = data
            callApi()
        }
    }

    override fun callApi() {
        val repo = DCEventRepo(mProgressState)
        // A missing id is sent as 0.
        repo.getSessionSchedule(21, mId ?: 0, object :
            DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                // The state is set to 3 before parsing, so an exception while parsing leaves that
                // state in place.
                mProgressState.value = DCEnumAnnotation(3)
                val mappedProductsList = Gson().fromJson(
                    data.toString(),
                    MappedProductListRes::class.java
                ).mappedProductsList

                // Results replace the existing list, so each callApi refreshes it.
                mappedProductList?.clear()
                mappedProductsList?.let { mappedProductList?.addAll(it) }
                (callBackListener as? OnGenericUpdateListener)?.onUpdateList()
                    ?: CallbackHelper.setEnumValue(mProgressState, 2)
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                // Failures and exceptions both set the state to 2 and leave the previous list
                // unchanged.
                CallbackHelper.setEnumValue(mProgressState, 2)
            }

            override fun onException(exception: Throwable?) {
                CallbackHelper.setEnumValue(mProgressState, 2)
            }

        })
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    override fun onBackPressed() {
        super.onBackPressed()
        // Also forwards the back press to the activity tracked by ApplicationLifecycleManager.
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }
}
