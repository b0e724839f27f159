/*
 * Binds one event card in a list. initData reads a DCEventBModel and fills the inherited display
 * fields: header, title, dates, location, day count, credits, masking and which button groups
 * show. The click overrides then act on the stored model: goingClick registers attendance through
 * it and refreshes the count and buttons, shareClick and onItemClick open sharing or the detail
 * screen, and maskButtonClicked submits an empty association list before navigating. Each action
 * first logs an analytics event with entity type 7, sent through sendAnalyticsPurple. initData
 * must run before any click handler, because the handlers cast mData to DCEventBModel.
 */
package com.qualetro.mychat.ui.event.viewmodel

import android.os.Handler
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnDialogYesNoListener
import com.qualetro.listener.OnEventAdpListner
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCEventAdapterPVM
import com.qualetro.mychat.ui.docktalk.model.DCBannerBModel
import com.qualetro.mychat.ui.event.model.DCEventBModel
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundHeader
import com.qualetro.mychat.ui.verify.repo.DCAssociationRepository
import com.qualetro.obfuscated.AnalyticsConfigUtil
import com.qualetro.obfuscated.EventBuilderHelper
import com.qualetro.obfuscated.NumberHelper
import com.qualetro.obfuscated.StringBuilderHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.util.DateUtil
import com.qualetro.util.MaskMapperV1
import com.qualetro.utilres.ToastD
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCEventAdapterVM : DCEventAdapterPVM() {

    /**
     * Data that is not a DCEventBModel is ignored and leaves every field unchanged. The listener
     * is cast to OnEventAdpListner without a check, so any other listener type throws
     * ClassCastException.
     */
    override  fun initData(data: Any?, pos: Int, type: Int,listner:Any?) {
        if(data is DCEventBModel){
            var tag = TAG
            mListner = listner as OnEventAdpListner
            // A header of another type makes the cast throw, and the catch then hides the header
            // block by setting istTypeHeader to false.
            try {
                var header = data.header as DcGrandRoundHeader?
                istTypeHeader = header?.isToShowHeader
                headingText = header?.headerTitle
                headingDrawable = header?.headerImageDrawable
                // The heading image uses the same isToShowHeader flag as istTypeHeader, so both
                // are shown or hidden together.
                isToShowHeadingImage = header?.isToShowHeader
            } catch (e: Throwable) {
                e.printStackTrace()
                istTypeHeader = false
            }
            mData = data
            var mdata = data as DCEventBModel
            mTitle = mdata?.eventName
            mSubTitle = mdata?.title
            mId = mdata?.eventId
            mPos = pos
            mType = type
            // startDate and endDate are asserted non-null with !!, so a model missing either one
            // throws here before the rest of the card is set.
            mDateOnly = DateUtil.getDate(data?.startDate!!,data?.timeZone)
            mMonthOnly = DateUtil.getMonth(data?.startDate!!,data?.timeZone)
            // Builds "<start> - <end> (<timeZone>)". Both ends use the pattern day, short month,
            // year, 12-hour time and AM/PM marker, formatted in the event's own time zone.
            mTiming = StringBuilderHelper.newBuilderFive(
                DateUtil.getTimeWithFormatWithTimezone(
                    data?.startDate!!,
                    "dd MMM yyyy, hh:mm aa",
                    data?.timeZone
                ), " - ",DateUtil.getTimeWithFormatWithTimezone(
                    data?.endDate!!,
                    "dd MMM yyyy, hh:mm aa",
                    data?.timeZone
                ), " (",data?.timeZone).append(")")
                .toString()
            mLocation = data?.location
            // A null location is not equal to "", so it still shows the location view; only an
            // exact empty string hides it.
            if(data?.location!=""){
                isToShowLocationView = true
            }else{
                isToShowLocationView = false
            }

            // The day layout needs a non-null, non-empty day list; the certificate layout needs
            // isCertificate exactly 1.
            showDayLayout = data.eventDaysList!=null && data.eventDaysList?.size!! > 0
            showCertificateLayout = data.isCertificate!=null && data.isCertificate==1

            // mDaysOfEvent takes the localized day text with the list size filled in, so three
            // entries insert 3. A null or empty list gives "".
            if(data.eventDaysList!=null && data.eventDaysList?.size!!>0){
                if(data?.eventDaysList!=null && data?.eventDaysList!!.size==1){
                    //single day
                    mDaysOfEvent= DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                        DCLocale.getInstance().k834,
                        data?.eventDaysList!!.size)
                }else{
                    //multiple days
                    mDaysOfEvent= DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                        DCLocale.getInstance().k834,
                        data?.eventDaysList!!.size)
                }
            }else{
                mDaysOfEvent = ""
            }
            // For example, credit 2.5 with pointName "pts" gives "2.5 pts". A null or 0.0 credit
            // uses the localized template with the point name substituted instead.
            if(data.credit!=null && data.credit!=0.0){
                mEarnedCredits = data.credit.toString()+ " " + data.pointName
            }else{
                mEarnedCredits = DCGlobalUtil.replaceAllStaticTextWithDynamicText(
                    DCLocale.getInstance().k1085, data.pointName)
            }
            // The certificate block now also needs a non-empty credits text on top of
            // isCertificate == 1.
            showCertificateLayout =  showCertificateLayout && !mEarnedCredits.isNullOrEmpty()
            mShareText = DCLocale.getInstance().k615
            mGoingText = DCLocale.getInstance().k614
            mViewDetailsText = DCLocale.getInstance().k616
            mViewCertificateText = DCLocale.getInstance().k630

            filtersText = DCLocale.getInstance().k0
            attendedEventsText = DCLocale.getInstance().k0

            showFilterLayout = false

            // With isGoing=0 and isEventEnded=0, going-with-share shows and share-only hides. With
            // isGoing=1 or an ended event, share-only shows. View-details is tied only to the
            // absence of a certificate.
            showGoingViewDetail = (data.isCertificate==null || data.isCertificate==0)
            showGoingWithShare  = (data.isGoing==null || data.isGoing==0) && !(data.isEventEnded!=null && data.isEventEnded==1)
            showOnlyhShare = (data.isGoing!=null && data.isGoing==1) || (data.isEventEnded!=null && data.isEventEnded==1)
            // Ended events show a status tag. The attendee line is hidden only when
            // totalRegistered is exactly 0, so a null count keeps it visible.
            if(data.isEventEnded!=null && data.isEventEnded==1){
                showTag = true
                isToShowAttendingView = !(data.totalRegistered!=null && data.totalRegistered==0)
                numberOfGoing = if(data.totalRegistered!=null && data.totalRegistered==0){
                    ""
                }else{
                    DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                        DCLocale.getInstance().k1080,
                        data.totalRegistered)
                }
                // The tag text and the hex colour sent to the listener both depend on isGoing, and
                // the colour differs for each case.
                if(data?.isGoing!=null && data?.isGoing==1){
                    tagValue=  DCLocale.getInstance().k812// going
                    (mListner as OnEventAdpListner).updateTagColor("#27AE60")
                }else{
                    tagValue =  DCLocale.getInstance().k813//notgoing
                    (mListner as OnEventAdpListner).updateTagColor("#E2B93B")
                }
            }else{
                showTag = false

                // Upcoming events format the count with a different template (k613) than ended
                // events, and they format even a zero or null count.
                isToShowAttendingView = !(data.totalRegistered!=null && data.totalRegistered==0)
                numberOfGoing = DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                    DCLocale.getInstance().k613,
                    data.totalRegistered)
            }

        try {
            val eventData: DCEventBModel = data
            var bannerUrl: String? = null
            // A null or empty banner list sets mImagePath to null.
            val eventBannerBModel: DCBannerBModel? = eventData.eventBannerList?.getOrNull(0)
            if (eventBannerBModel != null) {
                bannerUrl = eventBannerBModel.fileUrl
            }
            mImagePath = bannerUrl
             }catch (e:Exception){

                 }
            // When mask returns null, the mask fields keep whatever values they held before.
            // isMaskedItem and isToShowMaskedText both follow isMasked. Missing title or text
            // objects become empty strings.
            var maskedItemSingle= MaskMapperV1.mask(data?.channel, data?.handler)
            if(maskedItemSingle!=null){
                isMaskedItem = maskedItemSingle.isMasked
                isToShowMaskedButton = (maskedItemSingle.buttonVisibility)
                isToShowMaskedText = (maskedItemSingle.isMasked)
                maskedTitleText = maskedItemSingle.titleText?.title ?: ""
                maskedText = maskedItemSingle.text?.title ?: ""
            }

        }
    }
    /**
     * isGoingClickable blocks repeat taps while the request runs. It is cleared before analytics
     * and markGoing, and it is restored in both callbacks.
     */
    override fun goingClick(){
        super.goingClick()
        if(isGoingClickable){
            isGoingClickable=false
            analyticMarkGoing()
            (mData as DCEventBModel)?.markGoing(mProgressState,object : OnGlobalCallListener{
                override fun onError(value: Any) {
                    isGoingClickable =true
                }
                override fun onSuccess(value: Any) {
                    showOnlyhShare = true
                    showGoingWithShare = false
                    isGoingClickable =true
                    (mData as DCEventBModel)?.totalRegistered =  (mData as DCEventBModel)?.totalRegistered?.let { NumberHelper.addIntegers(1, it) }
                    numberOfGoing = DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                        DCLocale.getInstance().k613,
                        (mData as DCEventBModel)?.totalRegistered)
                    // These fields change after binding, so each needs its own notification for
                    // the bound views to refresh.
                    notifyPropertyChanged(BR.numberOfGoing)
                    notifyPropertyChanged(BR.showOnlyhShare)
                    notifyPropertyChanged(BR.showGoingWithShare)
                    DCLocalBroadcastManager.sendBroadcast("broadcastEventpi", 17,(mData as DCEventBModel)?.eventId)

                    // After success, a dialog offers to share. Yes calls shareClick, and no does
                    // nothing. This needs mActivity to be non-null because of the !! assertion.
                    AlertDialogUtil.showDialogCustomize( DCLocale.getInstance().k823,
                        DCLocale.getInstance().k824,
                        DCLocale.getInstance().k825,"",ApplicationLifecycleManager.mActivity!!,object:OnDialogYesNoListener{
                        override fun onYesClick(dialogData: Any?) {
                            shareClick()
                        }

                        override fun onNoClick(dialogData: Any?) {

                        }
                    },R.drawable.ic_share_v2_0)

                }
            })
        }
    }
    override fun viewDetailsClick(ctaType:String?){
        super.viewDetailsClick(ctaType)
        onItemClick(ctaType,"VIEW_DETAILS")
    }
    /**
     * The flag is cleared and then restored after 1000 ms whether or not mData was an event, so a
     * non-event item also locks sharing for that second.
     */
    override fun shareClick() {
        if(isShareClickable) {
            isShareClickable = false
            if(mData is DCEventBModel){
                analyticShareClick()
                DCGlobalUtil.shareWork(ApplicationLifecycleManager.mActivity,7, (mData as DCEventBModel)?.eventId)
            }
            // re-enable sharing after a short delay to avoid double taps
            Handler().postDelayed({ isShareClickable = true }, 1000)
        }
    }
    /**
     * Logs the click, passes the model, entity type 7 and event id to any global search listener,
     * then opens the event detail screen for mId with the current screen name.
     */
    override fun onItemClick(ctaType:String?,actionOn:String?) {
        analyticCardClick(ctaType,actionOn)
        DCGlobalDataHolder.searchResultListener?.onItemClick(mData, 7, (mData as DCEventBModel)?.eventId)
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_event_detail",
            null,
            null,
            mId,
            0,
            null,
            true,
            null, null, null, null, null, null, null, null,
            analyticsUIInfo?.analyticsScreenName
        )
    }
    override fun filterClick(){
        super.filterClick()
    }

    /**
     * Shows a loading dialog and submits an empty association list with "0" and "none". Every
     * outcome dismisses the loader. Success opens the association success screen with the response
     * data, failure shows the server message as a toast, and an exception only closes the loader.
     */
    override fun maskButtonClicked() {
        sendAnalyticsVerifyMaskBtnClick()
        val associations = arrayListOf<Any>()
        var loading = DCGlobalUtil.showLoading(ApplicationLifecycleManager.mActivity)
        DCAssociationRepository().processSubmition(associations as List<Int>?,
            "0",
            "none",
            null,
            object : DCNetworkRequest.IOnResponse{
                override fun onSuccess(
                    code: Int?,
                    message: String?,
                    data: Any?,
                    rawResponse: String?
                ) {
                    loading?.dismiss()
                    DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,
                        "intent_select_association_success",
                        data,
                        null,
                        null,
                        0,
                        null,
                        false,
                        null, null, null, null, null, null, null, null,
                        analyticsUIInfo?.analyticsScreenName)
                }

                override fun onFailed(
                    code: Int?,
                    message: String?,
                    data: Any?,
                    rawResponse: String?
                ) {
                    loading?.dismiss()
                    ToastD.displayToast(ApplicationLifecycleManager.mActivity, message)
                }

                override fun onException(t: Throwable?) {
                    loading?.dismiss()
                }
            })
    }

    /**
     * Null ctaType and actionOn fall back to "CARD" and "EVENT", so a plain card tap logs
     * CARD/EVENT while the view-details path logs VIEW_DETAILS.
     */
    private fun analyticCardClick(ctaType:String?,actionOn:String?) {
        val evenBuilder = AnalyticsConfigUtil.buildEvent(
            "CLICK").screenName(analyticsUIInfo?.analyticsScreenName.orEmpty())
            .actionType("CLICK")
            .actionOn(actionOn ?: "EVENT")
            .entityType(7)
            .entityCode((mData as DCEventBModel).eventId.toString())
            .ctaType(ctaType ?: "CARD")
        sendAnalyticsPurple(evenBuilder)

    }
    private fun analyticShareClick() {
        val evenBuilder = AnalyticsConfigUtil.buildEvent(
            "CLICK").screenName(analyticsUIInfo?.analyticsScreenName.orEmpty())
            .actionType("CLICK")
            .actionOn("SHARE")
            .entityType(7)
            .entityCode((mData as DCEventBModel).eventId.toString())
            .ctaType("BUTTON")
        sendAnalyticsPurple(evenBuilder)


    }


    override fun viewCertificateClick() {
        super.viewCertificateClick()
        sendAnalyticsViewCertificateClick()
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,
            "intent_event_certificate",
            null,
            null,
            mId,
            0,
            null,
            false,
            null, null, null, null, null, null, null, null,
            analyticsUIInfo?.analyticsScreenName)
    }
    /**
     * Logged before markGoing is called, so a tap is recorded even when the request later fails.
     */
    private fun analyticMarkGoing() {
        val evenBuilder = AnalyticsConfigUtil.buildEvent(
            "CLICK").screenName(analyticsUIInfo?.analyticsScreenName.orEmpty())
            .actionType("CLICK")
            .actionOn("MARK_GOING")
            .entityType(7)
            .entityCode((mData as DCEventBModel).eventId.toString())
            .ctaType("BUTTON")
        sendAnalyticsPurple(evenBuilder)
    }
    /**
     * mId is passed through a safe cast to Int, so an mId that is not an Int reaches
     * configureEventBuilder as null.
     */
    private fun sendAnalyticsViewCertificateClick() {
        val builder = AnalyticsConfigUtil.buildEvent("CLICK").screenName(analyticsUIInfo?.analyticsScreenName.orEmpty()).entityType(7)
        sendAnalyticsPurple(EventBuilderHelper.configureEventBuilder(mId as? Int, builder, "CLICK", "VIEW_CERTIFICATE","BUTTON"))
    }
    private fun sendAnalyticsVerifyMaskBtnClick() {
        // Unlike the certificate event, the entity code here is mId.toString(), which is the text
        // "null" when mId is null.
        val builder = AnalyticsConfigUtil.buildEvent("CLICK").screenName(analyticsUIInfo?.analyticsScreenName.orEmpty()).entityType(7)
            .entityCode(mId.toString())
            .actionOn("VERIFY_NOW")
            .actionType("CLICK")
            .ctaType("BUTTON")
        sendAnalyticsPurple(builder)
    }
    /**
     * Every analytics event is wrapped as an EVENT type, marked for sending to the server, and
     * tagged for debugging with this class's runtime name.
     */
    private fun sendAnalyticsPurple(event: EventPurple.Builder){
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(event).debug(
                AnalyticsDebug(this::class.java.name)).build(), DocApplication.getContext())
    }
    override fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        this.analyticsUIInfo = analyticsUIInfo
    }
    /**
     * Returns the same mProgressState that goingClick passes to markGoing, so observers can follow
     * that request's progress.
     */
    override  fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }
}
