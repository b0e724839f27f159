/*
 * Drives the small-size festive message sheet. It stores the callback listener passed to initData
 * and routes the done action to updateUI and the dismiss action to dismiss. If initData has not
 * set a listener, the safe calls make both actions no-ops.
 */
package com.qualetro.mychat.ui.festivehealthcard.viewmodel

import com.qualetro.mychat.ui.festivehealthcard.listener.OnFestiveCardMessageSmallSizeListener
import com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcFestiveMessageCardSmallSizePVM

internal class DcFestiveMessageCardSmallSizeVM : DcFestiveMessageCardSmallSizePVM() {
    override fun initData(message: String?, listener: OnFestiveCardMessageSmallSizeListener) {
        this.callBackListener = listener
    }

    override fun dismissDialog() {
        callBackListener?.dismiss()
    }

    override fun doneClick() {
        callBackListener?.updateUI()
    }
}
