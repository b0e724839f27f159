/*
 * Handles both yes/no dialog answers by doing nothing, so either choice is ignored.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import com.qualetro.listener.ONDilaogYesNoClickListener

class InitDataDialogListener : ONDilaogYesNoClickListener {
    override fun onYesClick(data: Any?) {
    }

    override fun onNoClick(data: Any?) {
    }

}
