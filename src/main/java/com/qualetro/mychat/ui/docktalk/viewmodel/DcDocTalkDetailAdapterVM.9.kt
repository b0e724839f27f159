package com.qualetro.mychat.ui.docktalk.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.library.baseAdapters.BR
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.cme.constants.CmeStatus
import com.qualetro.data.composite.cme.network.model.response.VerificationStatusResponse
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM
import com.qualetro.mychat.ui.docktalk.DocTalkRepo
import com.qualetro.mychat.ui.docktalk.fragment.DialogWebinarRegistrationForm
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkDetailListener
import com.qualetro.mychat.ui.docktalk.listener.OnWebinarRegistrationListener
import com.qualetro.mychat.ui.docktalk.model.DCWebinarRegistrationFormModel
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.docktalk.model.FormControl
import com.qualetro.mychat.ui.docktalk.model.webinarStatsPopup.DCTiming
import com.qualetro.mychat.ui.story.utils.StoryUtils
import com.qualetro.service.DCLocale
import com.qualetro.util.DCFlowOrganizer
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.util.DateUtil
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation

class DcDocTalkDetailAdapterVM(private val webinarRegistrationFormVM : DcWebinarRegistrationFormVM) : DcDocTalkDetailAdapterPVM() {

    override fun updateCmeTestCtaAfterQuestionCtaClick()
    {
        (bModel as DcDocTalkBModel).cmeDetailResponse = (bModel as DcDocTalkBModel).cmeDetailResponse?.copy(status = CmeStatus.INPROGRESS.id)
        setCmeDarkTextButton()
    }


    lateinit var dialogWebinarRegistrationForm : DialogWebinarRegistrationForm
    fun updateRegistrationStatus(value: Any? = null, isManual: Int = 0) {
	    // Automatic calls stop here while the channel is unsubscribed; manual calls (isManual ==
	    // 1) go on regardless.
	    if(isManual == 0 && (bModel as DcDocTalkBModel).channelBModel?.isSubscribed == 0){
		    return
	    }
        (bModel as DcDocTalkBModel).notifyBModel?.showButton = 1
        buttonNotifyMeText = (bModel as DcDocTalkBModel).notifyBModel?.notifyButtonTextAfterClick
        buttonNotifyDrawable = com.quarero.resourcelib.R.drawable.ic_tick_webinar
        notifyButtonMode = DCEnumAnnotation(3)
        (callBackListener as OnDoctalkDetailListener).disableNotifiyButton(false)
        // A required consent checkbox means the registration form is shown instead of calling the API
        if ((bModel as DcDocTalkBModel).notifyBModel?.showCheckBox == 2) {
            // Consent already on record skips the form; the final false separates this path from a
            // dialog answer, which passes true.
            if ((bModel as DcDocTalkBModel).notifyBModel?.isConsentDataExist == 1) {
                updateConsentStatus(true, null, false)
                return
            }
            // Consent is reset before the form opens, so only an explicit accept in the dialog
            // sets it again.
            updateConsentStatusWithFalse()
            var regForm: Any? = value
            // With no form passed in, the form model already held by webinarRegistrationFormVM is
            // used; if that is also null, nothing opens and the method still returns below.
            if (regForm == null) {
                regForm =
                    webinarRegistrationFormVM.getTestModel()?.value as DCWebinarRegistrationFormModel?

            }
            if (regForm != null) {
                webinarRegistrationFormVM.consentText = tncText.toString()
                // The dialog is built once and reused. This first pass returns whether or not it
                // could be shown, so a non-AppCompatActivity host gets no dialog.
                if (!this::dialogWebinarRegistrationForm.isInitialized) {
                    dialogWebinarRegistrationForm = DialogWebinarRegistrationForm(object : OnWebinarRegistrationListener {

                        override fun onConsent(accept: Boolean, test: ArrayList<FormControl>?) {
                            updateConsentStatus(accept, test, true)
                        }
                    },webinarRegistrationFormVM)
                    dialogWebinarRegistrationForm.setCancelable(false)
                    if (ApplicationLifecycleManager.mActivity is AppCompatActivity) {
                        val manager = (ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager
                        val oldFragment = manager.findFragmentByTag(DialogWebinarRegistrationForm.dialogTag)
                        // A dialog with this tag already attached means the form is on screen;
                        // adding another would stack a duplicate.
                        if(oldFragment !=null && oldFragment.isAdded){
                            return
                        }
                        DCFlowOrganizer.openDialogFragment(
                            dialogFragment = dialogWebinarRegistrationForm,
                            tag = DialogWebinarRegistrationForm.dialogTag,
                            supportFragmentManager = manager
                        )
                    }
                    return
                }
                // Once the dialog exists, only a manual call reopens it; automatic calls do
                // nothing.
                if (isManual == 1) {
                    val manager = (ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager
                    val oldFragment = manager.findFragmentByTag(DialogWebinarRegistrationForm.dialogTag)
                    if(oldFragment !=null && oldFragment.isAdded){

                        return
                    }
                    DCFlowOrganizer.openDialogFragment(
                        dialogFragment = dialogWebinarRegistrationForm,
                        tag = DialogWebinarRegistrationForm.dialogTag,
                        supportFragmentManager = manager
                    )

                }
            }
            // The consent-checkbox path never reaches notifyMeApi; registration then depends on
            // the dialog's onConsent callback.
            return
        }
        (bModel as DcDocTalkBModel).notifyMeApi(mProgressState,object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {

                (callBackListener as OnDoctalkDetailListener).subscribeButtonClick(true)
                val custObj = DCLocalBroadcastManager.getBroadcastIntent("broadcastDocTalkBModel", 42, 1,  (this@DcDocTalkDetailAdapterVM.bModel as DcDocTalkBModel).id)
                // The story nudge fires only for upcoming sessions; the broadcast and registered
                // event are sent for every status.
                if((bModel as DcDocTalkBModel).videoStatus == "upcoming"){
                    StoryUtils.storyNudgeRedirectionHandler(bModel, 3)
                }
		            DCLocalBroadcastManager.sendBroadCast(custObj)
                dispatchWebinarRegisteredEvent()
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                (callBackListener as OnDoctalkDetailListener).subscribeButtonClick(false)
            }

            override fun onException(t: Throwable?) {

            }

        },"webinar_detail")
    }

    fun updateUIComponentForBookmark() {
        if (isBookmarked == true) {
            bookmarkButtonMode = DCEnumAnnotation(7)
            textBookmark = DCLocale.getInstance().k541
            bookmarkDrawable = R.drawable.ic_bookmarked_v1_5
        } else {
            bookmarkButtonMode = DCEnumAnnotation(11)
            textBookmark =  DCLocale.getInstance().k540
            bookmarkDrawable = R.drawable.ic_save_v1_5
        }

    }
    fun updateUIComponentForLike(){
        // A count of 1 uses k538, 0 gives an empty label, and any other count uses k539 with the
        // number filled in.
        textLikeCount = if((bModel as DcDocTalkBModel).likeCount == 1) DCGlobalUtil.replaceStaticTextWithDynamicNumber(
            DCLocale.getInstance().k538,(bModel as DcDocTalkBModel).likeCount) else if((bModel as DcDocTalkBModel).likeCount == 0) "" else
                DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().k539,(bModel as DcDocTalkBModel).likeCount)
        if (isLiked == true) {
            likeButtonMode = DCEnumAnnotation(7)
            likeDrawable = R.drawable.ic_liked_state
            textButtonLike = DCLocale.getInstance().k814
        } else {
            likeButtonMode = DCEnumAnnotation(11)
            likeDrawable = R.drawable.ic_upvote_v1_5
            textButtonLike = DCLocale.getInstance().k579
        }
        // Only textLikeCount is notified explicitly here.
        notifyPropertyChanged(BR.textLikeCount)
        if(callBackListener is OnDoctalkDetailListener){
            (callBackListener as OnDoctalkDetailListener).likeCountVisibilty()
        }
    }


