/*
 * Receives the payment outcome for a CME course and refreshes the detail view model. Success and
 * most failures release the in-progress flag and mark the success dialog to be shown. They
 * broadcast the course's remark, score and id to the CME main list and reload the detail data with
 * the view model's course id, detail type, listener and screen type. An error code of 99 instead
 * shows an alert with the server's message and returns early, so isApiInProgress stays true.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.cme.model.DcCmeBModel
import com.qualetro.mychat.ui.payment.OnPaymentListner
import com.qualetro.mychat.ui.payment.bmodel.DCPaymentFailure
import com.qualetro.mychat.ui.payment.bmodel.DCPaymentSuccess
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCLocalBroadcastManager

class PaymentResultListener(val viewModel: DCCmeDetailVM) : OnPaymentListner {
    override fun doNothingAndReleaseSession() {
        // Releases the in-progress flag without broadcasting or reloading data.
        viewModel.isApiInProgress = false
    }

    override fun onSuccess(dcPaymentSuccess: DCPaymentSuccess) {
        viewModel.TAG
        viewModel.isApiInProgress = false
        viewModel.isToShowPaymentSuccessDialog = true
        DCLocalBroadcastManager.sendBroadcast("broadcastCmeMainList", 11
                , (viewModel.bModel as DcCmeBModel).remark,(viewModel.bModel as DcCmeBModel).totalPoint?.score,(viewModel.bModel as DcCmeBModel).courseId)
        viewModel.initData((viewModel.bModel as DcCmeBModel).courseId,viewModel.detailType,viewModel.callBackListener,viewModel.screenType)
    }

    override fun onError(dcPaymentFailure: DCPaymentFailure) {
        viewModel.TAG
        // A null error or code skips this check and falls through to the refresh path below.
        dcPaymentFailure.error?.code?.let{
            if (it == 99) {
                AlertDialogUtil.showDialog(null, dcPaymentFailure.error?.message,DCLocale.getInstance().k1187, "", ApplicationLifecycleManager.mActivity, PaymentErrorDialogListener())
                return
            }

        }
        viewModel.isToShowPaymentSuccessDialog = true
        viewModel.isApiInProgress = false
        DCLocalBroadcastManager.sendBroadcast("broadcastCmeMainList", 11
                , (viewModel.bModel as DcCmeBModel).remark,(viewModel.bModel as DcCmeBModel).totalPoint?.score,(viewModel.bModel as DcCmeBModel).courseId)
        viewModel.initData((viewModel.bModel as DcCmeBModel).courseId,viewModel.detailType,viewModel.callBackListener,viewModel.screenType)
    }

}
