/*
 * Handles the final registration call. On success it saves the user from the reply, then requests
 * a fresh session token through a new network request built on the current activity. It reports
 * success to the caller only once that request ends. Errors of the final call itself are forwarded
 * unchanged.
 */
package com.qualetro.mychat.ui.onboarding.bModel

import com.qualetro.core.ApplicationLifecycleManager
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class SetFinalCallResponse(
    private val response: DCNetworkRequest.IOnResponse,
    private val model: DCRegistrationBModel
) : DCNetworkRequest.IOnResponse {
    override fun onException(t: Throwable?) {
        t?.printStackTrace()
        response.onException(t)
    }

    override fun onFailed(codeMain: Int?, messageMain: String?, dataMain: Any?, rawResponseMain: String?) {
        response.onFailed(codeMain, messageMain, dataMain, rawResponseMain)
    }

    override fun onSuccess(codeMain: Int?, messageMain: String?, dataMain: Any?, rawResponseMain: String?) {
        // A non-String dataMain throws here, before any session request is made.
        model.saveUserResponse( dataMain as String)
        // Pull a new session token before reporting success; failures of that call are ignored
        val networkBaseObj=DCNetworkBase(DCEnumAnnotation(66), ApplicationLifecycleManager.mActivity)
        networkBaseObj.initializeService()
        DCNetworkRequest(ApplicationLifecycleManager.mActivity,networkBaseObj,"/4.3/session-token-generate", DCEnumAnnotation(2),HashMap()).pullNewSession(ApplicationLifecycleManager.mActivity, object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                // Reparses the final call's own payload captured from the outer method, not the
                // session reply in data.
                model.parseUserResponseRefresh(dataMain as String)
                response.onSuccess(codeMain, messageMain, dataMain, rawResponseMain)
            }

            override fun onException(t: Throwable?) {
                // Here the refresh parse is skipped, but the caller still gets the final call's
                // success values.
                response.onSuccess(codeMain, messageMain, dataMain, rawResponseMain)
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                response.onSuccess(codeMain, messageMain, dataMain, rawResponseMain)
            }

        })

    }
}
