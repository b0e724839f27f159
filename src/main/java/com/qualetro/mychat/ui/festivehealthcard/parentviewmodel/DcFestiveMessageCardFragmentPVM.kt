/*
 * Abstract base view model for the message-card dialog. Subclasses implement initData, doneClick
 * and dismissDialog, and they report back through callBackListener.
 */
package com.qualetro.mychat.ui.festivehealthcard.parentviewmodel

import androidx.lifecycle.ViewModel
import com.qualetro.mychat.ui.festivehealthcard.listener.OnFestiveCardMessageListener
import com.qualetro.service.DCLocale

abstract class DcFestiveMessageCardFragmentPVM  : ViewModel()  {

    var callBackListener: OnFestiveCardMessageListener?=null
    var message:String?=null
    /**
     * Both labels are fetched from DCLocale once, when the view model is constructed.
     */
    var mDoneText=DCLocale.getInstance().getK1788()
    var mTitle=DCLocale.getInstance().getK1792()

    abstract fun initData(message: String?=null, fragmentListener: OnFestiveCardMessageListener)
    abstract fun doneClick()
    abstract fun dismissDialog()

}
