/*
 * Requests the success-screen endpoint and translates its result codes for the caller.
 * successScreen builds a request base on the current activity, marks it with API version 4.4,
 * initializes the service, then issues the call. The inner callback stores login and
 * show-congratulations flags in shared preferences for codes 2000 and 2001, and forwards every
 * other outcome unchanged.
 */
package com.qualetro.mychat.ui.congratulationscreen.repo

import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCSharedPrefUtils

class DcCongratulationScreenRepo {
    var TAG= "DcCongratulationScreenRepo"
    fun successScreen(listener: DCNetworkRequest.IOnResponse){
        val requestBase = DCNetworkBase(
            DCEnumAnnotation(65),
            ApplicationLifecycleManager.mActivity
        )
        requestBase.requestHeader.apiVersion = "4.4"
        requestBase.initializeService()
        val callService = DCNetworkRequest(
            ApplicationLifecycleManager.mActivity,
            requestBase,
            RetrofitUrlPathUtil.SUCCESS_SCREEN,
            DCEnumAnnotation(1)
        )
        callService.callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(
                code: Int?,
                message: String?,
                obj: Any?,
                rawResponse: String?
            ) {
                try{
                    // A non-String body throws ClassCastException here, which the catch reports
                    // through onException instead of onSuccess.
                    val response=obj as String
                    // Code 2000 marks the user logged in and asks for the congratulations screen;
                    // 2001 also marks the login but turns that screen off.
                    if (code!=null && code == 2000)
                    {
                        DCSharedPrefUtils.getInstance().savePreferencesForBoolean("isloggedinUser",true)
                        DCSharedPrefUtils.getInstance().savePreferencesForBoolean("istoshowcongratulationsscreen",true)
                        listener?.onSuccess(code,message,rawResponse)
                    }
                    else if(code!=null && code == 2001)
                    {
                        DCSharedPrefUtils.getInstance().savePreferencesForBoolean("isloggedinUser",true)
                        DCSharedPrefUtils.getInstance().savePreferencesForBoolean("istoshowcongratulationsscreen",false)
                        listener?.onSuccess(code,message,rawResponse)
                    }
                    else
                    {
                        // Any other code, including null, is reported as a failure even though the
                        // transport call itself succeeded.
                        listener?.onFailed(code, message, rawResponse)
                    }
                }catch (e: Exception){
                    listener?.onException(e)
                }
            }

            override fun onFailed(
                code: Int?,
                message: String?,
                obj: Any?,
                rawResponse: String?
            ) {
                // Transport failures and exceptions pass straight to the caller's listener without
                // touching the stored preferences.
                listener?.onFailed(code, message, obj, rawResponse)
            }

            override fun onException(t: Throwable?) {
                listener?.onException(t)
            }
        })
    }
}
