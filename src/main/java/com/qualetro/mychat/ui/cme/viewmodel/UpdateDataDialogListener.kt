package com.qualetro.mychat.ui.cme.viewmodel

import com.qualetro.listener.OnDialogYesNoListener
import com.qualetro.mychat.ui.cme.model.DcCmeBModel

class UpdateDataDialogListener(val vm: DCCmeDetailVM) : OnDialogYesNoListener {
    override fun onYesClick(dialogData: Any?) {
        // Hides the dialog first; if channelModel is null, no update is sent.
        vm.setShowDialog(false)
        (vm.getBModel() as DcCmeBModel).channelModel?.updateSubscribe(vm.getMProgressState(), UpdateSubscribeGlobalCallListener())
    }

    override fun onNoClick(dialogData: Any?) {
    }
}
