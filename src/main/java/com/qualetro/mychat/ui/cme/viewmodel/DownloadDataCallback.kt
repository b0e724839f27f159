/*
 * Handles the reply to a request for a CME resource model and may start its download. Each outcome
 * dismisses the dialog in the shared reference when it is an AlertDialog. On success the payload
 * is stored on the view model, then the download starts once, guarded by its async and downloaded
 * flags.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import androidx.appcompat.app.AlertDialog

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.cme.model.DcCmeBModel
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.ToastD

import kotlin.jvm.internal.Ref

import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCGlobalDataHolder

internal class DownloadDataCallback(private val dialogRef: Ref.ObjectRef<Any>, private val viewModel: DCCmeDetailVM) :
    DCNetworkRequest.IOnResponse {
    override fun onException(throwable: Throwable?) {
        if (dialogRef.element is AlertDialog) (dialogRef.element as AlertDialog).dismiss()

    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        if (dialogRef.element is AlertDialog) (dialogRef.element as AlertDialog).dismiss()

    }

    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        if (dialogRef.element is AlertDialog) (dialogRef.element as AlertDialog).dismiss()

        // Stored before the checks, so the model is kept even when no download starts.
        viewModel.bModel = (data)

        // Start the download only once, and only if the resource is not downloaded yet
        if (!viewModel.isAlreadyDownloadAsync!! && !viewModel.isDownloaded!!) {
            if (DCValidation.isInputPurelyEmpty((viewModel.bModel as DcCmeBModel).resourceUrl)) {
                ToastD.displayToastATcenterString(
                    ApplicationLifecycleManager.mActivity,
                    DCGlobalDataHolder.TEXT_MESSAGE_NO_RESOURCE_URL
                )
                return
            }
            // Set only after the URL check, so an empty URL lets a later success retry.
            viewModel.isAlreadyDownloadAsync = true
            (viewModel.bModel as DcCmeBModel).downloadResource(ApplicationLifecycleManager.mActivity)
        }
    }
}
