/*
 * Fetches game details for an id, parses them into a DCNcpModel, then sends a second click request
 * for the same id and opens a game web view for the model's first product. loadWebView starts the
 * chain. The success callback of gameDetailCall calls registerApiCall, so the second request only
 * runs after the first response parses. Both requests, the toasts and the navigation use the
 * activity held in ApplicationLifecycleManager.mActivity. No state is kept between calls.
 */
package com.qualetro.mychat.ui.game

import android.widget.Toast
import com.google.gson.Gson
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.ui.game.models.DCNcpModel
import com.qualetro.utilres.DCNetworkRequestBuilder
import org.json.JSONObject
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

object DCGameWebViewLoad
{
    val TAG = DCGameWebViewLoad::class.java.simpleName

    fun loadWebView(id: Int)
    {
        gameDetailCall(id)
    }

    private fun gameDetailCall(id: Int)
    {
        // Each request builds and initializes its own network base before sending, so concurrent
        // calls share nothing but the current activity.
        val lDCNetworkBase = DCNetworkBase(DCEnumAnnotation(40), ApplicationLifecycleManager.mActivity)
        lDCNetworkBase.initializeService()
        val lHashMap = DCNetworkRequestBuilder.gameDetail(id)

        val lDCNetworkRequest = DCNetworkRequest(ApplicationLifecycleManager.mActivity,lDCNetworkBase,RetrofitUrlPathUtil.GAME_DETAIL, DCEnumAnnotation(1),lHashMap)
        lDCNetworkRequest.callService(object : DCNetworkRequest.IOnResponse
        {
            override fun onFailed(code: Int?, messageStr: String?, data: Any?, rawResponse: String?)
            {
                // Detail-request failures are shown to the user as a short toast, unlike failures
                // of the click request below.
                Toast.makeText(ApplicationLifecycleManager.mActivity,messageStr,Toast.LENGTH_SHORT).show()
                messageStr?.let {
                    TAG.apply {

                    }
                }
            }

            override fun onSuccess(code: Int?, messageStr: String?, data: Any?, rawResponse: String?)
            {
                try {

                    // The payload must be a String holding JSON. Any other type or malformed JSON
                    // throws, the catch below takes it, and no click request is sent.
                    var lData = data as String
                    var jsonObject = JSONObject(lData)

                    // If Gson returns null, the following !! throws, and that is absorbed by the
                    // same catch.
                    var bModel = Gson().fromJson(jsonObject.toString(), DCNcpModel::class.java)
                    registerApiCall(bModel!!,id)
                }
                catch (e: Exception) {
                    TAG.apply {
                        e.message.let {

                        }
                    }
                }
            }

            override fun onException(throwable: Throwable?)
            {
                Toast.makeText(ApplicationLifecycleManager.mActivity,throwable?.message,Toast.LENGTH_SHORT).show()
                throwable?.let {
                    it.message?.let { message ->
                        TAG.apply {

                        }
                    }
                }
            }
        })
    }

    // Sends the subtype click request for id and navigates from bModel on success. The response
    // body is cast but not used for the destination.
    fun registerApiCall(bModel: DCNcpModel, id: Int) {
        val lDCNetworkBase = DCNetworkBase(DCEnumAnnotation(40), ApplicationLifecycleManager.mActivity)
        lDCNetworkBase.initializeService()
        val lHashMap = DCNetworkRequestBuilder.ncpSubType(id)
        val lDCNetworkRequest = DCNetworkRequest(ApplicationLifecycleManager.mActivity,
                lDCNetworkBase, RetrofitUrlPathUtil.NCP_SUBTYPE_CLICK, DCEnumAnnotation(2),
                lHashMap)
        lDCNetworkRequest.callService(object : DCNetworkRequest.IOnResponse {
            override fun onFailed(code: Int?, messageStr: String?, data: Any?,
                                  rawResponse: String?) {
                messageStr?.let {
                    TAG.apply {

                    }
                }
            }

            override fun onSuccess(code: Int?, messageStr: String?, data: Any?,
                                   rawResponse: String?) {
                try {
                    var lData = data as String
                    // Only the first product is used. A null list or target gives a null URL,
                    // while an empty list throws IndexOutOfBounds, which the catch absorbs.
                    var productUrl =  bModel.ncp_product?.get(0)?.target?.url
                    // A missing screen_mode makes !! throw, so navigation is skipped rather than
                    // opened without a mode.
                    var productTarget =  bModel.ncp_product?.get(0)?.screen_mode!!
                    // Opens the "intent_game_webview" destination with the product URL, the first
                    // product object and its screen mode as the target.
                    DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,
                            "intent_game_webview",
                            productUrl,
                            null,null,0,bModel.ncp_product?.get(0),false,
                            null,"",productTarget )
                }
                catch (e: Exception) {
                    TAG.apply {
                        e.message.let {

                        }
                    }
                }
            }

            // Exceptions here are not toasted; only the detail request informs the user.
            override fun onException(throwable: Throwable?) {
                throwable?.let {
                    it.message?.let { message ->
                        TAG.apply {

                        }
                    }
                }
            }
        })
    }

}
