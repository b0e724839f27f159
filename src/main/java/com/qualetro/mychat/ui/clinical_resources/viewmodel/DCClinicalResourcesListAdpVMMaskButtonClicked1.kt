/*
 * Handles the network reply for a request made on behalf of DCClinicalResourcesListAdpVM. Every
 * outcome dismisses the dialog held in dialogRef, and a failure also shows the server message as a
 * toast. Success opens the association-success screen with the returned data, tagged with the view
 * model's analytics screen name.
 */
package com.qualetro.mychat.ui.clinical_resources.viewmodel

import androidx.appcompat.app.AlertDialog
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.utilres.ToastD
import kotlin.jvm.internal.Ref
import src.dcapputils.network.DCNetworkRequest

/**
 * dialogRef.element is read only when the reply arrives, so a dialog stored after construction is
 * still dismissed; while the element is null, nothing is dismissed.
 */
class DCClinicalResourcesListAdpVMMaskButtonClicked1(
    val dialogRef: Ref.ObjectRef<AlertDialog>,
    val vm: DCClinicalResourcesListAdpVM
) : DCNetworkRequest.IOnResponse {
    /**
     * An exception only closes the dialog and shows the user no message.
     */
    override fun onException(t: Throwable?) {
        dialogRef.element?.dismiss()
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        dialogRef.element?.dismiss()
        ToastD.displayToast(ApplicationLifecycleManager.mActivity, message)
    }

    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        dialogRef.element?.dismiss()
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_select_association_success",
            data,
            analyticsScreenName = vm.analyticsScreenName
        )
    }
}
