/*
 * Handles a network reply and dismisses the optional dialog first on every outcome. A failure
 * shows the returned message as a toast. A success opens the association-success screen with the
 * response data.
 */
package com.qualetro.util

import androidx.appcompat.app.AlertDialog
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.utilres.ToastD
import src.dcapputils.network.DCNetworkRequest

class MissingDocumentResponseListener (val dialog: AlertDialog?): DCNetworkRequest.IOnResponse{
    override fun onException(t: Throwable?) {
        dialog?.dismiss()
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        dialog?.dismiss()
        ToastD.displayToast(ApplicationLifecycleManager.mActivity, message)
    }

    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        dialog?.dismiss()
        // The response data is passed on unchanged as the screen model, on the activity currently
        // held by ApplicationLifecycleManager.
        DCNavigateTo.screen(
            context = ApplicationLifecycleManager.mActivity,
            type = "intent_select_association_success",
            model = data,
            source = "DCGblobalUtil12")
    }

}
