/*
 * Answers a yes/no dialog by doing nothing for either choice.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import com.qualetro.listener.OnDialogYesNoListener

class WatchTimePopupListener: OnDialogYesNoListener {
    override fun onYesClick(dialogData: Any?) {
    }

    override fun onNoClick(dialogData: Any?) {
    }
}
