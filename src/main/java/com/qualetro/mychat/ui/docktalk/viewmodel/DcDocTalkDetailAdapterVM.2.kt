package com.qualetro.mychat.ui.docktalk.viewmodel

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.cme.constants.CmeAttemptStatus
import com.qualetro.data.composite.cme.constants.CmeStatus
import com.qualetro.data.composite.cme.constants.VerificationStatus
import com.qualetro.listener.DCDialogListener
import com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM
import com.qualetro.mychat.ui.docktalk.fragment.DialogWebinarConsent
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkDetailListener
import com.qualetro.mychat.ui.docktalk.model.DCConsentAlertModel
import com.qualetro.mychat.ui.docktalk.model.DCLinkedProductBModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.docktalk.model.FormControl
import com.qualetro.mychat.ui.docktalk.model.LinkedProductRestriction
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCLocalBroadcastManager
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCGlobalDataHolder

class DcDocTalkDetailAdapterVM(application: Application) : DcDocTalkDetailAdapterPVM(application) {

    lateinit var dialogWebinarConsent: DialogWebinarConsent
    private val webinarRegistrationFormVM: DcWebinarRegistrationFormVM = DcWebinarRegistrationFormVM()

    /**
     * Shows the consent popup only when the registration form's test model has a value; otherwise
     * nothing opens.
     */
    private fun showCancelDialog() {
        if (webinarRegistrationFormVM.testModel?.value != null) {
            val popupModel = DCConsentAlertModel(
                webinarRegistrationFormVM.testModel!!.value!!.label?.popUpTitle,
                webinarRegistrationFormVM.testModel!!.value!!.label?.popUpDescription
            )
            dialogWebinarConsent = DialogWebinarConsent(
                object : DialogWebinarConsent.ConsentFormCallback {
                    override fun onConsent(accept: Boolean) {
                        // The answer goes through applyConsentStatus with this view model, not
                        // straight to the listener as in the implicit flow.
                        applyConsentStatus(this@DcDocTalkDetailAdapterVM, accept)
                    }
                }
                , popupModel
            )
            // Not cancelable, so the user has to accept or decline instead of dismissing the
            // popup.
            this.dialogWebinarConsent.setCancelable(false)
            DCFlowOrganizer.openDialogFragment(
                this.dialogWebinarConsent, DialogWebinarConsent.dialogTag, (ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager
            )
        }
    }

    /**
     * Popup text comes from the docTalk notify model, and the answer is only passed on to the
     * listener.
     */
    private fun showCancelDialogForImplicit() {
        val popupModel = DCConsentAlertModel(
            (bModel as DcDocTalkBModel).notifyBModel?.consentTogglePopupTitle,
            (bModel as DcDocTalkBModel).notifyBModel?.consentTogglePopupBody
        )
        dialogWebinarConsent = DialogWebinarConsent(
            object : DialogWebinarConsent.ConsentFormCallback {
                override fun onConsent(accept: Boolean) {
                    (callBackListener as OnDoctalkDetailListener).onConsentCheckChanged(accept)
                }
            }
            , popupModel
        )
        this.dialogWebinarConsent.setCancelable(false)
        DCFlowOrganizer.openDialogFragment(
            this.dialogWebinarConsent, DialogWebinarConsent.dialogTag, (ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager
        )
    }


    private fun setCmeDarkTextButton() {
        // A locked linked-product restriction overrides all CME state and uses the first linked
        // product's button title, or null when there are none.
        if ((bModel as DcDocTalkBModel).linkedProductRestriction?.lock == 1) {
            val data = (bModel as DcDocTalkBModel).linkedProductArrayList?.firstOrNull()
            setDarkButtonText(data?.buttonTitle)
            return
        }
        val data = (bModel as DcDocTalkBModel).cmeDetailResponse
        val properties = data?.properties
        val verificationStatus = data?.verificationStatusResponse
        when {
            properties?.attemptStatus == CmeAttemptStatus.FAILED.id -> {
                // With no verification or a rejected one, a failed attempt shows the same text as
                // a passed attempt.
                if (verificationStatus?.status == VerificationStatus.NA.id || verificationStatus?.status == VerificationStatus.REJECTED.id) {
                    setDarkButtonText(DCLocale.instance.m292)
                    return
                }
                // A null retake count counts as zero, so the button is disabled below.
                if ((properties?.retakes ?: 0) > 0) {
                    setDarkButtonText(if (data?.status == CmeStatus.ALL.id) DCLocale.instance.m10 else DCLocale.instance.m57)
                    return
                }
                setDarkButtonText(DCLocale.instance.m93)
                disableCmeButtonLayout(bModel as DcDocTalkBModel)
            }

            properties?.attemptStatus == CmeAttemptStatus.PASSED.id -> {
                setDarkButtonText(DCLocale.instance.m292)
            }

            else -> {
                // Anything not failed or passed depends only on whether the CME is in progress.
                if (data?.status == CmeStatus.INPROGRESS.id) {
                    setDarkButtonText(DCLocale.instance.m57)
                } else {
                    setDarkButtonText(DCLocale.instance.m111)
                }
            }
        }
    }

    /**
     * Shows the CME separator and disables the CME button when the restriction lists products.
     */
    private fun showCmeLockLayout(
        products: List<DCLinkedProductBModel>,
        linkedProductRestriction: LinkedProductRestriction?,
        data: DcDocTalkBModel
    ) {
        // A null restriction or an empty product list leaves the layout unchanged.
        if (linkedProductRestriction != null && !linkedProductRestriction.products.isEmpty()) {
            setToShowCmeSeparator(true)
            disableCmeButtonLayout(data)
        }
    }

    private fun showWatchTimePopup(videoTime: String?, viewedTime: String?) {
        AlertDialogUtil.showWatchTimePopUpV2(
            ApplicationLifecycleManager.mActivity,
            videoTime,
            viewedTime,
            DCLocale.instance.k1424,
            DCLocale.instance.k258,
            object : DCDialogListener {
                // None of the popup actions do anything beyond what the dialog itself does.
                override fun onConfirmation(any: Any?) {}
                override fun onDiscard(any: Any?) {}
                override fun onNeutralAction(any: Any?) {}
            })
    }


    /**
     * The listener and the local checked state are updated before the request, and a failed
     * request does not revert them.
     */
    private fun updateConsentStatus(isChecked: Boolean, mControls: ArrayList<FormControl>?, refreshData: Boolean?) {
        (callBackListener as OnDoctalkDetailListener).onConsentCheckChanged(isChecked)
        setConsentChecked(isChecked)
        // Opting in sends the given form controls with the request; opting out sends an empty
        // list.
        if (isChecked) {
            (bModel as DcDocTalkBModel).notifyBModel?.setConsent(1)
            (bModel as DcDocTalkBModel).notifyMeExplicitApi(mProgressState, object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    (callBackListener as OnDoctalkDetailListener).subscribeButtonClick(true)
                    DCLocalBroadcastManager.sendBroadCast(
                        DCLocalBroadcastManager.getBroadcastIntent(
                            "broadcastDocTalkBModel", 42,
                            1, (bModel as DcDocTalkBModel).id
                        )
                    )
                    dispatchWebinarRegisteredEvent()
                    // Refresh happens before the video-status check, so it runs for every status.
                    if (refreshData == true) (callBackListener as OnDoctalkDetailListener).onRefreshData(1)
                    // Players are stopped only for live or ended videos where explicit consent is
                    // mandatory.
                    if ((bModel as DcDocTalkBModel).videoStatus != "live" && (bModel as DcDocTalkBModel).videoStatus != "end") return
                    if (isExplicitConsentMandatory) {
                        toggleSwitchEnabled = false
                        DCGlobalDataHolder.enableListingVideoAutoPlayListener?.onBackPressed()
                        DCGlobalDataHolder.enableDetailPlayerVideoListener?.onBackPressed()
                    }
                }

                override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    (callBackListener as OnDoctalkDetailListener).subscribeButtonClick(false)
                }

                // Exceptions produce no callback, so the subscribe button is not told of them.
                override fun onException(t: Throwable?) {}
            }, "webinar_detail", mControls)
            return
        }
        (bModel as DcDocTalkBModel).notifyBModel?.setConsent(0)
        (bModel as DcDocTalkBModel).notifyMeExplicitApi(mProgressState, object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                (callBackListener as OnDoctalkDetailListener).subscribeButtonClick(true)
                DCLocalBroadcastManager.sendBroadCast(
                    DCLocalBroadcastManager.getBroadcastIntent(
                        "broadcastDocTalkBModel", 42,
                        1, (bModel as DcDocTalkBModel).id
                    )
                )
                dispatchWebinarRegisteredEvent()
                if (refreshData == true) {
                    // Opting out of a live or ended video with mandatory consent closes the
                    // activity and skips the refresh.
                    if ((bModel as DcDocTalkBModel).videoStatus == "live" || (bModel as DcDocTalkBModel).videoStatus == "end") {
                        if (isExplicitConsentMandatory) {
                            ApplicationLifecycleManager.mActivity.finish()
                            return
                        }
                    }
                    if (refreshData == true) {
                        (callBackListener as OnDoctalkDetailListener).onRefreshData(0)
                    }
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                (callBackListener as OnDoctalkDetailListener).subscribeButtonClick(false)
            }

            override fun onException(t: Throwable?) {}
        }, "webinar_detail", ArrayList())
    }

}