    override fun updateCMETestStatus(attemptStatus: String, retakesLeft: Int, verificationDocument: String) {
        super.updateCMETestStatus(attemptStatus, retakesLeft, verificationDocument)
        // The new retake count and attempt status go into properties, while the top-level status
        // is reset to CmeStatus.ALL below.
        val properties = (bModel as DcDocTalkBModel).cmeDetailResponse?.properties?.copy(test_retake_count = retakesLeft , status = attemptStatus )
        // A missing verification response is replaced by an empty one, so the document status is
        // kept. If cmeDetailResponse itself is null, it stays null.
        val verificationStatusResponse = ((bModel as DcDocTalkBModel).cmeDetailResponse?.verificationStatusResponse ?: VerificationStatusResponse(null, null)).copy(verification_status = verificationDocument)

        (bModel as DcDocTalkBModel).cmeDetailResponse = (bModel as DcDocTalkBModel).cmeDetailResponse?.copy(status = CmeStatus.ALL.id, properties = properties, verificationStatusResponse = verificationStatusResponse)
        // Cleared so the questions are loaded again on the next attempt.
        areCmeQuestionsLoaded = false
        setCmeDarkTextButton()
        if(callBackListener is OnDoctalkDetailListener){
            (callBackListener as OnDoctalkDetailListener).cmeLayoutEnable(bModel as DcDocTalkBModel)
        }
    }

    override fun watchTimeClick() {
        DocTalkRepo(mProgressState).getWebinarPopup((bModel as DcDocTalkBModel).id,listener = object : OnGlobalCallWithOffsetListener{
            override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                // Only a DCTiming result opens the popup; any other value is ignored.
                when (value){
                    is DCTiming -> {
                        val watch_time = DateUtil.getFormatedSecondsInMIN(value.watch_time)
                        val remaining_time =  DateUtil.getFormatedSecondsInMIN(value.remaing_time)
                        showWatchTimePopup(watch_time!!,remaining_time!!)
                    }
                }
            }

            override fun onError(value: Any, offset: Int) {

            }

        })
    }

    override fun likeList() {}

}
