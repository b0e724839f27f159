/*
 * On yes, clears the view model's showDialog flag and asks the course's channel model, if there is
 * one, to update its subscription with the current progress state.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import com.qualetro.listener.OnDialogYesNoListener
import com.qualetro.mychat.ui.cme.model.DcCmeBModel

class UpdateDataDialogListener(val vm: DCCmeDetailVM) : OnDialogYesNoListener {
    override fun onYesClick(dialogData: Any?) {
        vm.showDialog = false
        (vm.bModel as DcCmeBModel).channelModel?.updateSubscribe(vm.mProgressState, UpdateSubscribeGlobalCallListener())
    }

    override fun onNoClick(dialogData: Any?) {
    }
}
