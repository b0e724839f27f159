/*
 * Drives a share sheet with three outcomes: sending the shared item to a connection, sharing it
 * outside the app, or dismissing it with back. initData stores the listener and, when the data is
 * a DCShareBModel, the item to share. initAnalyticData stores an optional analytics model. Every
 * action calls the listener's onOptionSelected. The two share actions also log an analytics model
 * when one is present, then navigate or share using ApplicationLifecycleManager.mActivity.
 */
package com.qualetro.mychat.ui.share.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.parentviewmodel.DcShareSheetPVM
import com.qualetro.mychat.ui.post.model.DCShareBModel
import com.qualetro.mychat.ui.share.listener.OnShareSheetListener
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel

import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DcShareSheetVM : DcShareSheetPVM() {

    init {
        // The three text fields inherited from DcShareSheetPVM are filled from DCLocale once, at
        // construction.
        textTitle = DCLocale.instance.k857
        sendToConnectionText = DCLocale.instance.k858
        shareExternalText = DCLocale.instance.k859
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(data: Any?, listener: Any?) {
        // The cast needs listener to be an OnShareSheetListener, and null or any other type throws
        // here. Every action later casts callBackListener the same way, so initData must run
        // before them.
        callBackListener = listener as OnShareSheetListener
        // Data of any other type leaves bModel as it was.
        if (data is DCShareBModel) {
            this.bModel = data
        }
    }

    override fun initAnalyticData(analyticData: Any?) {
        this.analyticData = analyticData
    }

    override fun sendToConnection() {
        // Only the model given to initAnalyticData is logged here; if none was given, or it is
        // another type, nothing is logged.
        if (analyticData!=null && analyticData is DcAnalyticsBModel) {
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, (analyticData as DcAnalyticsBModel), true)
        }
        (callBackListener as OnShareSheetListener).onOptionSelected()
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_share_to_connection", bModel)
    }

    override fun onBackPressed() {
        (callBackListener as OnShareSheetListener).onOptionSelected()
    }

    override fun shareExternal() {
        (callBackListener as OnShareSheetListener).onOptionSelected()
        // Unlike sendToConnection, this logs the shared
        // DCGlobalDataHolder.currentSelectedAnalyticModel, not the value set by initAnalyticData.
        if (DCGlobalDataHolder.currentSelectedAnalyticModel!=null && DCGlobalDataHolder.currentSelectedAnalyticModel is DcAnalyticsBModel) {
            DCAnalysticsEvent.backgroundWork(
                ApplicationLifecycleManager.mActivity, DCGlobalDataHolder.currentSelectedAnalyticModel as DcAnalyticsBModel, true)
        }
        // Nothing is shared unless bModel holds a DCShareBModel.
        if (bModel!=null && bModel is DCShareBModel) DCGlobalUtil.shareWork(ApplicationLifecycleManager.mActivity, bModel as DCShareBModel)
    }
}
