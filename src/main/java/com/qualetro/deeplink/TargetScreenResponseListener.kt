/*
 * Shares referral content fetched for a target screen. A successful response is copied into a
 * share model and passed to DCGlobalUtil.shareWork on the current activity, while exceptions and
 * failures surface as toasts.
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

class TargetScreenResponseListener(internal val context: Context) : DCNetworkRequest.IOnResponse{
override fun onException(t: Throwable?) {
  ToastD.displayToast(context, DCGlobalDataHolder.TEXT_MESSAGE_SOME_ISSUE_WITH_REQUEST)
}

override fun onFailed(code: Int?, message: String?, data: Any?, response: String?) {
    // A blank server message falls back to the generic request-issue text, so a blank message is
    // not toasted.
    val msg = when(DCValidation.isInputPurelyEmpty(message)) {
        true -> { DCGlobalDataHolder.TEXT_MESSAGE_SOME_ISSUE_WITH_REQUEST }
        else -> { message }
    }
    ToastD.displayToast(context, msg)
}

override fun onSuccess(code: Int?, message: String?, data: Any?, response: String?) {
    // A payload that is null or not a DcReferEarnBModel makes the cast throw, and the catch only
    // prints the trace, so nothing is shared and no toast appears.
    try {
        var modelIs = (data as DcReferEarnBModel)
        var bModel = DCShareBModel().apply {
            mtitle = modelIs.referContent?.referalEmailTitle
            mContent = modelIs.referContent?.referalEmailMsg
            mOtherContent = modelIs.referContent?.socialMsg
        }
        DCGlobalUtil.shareWork(ApplicationLifecycleManager.mActivity, bModel)
    }
    catch (e: Exception){
        e.printStackTrace()
    }
}

}
