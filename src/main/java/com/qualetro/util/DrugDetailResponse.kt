/*
 * Handles the reply to a drug detail request and closes the shared dialog in every outcome. On
 * success it stores a DrugDetailSuccessListener holding the full reply in
 * DCGlobalDataHolder.onEDetailListner, then starts DCGlobalUtil.checkForEdetailingFlowForDrug. The
 * caller's onSuccess is therefore delivered later by that listener, not here. Failures and
 * exceptions show a toast and are forwarded to the caller straight away.
 */
package com.qualetro.util

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.utilres.ToastD
import kotlin.jvm.internal.Ref
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCGlobalDataHolder

internal class DrugDetailResponse(private val dialog: Ref.ObjectRef<AlertDialog>, private val context: Context?, private val response: DCNetworkRequest.IOnResponse?, private val info : AnalyticsUIInfo?) : DCNetworkRequest.IOnResponse {
    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        dialog.element?.dismiss()
        // Assigned before the check starts. Each new successful reply replaces the listener held
        // in this shared field.
        DCGlobalDataHolder.onEDetailListner = DrugDetailSuccessListener(response,code,message,data,rawResponse)
        DCGlobalUtil.checkForEdetailingFlowForDrug(data,info)
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        dialog.element?.dismiss()
        ToastD.displayToast(context,message)
        response?.onFailed(code,message,data,rawResponse)
    }

    override fun onException(t: Throwable?) {
        dialog.element?.dismiss()
        ToastD.displayToast(context,DCGlobalDataHolder.TEXT_MESSAGE_SOMETHING_WENT_WRONG)
        response?.onException(t)
    }
}
