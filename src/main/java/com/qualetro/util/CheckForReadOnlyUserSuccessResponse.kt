/*
 * Handles the reply to the association submission and closes the shared dialog in all three
 * outcomes before doing anything else.
 */
package com.qualetro.util

import androidx.appcompat.app.AlertDialog
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.utilres.ToastD
import kotlin.jvm.internal.Ref
import src.dcapputils.network.DCNetworkRequest

internal class CheckForReadOnlyUserSuccessResponse(private val dialog: Ref.ObjectRef<AlertDialog>) : DCNetworkRequest.IOnResponse {
    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        dialog.element?.dismiss()
        // On success, opens the "intent_select_association_success" screen on the current activity
        // and passes it the response data.
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_select_association_success",
            data,
            source = "DCGblobalUtil11"
        )
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        dialog.element?.dismiss()
        // On failure, shows the server message as a toast. An exception only closes the dialog.
        ToastD.displayToast(ApplicationLifecycleManager.mActivity,message)
    }

    override fun onException(t: Throwable?) {
        dialog.element?.dismiss()
    }
}
