/*
 * Abstract base view model for a festive card. Subclasses implement initData with the product
 * model, the listener and a message, and they also implement startTimer, the click handler and the
 * share and download analytics. The shared fields hold the display texts, the bound listener and
 * the optional CountDownTimer.
 */
package com.qualetro.mychat.ui.festivehealthcard.parentviewmodel

import android.os.CountDownTimer
import com.qualetro.mychat.parentviewmodel.DCAdapterPVM
import com.qualetro.mychat.ui.festivehealthcard.listener.OnFestiveHealthCardListener
import com.qualetro.mychat.ui.game.models.NCPProductList
import com.qualetro.service.DCLocale

abstract class DcFestiveHealthCardPVM : DCAdapterPVM() {

    var listener : OnFestiveHealthCardListener?=null
    var bModel= NCPProductList()

    abstract fun addMessageClick()
    abstract fun shareAnalytics()
    abstract fun downloadAnalytics()
    abstract fun initData(model: NCPProductList, fragmentListener: OnFestiveHealthCardListener, message:CharSequence)
    abstract fun startTimer()
    open fun editClickAnalyticEvent()
    {

    }
    var doctorName:String=""
    var description:String=""
    var visibityText:String=""
    var txtavailableFor=""
    var txtshare=""
    var txtdownload=""
    var txtName=""
    /**
     * This value is fetched from DCLocale when the view model is created. It is not refreshed
     * afterwards.
     */
    var txtSaveImage=DCLocale.getInstance().getK1710()

    /**
     * Because this is internal, code outside the module cannot read the timer. setCountDownTimer
     * remains the public way to replace it.
     */
    internal var countDownTimer: CountDownTimer? = null

    var isToShowVisibityText=true

    fun setCountDownTimer(countDownTimer: CountDownTimer?) {
        this.countDownTimer = countDownTimer
    }
    var message:String?=""
}
