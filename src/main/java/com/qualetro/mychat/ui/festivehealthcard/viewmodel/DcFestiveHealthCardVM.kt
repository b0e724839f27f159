/*
 * Backs the festive health card screen and sets up the same display fields and expiry countdown as
 * the editable card. The countdown reports state 1 with the remaining time on each tick and state
 * 2 when it finishes. Editing opens the full-size message bottom sheet, and its callback stores
 * the new text in message and forwards non-null text to the listener. Share, download and edit
 * clicks each send an analytics event built from the first product's type id. The edit event is
 * added here on top of whatever the parent's version does.
 */
package com.qualetro.mychat.ui.festivehealthcard.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.festivehealthcard.fragments.DcFestiveMessageCardFragment
import com.qualetro.mychat.ui.festivehealthcard.listener.OnFestiveCardMessageListener
import com.qualetro.mychat.ui.festivehealthcard.listener.OnFestiveHealthCardListener
import com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcFestiveHealthCardPVM
import com.qualetro.mychat.ui.game.models.NCPProductList
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCSharedPrefUtils
import java.util.Calendar

internal class DcFestiveHealthCardVM : DcFestiveHealthCardPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    /**
     * Order matters here: startTimer only runs if listener is already set, so it must follow the
     * listener assignment.
     */
    override fun initData(data: NCPProductList, listener: OnFestiveHealthCardListener, message: CharSequence) {
        this.bModel = data
        this.listener = listener
        doctorName = this.bModel.title
        txtSaveImage = DCLocale.getInstance().getK1710()
        description = this.bModel.description
        // The elvis fallback turns a missing template text into an empty string.
        visibityText = "" + (this.bModel.ncp_template?.text?.extra_text_1 ?: "")
        txtavailableFor = DCLocale.getInstance().getK1697()
        txtshare = DCLocale.getInstance().getK1698()
        // Only this line checks the product list for emptiness. addMessageClick and the analytics
        // methods index ncp_product[0] directly.
        if (this.bModel.ncp_product.size > 0)
            txtdownload = "" + (this.bModel.ncp_product.get(0).template?.text?.product_button_text ?: "")

        txtName = DCLocale.getInstance().getK1696() + " " + DCSharedPrefUtils.getInstance().getFromPreferences(DCConstant.PREF_USER_USER_NAME)
        startTimer()

        this.message = message.toString()

    }


    override fun addMessageClick() {
        editClickAnalyticEvent()
        val fragment = DcFestiveMessageCardFragment()
        fragment.init(object : OnFestiveCardMessageListener {
            override fun updateUI(updatedMessage: String?) {
                // The last edit is kept, null included, and passed to the next sheet opened. The
                // listener only receives a non-null text.
                message = updatedMessage
                if (updatedMessage != null) {
                    listener?.updateCardMessage(updatedMessage)
                }
            }

            override fun dismiss() {

            }
        }, message,bModel.ncp_product.get(0).product_type_id)
        DCFlowOrganizer.openBottomSheet(fragment)
    }

    override fun startTimer() {
        listener?.let {
            val expirySec = bModel.expiry_time!!
            // Both times are in seconds, and the difference is scaled to milliseconds. For
            // example, expiry 5000 and now 4880 give 120000 ms, or 120 ticks of 1000 ms.
            val nowTime = Calendar.getInstance().timeInMillis/1000
            val diffTime = (expirySec - nowTime)*1000
            // A non-positive duration makes CountDownTimer call onFinish at start, so an expired
            // card goes straight to state 2.
            countDownTimer = object : CountDownTimer(diffTime, 1000) {

                // timer state 1: still counting down
                override fun onTick(millisUntilFinished: Long) {
                    listener!!.timerState(1, millisUntilFinished, DCGlobalUtil.getHealthCardTime(millisUntilFinished))
                }

                // timer state 2: time is up
                override fun onFinish() {
                    listener!!.timerState(2)
                }
            }
            countDownTimer?.start()
        }


    }

    override fun shareAnalytics() {
        val dcEventdModel = DcAnalyticsBModel()
        dcEventdModel.screenName = R.string.grand_round
        dcEventdModel.eventName = R.string.analytic_event_health_card_share_click
        dcEventdModel.productType = GRProductType.GAME.id
        dcEventdModel.productTypeId = bModel.ncp_product.get(0).product_type_id
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, dcEventdModel, true)

    }

    override fun downloadAnalytics() {
        val dcEventdModel = DcAnalyticsBModel()
        dcEventdModel.screenName = R.string.grand_round
        dcEventdModel.eventName = R.string.analytic_event_health_card_download_click
        dcEventdModel.productType = GRProductType.GAME.id
        dcEventdModel.productTypeId = bModel.ncp_product.get(0).product_type_id
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, dcEventdModel, true)
    }

    /**
     * The parent's handling runs first, then a separate edit-click event is sent.
     */
    override fun editClickAnalyticEvent() {
        super.editClickAnalyticEvent()
        val dcEventdModel = DcAnalyticsBModel()
        var screenName: Int? = null
        // The screen name is set to grand round only when the current activity is the landing home
        // screen. In any other activity the event is sent with a null screen name.
        if (ApplicationLifecycleManager.mActivity is DCLandingHomeScreen) {
            screenName = R.string.grand_round
        }
        dcEventdModel.screenName = screenName
        dcEventdModel.eventName = R.string.analytic_event_healthcard_edit_click
        dcEventdModel.productType = GRProductType.GAME.id
        dcEventdModel.productTypeId = bModel.ncp_product.get(0).product_type_id
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, dcEventdModel, true)

    }

}
