/*
 * Handles the response to a request made while an AlertDialog is shown. Each outcome dismisses the
 * dialog. A failure also toasts the server message, and success opens the association success
 * screen with the response data.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import androidx.appcompat.app.AlertDialog

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.utilres.ToastD

import kotlin.jvm.internal.Ref

import src.dcapputils.network.DCNetworkRequest

/**
 * The ObjectRef lets the dialog be assigned after this callback exists; element may still be null,
 * hence the safe calls.
 */
class MaskButtonClickedCallback(val dialog:Ref.ObjectRef<AlertDialog>):DCNetworkRequest.IOnResponse {
    override fun onException(t: Throwable?) {
        dialog.element?.dismiss()
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        dialog.element?.dismiss()
        ToastD.displayToast(ApplicationLifecycleManager.mActivity, message)
    }

    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        dialog.element?.dismiss()
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,
            "intent_select_association_success",
            data)
    }
}
