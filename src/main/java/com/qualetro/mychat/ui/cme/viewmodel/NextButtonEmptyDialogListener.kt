/*
 * A yes/no dialog listener whose yes and no handlers both leave all state unchanged.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import com.qualetro.listener.ONDilaogYesNoClickListener

class NextButtonEmptyDialogListener : ONDilaogYesNoClickListener{
    override fun onYesClick(data: Any?) {

    }

    override fun onNoClick(data: Any?) {

    }
}
