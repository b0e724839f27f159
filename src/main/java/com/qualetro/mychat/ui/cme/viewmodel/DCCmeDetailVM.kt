/*
 * Drives the CME course detail card and screen. It fetches or receives a course model, turns it
 * into display fields on the parent view model, and handles attempt, download, bookmark, share,
 * payment and module actions. initData either takes a ready DcCmeBModel or loads one by id; both
 * paths store it in bModel, update module state and call bindCmeData, which derives every text,
 * flag and media field and then notifies the OnCmeDetailListener. Action handlers branch on those
 * derived fields (isLocked, isPending, isDownloaded, remark), and onDestroy saves video progress
 * from the global playback maps.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.qualetro.atomdesign.component.TextView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.realm.DCRealmController
import com.qualetro.core.samvaad.utils.DCTimeUtils
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.core.R
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.listener.ONDilaogYesNoClickListener
import com.qualetro.listener.ONPopupItemClickListener
import com.qualetro.listener.OnDialogYesNoListener
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnValueUpdateViaBroadcastListener
import com.qualetro.mychat.DcFragmentHoldActivity
import com.qualetro.mychat.parentviewmodel.DCCmeDetailPVM
import com.qualetro.mychat.ui.bookmark.DCBookmarkActivity
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.cme.DCCmeFeedDetailActivity
import com.qualetro.mychat.ui.cme.DcCMEFullScreenActivity
import com.qualetro.mychat.ui.cme.listener.OnCmeDetailListener
import com.qualetro.mychat.ui.cme.model.DCRulesBModel
import com.qualetro.mychat.ui.cme.model.DcCmeBModel
import com.qualetro.mychat.ui.cme.model.ModuleList
import com.qualetro.mychat.ui.cme.utils.CmeUtils
import com.qualetro.mychat.ui.dialog.DCPopUpMenu
import com.qualetro.mychat.ui.download.DcDownloadFullScreenActivity
import com.qualetro.mychat.ui.download.Download
import com.qualetro.mychat.ui.edetailing.DCEDetailingActivity
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.mychat.ui.payment.bmodel.DCPayment
import com.qualetro.mychat.ui.search.DCSearchActivity
import com.qualetro.mychat.ui.verify.repo.DCAssociationRepository
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.util.DcAnalyticDataBuilder
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.MaskMapperV1
import com.qualetro.util.NetworkUtil
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.DCNetworkRequestBuilder
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.ToastD
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import java.net.URL
import kotlin.math.log10
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import src.dcapputils.listener.OnBackPressHandleListener
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCColorPicker
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Picks the unit from the base-1024 logarithm and keeps two decimals. Example: 1536 gives a log
 * ratio of about 1.06, so digitGroups is 1, and 1536 / 1024 = 1.5, giving "1.5 kB". Zero and
 * negative sizes return "0"; the unit table ends at TB.
 */
fun Long.readableFormat(): String {
    if (this <= 0) return "0"
    val units = arrayOf("B", "kB", "MB", "GB", "TB")
    val digitGroups = (log10(this.toDouble()) / log10(1024.0)).toInt()
    val size =
        Math.round((this.toDouble() / 1024.0.pow(digitGroups.toDouble())) * 100).toInt() / 100.0
    return "$size ${units[digitGroups]}"
}

/**
 * Fills the parent's fields (bModel, detailType, screenType, flags and texts); detailType selects
 * both the analytics screen names and parts of the UI behaviour.
 */
class DCCmeDetailVM : DCCmeDetailPVM() {
    var analyticsInfo: AnalyticsUIInfo? = null
    /**
     * Default labels come from the locale singleton at construction; bindCmeData and bookmarkClick
     * later overwrite the download and bookmark texts.
     */
    init {
        textShareButton = DCLocale.getInstance().k240
        textMediaTitle = DCLocale.getInstance().k274
        textDownloadButton = DCLocale.getInstance().k239
        textBookmarkButton = DCLocale.getInstance().k237
        textBottomDownloadButton = DCLocale.getInstance().k239
        textLeaderBoardButton = DCLocale.getInstance().k1434

        textLeaderStaticText = DCLocale.getInstance().k1433
    }

