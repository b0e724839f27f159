/*
 * Opens a game in a web view after two chained repo calls. initData keeps the listener and
 * requests the game detail for productTypeId. On success it stores the first product's target URL
 * and then registers the game. Only after registration succeeds is that URL handed to the
 * listener's openWebView. A failure at either step sets the error toast message.
 */
package com.qualetro.mychat.ui.game.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.game.DCGameWebViewPVM
import com.qualetro.mychat.ui.game.listener.OnGameWebViewListener
import com.qualetro.mychat.ui.game.models.DCNcpModel
import com.qualetro.mychat.ui.game.repo.DCNcpRepo
import com.qualetro.obfuscated.CallbackHelper

import src.dcapputils.utilities.DCEnumAnnotation

class DCGameWebViewVM : DCGameWebViewPVM() {
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(id: Int, listener: OnGameWebViewListener) {
        // The listener is stored before the request starts, so the success callback can reach it.
        callBackListener = listener
        callGameDetailApi()
    }

    override fun callGameDetailApi() {
        mProgressState.setValue(DCEnumAnnotation(1))
        DCNcpRepo(mProgressState).getGameDetail(productTypeId, object : OnGlobalCallListener {
            override fun onSuccess(value: Any) {
                CallbackHelper.setEnumValue(mProgressState, 1)
                if (value is DCNcpModel) {
                    this@DCGameWebViewVM.bModel = value as DCNcpModel
                    // The URL is null if ncp_product or its first item's target is null.
                    gameUrl = (bModel as DCNcpModel).ncp_product?.get(0)?.target?.url
                    // Registration runs only after the detail succeeds, so gameUrl is already set
                    // when openWebView reads it.
                    callRegisterGameApi()
                }
            }

            override fun onError(value: Any) {
                if (value is String) {
                    errorToastState.msg = value as String?
                    CallbackHelper.setEnumValue(mProgressState, 7)
                }
            }
        })
    }

    override fun callRegisterGameApi() {
        DCNcpRepo(mProgressState).registerGame(productTypeId, object : OnGlobalCallListener {
            override fun onSuccess(value: Any) {
                mProgressState.setValue(DCEnumAnnotation(3))
                // A local copy lets the null check smart-cast, which a mutable property would not
                // allow.
                val url = gameUrl
                // If the URL is null, registration still counts as done, but no web view opens.
                if (url!=null) {
                    (callBackListener as OnGameWebViewListener).openWebView(url, productTypeId)
                }
            }

            override fun onError(value: Any) {
                if (value is String) {
                    errorToastState.msg = value as String?
                    CallbackHelper.setEnumValue(mProgressState, 7)
                }
            }
        })
    }

}
