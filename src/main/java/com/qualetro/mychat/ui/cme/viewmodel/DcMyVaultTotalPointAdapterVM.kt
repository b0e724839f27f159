/*
 * Fills the text fields of a vault total-points item from a DCMyVaultPointBModel and handles its
 * add-point button. initData stores the model and builds the certificate count labels, the title
 * and a credits label with the score rounded to two decimals. The init block sets the button text
 * from DCLocale. addPoint logs an analytics event, then opens the add-offline-source screen only
 * when a network connection is found, and otherwise shows a toast.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import androidx.lifecycle.MutableLiveData

import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.parentviewmodel.DcMyVaultTotalPointAdapterPVM
import com.qualetro.mychat.ui.cme.model.DCMyVaultPointBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.NetworkUtil
import com.qualetro.utilres.ToastD

import src.dcapputils.utilities.DCEnumAnnotation

class DcMyVaultTotalPointAdapterVM : DcMyVaultTotalPointAdapterPVM() {
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun addPoint() {
        val model=DcAnalyticsBModel()
        model.screenName=R.string.analytic_screen_cme_vault
        CallbackHelper.setEventAndProduct(R.string.analytic_event_cme_add_course_point_click, model, 8)
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, model, true)
        // The analytics event is sent before the connectivity check, so it is logged even when the
        // device is offline.
        if(NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,
                "intent_cme_add_offline_source")
        }else{
            ToastD.displayToast(ApplicationLifecycleManager.mActivity, "Please check your network connectivity")
        }

    }

    override fun initData(data: Any?) {
        // The unchecked cast throws ClassCastException when data is null or of another type.
        val model = data as DCMyVaultPointBModel
        bModel = model
        textQuareroCertificate =
            (model.onlineCertificateCount.toString() + " " + model.onlineText)
        textOfflineCertificate =
            (model.offlineCertificateCount.toString() + " " + model.offlineText)
        textTitle = model.title
        // The "prepend" labelAction puts pointLabel before the rounded score. Any other value,
        // including a null cmePoint, places the label after the score.
        if (model.cmePoint?.labelAction == "prepend") {
            textTotalCredits = model.cmePoint?.pointLabel + " " +
                    DCGlobalUtil.removeZeroDecimalDigits(
                        DCGlobalUtil.roundOfDoubleValueTo(
                            model.cmePoint?.score,
                            2
                        )
                    )
        } else {
            textTotalCredits =
                DCGlobalUtil.removeZeroDecimalDigits(
                    DCGlobalUtil.roundOfDoubleValueTo(
                        model.cmePoint?.score,
                        2
                    )
                ) + " " + model.cmePoint?.pointLabel
        }
    }

    init {
       textAddPointButton = DCLocale.getInstance().getK341()
    }
}