    /**
     * Refetches the course with "preview" and the stored productTypeId, then repeats initData's
     * module update and bindCmeData on the new model. onRestartCalled calls it for module CMEs on
     * detailType 1; failures and exceptions leave the current fields untouched.
     */
    private fun detailApiCall(isApiCallViaResume: Boolean) {
        DcCmeBModel().getCmeDetail(
            mProgressState,
            "preview",
            productTypeId,
            object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(
                    code: Int?,
                    message: String?,
                    data: Any?,
                    rawResponse: String?
                ) {
                    // Clearing isApiCallingInProgress lets resumePlayer act again. The attempt
                    // layout is reset to visible and the module flag to off, so the module updates
                    // below start from a known state.
                    isApiCallingInProgress = false
                    bModel = data
                    isToShowAttemptButtonLayout = true
                    isToShowModule = false

                    if (detailType == 1) {
                        updateModuleForDetailPage(bModel)
                    } else {
                       updateModuleData(bModel)
                    }
                    bindCmeData()
                }

                override fun onException(t: Throwable?) {
                }

                override fun onFailed(
                    code: Int?,
                    message: String?,
                    data: Any?,
                    rawResponse: String?
                ) {
                }
            })
    }

    /**
     * Logs a download-click event with a screen name chosen by detailType (1, 3, 5 or 6; other
     * types log nothing), then queues the download only when no download is running and the course
     * is not yet on the device.
     */
    private fun downloadData() {
        // A locked course (a paid one not paid for) is not downloaded: its lock message says why.
        if (isDownloadDisabled) {
            ToastD.displayToast(ApplicationLifecycleManager.mActivity, textLocked)
            return
        }
        when (detailType) {
            1 -> {
                DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,
                    DcAnalyticsBModel().apply {
                        screenName = R.string.analytic_screen_cme_course_details
                        eventName = R.string.analytic_event_cme_solve_offline_download_click
                        productType = DQProductType.CME.numVal
                        productTypeId = this@DCCmeDetailVM.productTypeId
                        data = analyticData
                    },
                    true)
            }
            3 -> {
                DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,
                    DcAnalyticsBModel().apply {
                        screenName = R.string.analytic_screen_cme_dashboard
                        eventName = R.string.analytic_event_cme_solve_offline_download_click
                        productType = DQProductType.CME.numVal
                        productTypeId = this@DCCmeDetailVM.productTypeId
                        data = analyticData
                    },
                    true)
            }
            5 -> {
                DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,
                    DcAnalyticsBModel().apply {
                        screenName = R.string.analytic_screen_grand_round
                        eventName = R.string.analytic_event_cme_solve_offline_download_click
                        productType = DQProductType.CME.numVal
                        productTypeId = this@DCCmeDetailVM.productTypeId
                        data = analyticData
                    },
                    true)
            }
            6 -> {
                DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,
                    DcAnalyticsBModel().apply {
                        screenName = R.string.analytic_screen_webinar_detail
                        eventName = R.string.analytic_event_cme_solve_offline_download_click
                        productType = DQProductType.CME.numVal
                        productTypeId = this@DCCmeDetailVM.productTypeId
                        data = analyticData
                    },
                    true)
            }
        }
        // isAlreadyDownloadAsync and isDownloaded are force-unwrapped, so both must be set before
        // a download click; bindCmeData sets isDownloaded.
        if(bModel != null && bModel is DcCmeBModel){
            if(!isAlreadyDownloadAsync!!) {
                if (!isDownloaded!!) {
                    var loading: Dialog? = null
                    // A blocking loader is shown only for detailType 3 or 5 when screenType is not
                    // 102; otherwise loading stays null and each dismiss call does nothing.
                    if (detailType == 3 || detailType == 5) {
                        if(screenType != 102) {
                            loading = DCGlobalUtil.showLoading(ApplicationLifecycleManager.mActivity)
                        }
                    }
                    // The course is refetched by courseId. Every callback dismisses the loader,
                    // and only a successful response starts the download.
                    DcCmeBModel().getDetail(mProgressState, id = (bModel as DcCmeBModel).courseId, listener = object :DCNetworkRequest.IOnResponse{
                        override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                            // The download is queued from the freshly fetched detail rather than
                            // the bound model.
                            loading?.dismiss()
                            (data as DcCmeBModel).downloadResource(ApplicationLifecycleManager.mActivity)
                        }

                        override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                            loading?.dismiss()
                        }

                        override fun onException(t: Throwable?) {
                            loading?.dismiss()
                        }

                    })
                }
            }
        }
    }

    /**
     * The event has no data payload; only the event name, product type, screen and course id are
     * set.
     */
    private fun sendAnalyticEvent() {
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,
            DcAnalyticsBModel().apply {
                eventName= R.string.analytic_event_cme_card_click
                productType= DQProductType.CME.numVal
                TAG
                ApplicationLifecycleManager.mActivity.toString()
                // The screen name follows the current activity's class: search, download list (two
                // activity types), dashboard, bookmark list or channel home, with grand round for
                // any other activity.
                screenName = when(ApplicationLifecycleManager.mActivity){
                    is DCSearchActivity -> R.string.analytic_screen_search_screen_cap
                    is DcDownloadFullScreenActivity -> R.string.analytic_screen_cme_download_list
                    is DcFragmentHoldActivity -> R.string.analytic_screen_cme_download_list
                    is DcCMEFullScreenActivity -> R.string.analytic_screen_cme_dashboard
                    is DCBookmarkActivity -> R.string.analytic_screen_bookmark_list
                    is DCEDetailingActivity -> R.string.analytic_screen_channel_home
                    else -> R.string.analytic_screen_grand_round
                }

                productTypeId= this@DCCmeDetailVM.productTypeId
            }, true)
    }

    fun analyticsInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsUIInfo
    }

    /**
     * Derives every display field from bModel in a fixed order, because later steps read values
     * set earlier: isDownloaded before media paths, isLocked before button texts, and
     * isCertificateCME before the attempt-button rule. It returns at once unless bModel is a
     * DcCmeBModel. It ends by calling onDataFetched on the listener, so the screen redraws only
     * after all fields are set, and it may then start the feed player, the payment dialog and the
     * mask overlay.
     */
    fun bindCmeData(){
        if(this.bModel == null || this.bModel !is DcCmeBModel)
            return
        // Header values are read inside a try, so a failure only hides the header instead of
        // stopping the binding.
        try {
            istTypeHeader = (bModel as DcCmeBModel).header?.isToShowHeader
            headingText = (bModel as DcCmeBModel).header?.headerTitle
            headingDrawable = (bModel as DcCmeBModel).header?.headerImageDrawable
            isToShowHeadingImage = (bModel as DcCmeBModel).header?.isToShowHeader
            isCmeType = (bModel as DcCmeBModel).cmeType
            hasParent = (bModel as DcCmeBModel).hasParent?.toInt() ?: 0
        } catch (t: Throwable) {
            t.printStackTrace()
            istTypeHeader = false
        }
        try {
            // The analytics payload joins the score, the main media type and the speciality names;
            // a failure keeps the previous analyticData.
            analyticData = DcAnalyticDataBuilder.dataForCmeVisit((bModel as DcCmeBModel).totalPoint?.score, DCGlobalUtil.getMainMediaType((bModel as DcCmeBModel).mediaList), DCGlobalUtil.appendSpeciality((bModel as DcCmeBModel).specialityList))
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        // Downloaded means the course's resource folder exists on the device; courseId must be
        // non-null here.
        isDownloaded = !CmeUtils.isNoResourceFolderExist(SingleInstace.getInstace().realm,
                ApplicationLifecycleManager.mActivity, (bModel as DcCmeBModel).courseId!!)
        // The subscribe prompt runs only when the course has no module lock; a locked module shows
        // its own dialog further down.
        if((bModel as DcCmeBModel).moduleValidation == null) {
            // The prompt is shown at once only on detailType 1 while dialogs are allowed (onResume
            // sets showDialog, onPause clears it) and only for a channel that is not subscribed,
            // not a product view and shows a subscribe button. Declining goes back; accepting
            // clears showDialog so the prompt is not repeated, and sends the subscription.
            if (detailType != null && detailType == 1 && showDialog && bModel is DcCmeBModel
                && ((bModel as DcCmeBModel).channelModel != null) && !((bModel as DcCmeBModel).channelModel!!.isSubscribed == 1)
                && ((bModel as DcCmeBModel).channelModel?.isProductView == 0) && ((bModel as DcCmeBModel).channelModel?.subscribedButtonFlag == 1)) {
                AlertDialogUtil.showChannelTNCDialogCustomize(ApplicationLifecycleManager.mActivity, (bModel as DcCmeBModel).channelModel, object : OnDialogYesNoListener {
                    override fun onNoClick(data: Any?) {
                        ApplicationLifecycleManager.mActivity.onBackPressed()
                    }

                    override fun onYesClick(data: Any?) {
                        showDialog = false
                        (bModel as DcCmeBModel).channelModel?.updateSubscribe(
                            mProgressState,
                            object :
                                OnGlobalCallListener {
                                override fun onSuccess(value: Any) {

                                }

                                override fun onError(value: Any) {
                                }
                            })
                    }

                }, analyticsUIInfo = analyticsInfo)
            } else {
                // Retries the channel subscription prompt once the screen has settled
                Handler().postDelayed({
                    // showSubscribeDialog rechecks detailType, showDialog and the channel after
                    // the 3-second delay, so pausing the screen within that time prevents the
                    // prompt.
                    showSubscribeDialog(this)
                }, 3000)
            }
        }
        this.tagList = (this.bModel as DcCmeBModel).specialityList
        creditPoint=(this.bModel as DcCmeBModel).totalPoint?.score
        try {
            this.isToShowProgressText =  DCGlobalUtil.getBooleanValueFromInt((this.bModel as DcCmeBModel).totalPoint?.isCMEUnderProgress?.toInt())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        progressText=(this.bModel as DcCmeBModel).totalPoint?.isCMEUnderProgressLabel
        this.mToolBarTitle=(this.bModel as DcCmeBModel).detailTitle

        if (this.isCmeType == "cme" || this.isCmeType == "module") {
            this.isToShowCredits=true
        }

        // Points show only for a non-zero score while no progress text is shown. Example: score
        // 5.0 with no course under progress gives true, and the check below turns it off again
        // unless credits are shown, which happens for cme and module types.
        this.isToShowPoints=this.creditPoint!=0.0 && !this.isToShowProgressText

        this.TAG
        this.isCmeType

        this.TAG
        this.isToShowPoints

        this.TAG
        this.isToShowCredits

        this.TAG
        this.isToShowProgressText

        if (this.isToShowPoints!! && !this.isToShowCredits!!) {
            this.isToShowPoints=false
        }


        // labelAction "prepend" puts the label before the number; any other value puts it after.
        // Example: label "Credits" and score 2.0 give "Credits " followed by the score as
        // removeZeroDecimalDigits formats it.
        textCreditPointWithText = if ((bModel as DcCmeBModel).totalPoint?.labelAction == "prepend") "${(bModel as DcCmeBModel).totalPoint?.pointLabel} ${DCGlobalUtil.removeZeroDecimalDigits(creditPoint)}" else "${DCGlobalUtil.removeZeroDecimalDigits(creditPoint)} ${(bModel as DcCmeBModel).totalPoint?.pointLabel}"
        textCredit=DCGlobalUtil.removeZeroDecimalDigits(creditPoint)?.trim()
        textCreditPoint=(bModel as DcCmeBModel).totalPoint?.pointLabel
        textCreditTitle= DCLocale.getInstance().k1154
        textTnc= DCLocale.getInstance().k1153
        isToShowTnc = !DCValidation.isInputPurelyEmpty((bModel as DcCmeBModel).tncUrl)
        textSubDescriptionTitle= DCLocale.getInstance().k1152
        textSpecialityTitle= DCLocale.getInstance().k1151
        textExpiryTitle= DCLocale.getInstance().k1155
        textNumberOfAttemptsTitle= DCLocale.getInstance().k1156
        textProviderTitle= DCLocale.getInstance().k1157
        textAcreditedTitle= DCLocale.getInstance().k1158
        textExpireDate= "${DCLocale.getInstance().k222} ${DCTimeUtils.getFormattedDate((bModel as DcCmeBModel).expiryDate)}"
        textCmeDetailTitle= (bModel as DcCmeBModel).courseName
        textDescription=(bModel as DcCmeBModel).courseSummary
        bannerImageUrl=(bModel as DcCmeBModel).bannerUrl
        isQuizLeaderBoardUrl =(bModel as DcCmeBModel).quizLeaderBoardUrl
        if(!isQuizLeaderBoardUrl.isNullOrBlank()){
            isToShowLeaderBoard = true
        }
        // A resource URL enables both download buttons; without one only the bottom option is
        // hidden, and isToShowDownloadButton keeps its earlier value.
        if(!DCValidation.isInputPurelyEmpty((bModel as DcCmeBModel).resourceUrl)){
            isToShowDownloadButton=true
            isToShowBottomDownloadOption = true
        }else{
            isToShowBottomDownloadOption = false
        }
        TAG
        isToShowDownloadButton
        TAG
        isToShowLeaderBoard

        accreditationUrl= (bModel as DcCmeBModel).accreditation?.url
        textAccreditationText= "${(bModel as DcCmeBModel).accreditation?.joiningText} ${(bModel as DcCmeBModel).accreditation?.title}"
        isToShowAcredited=true
        textAccreditationText= (bModel as DcCmeBModel).accreditation?.title
        // These are casts, not copies, so removing the top video and rewriting file paths below
        // edit the model's own lists.
        listMedia = (bModel as DcCmeBModel).mediaList as MutableList<Any?>
        listRules = (bModel as DcCmeBModel).rulesList as MutableList<Any?>
        isContainsMedia=listMedia.isNullOrEmpty()
        cmeRemark=(bModel as DcCmeBModel).remark
        webUrl=(bModel as DcCmeBModel).cmeDetailUrl
        textNumberOfUsers=(bModel as DcCmeBModel).numberOfUser
        isBookmarked=DCGlobalUtil.getBooleanValueFromInt((bModel as DcCmeBModel).isBookmarked)

        //Publisher layout
        isHavePublisher = (bModel as DcCmeBModel).publisher!=null
        textPublisher=(bModel as DcCmeBModel).publisher?.name
        textPublisherUrl=(bModel as DcCmeBModel).publisher?.logo

        // Remaining attempts are the total minus attempts used, floored at 0. Example: total 3 and
        // 5 used gives -2, shown as 0/3. A null used count throws inside the try, which hides
        // attempts and shows only the expiry text.
        if((bModel as DcCmeBModel).attempted!=null && (bModel as DcCmeBModel).attempted?.totalAttempt!=0){
            try {
                var attemptsRemaining = (bModel as DcCmeBModel).attempted?.totalAttempt?.let {
                    it - (bModel as DcCmeBModel).attempted?.attempted!!
                }!!
                if (attemptsRemaining < 0) attemptsRemaining = 0
                textAttemptsAndExpireDate = "${DCLocale.getInstance().k1147} : ${attemptsRemaining}/${(bModel as DcCmeBModel).attempted?.totalAttempt}  ${DCGlobalUtil.getStringFromUnicode(0x2022)}  ${DCLocale.getInstance().k222} ${DCTimeUtils.getFormattedDate((bModel as DcCmeBModel).expiryDate)}"
                isToShowAttempts = true
                textNumberOfAttempts = "${attemptsRemaining}/${(bModel as DcCmeBModel).attempted?.totalAttempt}"
            } catch (t: Throwable) {
                isToShowAttempts = false
                t.printStackTrace()
                textAttemptsAndExpireDate = "${DCLocale.getInstance().k222} ${DCTimeUtils.getFormattedDate((bModel as DcCmeBModel).expiryDate)}"
            }
        }else {
            isToShowAttempts = false
            textAttemptsAndExpireDate = "${DCLocale.getInstance().k222} ${DCTimeUtils.getFormattedDate((bModel as DcCmeBModel).expiryDate)}"
        }


        // For paid courses the amount text is the currency symbol followed by the amount;
        // payedAmount falls back to 0.0 when the amount is missing or not numeric.
        isPaid= DCGlobalUtil.getBooleanValueFromInt((bModel as DcCmeBModel).isPaid)
        if(isPaid){
            paidAmountText= "${(bModel as DcCmeBModel).paymentInfo?.currencySymbol}${(bModel as DcCmeBModel).paymentInfo?.amount}"
            try {
                payedAmount = if ((bModel as DcCmeBModel).paymentInfo?.amount != null)(bModel as DcCmeBModel).paymentInfo?.amount?.toDouble() else 0.0
            } catch (t: Throwable) {
                t.printStackTrace()
                payedAmount = 0.0
            }
            paymentStatus=(bModel as DcCmeBModel).paymentInfo?.paymentsStatus
            // Lock by payment status: PAID unlocks; PROCESSED stays locked but pending; any other
            // status, including null, stays locked and not pending. For a paid course the bottom
            // download option is then true only for PAID, whatever the resource URL check set
            // above.
            isLocked = when (paymentStatus) {
                "PAID" -> {
                    isPending=false
                    false
                }
                "PROCESSED"->{
                    isPending=true
                    true
                }
                else->{
                    isPending=false
                    true
                }
            }
            isDownloadDisabled=isLocked
            isToShowBottomDownloadOption = if(isLocked) false else !isPending
            // textLocked takes the payment message whose key matches the status, ignoring case;
            // with no match it keeps its earlier value.
            if((bModel as DcCmeBModel).paymentInfo?.paymentMessagesList != null) {
                (bModel as DcCmeBModel).paymentInfo?.paymentMessagesList!!
                    .firstOrNull { it.key.equals(paymentStatus, ignoreCase = true) }
                    ?.let { textLocked = it.value }
            }
        }

        // The price shows only for a locked paid course that is not pending, that is, one with any
        // status other than PAID or PROCESSED.
        isToShowAmount = (isPaid && isLocked && !isPending)

        textBookmarkButton = if (isBookmarked == true) DCLocale.getInstance().k238 else DCLocale.getInstance().k237

        isWebContent = !DCValidation.isInputPurelyEmpty(webUrl)
        // The first default video becomes the top player item and is removed from the list so it
        // is not shown twice; break runs right after removeAt, so the index stays valid. For a
        // downloaded course its path is rebuilt inside the course folder, preferring
        // media_original_url; otherwise the remote fileUrl is used, with media_original_url as
        // fallback.
        if(!listMedia.isNullOrEmpty()){
            for((index,item) in this.listMedia!!.withIndex()) {
                val media = item as DCMediaBModel
                if(media.isDefault==1 && media.fileType.equals("video", ignoreCase = true)){
                    isToShowTopMedia = true
                    if(isDownloaded!!) {
                        if(DCValidation.isInputPurelyEmpty(media.media_original_url)) {
                            media.fileUrl= CmeUtils.getCMEFolderActualPath(ApplicationLifecycleManager.mActivity, (bModel as DcCmeBModel).courseId?.toString(), media.fileUrl)
                        }else{
                            media.fileUrl= CmeUtils.getCMEFolderActualPath(ApplicationLifecycleManager.mActivity, (bModel as DcCmeBModel).courseId?.toString(), media.media_original_url)
                        }
                        mediaUrl= media.fileUrl
                    }else{
                        if(DCValidation.isInputPurelyEmpty(media.fileUrl)){
                            mediaUrl=media.media_original_url
                        }else{
                            mediaUrl=media.fileUrl
                        }
                    }
                    topMediaData=media
                    topMediaThumb= media.preview_url

                    listMedia?.removeAt(index)
                    break
                }
            }
        }
        // Recomputed after the removal, so a list that held only the top video now counts as
        // empty.
        isContainsMedia=!(listMedia.isNullOrEmpty())
        // Each DCMediaBModel overwrites the flag, so it reflects the last media item in the list.
        listMedia!!.forEach {
            if(it is DCMediaBModel){
                isMediaTypeVideo = it.fileType.equals("video", ignoreCase = true)
            }
        }
        // Starts the background size lookup whose result downloadClick formats in its mobile data
        // warning.
        if((bModel is DcCmeBModel)){
            if(!(bModel as DcCmeBModel).resourceUrl.isNullOrEmpty()){
                getFileSizeOfResource((bModel as DcCmeBModel).resourceUrl!!)
            }
        }

        isCertificateCME = DCGlobalUtil.getBooleanValueFromInt((bModel as DcCmeBModel).certificate)
        // Locked courses clear attempt state and use k1149 with k1163 while pending or k1162
        // otherwise. Unlocked courses pick tag and button texts by remark.
        if(isLocked){
            isPreviousAttempted=false
            isAttempted=false
            textAttemptedTag=""
            if(isPending){
                textBottomNextButton= DCLocale.getInstance().k1149
                textBottomMainButton= DCLocale.getInstance().k1163
            }else {
                textBottomNextButton= DCLocale.getInstance().k1149
                textBottomMainButton= DCLocale.getInstance().k1162
            }
        }else {
            // A passed course that allows reattempts behaves like a fresh one. A passed course
            // without reattempts hides the bottom download, tags the card as attempted, and shows
            // the k308 button only when credits are shown, hiding the whole layout otherwise;
            // without a certificate the attempt button is also hidden.
            when ((bModel as DcCmeBModel).remark) {
                "passed" -> {
                    isAttempted = true
                    isToReAttemptAllowed =
                        DCGlobalUtil.getBooleanValueFromInt((bModel as DcCmeBModel).isReattemptAllowed)
                    if (isToReAttemptAllowed) {
                        isPreviousAttempted = false
                        isAttempted = false
                        textAttemptedTag = ""
                        textBottomNextButton = DCLocale.getInstance().k234
                        textBottomMainButton = DCLocale.getInstance().k234
                    } else {
                        isToShowBottomDownloadOption = false
                        textAttemptedTag = DCLocale.getInstance().k235
                        if (isToShowCredits!!) {
                            textBottomNextButton=DCLocale.getInstance().k308
                            textBottomMainButton=DCLocale.getInstance().k308
                        }else{
                            isToShowAttemptButtonLayout=false
                        }
                        if (!isCertificateCME) {
                            isToShowAttemptButton = false
                        }
                    }
                }
                "offline_submited" -> {
                    isAttempted = true
                    textAttemptedTag = DCLocale.getInstance().k235
                    textBottomNextButton = DCLocale.getInstance().k236
                    textBottomMainButton = DCLocale.getInstance().k236
                }
                "not_attempted" -> {
                    isPreviousAttempted = false
                    isAttempted = false
                    textAttemptedTag = ""
                    textBottomNextButton = DCLocale.getInstance().k233
                    textBottomMainButton = DCLocale.getInstance().k233
                }
                "failed" -> {
                    isPreviousAttempted = true
                    isAttempted = true
                    textAttemptedTag = DCLocale.getInstance().k241
                    textBottomNextButton = DCLocale.getInstance().k234
                    textBottomMainButton = DCLocale.getInstance().k234
                }
                else -> {
                    isPreviousAttempted = false
                    isAttempted = false
                    textAttemptedTag = ""
                    textBottomNextButton = DCLocale.getInstance().k233
                    textBottomMainButton = DCLocale.getInstance().k233
                }
            }
        }


        // isReAttamptAllowed is set only for a course not passed, with attempt data, marked
        // attempted above and with a positive total; isAttempted is then false for every course
        // after this point.
        if (!(bModel as DcCmeBModel).remark.equals("passed", ignoreCase = true)) {
            if ((bModel as DcCmeBModel).attempted != null) {
                if (isAttempted!!) {
                    if ((bModel as DcCmeBModel).attempted?.totalAttempt!! > 0) {
                        isReAttamptAllowed =
                            DCGlobalUtil.getBooleanValueFromInt((bModel as DcCmeBModel).isReattemptAllowed)
                    }
                }
            }
        }
        isAttempted=false

        // For a downloaded course the web page and every media path point into the local course
        // folder. The list is rebuilt in place from the rewritten DCMediaBModel items, which drops
        // null and other entries.
        if (isDownloaded == true) {
            textDownloadButton = DCLocale.getInstance().k276
            textBottomDownloadButton = DCLocale.getInstance().k276
            webUrl = CmeUtils.getCMEDetailWebUrlActualPath(ApplicationLifecycleManager.mActivity, (bModel as DcCmeBModel).courseId?.toString())
            if (isContainsMedia!!) {
                val filteredList = arrayListOf<Any?>()
                listMedia!!.forEach {
                    if (it != null && it is DCMediaBModel) {
                        if(DCValidation.isInputPurelyEmpty(it.media_original_url)) {
                            it.fileUrl = CmeUtils.getCMEFolderActualPath(ApplicationLifecycleManager.mActivity, (bModel as DcCmeBModel).courseId?.toString(), it.fileUrl)
                        }else {
                            it.fileUrl = CmeUtils.getCMEFolderActualPath(ApplicationLifecycleManager.mActivity, (bModel as DcCmeBModel).courseId?.toString(), it.media_original_url)
                        }

                        filteredList.add(it)
                    }
                }
                listMedia?.clear()
                listMedia?.addAll(filteredList)
            }
        }else{
            textDownloadButton= DCLocale.getInstance().k239
            textBottomDownloadButton= DCLocale.getInstance().k239

            // For a course not on the device the player starts from the top video's saved
            // resumeDuration.
            try {
                if (topMediaData != null && topMediaData is DCMediaBModel) {
                    videoPlayBackPosition = (topMediaData as DCMediaBModel).resumeDuration
                    TAG
                    videoPlayBackPosition
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }

        // Installs a global back handler that forwards to the listener; each run of bindCmeData
        // replaces it.
        DCGlobalDataHolder.cmeFinishListener = object : OnBackPressHandleListener {
            override fun onBackPressed() {
                if (callBackListener != null && callBackListener is OnCmeDetailListener) {
                    (callBackListener as OnCmeDetailListener).onBackPressed()
                }
            }
        }

        // detailType must be non-null here, since the let result is force-unwrapped. Type 4 hides
        // the attempt button; otherwise a certificate CME shows it.
        isCardTypeDownload = (detailType?.let { it == 4 }!!)
        if (isCardTypeDownload) {
            isToShowAttemptButton = false
        } else if (isCertificateCME) {
            isToShowAttemptButton = true
        }
        if (bModel is DcCmeBModel) {
            if ((bModel as DcCmeBModel).moduleValidation != null) {
                AlertDialogUtil.showCmeModuleLockDialog(ApplicationLifecycleManager.mActivity, (bModel as DcCmeBModel).moduleValidation!!)
            }
        }
        (this.callBackListener as OnCmeDetailListener).onDataFetched()
        // On detailType 1 or 2, an unlocked course with a top video starts the player after 200
        // ms; startFeedPlayer acts only inside DCCmeFeedDetailActivity.
        if (this.detailType == 1 || this.detailType == 2) {
            if (this.isToShowTopMedia && !this.isLocked) {
                Handler(Looper.getMainLooper()).postDelayed({
                    startFeedPlayer(this)
                }, 200)
            }
        }
        // Shown after binding so the dialog reads the paymentStatus and textLocked set above.
        if(isToShowPaymentSuccessDialog){
            showPaymentStatusDialog()
        }
        if (bModel is DcCmeBModel) {
            // The mask result for the channel and handler drives the masked overlay; when mask
            // returns null the mask fields keep their values.
            MaskMapperV1.mask(
                (bModel as DcCmeBModel).channelModel,
                (bModel as DcCmeBModel).handler
            )?.let {
                isMaskedItem = it.isMasked
                isToShowMaskedButton = it.buttonVisibility
                isToShowMaskedText = it.isMasked
                maskedTitleText = it.titleText?.title ?: ""
                maskedText = it.text?.title ?: ""
            }
        }
    }

    /**
     * Picks texts and icon by paymentStatus: PAID shows a completed dialog with only the second
     * button, PROCESSED a processing dialog, FAILED a retry dialog, and PENDING shows nothing. Any
     * other status uses the defaults, with the lock message as heading and icon 0.
     */
    fun showPaymentStatusDialog(){
        var title = ""
        var heading = textLocked
        var buttonTitle = DCLocale.getInstance().k1166
        var showButton = ""
        var icon:Int = 0
        when(paymentStatus){
            "PAID" -> {
                title=DCLocale.getInstance().k1164
                heading=DCLocale.getInstance().k1165
                buttonTitle = ""
                showButton=DCLocale.getInstance().k1166
                icon=com.quarero.resourcelib.R.drawable.ic_completed
            }
            "PENDING" ->{
                return
            }
            "PROCESSED" -> {
                title=DCLocale.getInstance().k1182
                heading=DCLocale.getInstance().k1183
                buttonTitle = DCLocale.getInstance().k1184
                showButton=""
                icon=com.quarero.resourcelib.R.drawable.ic_processing
            }
            "FAILED"->{
                title=DCLocale.getInstance().k1178
                heading=DCLocale.getInstance().k1179
                buttonTitle = DCLocale.getInstance().k1180
                showButton=DCLocale.getInstance().k1181
                icon=com.quarero.resourcelib.R.drawable.ic_failed
            }

        }
        AlertDialogUtil.showWatchVideoCustomDialog(
            ApplicationLifecycleManager.mActivity!!,
            heading,title, buttonTitle, showButton, icon, object :OnDialogYesNoListener{
                override fun onYesClick(dialogData: Any?) {
                    isToShowPaymentSuccessDialog = false
                    // Confirming on any status but PAID logs a retry event and calls
                    // nextButtonClick, which starts payment only while the course is locked and
                    // not pending.
                    if(paymentStatus!="PAID"){
                        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,
                            DcAnalyticsBModel().apply {
                                screenName= R.string.analytic_screen_cme_detail
                                eventName= R.string.analytic_event_cme_retry_popup_click
                                productTypeId= (bModel as DcCmeBModel).courseId
                                productType= DQProductType.CME.numVal
                                data=analyticData
                            }, true)
                        nextButtonClick()
                    }
                }

                override fun onNoClick(dialogData: Any?) {
                    isToShowPaymentSuccessDialog = false
                }
            }
        )
    }

    /**
     * Ignored while a bookmark request runs. After the analytics event, screenType 102 flips only
     * the model flag and updates isBookmarked and the button after the server answers. Other
     * screens flip isBookmarked, the text, the model and the listener at once and dispatch a
     * CmeBookmarkEvent; on failure or exception they re-read isBookmarked from the model, update
     * the listener and dispatch again.
     */
    override fun bookmarkClick() {
        if (!isAlreadyBookmarkAsync!!) {
            when (detailType) {
                1 -> {
                    DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,
                        DcAnalyticsBModel().apply {
                            screenName = R.string.analytic_screen_cme_course_details
                            eventName = R.string.analytic_event_cme_bookmark_click
                            productType = DQProductType.CME.numVal
                            productTypeId = this@DCCmeDetailVM.productTypeId
                            data = analyticData
                        },
                        true)
                }
                3 -> {
                    DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,
                        DcAnalyticsBModel().apply {
                            screenName = R.string.analytic_screen_cme_dashboard
                            eventName = R.string.analytic_event_cme_bookmark_click
                            productType = DQProductType.CME.numVal
                            productTypeId = this@DCCmeDetailVM.productTypeId
                            data = analyticData
                        },
                        true)
                }
                5 -> {
                    DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,
                        DcAnalyticsBModel().apply {
                            screenName = R.string.analytic_screen_grand_round
                            eventName = R.string.analytic_event_cme_bookmark_click
                            productType = DQProductType.CME.numVal
                            productTypeId = this@DCCmeDetailVM.productTypeId
                            data = analyticData
                        },
                        true)
                }
                6 -> {
                    DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,
                        DcAnalyticsBModel().apply {
                            screenName = R.string.analytic_screen_grand_round
                            eventName = R.string.analytic_event_cme_bookmark_click
                            productType = DQProductType.CME.numVal
                            productTypeId = this@DCCmeDetailVM.productTypeId
                            data = analyticData
                        },
                        true)
                }
            }
            if (bModel != null && bModel is DcCmeBModel) {
                if (screenType == 102) {
                    mProgressState.value = DCEnumAnnotation(1)
                    if ((bModel as DcCmeBModel).isBookmarked == 1) {
                        (bModel as DcCmeBModel).isBookmarked = 0
                    } else {
                        (bModel as DcCmeBModel).isBookmarked = 1
                    }
                } else {
                    isBookmarked?.let { isBookmarked = !it }
                    textBookmarkButton = if (isBookmarked == true) DCLocale.getInstance().k238 else DCLocale.getInstance().k237
                    (bModel as DcCmeBModel).isBookmarked = DCGlobalUtil.getIntValueFromBoolean(isBookmarked)
                    (callBackListener as OnCmeDetailListener).updateBookmarkButton(isBookmarked)
                    (bModel as? DcCmeBModel)?.courseId?.toInt()?.let {
                        EventDispatcher.dispatch { Event.CmeBookmarkEvent(it, isBookmarked) }
                    }
                }
                // Set just before the request so a second tap is ignored; every callback clears it
                // again.
                isAlreadyBookmarkAsync = true
                (bModel as DcCmeBModel).bookmarkCme(
                    mProgressState,
                    object : DCNetworkRequest.IOnResponse {
                        override fun onException(t: Throwable?) {
                            if (screenType == 102) {
                                isAlreadyBookmarkAsync = false
                                this@DCCmeDetailVM.mProgressState.value =
                                    DCEnumAnnotation(7)
                            } else {
                                isBookmarked =
                                    DCGlobalUtil.getBooleanValueFromInt((bModel as DcCmeBModel).isBookmarked);
                                (callBackListener as OnCmeDetailListener).updateBookmarkButton(isBookmarked);
                                isAlreadyBookmarkAsync = false
                                (bModel as? DcCmeBModel)?.courseId?.toInt()?.let {
                                    EventDispatcher.dispatch { Event.CmeBookmarkEvent(it, isBookmarked) }
                                }
                            }

                        }

                        override fun onFailed(
                            code: Int?,
                            message: String?,
                            data: Any?,
                            rawResponse: String?
                        ) {
                            if (screenType == 102) {
                                isAlreadyBookmarkAsync = false
                                this@DCCmeDetailVM.mProgressState.value =
                                    DCEnumAnnotation(7)
                            } else {
                                isBookmarked =
                                    DCGlobalUtil.getBooleanValueFromInt((bModel as DcCmeBModel).isBookmarked);
                                (callBackListener as OnCmeDetailListener).updateBookmarkButton(isBookmarked);
                                isAlreadyBookmarkAsync = false
                                (bModel as? DcCmeBModel)?.courseId?.toInt()?.let {
                                    EventDispatcher.dispatch { Event.CmeBookmarkEvent(it, isBookmarked) }
                                }
                            }
                        }

                        override fun onSuccess(
                            code: Int?,
                            message: String?,
                            data: Any?,
                            rawResponse: String?
                        ) {
                            isAlreadyBookmarkAsync = false
                            if(screenType == 102) {
                                // Progress state 3 is set on success here, and state 7 on failure
                                // in the callbacks above, only for screenType 102.
                                mProgressState.value = DCEnumAnnotation(3)
                                isBookmarked?.let { isBookmarked=!it}
                                textBookmarkButton = if (isBookmarked == true) DCLocale.getInstance().k238 else DCLocale.getInstance().k237
                                (bModel as DcCmeBModel).isBookmarked = DCGlobalUtil.getIntValueFromBoolean(isBookmarked)
                                (callBackListener as OnCmeDetailListener).updateBookmarkButton(isBookmarked)
                            }
                        }

                    })
            }
        }
    }

    /**
     * Reports watch time for product type 8 against the course id; the watched flag is always sent
     * as the int for false. bModel must be a DcCmeBModel.
     */
    fun updateVideoWatchTime(media: Any?, watchDuration: Long?) {
        val isVideoWatched = false
        if (media is DCMediaBModel) {
            media.updateVideoWatchTime(
                8,
                (bModel as DcCmeBModel).courseId,
                watchDuration,
                DCGlobalUtil.getIntValueFromBoolean(isVideoWatched),
                UpdateMediaTimeResponse()
            )
        }
    }

    /**
     * The label comes from the first incomplete module's target type. Clearing it first means no
     * incomplete module, no module data or an unknown type leaves it empty. Example: a first
     * incomplete module targeting "survey" gives k2074.
     */
    override fun cmeModuleButtonUiUpdate() {
        var button = ""
        textCmeModuleButton = button
        cmeModuleData?.module?.find { it.is_completed == 0 }?.let {
            when (it.target.type) {
                "webinar" -> button = DCLocale.getInstance().k2073
                "survey" -> button = DCLocale.getInstance().k2074
                "cme" -> button = DCLocale.getInstance().k2075
            }
            textCmeModuleButton = button
        }
        (this.callBackListener as? OnCmeDetailListener)?.updateCmeModuleButton()
    }

    /**
     * Offline with nothing downloaded shows the no-internet toast and stops. On mobile data, with
     * video media and nothing downloaded, the user confirms a message carrying the formatted size;
     * otherwise the download starts directly. fileSize may still hold its earlier value if the
     * size lookup has not finished.
     */
    override fun downloadClick() {
        if(!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
            if(bModel != null && !this.isDownloaded!!) {
                ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCGlobalDataHolder.globalMessageForNoInternet)
                return
            }
        }
        TAG
        isContainsMedia
        val fileSizeString = fileSize.readableFormat()
        if(NetworkUtil.isConnectedViaMobilePackage(ApplicationLifecycleManager.mActivity) && this.isMediaTypeVideo && bModel != null && !this.isDownloaded!!) {
            // The size replaces #X# when the text has it, or is appended otherwise. Example:
            // "Download #X#?" with fileSize 1536 becomes "Download 1.5 kB?".
            val message = if (DCLocale.getInstance().k1626.contains("#X#")) DCLocale.getInstance().k1626.replace("#X#", fileSizeString) else DCLocale.getInstance().k1626 + fileSizeString
            AlertDialogUtil.showDialogForCMEDownload("", message, DCLocale.getInstance().k1627, DCLocale.getInstance().k1628, ApplicationLifecycleManager.mActivity!!, object: ONDilaogYesNoClickListener {
                override fun onYesClick(data: Any?) {
                    // Connectivity is checked again because it can change while the dialog is
                    // open.
                    if(!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                        if(bModel != null && !this@DCCmeDetailVM.isDownloaded!!) {
                            ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCGlobalDataHolder.globalMessageForNoInternet)
                            return
                        }
                    }
                    downloadData()
                }

                override fun onNoClick(data: Any?) {

                }

            })
        }else{
            downloadData()
        }
    }

    /**
     * The return value is whatever fileSize held when the call starts. The request runs on the IO
     * dispatcher and stores the content-length in fileSize when it finishes, so only later reads
     * see it. Setting http.keepAlive to false is a JVM system property, so it applies to later
     * HttpURLConnection use in the whole process.
     */
    fun getFileSizeOfResource(url: String): Long {
        var connection: HttpURLConnection? = null
        System.setProperty("http.keepAlive", "false")
        CoroutineScope(Dispatchers.IO).launch {
            try {
                connection = URL(url).openConnection() as HttpURLConnection
                connection?.connect()
                // A missing or non-numeric content-length throws inside the try and leaves
                // fileSize unchanged.
                fileSize = (connection?.getHeaderField("content-length")!!.toLong())
            }catch (e: Exception){
            } finally {
                connection?.disconnect()
            }
        }
        return fileSize
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun goToCMEDetail() {
        // Passes the module count and course id, marked with source SEARCH_SCREEN and asking for
        // the keyboard to close.
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,
        "intent_cme_detail",
        (bModel as? DcCmeBModel)?.moduleCount,
        (bModel as? DcCmeBModel)?.courseId,
            closeKeyboard = true,
        source = "SEARCH_SCREEN")
    }

    override fun handleVideoClick() {
        // Only the detail page with a top video starts the player from a tap.
        if(detailType == 1) {
            if(isToShowTopMedia) {
                DCGlobalDataHolder.initFrameLayoutForPlayer?.onUpdate(true)
                initializePlayer()
            }
        }
    }

    /**
     * Precondition: listener must be an OnCmeDetailListener, or the cast throws and the catch
     * leaves the view model unbound. An Int is taken as a course id to fetch; anything else must
     * be a ready DcCmeBModel.
     */
    override fun initData(data: Any?, type: Int?, listener: Any?, screenType: Int) {
        try {
            detailType = type
            videoProductId = 8
            this.screenType = screenType
            isToShowCmeAdapterScreen = screenType == 0
            callBackListener = listener as OnCmeDetailListener
            // Id path: isApiCallingInProgress is true while the fetch runs. On failure errorState
            // gets the message and the restricted-content image, with a retry button unless the
            // code is 1005, and progress state 2 is set.
            if (data is Int) {
                productTypeId = data
                isApiCallingInProgress = true
                DcCmeBModel().getDetail(mProgressState, "preview", data, object : DCNetworkRequest.IOnResponse {
                    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                        isApiCallingInProgress = false
                        bModel = data
                        if(detailType == 1) {
                            updateModuleForDetailPage(bModel)
                        }else {
                            updateModuleData(bModel)
                        }
                        bindCmeData()
                    }

                    override fun onException(t: Throwable?) {
                        isApiCallingInProgress = false
                    }

                    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                        isApiCallingInProgress = false
                        errorState.msg=message
                        errorState.setOkButtonTitle("")
                        errorState.setCancelbuttonTitle("")
                        if(code==1005){
                            errorState.setImage(com.qualetro.mychat.R.drawable.ic_restricted_content_v1_5)
                            errorState.setOkButtonTitle("")
                        }else{
                            errorState.setOkButtonTitle(DCGlobalDataHolder.globalRetryButton)
                            errorState.setImage(com.qualetro.mychat.R.drawable.ic_restricted_content_v1_5)
                        }
                        mProgressState.value = DCEnumAnnotation(2)
                    }
                })
            } else {
                // Ready-model path: productTypeId becomes the course id, and the model's broadcast
                // receiver is registered, showing any String update as a long toast on screenType
                // 100.
                bModel = data
                productTypeId = (bModel as DcCmeBModel).courseId
                if(detailType == 1) {
                    updateModuleForDetailPage(bModel)
                }else {
                    updateModuleData(bModel)
                }
                (bModel as DcCmeBModel).initReceiver()
                (bModel as DcCmeBModel).registerUpdateCallBackListener(object : OnValueUpdateViaBroadcastListener {
                    override fun valueUpdated(key: Int?, data: Any?) {
                        if(screenType == 100 && data is String) {
                            Toast.makeText(ApplicationLifecycleManager.mActivity, data, Toast.LENGTH_LONG).show()
                        }
                    }
                })
                bindCmeData()
            }
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    /**
     * Draws the speciality tags into textView in the SECONDARY colour when the course has any. The
     * Single runs its callable on the IO scheduler, and the callable posts the drawing to the UI
     * thread, where views must be touched; the observer ignores every result.
     */
    override fun initSpecialityTags(textView: TextView?) {
        try {
            if (bModel == null || bModel !is DcCmeBModel) {
                return
            }
            if ((bModel as DcCmeBModel).specialityList != null && !(bModel as DcCmeBModel).specialityList!!.isEmpty()) {
                if (detailType == 3 || detailType == 4 || detailType == 8 || detailType == 5) {
                    DCColorPicker.GRAY_50
                }
                if (detailType == 2 || detailType == null) {
                } else {
                }
                Single.fromCallable {
                    ApplicationLifecycleManager.mActivity.runOnUiThread {
                        DCGlobalUtil.setTaggedSpeciality(
                            ApplicationLifecycleManager.mActivity,
                            textView,
                            (bModel as DcCmeBModel).specialityList,
                            color = DCColorPicker.SECONDARY,
                            id = (bModel as DcCmeBModel).courseId,
                            productType = DQProductType.CME.numVal,
                            screenName = analyticsInfo?.analyticsScreenName
                        )
                    }
                }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) .subscribe( object : SingleObserver<Any> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onSuccess(t: Any) {
                    }

                    override fun onError(e: Throwable) {

                    }

                })
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun leaderBoardClick() {
        if(bModel == null || bModel !is DcCmeBModel)
            return
        // Opens the stored leaderboard URL in the default web view.
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,
                "intent_default_webview",
                isQuizLeaderBoardUrl
        )
    }

    /**
     * Submits an empty answer list with "0" and "none". Whatever the outcome, invoke dismisses the
     * loader and reruns the subscribe prompt, so all three callbacks share one body.
     */
    override fun maskButtonClicked() {
        val answerList = arrayListOf<Int>()
        val refMaskLoading = DCGlobalUtil.showLoading(ApplicationLifecycleManager.mActivity)
        DCAssociationRepository().processSubmition(answerList, "0","none", listener = object :
            DCNetworkRequest.IOnResponse {
            fun invoke() {
                refMaskLoading?.dismiss()
                showSubscribeDialog(this@DCCmeDetailVM)
            }

            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) = invoke()
            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) = invoke()
            override fun onException(t: Throwable?) = invoke()
        })
    }

    /**
     * bModel must be a DcCmeBModel. On a ModuleList response the data is stored, the listener is
     * told, and updateCmeModuleButton then decides whether the attempt layout shows.
     */
    override fun moduleDetailApi() {
        DcCmeBModel().getModuleDetail(mProgressState,(bModel as DcCmeBModel).courseId, object :DCNetworkRequest.IOnResponse{
            override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                if(callBackListener is OnCmeDetailListener) {
                    if (data is ModuleList) {
                        cmeModuleData = data
                        (callBackListener as OnCmeDetailListener).cmeModuleLoaded()
                        updateCmeModuleButton()
                    }
                }
            }

            override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
            }

            override fun onException(t: Throwable?) {
            }

        })
    }

    /**
     * Main attempt action. Unlocked or pending courses log an attempt or reattempt event, then
     * handle offline-submitted answers, the certificate for a passed course, the seek restriction,
     * and finally open the question screen. Locked courses that are not pending start payment
     * instead, while isApiInProgress is false.
     */
    override fun nextButtonClick() {
        if(bModel == null || bModel !is DcCmeBModel)
            return
        if(!isLocked || isPending) {
            when ((bModel as DcCmeBModel).remark) {
                "not_attempted" -> {
                    DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,
                        DcAnalyticsBModel().apply {
                            screenName = R.string.analytic_screen_cme_course_details
                            eventName = R.string.analytic_event_attempted_cme
                            productTypeId = (bModel as DcCmeBModel).courseId
                            productType = DQProductType.CME.numVal
                            data = analyticData
                        },
                        true)
                }
                else -> {
                    DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,
                        DcAnalyticsBModel().apply {
                            screenName = R.string.analytic_screen_cme_course_details
                            eventName = R.string.analytic_cme_reattempt_click
                            productTypeId = (bModel as DcCmeBModel).courseId
                            productType = DQProductType.CME.numVal
                            data = analyticData
                        },
                        true)
                }
            }
            // offline_submited with a download reloads bModel from Realm and shows the
            // downloaded-item dialog if no copy exists. Answers are posted only when the array is
            // non-empty and online. A not-downloaded course, or a null or empty answer array after
            // its toast, falls through to the attempt flow below.
            when ((bModel as DcCmeBModel).remark) {
                "offline_submited" -> {
                    if ((bModel as DcCmeBModel).isDownloaded!!) {
                        this.bModel = (bModel as DcCmeBModel).cloneFromDB(
                            DCRealmController.getCME(SingleInstace.getInstace().realm, (bModel as DcCmeBModel).courseId))
                        if (bModel == null) {
                            AlertDialogUtil.showDialog(null, DCGlobalDataHolder.TEXT_MESSAGE_DOWNLOADED_ITEM_ISSUE,
                                    null, "", ApplicationLifecycleManager.mActivity!!,object : OnDialogYesNoListener{
                                        override fun onYesClick(dialogData: Any?) {

                                        }

                                        override fun onNoClick(dialogData: Any?) {

                                        }

                                    })
                            return
                        }
                        if ((bModel as DcCmeBModel).answersArray != null) {
                            // compareTo(0) == 1 holds only for a length above zero.
                            if ((bModel as DcCmeBModel).answersArray?.length?.compareTo(0) == 1) {
                                if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                                    val dataToPost = DCNetworkRequestBuilder.uploadCmeQuizAnswersArray((bModel as DcCmeBModel).courseId,JSONArray((bModel as DcCmeBModel).answersArray))
                                    (bModel as DcCmeBModel).submitAnswer(
                                        mProgressState,
                                        dataToPost,
                                        object : DCNetworkRequest.IOnResponse {
                                            override fun onSuccess(
                                                code: Int?,
                                                message: String?,
                                                data: Any?,
                                                rawResponse: String?
                                            ) {

                                            }

                                            override fun onFailed(
                                                code: Int?,
                                                message: String?,
                                                data: Any?,
                                                rawResponse: String?
                                            ) {

                                            }

                                            override fun onException(t: Throwable?) {

                                            }

                                        })
                                    TAG
                                    dataToPost.toString()
                                    return
                                } else {
                                    ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCGlobalDataHolder.globalMessageForNoInternet)
                                    return
                                }
                            } else {
                                ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WITH_SUBMITED_ANSWERS)
                            }
                        }else{
                            ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WITH_SUBMITED_ANSWERS)
                        }
                    }
                }
                "passed" -> {
                    // Only a passed course without reattempts leads to the certificate; a
                    // connection is required, and this path always returns before the attempt
                    // flow.
                    if (!isToReAttemptAllowed) {
                        if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                            ToastD.displayToast(ApplicationLifecycleManager.mActivity, "Please check your network connectivity")
                            return
                        }

                        // A certificate has to be generated first when none is available yet
                        var refGenerateCerti = (bModel as DcCmeBModel).certificate != 1 || DCValidation.isInputPurelyEmpty((bModel as DcCmeBModel).certificateUrl)

                        // Generation happens when certificate is not 1 or the URL is empty; the
                        // certificate screen opens with bModel only after generation succeeds.
                        if (refGenerateCerti) {
                            (bModel as DcCmeBModel).generateCertificate(mProgressState, object : DCNetworkRequest.IOnResponse {
                                override fun onException(t: Throwable?) {
                                    refGenerateCerti = true
                                }

                                override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                                    refGenerateCerti = true
                                }

                                override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                                    refGenerateCerti = false

                                    DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,
                                        "intent_cme_certificate_detail",
                                        bModel
                                    )
                                }

                            })
                            return
                        }
                        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,
                            "intent_cme_certificate_detail",
                            bModel
                        )
                        return
                    }
                }
            }
            // The start position becomes the larger of the saved watched duration and the current
            // position; both must be non-null.
            if((bModel as DcCmeBModel).videoWatchedDuration!! > videoPlayBackPosition!!){
                videoPlayBackPosition=(bModel as DcCmeBModel).videoWatchedDuration
            }
            // The seek check applies unless the course is downloaded and its video is marked
            // watched. For a restrict_video_seek rule, the required time comes from the rule
            // value: a String is parsed, a Long is used, and anything else counts as 0. Example:
            // rule 120 with position 90 shows the watch-video dialog and stops; both buttons start
            // the player.
            if(!(bModel as DcCmeBModel).isDownloaded!! || !(bModel as DcCmeBModel).isVideoWatched) {
                if (listRules != null && !listRules!!.isEmpty()) {
                    for (item in listRules!!) {
                        if (item is DCRulesBModel) {
                            if (item.key != null) {
                                if (item.key?.equals("restrict_video_seek")!!) {
                                    try {
                                        val media = if(isToShowTopMedia && topMediaData!=null) {
                                            topMediaData
                                        }
                                        else{
                                            null
                                        }
                                        if (media != null) {
                                            val url = if(DCValidation.isInputPurelyEmpty((media as DCMediaBModel).fileUrl)){
                                                media.media_original_url
                                            }else{
                                                media.fileUrl
                                            }
                                            try {
                                                media.id?.toInt()

                                            } catch (t: Throwable) {
                                                t.printStackTrace()

                                            }
                                            // A top video already in the completed map, or a
                                            // missing playback map, skips this rule.
                                            if (DCGlobalDataHolder.videoCompletedTimeList != null && DCGlobalDataHolder.videoCompletedTimeList?.containsKey(url) == true
                                                || DCGlobalDataHolder.videoPlaybackTimeList == null) {
                                                continue
                                            }
                                            // Map values are divided by 1000 before comparison:
                                            // 95000 gives 95, which replaces a position of 90.
                                            val playbackTime = DCGlobalDataHolder.videoPlaybackTimeList!![url]
                                            if (playbackTime != null) {
                                                if (playbackTime.toLong() / 1000 > videoPlayBackPosition!!) {
                                                    videoPlayBackPosition =
                                                        (playbackTime / 1000).toLong()
                                                }
                                            }

                                            val videoPlayTime: Long = if (item.value != null) {
                                                if (item.value is String) {
                                                    item.value.toString().toLong()
                                                } else {
                                                    if (item.value is Long) {
                                                        item.value as Long
                                                    } else {
                                                        0L
                                                    }
                                                }
                                            } else {
                                                0L
                                            }
                                            if (videoPlayTime > videoPlayBackPosition!!) {
                                                AlertDialogUtil.showWatchVideoCustomDialog(ApplicationLifecycleManager.mActivity!!,
                                                    DCLocale.getInstance().k1108, DCLocale.getInstance().k1107, DCLocale.getInstance().k1109, DCLocale.getInstance().k1110, com.qualetro.mychat.R.drawable.ic_cme_attempt_v1_5,
                                                    object :OnDialogYesNoListener{
                                                        override fun onYesClick(dialogData: Any?) {
                                                            handleVideoClick()
                                                        }

                                                        override fun onNoClick(dialogData: Any?) {
                                                            handleVideoClick()
                                                        }

                                                    })
                                                return
                                            }
                                        }
                                    } catch (t: Throwable) {
                                        t.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Offline attempts need the downloaded copy from Realm. Online attempts refetch the
            // course into bModel and pass its clone() to the question screen; a failed refetch
            // opens nothing.
            if(!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                if((bModel as DcCmeBModel).isDownloaded!!){
                    val offlineModel = (bModel as DcCmeBModel).cloneFromDB(
                        DCRealmController.getCME(SingleInstace.getInstace().realm, (bModel as DcCmeBModel).courseId)
                    )
                    if (offlineModel == null) {
                        AlertDialogUtil.showDialog(null, DCGlobalDataHolder.TEXT_MESSAGE_DOWNLOADED_ITEM_ISSUE,
                            null, "", ApplicationLifecycleManager.mActivity!!,object : OnDialogYesNoListener{
                                override fun onYesClick(dialogData: Any?) {

                                }

                                override fun onNoClick(dialogData: Any?) {

                                }

                            })
                    } else {
                        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,
                            "intent_cme_attempt_question",
                            offlineModel
                        )
                    }
                }else{
                    ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCGlobalDataHolder.globalMessageForNoInternet)
                }
            }else {
                DcCmeBModel().getDetail(mProgressState, id = (bModel as DcCmeBModel).courseId, listener = object : DCNetworkRequest.IOnResponse {
                    override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                        this@DCCmeDetailVM.bModel = data;
                        val dcCmeBModel_ = (bModel as DcCmeBModel).clone()
                        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,
                                "intent_cme_attempt_question",
                                dcCmeBModel_
                        )
                    }

                    override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    }

                    override fun onException(t: Throwable?) {
                    }

                })
            }
        }else if (!isApiInProgress){
        // Locked path: the pay-click event is sent now, and the email-proceed event goes to
        // DCPayment. isApiInProgress is cleared by a 2-second timer, so repeated taps within that
        // window do nothing.
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,
            DcAnalyticsBModel().apply {
                screenName = R.string.analytic_screen_cme_detail
                eventName = R.string.analytic_event_cme_pay_click
                productTypeId = (bModel as DcCmeBModel).courseId
                productType = 8
                data = analyticData
            },
            true)
        // Sent by the payment flow once the e-mail step is proceeded
        val emailProceedAnalytics = DcAnalyticsBModel().apply {
            screenName = R.string.analytic_screen_cme_detail
            eventName = R.string.analytic_event_cme_email_proceed_click
            productTypeId = (bModel as DcCmeBModel).courseId
            productType = 8
            data = analyticData
        }
        isApiInProgress = true
        Handler().postDelayed({ clearApiInProgress(this) },2000)
        // getIsEmailRequired reads the flag whether it came as a Boolean or as a number.
        DCPayment((bModel as DcCmeBModel).courseId,8,payedAmount,null,DCGlobalUtil.getBooleanValueFromInt((bModel as DcCmeBModel).paymentInfo?.getIsEmailRequired()),emailProceedAnalytics).makePayment(mProgressState,PaymentResultListener(this))
        }
    }

    override fun onBackPressed() {
        // detailType 1 leaves through the activity and type 2 through the listener; other types
        // ignore back.
        when (detailType) {
            1 -> {
                ApplicationLifecycleManager.mActivity.onBackPressed()
            }
            2 -> {
                (callBackListener as OnCmeDetailListener).onBackPressed();
            }
        }
    }

    override fun onCmeModuleButtonClick() {
        if(bModel == null || bModel !is DcCmeBModel)
            return
        // Only module CMEs navigate, to the target of the first module not yet completed; nothing
        // happens when all modules are complete or none are loaded.
        if((bModel as DcCmeBModel).cmeType == "module") {
            cmeModuleData?.module?.find { it.is_completed == 0 }?.let { DCNavigateTo.cmeModuleRedirection(it.target) }
        }
    }

    /**
     * Saves watch progress before releasing the player. A top video found in the completed map
     * marks the downloaded course watched and reports the completed time. Otherwise the larger
     * position is written to Realm and reported: videoPlayBackPosition when non-zero, or the
     * playback map value divided by 1000. Progress is saved only when it exceeds the stored
     * videoWatchedDuration. Example: position 0, map 42000 and stored 30 give 42, which is saved.
     */
    override fun onDestroy() {
        DCGlobalDataHolder.currentPlayingId = -1
        if(bModel != null && bModel is DcCmeBModel) {
            (bModel as DcCmeBModel).finalize()

            SingleInstace.getInstace().setOnNetworkConnectedPlayerListener(null)
            try {
                val media = if(isToShowTopMedia && topMediaData!=null) {
                    topMediaData
                }
                else{
                    null
                }
                if (media != null) {
                    val url = if(DCValidation.isInputPurelyEmpty((media as DCMediaBModel).fileUrl)){
                        media.media_original_url
                    }else{
                        media.fileUrl
                    }

                    if (DCGlobalDataHolder.videoCompletedTimeList != null && DCGlobalDataHolder.videoCompletedTimeList?.containsKey(url) == true) {
                        DCRealmController.updateWatchedDowloadedCME(SingleInstace.getInstace().realm,(bModel as DcCmeBModel).courseId)
                        updateVideoWatchTime(media,DCGlobalDataHolder.videoCompletedTimeList!![url]!!.toLong()/1000)
                    }else{
                        TAG
                        (bModel as DcCmeBModel).videoWatchedDuration!!
                        if(videoPlayBackPosition!! != 0L) {
                            TAG
                            videoPlayBackPosition
                            if(videoPlayBackPosition!! > (bModel as DcCmeBModel).videoWatchedDuration!!) {
                                DCRealmController.updateDurationForDowloadedCME(SingleInstace.getInstace().realm,(bModel as DcCmeBModel).courseId,videoPlayBackPosition)
                                updateVideoWatchTime(media,videoPlayBackPosition)
                            }
                        }else{
                            if (DCGlobalDataHolder.videoPlaybackTimeList != null && DCGlobalDataHolder.videoPlaybackTimeList?.get(
                                    url
                                ) != null
                            ) {
                                TAG
                                DCGlobalDataHolder.videoPlaybackTimeList!![url]!!.toLong() / 1000

                                if((DCGlobalDataHolder.videoPlaybackTimeList!![url]!!.toLong() / 1000)>(bModel as DcCmeBModel).videoWatchedDuration!!) {
                                    DCRealmController.updateDurationForDowloadedCME(SingleInstace.getInstace().realm,(bModel as DcCmeBModel).courseId,((DCGlobalDataHolder.videoPlaybackTimeList!![url]!!.toLong() / 1000)))
                                    updateVideoWatchTime(media,(DCGlobalDataHolder.videoPlaybackTimeList!![url]!!.toLong() / 1000))
                                }
                            }
                        }
                    }
                }
            }catch (t:Throwable){
                t.printStackTrace()
            }
        }
        // Player release runs even when bModel is not a DcCmeBModel, and currentPlayingId is reset
        // both before and after.
        releasePlayerResources()
        SingleInstace.getInstace().releaseCurrentPlayer()
        DCGlobalDataHolder.currentPlayingId = -1
    }

    override fun onMoreClick(view: View?) {
        if(bModel == null || bModel !is DcCmeBModel)
            return
        val popUpMenu = DCPopUpMenu()
        // The menu offers the current bottom button text and a remove option. Removing deletes the
        // Realm entry and local files, broadcasts an update for the course with a Download at
        // progress 100, and tells the listener; picking the bottom text opens the detail.
        popUpMenu.showPopup(view!!, "cmeDownloadOption", arrayOf(textBottomNextButton, DCLocale.getInstance().k516),object : ONPopupItemClickListener{
            override fun onItemClick(itemClicked: String, data: Any?) {
                if (itemClicked == "cme_remove_download") {
                    DCRealmController.removeCME(SingleInstace.getInstace().realm, (bModel as DcCmeBModel).courseId)
                    CmeUtils.removeCmeResouceFormLocal(ApplicationLifecycleManager.mActivity, (bModel as DcCmeBModel).courseId!!)
                    val broadcastIntent = DCLocalBroadcastManager.getBroadcastIntent("broadcastCmeBModel", 4, true, (bModel as DcCmeBModel).courseId)
                    val download = Download().apply { this.progress = 100 }
                    broadcastIntent?.putExtra("download", download)
                    DCLocalBroadcastManager.sendBroadCast(broadcastIntent)
                    (callBackListener as OnCmeDetailListener).removeDownloadedItem()
                } else if(itemClicked== textBottomNextButton){
                    openDetail()
                }
            }
        })
    }

    override fun onMoreDetailClick(view: View?) {
        val popUpMenu = DCPopUpMenu()
        popUpMenu.showPopup(view!!, "cmeDetailMoreOption", arrayOf(DCLocale.getInstance().k921),object : ONPopupItemClickListener{
            override fun onItemClick(itemClicked: String, data: Any?) {
                // Opens the report screen for product type 8 with the stored productTypeId.
                DCNavigateTo.screen(
                    ApplicationLifecycleManager.mActivity,
                    "intent_report",
                    8,
                    productId = productTypeId
                )
            }

        })
    }

    /**
     * showDialog false stops pending subscribe prompts. The player is released unless the video is
     * in full screen, and the ExoPlayer view is paused in every case.
     */
    override fun onPause() {
        showDialog = false
        if(isToShowTopMedia && !this.isFullScreen){
            releasePlayer()
        }
        this.getExoPlayerView()?.onPause()
    }

    override fun onRestartCalled() {
        // Only module CMEs on the detail page refetch on restart, so completed modules are
        // reflected.
        if(detailType == 1) {
            if(moduleTypeCme) {
                detailApiCall(true)
            }
        }
    }

    /**
     * Re-enables prompts and, on detailType 1, tries resumePlayer after 500 ms.
     */
    override fun onResume() {
        showDialog = true
        if(detailType == 1) {
            Handler(Looper.getMainLooper()).postDelayed({
                resumePlayer(this)
            },500)
        }
    }

    /**
     * Logs the click and notifies the search listener, then either asks to subscribe (channel not
     * subscribed, not a product view, subscribe button shown) or opens the detail. Accepting the
     * subscription sends it but does not open the detail afterwards.
     */
    override fun openDetail() {
        if(bModel == null || bModel !is DcCmeBModel)
            return
        sendAnalyticEvent()
        DCGlobalDataHolder.searchResultListener?.onItemClick(bModel, 8, (bModel as DcCmeBModel).courseId)
        if(bModel!=null && bModel is DcCmeBModel){

            TAG
            (bModel as DcCmeBModel).channelModel?.toString()
            if((bModel as DcCmeBModel).channelModel!=null && (bModel as DcCmeBModel).channelModel?.isProductView==0 && (bModel as DcCmeBModel).channelModel?.isSubscribed==0 && (bModel as DcCmeBModel).channelModel?.subscribedButtonFlag ==1){
                TAG
                AlertDialogUtil.showChannelTNCDialogCustomize(ApplicationLifecycleManager.mActivity, (bModel as DcCmeBModel).channelModel,object : OnDialogYesNoListener{
                    override fun onYesClick(dialogData: Any?) {
                        (bModel as DcCmeBModel).channelModel?.updateSubscribe(
                            mProgressState,
                            object :
                                OnGlobalCallListener {
                                override fun onSuccess(value: Any) {
                                }

                                override fun onError(value: Any) {
                                }
                            })
                    }

                    override fun onNoClick(dialogData: Any?) {
                    }

                }, analyticsUIInfo = analyticsInfo)



            }else {
                TAG
                goToCMEDetail()
            }
        }
    }

    override fun openTnc() {

        if(bModel == null || bModel !is DcCmeBModel)
            return
        // Opens the course's terms URL in the default web view.
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,
                "intent_default_webview",
                (bModel as DcCmeBModel).tncUrl
        )
    }

    /**
     * Replaces mProgressState with the adapter's, so every later request from this view model
     * reports progress to the adapter.
     */
    override fun registerAdapterState(progressState: MutableLiveData<DCEnumAnnotation>) {
        super.registerAdapterState(progressState)
        this.mProgressState = progressState
    }

    override fun shareClick() {
        // The share event is logged before the model check, so it is sent even when bModel is not
        // a DcCmeBModel.
        when (detailType) {
            1 -> {
                DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,
                    DcAnalyticsBModel().apply {
                        screenName = R.string.analytic_screen_cme_course_details
                        eventName = R.string.analytic_event_cme_share_click
                        productType = DQProductType.CME.numVal
                        productTypeId = this@DCCmeDetailVM.productTypeId
                        data = analyticData
                    },
                    true)
            }
            3 -> {
                DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,
                    DcAnalyticsBModel().apply {
                        screenName = R.string.analytic_screen_cme_dashboard
                        eventName = R.string.analytic_event_cme_share_click
                        productType = DQProductType.CME.numVal
                        productTypeId = this@DCCmeDetailVM.productTypeId
                        data = analyticData
                    },
                    true)
            }
            5 -> {
                DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,
                    DcAnalyticsBModel().apply {
                        screenName = R.string.analytic_screen_grand_round
                        eventName = R.string.analytic_event_cme_share_click
                        productType = DQProductType.CME.numVal
                        productTypeId = this@DCCmeDetailVM.productTypeId
                        data = analyticData
                    },
                    true)
            }
            6 -> {
                DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,
                    DcAnalyticsBModel().apply {
                        screenName = R.string.analytic_screen_webinar_detail
                        eventName = R.string.analytic_event_cme_share_click
                        productType = DQProductType.CME.numVal
                        productTypeId = this@DCCmeDetailVM.productTypeId
                        data = analyticData
                    },
                    true)
            }
        }
        if(bModel == null || bModel !is DcCmeBModel)
            return
        // Shares product type 8 with the course id and its specialities, or an empty list when
        // there are none.
        DCGlobalUtil.shareWork(ApplicationLifecycleManager.mActivity!!, 8, (bModel as DcCmeBModel).courseId, ((bModel as DcCmeBModel).specialityList?: emptyList()).toMutableList())
    }

    /**
     * The attempt layout shows only for a passed course with certificate 1, which also hides the
     * module button and asks the listener to refresh the next button. Other remarks, or
     * certificate 0, hide the layout; a passed course with any other certificate value changes
     * nothing.
     */
    override fun updateCmeModuleButton() {
        if(bModel is DcCmeBModel){
            if((bModel as DcCmeBModel).remark != "passed"){
                isToShowAttemptButtonLayout = false
                return
            }
            if((bModel as DcCmeBModel).remark == "passed" && (bModel as DcCmeBModel).certificate == 0){
                isToShowAttemptButtonLayout = false
                return
            }
            if((bModel as DcCmeBModel).remark == "passed" && (bModel as DcCmeBModel).certificate == 1){
                isToShowAttemptButtonLayout = true
                isToShowCmeModuleButton = false
                (callBackListener as OnCmeDetailListener).updateNextButton()
            }
        }

    }

    /**
     * Module CMEs show their module count, and off detailType 1 an empty count hides it; the
     * listener is told in both cases.
     */
    private fun updateModuleData(model: Any?) {
        if(model == null || model !is DcCmeBModel)
            return
        if(model.cmeType == "module") {
            isToShowModule = true
            moduleText = model.moduleCount
            if((detailType != 1) && moduleText.isNullOrEmpty()){
                isToShowModule = false
            }
            (callBackListener as OnCmeDetailListener).moduleTypeCmeData()
        }
    }

    /**
     * On detailType 1, module CMEs hide the attempt layout until modules load, set moduleTypeCme
     * so a restart refetches, and request the module detail.
     */
    private fun updateModuleForDetailPage(model: Any?) {
        if(model == null || model !is DcCmeBModel)
            return
        if(model.cmeType == "module" && detailType == 1) {
            isToShowAttemptButtonLayout = false
            moduleTypeCme = true
            moduleDetailApi()
            (callBackListener as OnCmeDetailListener).moduleTypeCmeData()
        }
    }

    /**
     * Static helpers that take the view model as a parameter, used as delayed Handler callbacks.
     */
    companion object {

        /**
         * Restarts the player only when no detail fetch runs, a media URL exists, the course is
         * unlocked and the player reports it was released; isVideoReleased must not return null.
         */
        fun resumePlayer(product: DCCmeDetailVM) {
            product.apply {
                if(!isApiCallingInProgress && !DCValidation.isInputPurelyEmpty(this.mediaUrl) && !this.isLocked) {
                if(this.isVideoReleased()!!) {
                    DCGlobalDataHolder.initFrameLayoutForPlayer?.onUpdate(true)
                    initializePlayer()
                }
                }
            }
        }
        /**
         * Acts only inside DCCmeFeedDetailActivity; a pending payment dialog pauses the player
         * right after it starts.
         */
        fun startFeedPlayer(product: DCCmeDetailVM){
            if(ApplicationLifecycleManager.mActivity is DCCmeFeedDetailActivity){
                DCGlobalDataHolder.initFrameLayoutForPlayer?.onUpdate(true)
                product.TAG
                product.initializePlayer()
                if(product.isToShowPaymentSuccessDialog)
                    product.onPausePlayer()
            }
        }
        /**
         * Timer callback from nextButtonClick that re-enables the payment path.
         */
        fun clearApiInProgress(product: DCCmeDetailVM){
            product.isApiInProgress = false
        }


        /**
         * Unlike the immediate prompt in bindCmeData, this check ignores isProductView and the
         * module lock. Accepting sends the subscription, and declining does nothing.
         */
        fun showSubscribeDialog(product: DCCmeDetailVM) {
            if(product.detailType == 1 && product.showDialog && product.bModel is DcCmeBModel) {
                if ((product.bModel as DcCmeBModel).channelModel != null && !((product.bModel as DcCmeBModel).channelModel!!.isSubscribed==1) && (product.bModel as DcCmeBModel).channelModel?.subscribedButtonFlag ==1) {
                    AlertDialogUtil.showChannelTNCDialogCustomize(ApplicationLifecycleManager.mActivity, (product.bModel as DcCmeBModel).channelModel, object : OnDialogYesNoListener {
                        override fun onYesClick(dialogData: Any?) {
                            (product.bModel as DcCmeBModel).channelModel?.updateSubscribe(
                                    product.mProgressState,
                                    object :
                                            OnGlobalCallListener {
                                        override fun onSuccess(value: Any) {
                                        }

                                        override fun onError(value: Any) {
                                        }
                                    })
                        }

                        override fun onNoClick(dialogData: Any?) {
                        }

                    }, analyticsUIInfo = product.analyticsInfo)
                }
            }
        }
    }
}
