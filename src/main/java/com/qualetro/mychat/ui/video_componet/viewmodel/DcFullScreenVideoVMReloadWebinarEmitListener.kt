/*
 * Parses a JSON webinar reload event. When the view model holds a DocTalk with the same product id
 * and product type, it asks the global full-screen webinar state listener, on the UI thread, to
 * perform its back press.
 */
package com.qualetro.mychat.ui.video_componet.viewmodel

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import org.json.JSONObject
import src.dcapputils.listener.OnGlobalDataUpdatedLisnter
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Listens for webinar reload events and triggers the full screen back press for the matching DocTalk.
 */
class DcFullScreenVideoVMReloadWebinarEmitListener(private val vm: DcFullScreenVideoVM) : OnGlobalDataUpdatedLisnter {
    
    /**
     * A non-string or malformed payload throws and is only printed, so the event is dropped.
     * Absent keys read as 0, which then must equal the DocTalk's values to match.
     */
    override fun onDataUpdated(data: Any?) {
        vm.apply {
           try {
               TAG
        data.toString()
        val json = JSONObject(data as String)
        val productType = json.optInt("product_type")
        val productId = json.optInt("product_id")

        if (bModel is DcDocTalkBModel  &&
            productId==(bModel as DcDocTalkBModel) .id  &&
            productType==(bModel as DcDocTalkBModel) .productType
        ) {

            ApplicationLifecycleManager.mActivity.runOnUiThread {
                handleWebinarBackpress(vm) }

        }

           }catch (e:Exception){
            e.printStackTrace()
            }
        }
    }
    
    private fun handleWebinarBackpress(vm: DcFullScreenVideoVM) {
        vm.TAG
        // If no listener is registered, the call is skipped.
        val onWebinarStateCallbackListner = DCGlobalDataHolder.onWebinarStateFullScreenCallbackListner
        onWebinarStateCallbackListner?.onWebinarBackpress()
    }
}
