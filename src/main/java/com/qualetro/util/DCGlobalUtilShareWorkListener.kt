/*
 * Handles the network response that comes before sharing content. On failure it shows the message,
 * and on failure or exception it dismisses the progress dialog. On success it fills an analytics
 * model from the product fields and logs the sharing pop-up event. It then shares directly or
 * opens the share bottom sheet, and dismisses the dialog last.
 */
package com.qualetro.util

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.core.R
import com.qualetro.mychat.ui.post.model.DCShareBModel
import com.qualetro.mychat.ui.share.DcShareBottomSheet
import com.qualetro.utilres.ToastD
import kotlin.jvm.internal.Ref
import src.dcapputils.network.DCNetworkRequest

internal class DCGlobalUtilShareWorkListener(
    private val progressDialog: AlertDialog?,
    private val productType: Any?,
    private val productIdentifier: Any?,
    private val fallbackProductTypeId: Any?,
    private val shareDataRef: Ref.ObjectRef<String>,
    private val activity: Activity,
    private val shareDirectly: Boolean,
    private val shareModelData: DCShareBModel,
    private val sheetAnalyticsModel: DcAnalyticsBModel
) : DCNetworkRequest.IOnResponse {

    override fun onException(t: Throwable?) {
        progressDialog?.dismiss()
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        try {
            ToastD.displayToast(activity, message)
            progressDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        val analysticsModel = DcAnalyticsBModel()
        try {
            // A productType that is not an Int is skipped, so the model keeps its default product
            // type.
            if (productType is Int) {
                analysticsModel.productType = productType
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            // An Int identifier is used as the product ID. Otherwise an Int fallback is used, and
            // a String identifier is also stored as the URL. Example: identifier 42 gives
            // productTypeId 42, and a String identifier with fallback 7 gives productTypeId 7 plus
            // that string as safeUrl.
            if (productIdentifier is Int) {
                analysticsModel.productTypeId = productIdentifier
            } else {
                if (fallbackProductTypeId is Int) {
                    analysticsModel.productTypeId = fallbackProductTypeId
                }
            }
            if (productIdentifier is String) {
                analysticsModel.safeUrl = productIdentifier
            }
            analysticsModel.eventName = R.string.analytic_event_sharing_pop_up_trigger
            // The share data is read from the reference when the response arrives, so it reflects
            // the caller's latest assignment.
            analysticsModel.data = DcAnalyticDataBuilder.dataForShare(shareDataRef.element)
            DCAnalysticsEvent.backgroundWork(activity, analysticsModel, true)
        } catch (e: Exception) {
            e.printStackTrace()
            // An error while logging returns before sharing, and the progress dialog is not
            // dismissed on this path.
            return
        }
        val shareModel = shareModelData
        try {
            if (shareDirectly) {
                // Direct sharing uses the lifecycle-tracked activity, not the activity passed to
                // the constructor.
                DCGlobalUtil.shareWork(ApplicationLifecycleManager.mActivity, shareModel)
            } else {
                val shareBottomSheet = DcShareBottomSheet()
                shareBottomSheet.initData(shareModel)
                shareBottomSheet.initAnalyticData(sheetAnalyticsModel)
                DCFlowOrganizer.openBottomSheet(shareBottomSheet)
            }
            // The dialog is dismissed only after the share UI starts. An exception while starting
            // it skips the dismissal.
            progressDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
