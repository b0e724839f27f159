/*
 * Sends a model's quiz answers to the server and reports the outcome both on screen and to an
 * optional caller listener. submitCme builds the upload payload from the model's course id and
 * answer list and hands it to the model's own submitAnswer. Its response callback shows a dialog
 * on the current activity and then notifies the listener. Success and failure each show at most
 * one dialog, while an exception only notifies the listener.
 */
package com.qualetro.mychat.ui.cme

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.ONDilaogYesNoClickListener
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.cme.model.DcCmeBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.utilres.DCNetworkRequestBuilder
import java.util.Objects
import org.json.JSONArray
import src.dcapputils.network.DCNetworkRequest

object DcCmeSubmit {

    private val TAG = DcCmeSubmit::class.java.simpleName

    fun submitCme(dcCmeBModel: DcCmeBModel?, onGlobalCallListener: OnGlobalCallListener?) {

        // The argument is cast straight to DcCmeBModel, so a null model fails here before any
        // request is built. answersArray is copied into a JSONArray for the payload.
        val uploadCmeQuizAnswers = DCNetworkRequestBuilder.uploadCmeQuizAnswersArray(
            (dcCmeBModel as DcCmeBModel).courseId,
            JSONArray(dcCmeBModel.answersArray)
        )

        dcCmeBModel.submitAnswer(null, uploadCmeQuizAnswers, object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(responseCode: Int?, message: String?, data: Any?, rawJsonResponse: String?) {
                // The dialog appears only when the response data is a DcCmeBModel, using its
                // course name and message. The listener is notified of success either way.
                if (data != null && data is DcCmeBModel) {
                    val model = data as DcCmeBModel
                    // Both dialogs need ApplicationLifecycleManager.mActivity to be non-null, or
                    // the !! throws inside the callback.
                    AlertDialogUtil.showDialog(
                        model.courseName, model.messageResponse, DCLocale.getInstance().getK1187(),
                        "", ApplicationLifecycleManager.mActivity!!,
                        object : ONDilaogYesNoClickListener {
                            override fun onYesClick(data: Any?) {
                            }

                            override fun onNoClick(data: Any?) {

                            }

                        })
                }
                onGlobalCallListener?.let { CallbackRouter.notifySuccess(it) }
            }

            override fun onFailed(responseCode: Int?, message: String?, data: Any?, rawJsonResponse: String?) {
                // Shows the server's failure message under an empty title, then reports the error
                // to the listener.
                AlertDialogUtil.showDialog(
                    "", message, DCLocale.getInstance().getK1187(), "", ApplicationLifecycleManager.mActivity!!,
                    object : ONDilaogYesNoClickListener {
                        override fun onYesClick(data: Any?) {
                        }

                        override fun onNoClick(data: Any?) {}
                    })
                onGlobalCallListener?.let { CallbackHelper.notifyError(it) }
            }

            override fun onException(e: Throwable?) {
                // No dialog on this path, so the caller is only told about the error.
                onGlobalCallListener?.let { CallbackHelper.notifyError(it) }
            }
        })
        Objects.toString(uploadCmeQuizAnswers)
    }
}
