package com.qualetro.mychat.ui.docktalk.viewmodel

import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkItemListener
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkNewDetailListener
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.publisher.DCPublisherDataModel
import com.qualetro.util.DCPIPControl

/**
 * [SubscribeYesClickListener] is a listener that handles the result of the "Yes" click on the subscription dialog.
 * It implements the [OnGlobalCallListener] interface.
 *
 * @param vm The [DcDocTalkNewDetailVM] instance whose state is updated, or null when the listener
 * serves a list item's [DcDoctalkVideoAdapterVM] (videoVm, with its yes flag).
 */
class SubscribeYesClickListener private constructor(
    private val vm: DcDocTalkNewDetailVM?,
    private val videoVm: DcDoctalkVideoAdapterVM?,
    private val yes: Boolean
) : OnGlobalCallListener {

    constructor(vm: DcDocTalkNewDetailVM) : this(vm, null, false)

    constructor(vm: DcDoctalkVideoAdapterVM, yes: Boolean) : this(null, vm, yes)

    /**
     * This method is called when the subscription request is successful.
     *
     * @param value The result object.
     */
    override fun onSuccess(value: Any) {
        if (videoVm != null) {
            onVideoItemSuccess(videoVm)
            return
        }
        val vm = vm ?: return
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
        vm?.TAG
        videoVm?.TAG
    }

    /**
     * The subscribe layout is hidden in every case, and only a yes answer goes on to navigation
     * and video setup.
     */
    private fun onVideoItemSuccess(vm: DcDoctalkVideoAdapterVM) {
        vm.TAG
        vm.showChannelSubscribeLayout = false
        vm.publisherDataModel?.let {
            val myItem: DCPublisherDataModel = it
            myItem.isButtonVisible?.set(false)
        }
        // The item listener is given the new visibility, which is always false here.
        if (vm.callBackListener is OnDoctalkItemListener) {
            (vm.callBackListener as OnDoctalkItemListener).showSubscribeLayout(vm.showChannelSubscribeLayout)
        }
        if (yes) {
            vm.navigateToOtherScreen()
            vm.videoWork()
            vm.setVideoListner()
        }
    }
}
