/*
 * Reacts to the result of an association submission: all three callbacks dismiss the optional
 * progress dialog, then a failure toasts the server message and a success navigates onward.
 */
package com.qualetro.deeplink

import androidx.appcompat.app.AlertDialog
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.utilres.ToastD
import src.dcapputils.network.DCNetworkRequest

class AssociationSubmitResponseListener(internal val dialog: AlertDialog?, internal val analyticsScreenName:String?): DCNetworkRequest.IOnResponse{
override fun onException(t: Throwable?) {
    // An exception closes the dialog without telling the user anything.
    dialog?.dismiss()
}

override fun onFailed(code: Int?, message: String?, data: Any?, response: String?) {
  dialog?.dismiss()
    ToastD.displayToast(ApplicationLifecycleManager.mActivity, message)
}

override fun onSuccess(code: Int?, message: String?, data: Any?, response: String?) {
    dialog?.dismiss()
  DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_select_association_success", data, analyticsScreenName = analyticsScreenName)
}

}
