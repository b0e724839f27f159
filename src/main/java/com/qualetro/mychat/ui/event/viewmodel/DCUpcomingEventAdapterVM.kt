/*
 * Binds one online-event card in a list: initData copies an OnlineEventListModel into the bindable
 * properties inherited from DCUpcomingEventAdapterPVM, and the click handlers log analytics and
 * then navigate, share, toggle a bookmark or call the backend. The handlers read mData, mId,
 * mListner and analyticsUIInfo, so initData (and initAnalyticsUIInfo for screen names) must run
 * before any click. Several handlers cast mData to OnlineEventListModel, so a click on a card that
 * was never bound to that model type fails. Two flags, isGoingClickable and isShareClickable,
 * block repeat taps while a request or share is in progress.
 */
package com.qualetro.mychat.ui.event.viewmodel

import android.os.Handler
import androidx.appcompat.app.AlertDialog
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.MutableLiveData
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.composite.grandround.model.metadata.EventUserStatusMetaData
import com.qualetro.feature.composite.grandround.model.metadata.toUserStatusResponse
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.listener.OnDialogYesNoListener
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnNewEventAdpListner
import com.qualetro.mychat.ui.event.model.DCEventBModel
import com.qualetro.mychat.ui.event.onlineEventModel.OnlineEventListModel
import com.qualetro.mychat.ui.event.pvm.DCUpcomingEventAdapterPVM
import com.qualetro.mychat.ui.verify.repo.DCAssociationRepository
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.EventBuilderHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.util.DateUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.MaskMapperV1
import com.qualetro.utilres.ToastD
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.rguicomponent.interfaces.RGUIActivityCallbacks
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * Row view model whose labels in init come from DCLocale and do not depend on the bound data, so
 * they are set once per instance even when the row is rebound.
 */
class DCUpcomingEventAdapterVM : DCUpcomingEventAdapterPVM() {
    init {
        viewScheduleText         =  DCLocale.instance.k1460
        viewMarkedGoingText      =  DCLocale.instance.k1489
        mViewDetailsText         = DCLocale.instance.k51
        btnShareText             = DCLocale.instance.k792
    }

