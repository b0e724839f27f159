/*
 * Wraps four game-related server calls behind callback listeners and reports progress through the
 * enumAnnotation LiveData passed in by the caller. Each method builds its own DCNetworkBase and
 * DCNetworkRequest from parameters made by DCNetworkRequestBuilder, then hands an anonymous
 * IOnResponse to callService. On success, the JSON text is parsed by Gson into the matching model
 * and given to the optional listener; registerGame passes the text through unparsed. On failure or
 * exception, the state is moved to a closing value and the listener gets the message. The two
 * paged methods do nothing when offset is 0.
 */
package com.qualetro.mychat.ui.game.repo

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.ui.game.models.DCNcpModel
import com.qualetro.mychat.ui.game.models.GameLeaderBoardModel
import com.qualetro.mychat.ui.game.models.NCPProductList
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.utilres.DCNetworkRequestBuilder
import org.json.JSONObject
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * The LiveData instance belongs to whoever built the repo, so every call here writes into the same
 * holder, and overlapping calls overwrite each other's value.
 */
class DCNcpRepo(var enumAnnotation: MutableLiveData<DCEnumAnnotation>) {
    private val TAG: String = "DCNcpRepo"



    /**
     * Fetches one game's detail and delivers it as a DCNcpModel. The listener b is optional; with
     * no listener the request still runs and only the state changes.
     */
    fun getGameDetail(id:Int,b: OnGlobalCallListener? = null)  {
        // This uses setValue directly, which LiveData only allows on the main thread, so this
        // method must be called from there.
        enumAnnotation.value = DCEnumAnnotation(1)

        val appService = DCNetworkBase(DCEnumAnnotation(40),
            ApplicationLifecycleManager.mActivity
        )
        // A new service is built and initialized on every call, before it is wrapped in the
        // request, rather than being reused.
        appService.initializeService()
        var params = DCNetworkRequestBuilder.gameDetail(id)
        val request = DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            appService,
            RetrofitUrlPathUtil.GAME_DETAIL,
            DCEnumAnnotation(1), params
        )

