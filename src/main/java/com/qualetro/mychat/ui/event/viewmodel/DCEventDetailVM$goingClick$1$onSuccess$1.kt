/*
 * Answers the going dialog: "yes" calls `vm.shareClick("ICON")`, and "no" leaves everything as it
 * is.
 */
package com.qualetro.mychat.ui.event.viewmodel

import com.qualetro.listener.OnDialogYesNoListener

class GoingDialogListener(private val vm: DCEventDetailVM) : OnDialogYesNoListener {
    override fun onYesClick(data: Any?) {
        vm.shareClick("ICON")
    }

    override fun onNoClick(data: Any?) { // DO NOTHING
    }

}
