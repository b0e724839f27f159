/*
 * Base view model for the health card screen. It holds the product list model, the timer listener,
 * the running countdown and the text fields a layout can show. It declares initData, the two
 * analytics hooks and startTimer for a subclass to fill in.
 */
package com.qualetro.mychat.ui.healthcard

import android.os.CountDownTimer

import com.qualetro.mychat.parentviewmodel.DCAdapterPVM
import com.qualetro.mychat.ui.game.models.NCPProductList
import com.qualetro.mychat.ui.healthcard.listener.OnHealthTimerListener
import com.qualetro.service.DCLocale

abstract class DCHealthcardPvm : DCAdapterPVM() {
    var bModel: NCPProductList = NCPProductList()
    var listener: OnHealthTimerListener? = null
    var countDownTimer: CountDownTimer? = null

    var doctorName = ""
    var description = ""
    var visibityText = ""
    var txtavailableFor = ""
    var txtshare = ""
    var txtdownload = ""
    var txtName = ""
    var txtSaveImage = DCLocale.getInstance().getK1710()
    var isToShowVisibityText = true

    abstract fun initData(data: NCPProductList, listener: OnHealthTimerListener)
    abstract fun shareAnalytics()
    abstract fun downloadAnalytics()
    abstract fun startTimer()
}
