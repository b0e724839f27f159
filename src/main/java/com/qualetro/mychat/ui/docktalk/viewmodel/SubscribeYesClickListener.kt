package com.qualetro.mychat.ui.docktalk.viewmodel

import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkNewDetailListener
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.util.DCPIPControl

/**
 * [SubscribeYesClickListener] is a listener that handles the result of the "Yes" click on the subscription dialog.
 * It implements the [OnGlobalCallListener] interface.
 *
 * @param vm The [DcDocTalkNewDetailVM] instance whose state is updated.
 */
class SubscribeYesClickListener(private val vm: DcDocTalkNewDetailVM) : OnGlobalCallListener {

    /**
     * This method is called when the subscription request is successful.
     *
     * @param value The result object.
     */
    override fun onSuccess(value: Any) {
        // Set the flag first, because the publisher model and the callback listener below both
        // read it, so the subscribe button is hidden in both places.
        vm.showChannelSubscribeLayout = false
        vm.publisherDataModel?.isButtonVisible?.set(vm.showChannelSubscribeLayout)
        (vm.callBackListener as OnDoctalkNewDetailListener).subscribeButtonVisiblity(vm.showChannelSubscribeLayout)
        // bModel must be a DcDocTalkBModel or these casts throw; the tutorial listener fires only
        // when the consent stage equals the video status.
        if ((vm.bModel as DcDocTalkBModel).notifyBModel?.consentStage == (vm.bModel as DcDocTalkBModel).videoStatus) {
            DCPIPControl.showTutorialAfterPriorityListener?.onBackPressed()
        }
    }

    /**
     * This method is called when the subscription request fails.
     *
     * @param value The error object.
     */
    override fun onError(value: Any) {
        vm.TAG
    }
}
