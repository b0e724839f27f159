/*
 * Handles the reply to a list dialog's network request. On success it parses the JSON string in
 * data, reads its "data" member as a DcCongratulationScreenDataBModel, and stores the first
 * screen_data entry both in the view model's bModel and through
 * DcCongratulationsScreenData.saveScreenData. On failure it shows the message as a toast. All
 * three callbacks end by asking the global grandRoundUpdateListener, if set, to refresh its list.
 */
package com.qualetro.mychat.ui.dialog

import com.google.gson.Gson
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.congratulationscreen.model.DcCongratulationScreenDataBModel
import com.qualetro.mychat.ui.congratulationscreen.util.DcCongratulationsScreenData
import com.qualetro.utilres.ToastD
import org.json.JSONObject
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCGlobalDataHolder

class DCListDialogVMRightButtonListener(private var vm: DCListDialogVM) : DCNetworkRequest.IOnResponse {
    override fun onException(t: Throwable?) {
        DCGlobalDataHolder?.grandRoundUpdateListener?.updateList()
    }

    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        ToastD.displayToast(ApplicationLifecycleManager.mActivity ?: null, message)
        DCGlobalDataHolder?.grandRoundUpdateListener?.updateList()
    }

    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
        vm?.apply {
            try {
                val dataObj = JSONObject(data as String)
                var listModel = Gson().fromJson(
                        dataObj!!.get("data").toString(),
                        DcCongratulationScreenDataBModel::class.java
                )
                listModel?.apply {
                    // An empty screen_data throws here and is caught below, leaving bModel
                    // unchanged.
                    bModel = screen_data.get(0)
                    DcCongratulationsScreenData?.saveScreenData(screen_data.get(0))
                }
            } catch (e: java.lang.Exception) {
                e.message?.let {
                    TAG
                }
            }
        }
        // This runs after the try block, so the refresh happens even when parsing fails.
        DCGlobalDataHolder?.grandRoundUpdateListener?.updateList()
    }
}