        request.callService(object : DCNetworkRequest.IOnResponse {

            override fun onSuccess(code: Int?, message: String?, data: Any?, apiUrl: String?) {
            try {
                    // The state is set to 3 before the response is parsed, so it ends at 3 even if
                    // the cast or parse below throws.
                    enumAnnotation.value = DCEnumAnnotation(3)
                    var resp: String= data as String
                 // Parsing into a JSONObject first rejects any body that is not a JSON object,
                 // such as a bare array. That case lands in the catch and leaves the listener
                 // uncalled. Otherwise the object's text is handed to Gson.
                 var jsonResp: JSONObject = JSONObject(resp)
                    var model: DCNcpModel? =
                        Gson().fromJson(jsonResp.toString(), DCNcpModel::class.java)
                    model?.let {
                        b?.onSuccess(it)
                    }

                }
                catch (e:Exception){
                    // Parse failures are only logged, and no onError reaches the listener in this
                    // case.
                    Log.i(TAG, " " + e.message)
                }

            }


            override fun onFailed(code: Int?, message: String?, data: Any?, apiUrl: String?)
            {
                // Failure ends at state 3 just like success, so only the listener's onError tells
                // the two outcomes apart.
                CallbackHelper.setEnumValue(enumAnnotation, 3)
                b?.onError(message!!)
            }

            override fun onException(throwable: Throwable?)
            {

                CallbackHelper.setEnumValue(enumAnnotation, 3)
                // If the throwable or its message is null, the listener is told nothing, though
                // the state has still moved to 3.
                throwable?.message?.let {error_str->
                    b?.onError(error_str)
                }


            }


        })




    }


    /**
     * Loads one page of a game's leaderboard, with offset choosing both the page sent and the
     * starting state. For example, 1 sets state 1, while 2 (or null, since null != 0) sets state
     * 8. An offset of 0 skips the request entirely and gives no callback.
     */
    fun getGameLeaderBoard(id:Int,b: OnGlobalCallWithOffsetListener? = null, offset: Int? = 1) {

        // An offset of 0 returns without touching the state or the listener.
        if (offset != 0) {
            if (offset == 1) {

                CallbackHelper.setEnumValue(enumAnnotation, 1)
            } else {
                CallbackHelper.setEnumValue(enumAnnotation, 8)
            }

            val appService = DCNetworkBase(DCEnumAnnotation(40),
                ApplicationLifecycleManager.mActivity
            )
            appService.initializeService()
            var params = DCNetworkRequestBuilder.gameLeaderboard(id, offset)
            val request = DCNetworkRequest(
                ApplicationLifecycleManager.mActivity,
                appService,
                RetrofitUrlPathUtil.GAME_LEADERBOARD,
                DCEnumAnnotation(1), params
            )


            request.callService(object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(code: Int?, message: String?, data: Any?, apiUrl: String?) {
                    try {
                        enumAnnotation.value = DCEnumAnnotation(3)

                        var resp: String = data as String
                        var jsonResp: JSONObject = JSONObject(resp)
                        var model: GameLeaderBoardModel? =
                            Gson().fromJson(jsonResp.toString(), GameLeaderBoardModel::class.java)
                        model?.let {
                            // The listener receives the offset read from the response model, not
                            // the one that was sent, so the caller can pass it back in for the
                            // next page. The third argument is always empty here.
                            b?.onSuccess(it, it.offset, "")
                        }


                    } catch (e: Exception) {
                        Log.i(TAG, " " + e.message)
                    }
                }

                override fun onFailed(code: Int?, message: String?, data: Any?, apiUrl: String?) {
                    CallbackHelper.setEnumValue(enumAnnotation, 3)
                    b?.onError(message!!)
                }

                override fun onException(throwable: Throwable?) {
                    CallbackHelper.setEnumValue(enumAnnotation, 3)
                    throwable?.message?.let { error_str ->
                        b?.onError(error_str)
                    }
                }
            })
        }


    }



    /**
     * Follows the same paging rules as getGameLeaderBoard, but calls NCP_LIST and parses into
     * NCPProductList.
     */
    fun getNcpList(id:Int,b: OnGlobalCallWithOffsetListener? = null, offset: Int? = 1) {

        if (offset != 0) {
            if (offset == 1) {
                CallbackHelper.setEnumValue(enumAnnotation, 1)
            } else {
                CallbackHelper.setEnumValue(enumAnnotation, 8)
            }

            val appService = DCNetworkBase(DCEnumAnnotation(40),
                ApplicationLifecycleManager.mActivity
            )
            appService.initializeService()
            var params = DCNetworkRequestBuilder.ncpList(id, offset)
            val request = DCNetworkRequest(
                ApplicationLifecycleManager.mActivity,
                appService,
                RetrofitUrlPathUtil.NCP_LIST,
                DCEnumAnnotation(1), params
            )


            request.callService(object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(code: Int?, message: String?, data: Any?, apiUrl: String?) {
                    try {
                        enumAnnotation.value = DCEnumAnnotation(3)

                        var resp: String = data as String
                        var jsonResp: JSONObject = JSONObject(resp)
                        var model: NCPProductList? =
                            Gson().fromJson(jsonResp.toString(), NCPProductList::class.java)
                        model?.let {
                            b?.onSuccess(it, it.offset!!, "")
                        }


                    } catch (e: Exception) {
                        Log.i(TAG, " " + e.message)
                    }
                }

                override fun onFailed(code: Int?, message: String?, data: Any?, apiUrl: String?) {
                    CallbackHelper.setEnumValue(enumAnnotation, 3)
                    b?.onError(message!!)
                }

                override fun onException(throwable: Throwable?) {
                    CallbackHelper.setEnumValue(enumAnnotation, 3)
                    throwable?.message?.let { error_str ->
                        b?.onError(error_str)
                    }
                }
            })
        }

    }
    /**
     * Sends an NCP subtype click for the given id. Unlike the other calls, it builds the request
     * with DCEnumAnnotation(2), uses state 7 on failure or exception, and returns the raw response
     * instead of a parsed model.
     */
    fun registerGame(id:Int,b: OnGlobalCallListener? = null)  {
         enumAnnotation.value = DCEnumAnnotation(1)
        val appService = DCNetworkBase(
            DCEnumAnnotation(40), ApplicationLifecycleManager.mActivity

        )
        appService.initializeService()
        var params = DCNetworkRequestBuilder.ncpSubType(id)
        val request = DCNetworkRequest(
            ApplicationLifecycleManager.mActivity, appService, RetrofitUrlPathUtil.NCP_SUBTYPE_CLICK,
            DCEnumAnnotation(2), params
        )






        request.callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, apiUrl: String?) {
                try {
                    enumAnnotation.value = DCEnumAnnotation(3)
                    // The cast checks that data is a String; anything else throws
                    // ClassCastException, which is logged, and the listener is not called.
                    var resp: String = data as String

                    data.let {
                        b?.onSuccess(data)
                    }
                } catch (e: Exception) {
                    Log.i(TAG, " " + e.message)
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, apiUrl: String?) {
                // State 7 here differs from the 3 used by every other failure path, so observers
                // can tell a failed registration from the other calls' failures.
                CallbackHelper.setEnumValue(enumAnnotation, 7)
                b?.onError(message!!)
                }

            override fun onException(throwable: Throwable?) {
                CallbackHelper.setEnumValue(enumAnnotation, 7)
                throwable?.message?.let { error_str ->
                    b?.onError(error_str)
                }
            }


        })
    }

}
