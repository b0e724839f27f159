/*
 * Answers a terms dialog for a drug. No clears the global missing-detail list. Yes logs a
 * subscribe-click analytics event and sends the item IDs to the terms repository, which passes its
 * response to the yes-click listener.
 */
package com.qualetro.util

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.core.R
import com.qualetro.listener.OnDialogYesNoListener
import com.qualetro.mychat.ui.edetailing.repo.DCTncRepo
import com.qualetro.mychat.ui.sample.DCDrugBModel
import com.qualetro.obfuscated.CallbackHelper
import src.dcapputils.utilities.DCGlobalDataHolder

internal class DCGlobalUtilOpenTncDialogListener(private val drugData: Any?,private val itemIds: MutableList<Int>) : OnDialogYesNoListener {

    override fun onNoClick(dialogData: Any?) {
        DCGlobalDataHolder.missingDetailArray?.clear()
    }

    override fun onYesClick(dialogData: Any?) {
        val analysticsModel = DcAnalyticsBModel()
        analysticsModel.screenName = R.string.analytic_screen_pharma_home
        CallbackHelper.setEventAndProduct(R.string.analytic_event_th_subscribe_click, analysticsModel, 15)
        // drugData must be a DCDrugBModel here. Any other type throws ClassCastException before
        // the request is sent.
        analysticsModel.productTypeId=(drugData as DCDrugBModel).drugId
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analysticsModel, true)
        // drugId is force-unwrapped, so a null ID throws instead of sending the request.
        DCTncRepo().addItems(15,drugData.drugId!!, mutableSetOf(),itemIds,DCGlobalUtilOpenTncDialogYesClickListener(drugData))
    }
}
