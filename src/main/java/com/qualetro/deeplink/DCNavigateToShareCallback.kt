/*
 * Reacts to a network response by opening a share action on success or showing a toast on failure.
 * On success the data is read as a DcReferEarnBModel, and its refer content fills a DCShareBModel
 * that DCGlobalUtil.shareWork receives along with the activity held by
 * ApplicationLifecycleManager. Exceptions and failed responses show a toast instead.
 */
package com.qualetro.deeplink

import android.content.Context

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.post.model.DCShareBModel
import com.qualetro.mychat.ui.referal.m.DcReferEarnBModel
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.ToastD

import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCGlobalDataHolder

class DCNavigateToShareCallback(private val context: Context) : DCNetworkRequest.IOnResponse {
    override fun onException(t: Throwable?) {
        var value = DCGlobalDataHolder.TEXT_MESSAGE_SOME_ISSUE_WITH_REQUEST
        ToastD.displayToast(context, value)
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        var value = message
        // A blank or missing server message falls back to the generic request-issue text.
        if (DCValidation.isInputPurelyEmpty(value)){
            value = DCGlobalDataHolder.TEXT_MESSAGE_SOME_ISSUE_WITH_REQUEST
        }

        ToastD.displayToast(context, value)
    }

    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
       try{
           val model= DCShareBModel()
           // If data is null or of another type, the cast throws, and the catch below only prints
           // it, so nothing is shared and no toast appears.
           model.mtitle=(data as DcReferEarnBModel).referContent?.referalEmailTitle
           model.mContent=(data).referContent?.referalEmailMsg
           model.mOtherContent=(data).referContent?.socialMsg
           DCGlobalUtil.shareWork(ApplicationLifecycleManager.mActivity,model)
       }catch (e:Exception){
           e.printStackTrace()
       }
    }

}
