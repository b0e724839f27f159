/*
 * Backs one row of a certificate list that shows either an event attendance session (view type 10)
 * or a CME course entry. initData must run first: it stores the bound item in bModel and turns its
 * fields into display text and visibility flags kept in DCCmeCertificateAdapterPVM. The click
 * handlers then read bModel, typeOfView and those flags to generate a certificate on the server,
 * download or share it, repost it, or open a detail screen. isToGenerateCertificate is shared
 * state: it starts from whether certificateUrl is empty and is cleared once generation succeeds.
 * mProgressState is passed to the network calls, and registerParentPrgoressState can replace it
 * with the parent's LiveData.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import android.Manifest
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.samvaad.utils.DCTimeUtils
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.parentviewmodel.DCCmeCertificateAdapterPVM
import com.qualetro.mychat.ui.cme.model.DcCmeBModel
import com.qualetro.mychat.ui.event.model.DCAttendanceSessionBModel
import com.qualetro.mychat.ui.post.model.DCRepostBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DateUtil
import com.qualetro.util.DcAnalyticDataBuilder
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.NetworkUtil
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.FileUtils
import com.qualetro.utilres.MarsemallowPermission
import com.qualetro.utilres.ToastD
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCCmeCertificateAdapterVM : DCCmeCertificateAdapterPVM() {

    /**
     * Set only for view type 10 in initData and read by shareClicked for the event id; it stays
     * null for CME rows.
     */
    private var attendanceSession: DCAttendanceSessionBModel? = null

    /**
     * If generation is pending, the server generates the certificate first and the download starts
     * only in onSuccess; otherwise the download starts at once. Both paths stop when
     * accessPermission returns false, so after granting the permission the user has to tap again.
     */
    override fun downloadClicked() {
        if(isToGenerateCertificate == true){
            (bModel as DcCmeBModel).generateCertificate(mProgressState, object : DCNetworkRequest.IOnResponse{
                override fun onSuccess(
                    mEnumResponseCode: Int?,
                    mMessage: String?,
                    mResponse: Any?,
                    mRawResponse: String?
                ) {
                    // Cleared before the permission check, so a later tap goes straight to
                    // download even if this one is stopped by a missing permission.
                    isToGenerateCertificate = false
                    if(!accessPermission())
                        return
                    (bModel as DcCmeBModel).downloadCertificate(ApplicationLifecycleManager.mActivity)
                }

                override fun onFailed(
                    mEnumResponseCode: Int?,
                    mMessage: String?,
                    mResponse: Any?,
                    mRawResponse: String?
                ) {
                    // The server message is shown on failure, and the exception message on an
                    // exception.
                    ToastD.displayToast(ApplicationLifecycleManager.mActivity,mMessage)
                }

                override fun onException(throwable: Throwable?) {
                    ToastD.displayToast(ApplicationLifecycleManager.mActivity,throwable?.message)
                }
            })
        }
        else {
            if (!accessPermission())
                return

            (bModel as DcCmeBModel).downloadCertificate(ApplicationLifecycleManager.mActivity)
        }
    }



    override fun viewDetailBtnClick() {
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity, "intent_cme_detail",
            screenId = (bModel as DcCmeBModel).courseId, closeKeyboard = true
        )
    }

    /**
     * A new permission checker is built on every call. Below API 33 it checks requiredPermissions;
     * if one is missing it requests them with request code 112 and returns false without waiting
     * for the answer. On API 33 and above it returns true without any check.
     */
    override fun accessPermission(): Boolean {
        setPermissionChkObj(MarsemallowPermission(ApplicationLifecycleManager.mActivity))
        if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
            if (!(permissionChkObj as MarsemallowPermission).hasPermissions(*requiredPermissions)) {
                ApplicationLifecycleManager.mActivity.requestPermissions(requiredPermissions, 112)
                return false
            }
        }

        return true
    }



    /**
     * Returns whichever LiveData is current, which is the parent's after
     * registerParentPrgoressState has run.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> = mProgressState

    /**
     * View type 10 expects a DCAttendanceSessionBModel; every other view type casts baseBlueprint
     * to DcCmeBModel. The repost label is set for both.
     */
    override fun initData(baseBlueprint: Any?, viewType: Int, parent: Any?) {

        typeOfView = viewType
        textRepostButton = DCLocale.instance.k1863
        if (typeOfView == 10) {
            // A null blueprint, or one that is not a session, leaves everything except typeOfView
            // and the repost label unchanged.
            baseBlueprint?.let {
                if(baseBlueprint is DCAttendanceSessionBModel) {
                    val item = baseBlueprint as DCAttendanceSessionBModel

                    // bModel holds the inner eventVaultList rather than the session, which is kept
                    // separately for sharing.
                    bModel = item.eventVaultList
                    attendanceSession = item

                    val data = (baseBlueprint as DCAttendanceSessionBModel).eventVaultList

                    textViewDetailButton = DCLocale.instance.k776
                    textViewDetail = DCLocale.instance.k1253
                    textTitle = data?.eventName
                    isOfflineCertificate = true
                    textSource = data?.tagName
                    showCircle = !data?.tagName.isNullOrBlank()

                    // data!! requires eventVaultList to be non-null; the submission date is
                    // formatted with the pattern dd-MM-yyyy.
                    textGeneratedDate = DateUtil.getTimeWithFormat(data!!.dateOfSubmission, "dd-MM-yyyy")
                    textCreditPoints = "${data.score} ${data.point_name}"

                    // Session rows offer only the view button, so download, generation, top share
                    // and view certificate are all turned off.
                    isToShowDownloadOption = false
                    isToGenerateCertificate = false
                    isToShowShareTopOption = false
                    isToShowViewCertificate = false
                    isToShowViewButton = true
                }
            }
        }
        else {
            textDownloadButton = DCLocale.instance.k309
            textShareButton = DCLocale.instance.k310

            textViewDetailButton = DCLocale.instance.k776

            // requiredPermissions is assigned only in this branch, and accessPermission spreads it
            // into the check and the request.
            setPermissionChkObj(MarsemallowPermission(ApplicationLifecycleManager.mActivity))
            requiredPermissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

            baseBlueprint.let {
                bModel = baseBlueprint as DcCmeBModel
                setCmeType((baseBlueprint as DcCmeBModel).cmeType)
                // These are substring checks, so a cmeType such as "quiz_course" counts as quiz. A
                // match turns the download option on, but the certificate checks below can turn it
                // off again.
                isToShowQuizLayout = (baseBlueprint as DcCmeBModel).cmeType?.contains("cme") == true ||
                        (baseBlueprint as DcCmeBModel).cmeType?.contains("quiz") == true ||
                        (baseBlueprint as DcCmeBModel).cmeType?.contains("module") == true
                if(isToShowQuizLayout)
                {
                    isToShowDownloadOption=true
                }
                // If the conversion throws, isToShowProgressText keeps its previous value.
                try {
                    isToShowProgressText = DCGlobalUtil.getBooleanValueFromInt((baseBlueprint as DcCmeBModel).totalPoint?.isCMEUnderProgress?.toInt())
                }catch (e:Exception){
                    e.printStackTrace()
                }
                progressText = (baseBlueprint as DcCmeBModel).totalPoint?.isCMEUnderProgressLabel
                textTitle = (baseBlueprint as DcCmeBModel).courseName
                creditPoint = (baseBlueprint as DcCmeBModel).totalPoint?.score

                // Type 3 fills in score, attempts and reattempt fields and leaves the certificate
                // online. Type 4 marks it offline and sets source and date. Any other type sets
                // neither group.
                if ((baseBlueprint as DcCmeBModel).certificateType?.toInt() == 3) {
                    isOfflineCertificate = false
                    isToShowPoints = !(isCmeType()?.contains("quiz") == true || isToShowProgressText)      //if quiz Type then don't show points
                    textScored = (baseBlueprint as DcCmeBModel).attempted?.scorePercentage+ " "+ DCLocale.instance.k1169
                    isToShowScore = !DCValidation.isInputPurelyEmpty((baseBlueprint as DcCmeBModel).attempted?.scorePercentage)
                    // An exact match on "module" hides the score even when a percentage exists,
                    // unlike the substring checks above.
                    if((baseBlueprint as DcCmeBModel).cmeType =="module"){
                        isToShowScore=false
                    }
                    if((baseBlueprint as DcCmeBModel).attempted!=null){
                        // A totalAttempt of 0 clears the attempts text and hides the separator.
                        if((baseBlueprint as DcCmeBModel).attempted?.totalAttempt!=null &&(baseBlueprint as DcCmeBModel).attempted?.totalAttempt?.toInt()==0){
                            isToShowSeprator=false
                            textAttempts =""
                        }
                        else {
                            // Example: totalAttempt 3 and attempted 1 give "label : 2/3";
                            // attempted 5 is clamped to 0 and gives "label : 0/3". A null
                            // totalAttempt leaves remainingAttempts null, so the !! below throws;
                            // that is caught here, which hides the separator and leaves
                            // textAttempts unchanged.
                            try {
                                // attempts left out of the total, never below zero
                                var remainingAttempts: Int? = null
                                (baseBlueprint as DcCmeBModel).attempted?.totalAttempt?.let {
                                    remainingAttempts = it.toInt() - (baseBlueprint as DcCmeBModel).attempted?.attempted!!.toInt()
                                    if (remainingAttempts!! < 0) remainingAttempts = 0
                                }

                                val label = DCLocale.instance.k1147
                                val value2 = (baseBlueprint as DcCmeBModel).attempted?.totalAttempt
                                textAttempts = "$label : ${remainingAttempts!!}/$value2"
                                isToShowSeprator=true
                            } catch (e: Throwable) {
                                e.printStackTrace()
                                isToShowSeprator=false
                            }
                        }
                    }
                    else{
                        isToShowSeprator=false
                        textAttempts =""
                    }

                    // The integer flag is converted to a Boolean by DCGlobalUtil.
                    isToReAttempt = DCGlobalUtil.getBooleanValueFromInt((baseBlueprint as DcCmeBModel).isReattemptAllowed)
                    textReattemptButton = DCLocale.instance.k234

                    textReattemptMessage = (baseBlueprint as DcCmeBModel).certificateMessage?.scoreBetterText
                }
                else if ((baseBlueprint as DcCmeBModel).certificateType?.toInt() == 4) {
                    isOfflineCertificate = true
                    textSource = (baseBlueprint as DcCmeBModel).sourceType
                    // dateOfSubmission must be non-null for type 4 items.
                    textGeneratedDate = DCTimeUtils.getHeaderString((baseBlueprint as DcCmeBModel).dateOfSubmission!!)
                    isToShowPoints = !(creditPoint==0.0) && !isToShowProgressText
                }
                // A certificate value of 1 enables sharing, and enables download only for online
                // certificates. Generation is needed when certificateUrl is empty.
                if ((baseBlueprint as DcCmeBModel).certificate?.toInt() == 1) {
                    isToShowDownloadOption = !(isOfflineCertificate==true)
                    isToShowShareButton = true
                    isToGenerateCertificate = DCValidation.isInputPurelyEmpty((baseBlueprint as DcCmeBModel).certificateUrl)
                } else {
                    isToShowShareButton = false
                    isToShowDownloadOption = false
                    textSource = (baseBlueprint as DcCmeBModel).sourceType
                    // This branch overwrites source and date for every item whose certificate is
                    // not 1, so dateOfSubmission must be non-null here whatever the certificate
                    // type.
                    textGeneratedDate = DCTimeUtils.getHeaderString((baseBlueprint as DcCmeBModel).dateOfSubmission!!)
                    isToGenerateCertificate = false
                }

                // For type 3, a non-empty alterationMsg takes precedence. Otherwise zero credit
                // fills k1085 with the point label. Any other value puts the label before the
                // number when labelAction is "prepend" and after it in all other cases, e.g.
                // "<pointLabel> 5" or "5 <pointLabel>", with removeZeroDecimalDigits formatting
                // the number.
                if ((baseBlueprint as DcCmeBModel).certificateType?.toInt() == 3) {
                    if((baseBlueprint as DcCmeBModel).certificateMessage != null && !DCValidation.isInputPurelyEmpty((baseBlueprint as DcCmeBModel).certificateMessage?.alterationMsg)){
                        textCreditPoints = (baseBlueprint as DcCmeBModel).certificateMessage?.alterationMsg
                    }else{
                        if( creditPoint == 0.0){
                            textCreditPoints = DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.instance.k1085, (baseBlueprint as DcCmeBModel).totalPoint?.pointLabel)
                        }else {
                            textCreditPoints =
                                if((baseBlueprint as DcCmeBModel).totalPoint?.labelAction=="prepend")
                                    "${(baseBlueprint as DcCmeBModel).totalPoint?.pointLabel} ${DCGlobalUtil.removeZeroDecimalDigits(creditPoint)}"
                                else "${DCGlobalUtil.removeZeroDecimalDigits(creditPoint)} ${(baseBlueprint as DcCmeBModel).totalPoint?.pointLabel}"
                        }
                    }
                }
                else if ((baseBlueprint as DcCmeBModel).certificateType?.toInt() == 4) {
                    // Type 4 uses the same prepend/append rule but has no zero-credit text and no
                    // alteration message.
                    textCreditPoints =
                        if((baseBlueprint as DcCmeBModel).totalPoint?.labelAction=="prepend")
                            "${(baseBlueprint as DcCmeBModel).totalPoint?.pointLabel} ${DCGlobalUtil.removeZeroDecimalDigits(creditPoint)}"
                        else "${DCGlobalUtil.removeZeroDecimalDigits(creditPoint)} ${(baseBlueprint as DcCmeBModel).totalPoint?.pointLabel}"
                }
                else {
                    textCreditPoints = ""
                }

                // Top share appears only when the share button is on and the download option is
                // off; for example, share true and download false give true. A null download
                // option yields null.
                isToShowShareTopOption=if(!isToShowShareButton) false else isToShowDownloadOption?.not()
                isToShowViewCertificate = isToShowDownloadOption
                certificateImage = (baseBlueprint as DcCmeBModel).certificateUrl

                // A default repost image combined with certificate 0 shows the view-certificate
                // option but no download, overriding the assignment just above.
                if(!(baseBlueprint as DcCmeBModel).repostDefaultImage.isNullOrEmpty() && (baseBlueprint as DcCmeBModel).certificate?.toInt()==0){
                    isToShowViewCertificate=true
                    isToShowDownloadOption = false
                }
            }

        }
    }

    override fun shareClicked() {

        // Session rows share the event by passing 7 and the event id to shareWork. Nothing happens
        // if the session was never bound.
        if (typeOfView == 10){
            val session = attendanceSession
            if(session != null){
                DCGlobalUtil.shareWork(ApplicationLifecycleManager.mActivity,7,session.eventId)

            }
        }

        else {
            val analyticsBModel = DcAnalyticsBModel()
            analyticsBModel.screenName = R.string.analytic_screen_cme_certificates
            analyticsBModel.eventName = R.string.analytic_event_cme_cme_certificate_share_click
            // If building the payload throws, the event is still sent without its data.
            try {
                analyticsBModel.data = DcAnalyticDataBuilder.dataForCmeVisit(
                    (bModel as DcCmeBModel).totalPoint?.score, "",
                    DCGlobalUtil.appendSpeciality((bModel as DcCmeBModel).specialityList)
                )
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analyticsBModel, true)

            if (bModel is DcCmeBModel) {
                // The permission check runs after the analytics event, so the click is logged even
                // when sharing stops here.
                if (!accessPermission()) {
                    return
                }

                if (bModel is DcCmeBModel) {
                    if ((bModel as DcCmeBModel).certificateUrl != null) {
                        // The local copy is expected in the app's external Documents directory
                        // under the file name taken from certificateUrl.
                        val localCertificatePath = "${ApplicationLifecycleManager.mActivity.getExternalFilesDir(
                            Environment.DIRECTORY_DOCUMENTS)!!.path}${File.separator}${
                            FileUtils.getFileNameFromFullPath((bModel as DcCmeBModel).certificateUrl)}"

                        val localCertificteFile = File(localCertificatePath)
                        // An existing copy is shared as a PDF through a FileProvider URI;
                        // otherwise downloadCertificate is called with true and the progress
                        // state.
                        if (localCertificteFile.exists()) {
                            val uri = DCGlobalUtil.getUrilFromFileProvider(localCertificteFile)
                            DCGlobalUtil.sharePDFWork(ApplicationLifecycleManager.mActivity, uri!!)
                        } else {
                            (bModel as DcCmeBModel).downloadCertificate(ApplicationLifecycleManager.mActivity,true,mProgressState)
                        }
                    }
                }



            }
        }
    }

    override fun destroyItem() {

    }


    /**
     * Opens the same course detail screen as viewDetailBtnClick. When isToClosePreviousScreens is
     * set, the current screen is popped after the navigation has started.
     */
    override fun reAttemptClick() {
        if (bModel != null && bModel is DcCmeBModel) {
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity, "intent_cme_detail",
                screenId = (bModel as DcCmeBModel).courseId, closeKeyboard = true
            )
            if (isToClosePreviousScreens)
                ApplicationLifecycleManager.mActivity.onBackPressed()
        }
    }

    override fun viewDetailClicked() {
        // No certificate screen opens without connectivity; only the toast is shown.
        if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
            ToastD.displayToast(
                ApplicationLifecycleManager.mActivity, "Please check your " +
                        "network connectivity"
            )
            return
        }
        // Session rows log an analytics event and open the event certificate detail with bModel.
        if (typeOfView == 10){
            val analyticsBModel = DcAnalyticsBModel()
            analyticsBModel.screenName = R.string.analytic_screen_event_certificate
            analyticsBModel.eventName = R.string.analytic_event_view_certificate_click

            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analyticsBModel, true)

            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_event_certificate_detail", bModel, source = "")
        }else{
            // As in downloadClicked, generation comes first when it is pending, and navigation
            // happens only in onSuccess.
            if (isToGenerateCertificate == true) {
                (bModel as DcCmeBModel).generateCertificate(mProgressState,
                    object : DCNetworkRequest.IOnResponse {
                        override fun onSuccess(
                            mEnumResponseCode: Int?,
                            mMessage: String?,
                            mResponse: Any?,
                            mRawResponse: String?
                        ) {
                            // A null certificate also passes this test, because null != 0, so only
                            // an explicit 0 blocks navigation and keeps the generation flag set.
                            if ((bModel as DcCmeBModel).certificate?.toInt() != 0) {
                                isToGenerateCertificate = false
                                // Offline certificates open the offline detail screen; all others
                                // open the online one.
                                val directTo =
                                    if (isOfflineCertificate == true) "intent_cme_offline_certificate_detail"
                                    else "intent_cme_certificate_detail"

                                directTo.let {
                                    DCNavigateTo.screen(
                                        ApplicationLifecycleManager.mActivity, it,
                                        bModel
                                    )
                                }
                            }

                        }

                        // Failure shows the server message, as in downloadClicked.
                        override fun onFailed(
                            mEnumResponseCode: Int?,
                            mMessage: String?,
                            mResponse: Any?,
                            mRawResponse: String?
                        ) {
                            ToastD.displayToast(ApplicationLifecycleManager.mActivity,mMessage)
                        }

                        override fun onException(throwable: Throwable?) {
                            ToastD.displayToast(ApplicationLifecycleManager.mActivity,throwable?.message)
                        }
                    })
            }
            else {
                if ((bModel as DcCmeBModel).certificate?.toInt() != 0) {
                    val directTo =
                        if (isOfflineCertificate == true) "intent_cme_offline_certificate_detail"
                        else "intent_cme_certificate_detail"

                    // Here the back press comes before navigation, whereas reAttemptClick does it
                    // after.
                    if (isToClosePreviousScreens)
                        ApplicationLifecycleManager.mActivity.onBackPressed()

                    DCNavigateTo.screen(
                        ApplicationLifecycleManager.mActivity, directTo,
                        bModel
                    )
                }
            }
        }
    }

    /**
     * The parent's LiveData is then used by getState, generateCertificate and downloadCertificate.
     */
    override fun registerParentPrgoressState(mProgressState: MutableLiveData<DCEnumAnnotation>) {
      this.mProgressState = mProgressState
    }
    override fun repostClicked() {
        // Acts as a debounce: the flag is cleared at once and set again after 1000 ms, so taps
        // within that second are ignored.
        if(repostButtonClickable) {
            repostButtonClickable = false
            // The analytics screen id and the source string depend on whether the row is an event
            // session.
            val screenSourceSection: Int
            val sourceSection: String
            if (typeOfView == 10) {
                screenSourceSection = R.string.analytic_screen_event_certificate
                sourceSection = "EVENT_CERTIFICATE"
            } else {
                screenSourceSection = R.string.analytic_screen_cme_certificates
                sourceSection = "CME_CERTIFICATES"
            }
            // makePost receives bModel cast to DcCmeBModel for both view types.
            val feedBModel = DCRepostBModel().makePost(bModel as DcCmeBModel)
            // A global flag chooses between the story repost screen and the feed posting screen.
            if (DCGlobalDataHolder.isToEnableRepostingFromStory) {
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "storyRepost",feedBModel,screenSourceSection,null,0,true,source = sourceSection)
            }else{
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_posting_feed",feedBModel)
            }
            // re-enable the repost button after a short delay
            CoroutineScope(Dispatchers.IO).launch {
                delay(1000)
                repostButtonClickable = true
            }
        }
    }
}
