/*
 * Handles the reply to a network request sent while leaving the DocTalk detail screen: every
 * outcome shows a toast and then hands control back to the view model's back press. Success and
 * failure show the message the server sent, and an exception shows the generic error text. In all
 * three cases, isBackPressed is set to true before onBackPressed is called.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.utilres.ToastD
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCGlobalDataHolder

internal class BackPressResponseHandler(private val viewModel: DcDocTalkNewDetailVM) :DCNetworkRequest.IOnResponse{
    override fun onSuccess(
        code: Int?,
        message: String?,
        data: Any?,
        rawResponse: String?
    ) {
        ToastD.displayToast(
            ApplicationLifecycleManager.mActivity,
            message
        )
        // The flag is set before the call so that onBackPressed already reads it as true.
        viewModel.isBackPressed = true
        viewModel.onBackPressed()
    }

    override fun onFailed(
        code: Int?,
        message: String?,
        data: Any?,
        rawResponse: String?
    ) {
        ToastD.displayToast(
            ApplicationLifecycleManager.mActivity,
            message
        )
        viewModel.isBackPressed = true
        viewModel.onBackPressed()
    }

    override fun onException(t: Throwable?) {
        ToastD.displayToast(
            ApplicationLifecycleManager.mActivity,
            DCGlobalDataHolder.TEXT_MESSAGE_SOMETHING_WENT_WRONG
        )
        viewModel.isBackPressed = true
        viewModel.onBackPressed()
    }

}
