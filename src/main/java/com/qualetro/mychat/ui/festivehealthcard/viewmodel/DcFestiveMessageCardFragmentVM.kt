/*
 * Drives the full-size festive message sheet. initData keeps only the callback listener, and the
 * done and dismiss actions forward to its updateUI and dismiss. Until initData is called, both
 * actions do nothing.
 */
package com.qualetro.mychat.ui.festivehealthcard.viewmodel

import com.qualetro.mychat.ui.festivehealthcard.listener.OnFestiveCardMessageListener
import com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcFestiveMessageCardFragmentPVM

internal class DcFestiveMessageCardFragmentVM : DcFestiveMessageCardFragmentPVM() {
    override fun initData(message: String?, listener: OnFestiveCardMessageListener) {
        this.callBackListener = listener
    }

    override fun dismissDialog() {
        callBackListener?.dismiss()
    }

    override fun doneClick() {
        callBackListener?.updateUI()
    }
}
