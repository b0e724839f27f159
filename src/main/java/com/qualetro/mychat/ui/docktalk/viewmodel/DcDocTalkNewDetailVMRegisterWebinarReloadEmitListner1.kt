/*
 * Reloads the webinar detail when a matching reload broadcast arrives. onDataUpdated reads
 * product_id and product_type from a JSON string. It drops the event unless bModel is a
 * DcDocTalkBModel with the same id and type. Then, on the activity's UI thread, reloadWebinarData
 * empties listData and runs initData again with the existing callback listener.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import org.json.JSONObject
import src.dcapputils.listener.OnGlobalDataUpdatedLisnter

class DcDocTalkNewDetailVMRegisterWebinarReloadEmitListner1(private val viewModel: DcDocTalkNewDetailVM) :
    OnGlobalDataUpdatedLisnter {

    override fun onDataUpdated(data: Any?) {
        viewModel.apply {
            try {
                val `object` = JSONObject(data as String)
                val productType = `object`.optInt("product_type")
                val productId = `object`.optInt("product_id")
                if (bModel is DcDocTalkBModel) {
                    // The filter runs on the caller's thread, so events for other products never
                    // reach the UI thread.
                    if (productId != (bModel as DcDocTalkBModel).id || productType != (bModel as DcDocTalkBModel).productType)
                        return
                    ApplicationLifecycleManager.mActivity.runOnUiThread {
                        reloadWebinarData(
                            this,
                            productId
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        fun reloadWebinarData(viewModel: DcDocTalkNewDetailVM, productId: Int) {
            viewModel.apply {
                listData?.clear()
                // The id comes from the event, which equals the model's id at this point because
                // of the check in onDataUpdated.
                initData(productId,27,callBackListener)
            }
        }
    }
}
