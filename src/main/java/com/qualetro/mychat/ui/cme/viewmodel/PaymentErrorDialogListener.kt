/*
 * Listener for the payment error alert raised by PaymentResultListener; both buttons do nothing.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import com.qualetro.listener.ONDilaogYesNoClickListener

class PaymentErrorDialogListener():ONDilaogYesNoClickListener {
    override fun onYesClick(data: Any?) {
    }

    override fun onNoClick(data: Any?) {
    }
}
