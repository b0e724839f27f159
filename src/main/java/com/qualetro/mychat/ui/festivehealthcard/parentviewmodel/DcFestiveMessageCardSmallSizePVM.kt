/*
 * Abstract base view model for the small-size message dialog. Subclasses implement initData,
 * doneClick and dismissDialog, and they report back through callBackListener.
 */
package com.qualetro.mychat.ui.festivehealthcard.parentviewmodel

import androidx.lifecycle.ViewModel
import com.qualetro.mychat.ui.festivehealthcard.listener.OnFestiveCardMessageSmallSizeListener
import com.qualetro.service.DCLocale

abstract class DcFestiveMessageCardSmallSizePVM : ViewModel() {

    var callBackListener: OnFestiveCardMessageSmallSizeListener?=null
    var message:String?=null
    /**
     * The done label and the title are read from DCLocale once, at construction time.
     */
    var mDoneText=DCLocale.getInstance().getK1788()
    var mTitle=DCLocale.getInstance().getK1792()

    abstract fun initData(message: String?=null, fragmentListener: OnFestiveCardMessageSmallSizeListener)
    abstract fun doneClick()
    abstract fun dismissDialog()
}
