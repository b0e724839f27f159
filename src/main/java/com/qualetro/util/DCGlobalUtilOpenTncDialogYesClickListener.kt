/*
 * Handles the response to a terms submission. An exception or failure clears the global
 * missing-detail list. On success it shows the server message. Then it either sends the user to
 * the missing-detail screen when the drug reports a missing profile, or tells the global e-detail
 * listener that the step is done.
 */
package com.qualetro.util

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.ui.sample.DCDrugBModel
import com.qualetro.utilres.ToastD
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCGlobalDataHolder

internal class DCGlobalUtilOpenTncDialogYesClickListener(private val drugData: Any?) : DCNetworkRequest.IOnResponse {

    override fun onException(t: Throwable?) {
        DCGlobalDataHolder.missingDetailArray?.clear()
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        DCGlobalDataHolder.missingDetailArray?.clear()
    }

    override fun onSuccess(code: Int?, message: String?, mData: Any?, rawResponse: String?) {
        ToastD.displayToast(ApplicationLifecycleManager.mActivity, message)
        // A nullable cast, so a null drugData gives a null model. That skips the profile branch
        // and goes on to notify the listener.
        val drugModel = drugData as DCDrugBModel?
        if (drugModel?.flags?.isProfileMissing == 1)
        {
            // Navigation happens only when the list has entries. A null or empty list still
            // returns early, so the listener is not notified.
            if ((DCGlobalDataHolder.missingDetailArray != null && DCGlobalDataHolder.missingDetailArray?.isNotEmpty()!!)) {
                // Set before navigating so the missing-detail screen can tell it was reached from
                // the e-detailing flow.
                DCGlobalDataHolder.drugEdetailingFlow = true
                DCNavigateTo.screen(
                    ApplicationLifecycleManager.mActivity,
                    "intent_dialog_missing_detail",
                    source = "DCGlobalUtil - onSuccess"
                )
            }
            return
        }
        DCGlobalDataHolder.onEDetailListner?.onSuccess(Any())
    }
}