    /**
     * Wraps a click builder in an EVENT config that is sent to the server and tagged with this
     * class name for debugging; all click analytics here pass through it except bookmarkClick,
     * which uses DCAnalysticsEvent instead.
     */
    private fun sendAnalyticsPurple(builder: EventPurple.Builder) {
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(builder).debug(AnalyticsDebug(DCUpcomingEventAdapterVM::class.java.name)).build(),
            DocApplication.getContext()
        )
    }
    /**
     * The entity code is the string form of mId, so an unset id is sent as the text "null".
     */
    private fun sendAnalyticsVerifyMaskBtnClick(){
//        Verify now button clicked for verification on Event Card
        sendAnalyticsPurple(UtilityDispatcher.buildEvent("CLICK").screenName(analyticsUIInfo?.analyticsScreenName?:"").entityType(7).entityCode("$mId")
            .actionOn("VERIFY_NOW").actionType("CLICK").ctaType("BUTTON"))
    }
    /**
     * mId as? Int gives null rather than throwing when the id is not an Int, and
     * EventBuilderHelper receives that null.
     */
    private fun sendAnalyticsViewCertificateClick(){
//        View certificate button clicked on event card
        sendAnalyticsPurple(
            EventBuilderHelper.configureEventBuilder(mId as? Int,
                UtilityDispatcher.buildEvent("CLICK").screenName(analyticsUIInfo?.analyticsScreenName?:"").entityType(7),
                "CLICK", "VIEW_CERTIFICATE", "BUTTON"))
    }

    /**
     * The same LiveData is handed to markGoing, so the view observes the progress of that request
     * through this state.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        this.analyticsUIInfo = analyticsUIInfo
    }

    /**
     * Data of any other type is ignored and every property keeps its previous value; listner must
     * be an OnNewEventAdpListner, because the cast throws otherwise.
     */
    override fun initData(data: Any?, pos: Int, type: Int, listner: Any?) {
        if (data is OnlineEventListModel) {
            TAG
            this.mListner = listner as OnNewEventAdpListner
            this.mData = data
            this.mTitle = data.eventName
            this.mId = data.eventId
            this.mPos = pos
            this.mType = type
            // Day and month are read from startDate in the event's own time zone, not the
            // device's.
            this.mDateOnly = DateUtil.getDate(
                data.timeSchedule.startDate,
                data.timeSchedule.timeZone
            )

            this.mMonthOnly = DateUtil.getMonth(
                (data.timeSchedule.startDate),
                data.timeSchedule.timeZone
            )

            val startTime: String =
                DateUtil.getTimeWithFormatWithTimezone(
                    data.timeSchedule.startDate,
                    "dd MMM yyyy, hh:mm aa",
                    data.timeSchedule.timeZone
                ).toString()

            val endTime: String =
                DateUtil.getTimeWithFormatWithTimezone(
                    data.timeSchedule.endDate,
                    "dd MMM yyyy, hh:mm aa",
                    data.timeSchedule.timeZone
                ).toString()

            // Produces "<start> - <end> (<timeZone>)", where both ends use the "dd MMM yyyy, hh:mm
            // aa" pattern and the raw zone string is appended in parentheses.
            this.mTiming = StringBuilder().append(startTime)
                .append(" - ")
                .append(endTime)
                .append(" (")
                .append(data.timeSchedule.timeZone)
                .append(")")
                .toString()
            // The tag is compared exactly and is case-sensitive; any other value, including a
            // different casing of Online, shows the physical address.
            if (data.eventType.tag == "Online") {
                mLocation = data.location.onlineLocation
            } else {
                mLocation = data.location.address
            }

            this.showDayLayout = data.daysCount > 0
            this.showAttendedLayout = data.registeredUserCount > 0
            // The model stores the bookmark as an Int; bookmarkClick later flips both this flag
            // and that Int.
            this.isBookmaked = DCGlobalUtil.getBooleanValueFromInt(data.isBookmarked)

            // A state code of 0 hides the event tag, while its label, colours and icon are still
            // copied.
            this.isToShowEventTag = (data.eventState.code != 0)
            this.eventTgText = data.eventState.label
            this.eventTgBackgroundColor = data.eventState.bgColor
            this.eventTgTextColor = data.eventState.fgColor
            this.eventTgUrl = data.eventState.iconUrl

            // enumVar keeps the raw user-status code; markGoingClick overwrites it once the
            // request succeeds.
            this.isToShowTag = (data.userStatus.code != 0)
            this.enumVar = data.userStatus.code
            this.textTag = data.userStatus.label
            this.tagBackgroundColor = data.userStatus.bgColor
            this.tagTextColor = data.userStatus.fgColor
            this.tagUrl = data.userStatus.iconUrl

            // Each bind overwrites the shared "event_id" preference, so it holds the id of the
            // most recently bound card.
            DCSharedPrefUtils.getInstance().savePreferencesIntval("event_id", this.mId as Int)

            // A positive daysCount substitutes the count into the k834 text; zero or a negative
            // count leaves the text empty.
            if (data.daysCount > 0) {
                mDaysOfEvent = if (data.daysCount == 1) {
                    DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.instance.k834,data.daysCount)
                } else {
                    DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.instance.k834,data.daysCount)
                }
            } else {
                mDaysOfEvent = ""
            }

            // A zero score hides the points and clears mEarnedCredits.
            // "prepend" gives "<label> <score>"; any other labelAction gives "<score> <label>".
            if (data.totalPoints.score != 0f) {
                this.isToShowPoint = true

                if (data.totalPoints.labelAction == "prepend") {
                     mEarnedCredits = "${data.totalPoints.pointLabel} ${DCGlobalUtil.removeZeroDecimalDigits(data.totalPoints.score.toString())}"
                } else {
                    mEarnedCredits = "${DCGlobalUtil.removeZeroDecimalDigits(data.totalPoints.score.toString())} ${data.totalPoints.pointLabel}"
                }

            } else {
                this.isToShowPoint = false
                mEarnedCredits = ""
            }
            this.mShareText = DCLocale.instance.k615
            this.mGoingText =    DCLocale.instance.k614
            this.mViewCertificateText =  DCLocale.instance.k630
            this.filtersText =  DCLocale.instance.k0
            this.attendedEventsText =DCLocale.instance.k0

            // This card type always hides the filter layout and the generic tag.
            this.showFilterLayout = false
            this.showTag = false

            // The going count is substituted into the k1496 text, and markGoingClick rebuilds it
            // with the incremented count.
            this.numberOfGoing = DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                (DCLocale.instance.k1496)
                , data.registeredUserCount
            )
            // Only the first banner's fileUrl is used; a null or empty list leaves mImagePath at
            // whatever it held before.
            try {
                if (!data.bannerList.isNullOrEmpty()) {
                    this.mImagePath =
                        data.bannerList?.getOrNull(0)?.fileUrl
                }
            } catch (exception: Exception) {
            }


            // A null mask result leaves every masking property unchanged; isMasked drives both
            // isMaskedItem and isToShowMaskedText.
            var maskedAssociationData = MaskMapperV1.mask(data.channel,data.handler)

            if (maskedAssociationData != null) {
                isMaskedItem              = maskedAssociationData.isMasked
                isToShowMaskedButton      = maskedAssociationData.buttonVisibility
                isToShowMaskedText        = maskedAssociationData.isMasked
                maskedTitleText         = maskedAssociationData.titleText?.title?:""
                maskedText              = maskedAssociationData.text?.title?:""


            }
        }
    }

    /**
     * isGoingClickable stays false from the tap until onSuccess or onError runs, so repeat taps
     * during the request do nothing.
     */
    override fun markGoingClick() {
        super.markGoingClick()
        if (isGoingClickable){
            sendAnalyticsPurple(UtilityDispatcher.buildEvent("CLICK").screenName(analyticsUIInfo?.analyticsScreenName?:"")
                .actionType("CLICK").actionOn("MARK_GOING")
                .entityType(7)
                .entityCode((mId as? Int).toString()).ctaType("BUTTON"))
            isGoingClickable = false
            val onlineEventListModel = mData as OnlineEventListModel
            // A fresh DCEventBModel carries the id, count and current status; after the call,
            // enumVar and dcUserStatus are read back from its usrStatus.
            val bModel = DCEventBModel()
            bModel.eventId = onlineEventListModel.eventId
            bModel.totalRegistered = onlineEventListModel.registeredUserCount
            bModel.usrStatus = onlineEventListModel.userStatus
            bModel.markGoing(mProgressState,object : OnGlobalCallListener{
                override fun onSuccess(value: Any) {
                    TAG
                    value.toString()
                    // After success the row switches from the going-with-share buttons to the
                    // share-only button.
                    showOnlyhShare=true
                    showGoingWithShare=false
                    isGoingClickable = true
                    enumVar = bModel.usrStatus?.code?:-1
                    dcUserStatus=bModel.usrStatus
                    TAG
                    enumVar
                    // The count is raised locally, without a reload: for example, 12 registered
                    // becomes 13; a null count stays null.
                    bModel.totalRegistered=bModel.totalRegistered?.plus(1)
                    // The metadata packs the new count and status so the broadcast and the
                    // dispatched event carry the same values.
                    var eventUserStatusMetaData= EventUserStatusMetaData(bModel.totalRegistered, dcUserStatus?.iconUrl,dcUserStatus?.label,dcUserStatus?.fgColor,dcUserStatus?.bgColor,dcUserStatus?.code)
                    numberOfGoing = DCGlobalUtil.replaceStaticTextWithDynamicNumber((DCLocale.instance.k1496),bModel.totalRegistered)
                    notifyPropertyChanged(BR.numberOfGoing)
                    notifyPropertyChanged(BR.showOnlyhShare)
                    notifyPropertyChanged(BR.showGoingWithShare)

                    // Other screens listening on "broadcastEventpi" receive the event id with the
                    // updated metadata under code 17.
                    DCLocalBroadcastManager.sendBroadcast(
                        "broadcastEventpi",
                        17,
                        bModel.eventId,
                        eventUserStatusMetaData
                    )
                    // When eventId is null, no event is dispatched.
                    bModel.eventId?.toInt()?.let {
                        intValue ->

                        // Only the online-event variant is dispatched; the plain going event is built but discarded
                        EventDispatcher.dispatch {
                            Event.MarkEventGoingEvent(intValue)
                            Event.MarkOnlineEventGoingEvent(intValue, eventUserStatusMetaData.toUserStatusResponse())
                        }
                    }

                    // Lets the adapter refresh its data after the status change.
                    if(mListner!=null && mListner is OnNewEventAdpListner) {
                        (mListner as OnNewEventAdpListner).updateData()
                    }

                    // A confirmation dialog follows success; choosing yes calls shareClick, which
                    // is still subject to its own isShareClickable guard.
                    AlertDialogUtil.showDialogCustomize(
                        DCLocale.instance.k1507,
                        DCLocale.instance.k1508,
                        DCLocale.instance.k825,
                        DCLocale.instance.k1270,
                        ApplicationLifecycleManager.mActivity!!,
                        onYesNoListener =object : OnDialogYesNoListener {
                            override fun onYesClick(data: Any?) {
                                shareClick()
                            }

                            override fun onNoClick(data: Any?) {
                            }

                        } ,
                    )
                }

                // On error only the tap guard is reset; labels, counts and status stay as they
                // were.
                override fun onError(value: Any) {
                    isGoingClickable = true
                }


            })
        }

    }

    /**
     * Shows a loading dialog, then submits an empty list with "0" and "none"; each of the three
     * callbacks dismisses the dialog.
     */
    override fun maskButtonClicked() {
        sendAnalyticsVerifyMaskBtnClick()

        var dialog:AlertDialog? = null
        dialog          = DCGlobalUtil.showLoading(ApplicationLifecycleManager.mActivity)

        DCAssociationRepository().processSubmition(arrayListOf(),"0","none",listener = object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(
                code: Int?,
                message: String?,
                data: Any?,
                originalResponse: String?
            ) {
                dialog?.dismiss()
                // The response data is passed on unchanged to the association-success screen.
                DCNavigateTo.screen(
                    ApplicationLifecycleManager.mActivity,
                    "intent_select_association_success",
                    data,
                    analyticsScreenName =  analyticsUIInfo?.analyticsScreenName)

            }

            override fun onFailed(
                errorCode: Int?,
                message: String?,
                data: Any?,
                originalResponse: String?
            ) {
                dialog?.dismiss()
                // On failure the server's message is shown as a toast and the user stays on this
                // screen.
                ToastD.displayToast(ApplicationLifecycleManager.mActivity, message)
            }

            override fun onException(t: Throwable?) {
                dialog?.dismiss()
            }

        })
    }

    /**
     * isCardClick decides whether the EVENT analytics is sent; viewDetailsClick passes false
     * because it has already logged VIEW_DETAILS.
     */
    override fun onItemClick(isCardClick: Boolean?) {
        if(isCardClick==true) {
            sendAnalyticsPurple(
                UtilityDispatcher.buildEvent("CLICK").screenName(analyticsUIInfo?.analyticsScreenName?:"").actionType("CLICK")
                    .actionOn("EVENT").entityType(7)
                    .entityCode((mData as OnlineEventListModel).eventId.toString())
                    .ctaType("CARD"))
        }
        // The search-result listener, when set, is told of the click before navigation, with the
        // model, entity type 7 and event id.
        DCGlobalDataHolder.searchResultListener?.onItemClick(mData,7,(mData as OnlineEventListModel).eventId)
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_event_detail_new",
            productId      = mId,
            closeKeyboard = true,
            analyticsScreenName =  analyticsUIInfo?.analyticsScreenName
        )
    }

    /**
     * Unlike the other handlers, this one navigates from RGUIActivityCallbacks.mActivity rather
     * than ApplicationLifecycleManager.mActivity.
     */
    override fun scheduleClick() {
        super.scheduleClick()
        sendAnalyticsPurple(
            EventBuilderHelper.configureEventBuilder(mId as? Int,
                UtilityDispatcher.buildEvent("CLICK").screenName(analyticsUIInfo?.analyticsScreenName?:"").entityType(7),
                "CLICK", "VIEW_ITINEARY", "BUTTON"))
        DCNavigateTo.screen(
            RGUIActivityCallbacks.mActivity,
            "intent_event_schedule_detail",
            closeKeyboard = true,
            productId      = mId,
            analyticsScreenName =  analyticsUIInfo?.analyticsScreenName
        )


    }

    /**
     * isShareClickable is cleared before the type check, so even a tap on a card with non-matching
     * data waits for the delayed reset.
     */
    override fun shareClick() {
        if (isShareClickable) {
            isShareClickable = false
            if(mData is OnlineEventListModel){
                sendAnalyticsPurple(UtilityDispatcher.buildEvent("CLICK").screenName(analyticsUIInfo?.analyticsScreenName?:"").actionType("CLICK")
                    .actionOn("SHARE").entityType(7)
                    .entityCode((mData as OnlineEventListModel).eventId.toString()).ctaType("BUTTON"))

                DCGlobalUtil.shareWork(ApplicationLifecycleManager.mActivity,7,(mData as OnlineEventListModel).eventId)
            }
            // Re-enable the share button after one second
            Handler().postDelayed({ isShareClickable = true }, 1000)
        }
    }

    /**
     * The base handler runs first, then the VIEW_CERTIFICATE analytics, then navigation to the
     * certificate screen with mId.
     */
    override fun viewCertificateClick() {
        super.viewCertificateClick()
        sendAnalyticsViewCertificateClick()
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_event_certificate", productId = mId, analyticsScreenName =  analyticsUIInfo?.analyticsScreenName)
    }

    override fun viewDetailsClick() {
        super.viewDetailsClick()
        sendAnalyticsPurple(UtilityDispatcher.buildEvent("CLICK").screenName(analyticsUIInfo?.analyticsScreenName?:"").actionType("CLICK")
            .actionOn("VIEW_DETAILS").entityType(7)
            .entityCode((mId as? Int).toString()).ctaType("BUTTON"))
        onItemClick(false)
    }

    /**
     * The analytics are sent through DCAnalysticsEvent with fixed screen and event string
     * resources; mId must be an Int here, because the cast throws otherwise.
     */
    override fun bookmarkClick() {
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,DcAnalyticsBModel().also {
            it.screenName = R.string.analytic_screen_event_home
            it.eventName = R.string.analytic_event_bookmark_click
            it.productTypeId = mId as Int
            it.productType = DQProductType.EVENT.numVal
        },true)
        // The model's Int and isBookmaked flip together, so a card bookmarked with 1 becomes 0 and
        // false; the listener below is notified even when mData has a different type.
        if (mData != null && mData is OnlineEventListModel) {
            if (isBookmaked) {
                (mData as OnlineEventListModel).isBookmarked = 0
            } else {
                (mData as OnlineEventListModel).isBookmarked = 1
            }
            isBookmaked = !isBookmaked
        }
        if (mListner != null && mListner is OnNewEventAdpListner)
            (mListner as OnNewEventAdpListner).bookmarkClick()
    }

    /**
     * Nothing beyond the base behaviour; the filter layout is always hidden for these cards.
     */
    override fun filterClick() {
        super.filterClick()

    }

    /**
     * Names the user-status codes 0 to 3, the same raw codes that initData and markGoingClick
     * store in enumVar.
     */
    enum class DCEnumUserStatus(var value: Int) {
        NoActivity(0),
        Registered(1),
        Attended(2),
        Missed(3)
    }
}
