/*
 * View model for the pre-upload dialog: initData stores the close callback and takes heading,
 * description and button text from the verification model's preDoc. Every close goes through
 * callBackListener.dismissDialog, so initData must run first. The continue action logs an
 * analytics event, closes, and opens the next screen after 100 ms; back press closes and finishes
 * the activity.
 */
package com.qualetro.mychat.ui.dialog

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnDialogCallBackListener
import com.qualetro.mychat.parentviewmodel.DCSuccessDialogPVM
import com.qualetro.mychat.ui.verify.bModel.DCAssociationVerificationBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.utilities.DCEnumAnnotation

class DCPreUploadDialogVM : DCSuccessDialogPVM() {
    override fun initData(localListener: Any?, data: Any?) {
        // The cast throws when localListener is null or is not an OnDialogCallBackListener.
        callBackListener=localListener as OnDialogCallBackListener
        mToolBarTitle= DCLocale.instance.k1031
        if (data is DCAssociationVerificationBModel) {
            bModel=data
            // A null preDoc leaves all three texts null.
            textTitle = (bModel as DCAssociationVerificationBModel).preDoc?.heading
            textDescription = (bModel as DCAssociationVerificationBModel).preDoc?.description
            buttonText = (bModel as DCAssociationVerificationBModel).preDoc?.button?.text
        }else{
            // Nothing to show without verification data; close once the dialog has been shown
            Handler().post { closeDialog() }
        }
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun navigateToGrandRound() {
        // Closing through dismissDialog clears the dialog's back-press flag, so the host activity
        // stays open for the next screen.
        isToKillOnBackPress = false
        val bModel=DcAnalyticsBModel()
        bModel.screenName = R.string.analytic_screen_verify_screen
        bModel.eventName = R.string.analytic_event_verify_inapp_click
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,bModel,true)
        closeDialog()
        // Open the next screen once the dialog has been dismissed
        Handler().postDelayed({
           launchGrandRoundScreen()
        },100)

    }

    private fun launchGrandRoundScreen(){
        // Passes the bModel property set in initData, not the analytics model that is local to
        // navigateToGrandRound.
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,"intent_association_data",bModel)
    }

    override fun closeDialog() {
        (callBackListener as OnDialogCallBackListener).dismissDialog()
    }

    override fun clearAllClick() {

    }

    override fun editDocument() {

    }
    /**
     * closeDialog clears the dialog's flag, so the dismiss listener will not finish the activity;
     * it is finished here instead.
     */
    override fun onBackPressed() {
        isToKillOnBackPress = true
        closeDialog()
        ApplicationLifecycleManager.mActivity.finish()
    }
}
