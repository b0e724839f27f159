/*
 * Reacts to poll state broadcasts for the doc talk on screen. onDataUpdated reads state,
 * product_type and product_id from a JSON string. When the view model holds a DcDocTalkBModel, it
 * passes them to handlePollUpdate on the activity's UI thread. handlePollUpdate ignores other
 * products. It refreshes polls on "live" and, on "end", hands the model's poll to the global poll
 * remove listener. Any other state does nothing.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import org.json.JSONObject
import src.dcapputils.listener.OnGlobalDataUpdatedLisnter
import src.dcapputils.utilities.DCGlobalDataHolder

class DcDocTalkNewDetailVMRegisterPollEmitListner1(private val viewModel: DcDocTalkNewDetailVM) : OnGlobalDataUpdatedLisnter {

    override fun onDataUpdated(data: Any?) {
        viewModel.apply {
            try {
                // A payload that is not a String, or not valid JSON, throws here and is printed by
                // the catch below. Missing keys fall back to optString and optInt defaults.
                val `object` = JSONObject(data as String)
                val state = `object`.optString("state")
                val productType = `object`.optInt("product_type")
                val productId = `object`.optInt("product_id")
                // The type check is done before moving to the UI thread, and the casts in
                // handlePollUpdate rely on it.
                if (bModel is DcDocTalkBModel) {
                    ApplicationLifecycleManager.mActivity.runOnUiThread {
                        handlePollUpdate(
                            this,
                            productId,
                            productType,
                            state
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    companion object{
        fun handlePollUpdate(viewModel: DcDocTalkNewDetailVM, productId: Int, productType: Int, state: String) {
            viewModel.apply {
                // An event is dropped if either value differs. For example, product_id 12 with
                // product_type 3 is ignored when the model has id 12 and type 5.
                if (productId != (bModel as DcDocTalkBModel).id || productType != (bModel as DcDocTalkBModel).productType)
                    return
                // The state match is exact and case-sensitive, so "Live" falls through and nothing
                // happens.
                when (state) {
                    "live" -> updatePollList()
                    "end" -> {
                        // An exception from the remove listener, or from reading poll, is printed
                        // here so it does not escape the UI-thread runnable.
                        try {
                            val onPollRemoveListner = DCGlobalDataHolder.onPollRemoveListner
                            onPollRemoveListner?.onRemove((bModel as DcDocTalkBModel).poll)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }

            }
        }
    }
}
