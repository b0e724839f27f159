/*
 * Receives a network response for a mask button request and, in every case, dismisses the dialog
 * held in the shared reference. On success it navigates the current activity to the
 * association-success screen with the response data. On failure it shows the server message as a
 * toast, and an exception only closes the dialog.
 */
package com.qualetro.mychat.ui.feed.viewModel

import androidx.appcompat.app.AlertDialog

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.utilres.ToastD

import kotlin.jvm.internal.Ref

import src.dcapputils.network.DCNetworkRequest

/**
 * Reading element at response time picks up a dialog assigned after construction; if it is still
 * null, dismiss is skipped.
 */
class MaskButtonResponseListener(val dialogRef: Ref.ObjectRef<AlertDialog>) :
        DCNetworkRequest.IOnResponse {
    override fun onSuccess(
            code: Int?,
            message: String?,
            data: Any?,
            rawResponse: String?
    ) {
        dialogRef.element?.dismiss()
         DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,"intent_select_association_success",data)
    }

    override fun onFailed(
            code: Int?,
            message: String?,
            data: Any?,
            rawResponse: String?
    ) {
        dialogRef.element?.dismiss()
        ToastD.displayToast(ApplicationLifecycleManager.mActivity,message)
    }

    override fun onException(t: Throwable?) {
        dialogRef.element?.dismiss()
    }
}
