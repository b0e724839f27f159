package com.qualetro.mychat.ui.docktalk.viewmodel

import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkItemListener
import com.qualetro.mychat.ui.publisher.DCPublisherDataModel

class SubscribeYesClickListener(private val vm:DcDoctalkVideoAdapterVM,private val yes:Boolean):OnGlobalCallListener {
    override fun onError(value: Any) {
        vm.TAG
    }

    /**
     * The subscribe layout is hidden in every case, and only a yes answer goes on to navigation
     * and video setup.
     */
    override fun onSuccess(value: Any) {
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
