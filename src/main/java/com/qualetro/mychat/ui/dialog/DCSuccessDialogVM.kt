/*
 * Supplies state and click handling for the verification status dialog. initData casts the
 * listener and data into fields of the parent view model. It takes title, description and image
 * from DCSuccessDialogBModel and the button and toolbar labels from DCLocale. Each click handler
 * logs a CLICK event against the current activity and then closes, navigates or submits. Every
 * close goes through the listener cast in closeDialog, so initData must have succeeded first.
 */
package com.qualetro.mychat.ui.dialog

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnDialogCallBackListener
import com.qualetro.mychat.parentviewmodel.DCSuccessDialogPVM
import com.qualetro.mychat.ui.dialog.model.DCSuccessDialogBModel
import com.qualetro.mychat.ui.verify.repo.DCAssociationRepository
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.DCValidation
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class DCSuccessDialogVM : DCSuccessDialogPVM() {
    override fun closeDialog() {
        (callBackListener as OnDialogCallBackListener).dismissDialog()
    }

    /**
     * Screen name and event names are fixed. Only the tapped target and CTA kind change between
     * calls.
     */
    private fun sendAnalytics(actionOn: String, ctaType: String) {
        val builder = CallbackRouter.buildEventPurple(
            "CLICK",
            "VERIFICATION_STATUS",
            "CLICK",
            actionOn,
            ctaType
        )
        val conf = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(builder)
            .debug(AnalyticsDebug(DCSuccessDialogVM::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(conf, ApplicationLifecycleManager.mActivity)
    }


    /**
     * Closes the dialog before logging and navigating to "tool".
     */
    override fun navigateToGrandRound() {
        closeDialog()
        sendAnalytics("EXPLORE_QUARERO", "BUTTON")
        TAG

        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "tool"
        )
    }

    /**
     * Shows a loader, then submits an empty document ID list. All three callbacks close the dialog
     * and dismiss the loader, so success, failure and exceptions end the same way.
     */
    override fun editDocument() {
        sendAnalytics("RESUBMIT_DOCUMENTS", "BUTTON")
        val mLoadingProgress: AlertDialog? = DCGlobalUtil.showLoading(
            ApplicationLifecycleManager.mActivity
        )
        val docIDs: ArrayList<Int> = arrayListOf()
        // A sectionType that DCValidation.isInputPurelyEmpty reports as empty is sent as "none",
        // for example "" becomes "none".
        var sla = (bModel as DCSuccessDialogBModel).sectionType
        if (DCValidation.isInputPurelyEmpty(sla))
            sla = "none"

        DCAssociationRepository().processSubmition(
            docIDs, "0", sla, 1,
            object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(
                    code: Int?,
                    msg: String?,
                    data: Any?,
                    allData: String?
                ) {
                    closeDialog()
                    mLoadingProgress?.dismiss()
                }

                override fun onFailed(
                    code: Int?,
                    errorMsg: String?,
                    errorData: Any?,
                    allData: String?
                ) {
                    closeDialog()
                    mLoadingProgress?.dismiss()

                }

                override fun onException(t: Throwable?) {
                    closeDialog()
                    mLoadingProgress?.dismiss()

                }
            })
    }


    /**
     * Opens the report screen while leaving this dialog open.
     */
    override fun clearAllClick() {
        sendAnalytics("SEND_SUPPORT_FEEDBACK", "TEXT")


        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_report",
            34,
            requestType = 0,
            source = "VERIFICATION_STATUS"
        )
    }

    /**
     * Everything runs inside one try block. If data is not a DCSuccessDialogBModel, the cast
     * throws after callBackListener has been set. The exception is printed, and the text, image
     * and labels stay unset.
     */
    override fun initData(
        listener: Any?,
        data: Any?
    ) {
        try {
            callBackListener = listener as OnDialogCallBackListener
            bModel = data as DCSuccessDialogBModel
            textTitle = (bModel as DCSuccessDialogBModel).title
            textDescription = (bModel as DCSuccessDialogBModel).description
            imageUrl = (bModel as DCSuccessDialogBModel).imageUrl
            buttonText =DCLocale.getInstance().k781
            buttonEditText =DCLocale.getInstance().k871
            mToolBarTitle =DCLocale.getInstance().k779
            mClearAllTextlVisible = true
            isEditAllowed = true
            lClearAllText =DCLocale.getInstance().k780

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Closes the dialog and then finishes the current activity as well.
     */
    override fun onBackPressed() {
        closeDialog()
        ApplicationLifecycleManager.mActivity.finish()
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

}
