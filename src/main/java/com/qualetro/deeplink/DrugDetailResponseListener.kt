/*
 * Turns a drug detail response into navigation to the chat bot screen, passing the drug model and
 * the optional analytics screen name, while exceptions show a generic error toast.
 */
package com.qualetro.deeplink

import android.content.Context
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.ui.sample.DCDrugBModel
import com.qualetro.utilres.ToastD
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCGlobalDataHolder

class DrugDetailResponseListener(internal val context: Context, internal val info: AnalyticsUIInfo?): DCNetworkRequest.IOnResponse{
override fun onException(t: Throwable?) {
    ToastD.displayToast(context, DCGlobalDataHolder.TEXT_MESSAGE_SOMETHING_WENT_WRONG)
}

/**
 * Failures are ignored, with no toast and no navigation.
 */
override fun onFailed(code: Int?, message: String?, data: Any?, response: String?) {
}

override fun onSuccess(code: Int?, message: String?, data: Any?, response: String?) {
    // Any payload that is not a DCDrugBModel is dropped silently.
    if (null != data && data is DCDrugBModel) {
        DCNavigateTo.screen(context, "intent_chat_bot", data, analyticsScreenName = info?.analyticsScreenName)

    }
}

}
