/*
 * Fills the health card view model from an NCPProductList and runs a countdown to its expiry.
 * initData copies the title, description and texts from the model and from DCLocale, then calls
 * startTimer, so the listener passed in is already set when the timer starts. The timer reports
 * each second to the listener and sends a final state when it ends. The two analytics methods send
 * click events tagged with the first product's type id.
 */
package com.qualetro.mychat.ui.healthcard

import android.os.CountDownTimer

import androidx.lifecycle.MutableLiveData

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.game.models.NCPProductList
import com.qualetro.mychat.ui.game.models.NcpProduct
import com.qualetro.mychat.ui.healthcard.listener.OnHealthTimerListener
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel

import java.util.Calendar

import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCSharedPrefUtils

class DCHealthcardVm : DCHealthcardPvm() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }


    override fun initData(data: NCPProductList, listener: OnHealthTimerListener) {
        this.bModel = data
        this.listener = listener
        doctorName = bModel.title
        txtSaveImage = DCLocale.getInstance().getK1710()
        description = bModel.description

        // A missing text gives an empty string rather than the text "null".
        visibityText = bModel.ncp_template?.text?.extra_text_1?.toString() ?: ""

        txtavailableFor = DCLocale.getInstance().getK1697()
        txtshare = DCLocale.getInstance().getK1698()
        // With an empty ncp_product list txtdownload keeps its previous value, which is empty on a
        // fresh instance. The first entry must be an NcpProduct or the cast throws.
        if (bModel.ncp_product.isNotEmpty()) {
            txtdownload = (bModel.ncp_product.get(0) as NcpProduct).template?.text?.product_button_text?.toString() ?: ""
        }
        // Builds the greeting from locale text K1696, a space and the user name saved in
        // preferences.
        txtName = DCLocale.getInstance().getK1696() + ' ' + DCSharedPrefUtils.getInstance().getFromPreferences(DCConstant.PREF_USER_USER_NAME)
        // Called last so that bModel and listener are already set when startTimer reads them.
        startTimer()
    }
    override fun shareAnalytics() {
        var bModel = DcAnalyticsBModel()
        bModel.screenName = R.string.grand_round
        bModel.eventName = R.string.analytic_event_health_card_share_click
        bModel.productType = GRProductType.GAME.id
        // Uses the first entry in ncp_product, which must be an NcpProduct; with an empty list
        // productTypeId is left unset.
        if (this.bModel.ncp_product.isNotEmpty()) {
            bModel.productTypeId = (this.bModel.ncp_product[0] as NcpProduct).product_type_id
        }
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, bModel, true)
    }

    override fun downloadAnalytics() {
        var bModel = DcAnalyticsBModel()
        bModel.screenName = R.string.grand_round
        bModel.eventName = R.string.analytic_event_health_card_download_click
        bModel.productType = GRProductType.GAME.id
        if (this.bModel.ncp_product.isNotEmpty()) {
            bModel.productTypeId = (this.bModel.ncp_product[0] as NcpProduct).product_type_id
        }
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, bModel, true)
    }

    override fun startTimer() {
        // Cancelling first stops a repeated initData from leaving two timers running at once.
        countDownTimer?.cancel()
        // With no listener set, no timer is started.
        listener?.let {
            // A null expiry_time throws at the !! below. For example, an expiry 90 seconds after
            // now gives 90 * 1000 = 90000 ms. An expiry already past gives zero or a negative
            // length, and CountDownTimer then calls onFinish at once.
            var expriyTime = bModel.expiry_time
            // expiry_time is in epoch seconds; the timer runs in milliseconds
            var longExpTime =
                ((expriyTime!!) - (Calendar.getInstance().timeInMillis / 1000L)) * 1000L
            // Ticks every 1000 ms. Each tick sends state 1 with the remaining milliseconds and the
            // text from DCGlobalUtil.getHealthCardTime.
            countDownTimer = object : CountDownTimer(longExpTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    (listener as OnHealthTimerListener).timerState(
                        1,
                        millisUntilFinished,
                        DCGlobalUtil.getHealthCardTime(millisUntilFinished)
                    )
                }

                // Sends state 2 with the default progress 0 and empty text.
                override fun onFinish() {
                    (listener as OnHealthTimerListener).timerState(2)

                }
            }.start()
        }
    }

}
