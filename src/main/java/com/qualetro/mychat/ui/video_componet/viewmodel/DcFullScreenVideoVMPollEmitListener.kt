/*
 * Parses a JSON poll event passed as a string and acts only when the view model holds a DocTalk
 * whose id and product type match the event. A "live" state refreshes the poll list and an "end"
 * state passes the DocTalk's poll to the global full-screen poll remove listener. Both actions run
 * on the activity's UI thread.
 */
package com.qualetro.mychat.ui.video_componet.viewmodel

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import org.json.JSONObject
import src.dcapputils.listener.OnGlobalDataUpdatedLisnter
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Listens for poll state updates and refreshes or removes the poll of the DocTalk shown in [DcFullScreenVideoVM].
 */
class DcFullScreenVideoVMPollEmitListener(private val vm: DcFullScreenVideoVM) : OnGlobalDataUpdatedLisnter {
    
    /**
     * A payload that is not a string, or is not valid JSON, throws inside the try and is only
     * printed, so the event is dropped. Missing numeric keys read as 0.
     */
    override fun onDataUpdated(data: Any?) {
        vm.apply {
           try {
               TAG
               data.toString()
                 val json = JSONObject(data as String)
                  val state = json.optString("state")
                  val productType = json.optInt("product_type")
                  val productId = json.optInt("product_id")

                  if (bModel is DcDocTalkBModel) {
                       ApplicationLifecycleManager.mActivity.runOnUiThread {
                           handlePollUpdate(vm, productId, productType, state) }
               }

           }catch (e:Exception){
               e.printStackTrace()
           }
        }
    }
    
    /**
     * Both fields must match. For example, an event with product_id 42 and product_type 3 is
     * ignored for a DocTalk with id 42 and product type 1. States other than "live" and "end" do
     * nothing.
     */
    private fun handlePollUpdate(vm: DcFullScreenVideoVM, productId: Int, productType: Int, state: String?) {
        val docTalkModel = vm.bModel as DcDocTalkBModel
        vm.TAG
        if (productId == docTalkModel.id && productType == docTalkModel.productType ) {
            vm.TAG
            if (state == "live") {
                vm.updatePollList()
            } else if (state == "end") {
                try {
                    // The listener is global and may be unset, in which case nothing happens.
                    val onPollFullScreenRemoveListner = DCGlobalDataHolder.onPollFullScreenRemoveListner
                    onPollFullScreenRemoveListner?.onRemove(docTalkModel.poll)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
