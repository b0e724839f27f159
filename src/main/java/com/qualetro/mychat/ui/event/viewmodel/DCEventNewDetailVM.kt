/*
 * Backs an event detail screen: it loads one online event by id, turns the response into an
 * ordered list of sections, and handles the going, share, bookmark and back actions. initData must
 * run first, because it sets the id, the listener and the subtype fields, and then fetches the
 * detail. Progress is published through mProgressState: 1 while loading, 3 on success, 2 on
 * failure or exception. On success it fills mData and mDataList, calls apiCalled on the listener
 * and, when comments are enabled, loads them asynchronously and appends them later. markGoingClick
 * relies on mData and the first mDataList entry both being the loaded OnlineEventListModel.
 */
package com.qualetro.mychat.ui.event.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.feature.composite.grandround.model.metadata.EventUserStatusMetaData
import com.qualetro.feature.composite.grandround.model.metadata.toUserStatusResponse
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.listener.OnDialogYesNoListener
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnNewEventDetailLisnter
import com.qualetro.mychat.parentviewmodel.DCEventNewDetailPVM
import com.qualetro.mychat.ui.event.DCEventRepo
import com.qualetro.mychat.ui.event.model.DCEventActivityData
import com.qualetro.mychat.ui.event.model.DCEventBModel
import com.qualetro.mychat.ui.event.model.DCEventCommentData
import com.qualetro.mychat.ui.event.model.DCEventOtherDetailData
import com.qualetro.mychat.ui.event.model.DCSponsorData
import com.qualetro.mychat.ui.event.model.DCVirtualBoothData
import com.qualetro.mychat.ui.event.onlineEventModel.OnlineEventListModel
import com.qualetro.mychat.ui.event.onlineEventModel.UserStatus
import com.qualetro.mychat.ui.event.onlineEventModel.parseOnlineEventDetailResponse
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.util.DcAnalyticsBModel
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCEventNewDetailVM : DCEventNewDetailPVM(){
    var userStatus: UserStatus? = null

    /**
     * Labels are read from DCLocale once, at construction, so they follow the locale that is
     * active when the view model is created.
     */
    init {
        DCLocale.getInstance().apply {
            shareButtonText = getK1235()
            viewMarkedGoingText=getK1489()
        }
    }
    /**
     * Wraps the given builder in an EVENT-type config that is sent to the server, tags it with
     * this class name for debugging, and logs it with the application context.
     */
    private fun sendAnalyticsPurple(event: EventPurple.Builder) {
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(event)
                .debug(AnalyticsDebug(DCEventNewDetailVM::class.java.getName()))
                .build(), DocApplication.getContext()
        )
    }

    /**
     * Maps user status codes to names: 0 no activity, 1 registered, 2 attended, 3 missed.
     */
    enum class DCEnumUserStatus(var value: Int) {
        NoActivity(0), Registered(1), Attended(2), Missed(3);
    }

    /**
     * Returns the same LiveData that initData and markGoingClick update, so observers see loading,
     * success and error transitions.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Does nothing unless id is an Int: no request is made and the state is left unchanged.
     * listner must be an OnNewEventDetailLisnter, since the unchecked cast throws otherwise.
     */
    override fun initData(id: Any?, listner: Any?, subtypeIdentifier: String, subtypeTarget: String, subtypeUrl: String) {
     if(id is Int){
         mId = id
         callBackListener = listner as OnNewEventDetailLisnter
         this@DCEventNewDetailVM.subtypeIdentifier=subtypeIdentifier
         this@DCEventNewDetailVM.subtypeUrl=subtypeUrl
         this@DCEventNewDetailVM.subtypeTarget=subtypeTarget
         mProgressState.value= DCEnumAnnotation(1)

         DCEventRepo(mProgressState).getOnlineEventDetail(mId, object : DCNetworkRequest.IOnResponse{
             override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                 mProgressState.value=DCEnumAnnotation(3)
                 // The raw data is converted with toString before parsing, so the parser receives
                 // its string form.
                 val res=parseOnlineEventDetailResponse(data.toString())
                 val eventDetail=res.eventDetail

                 // A missing status gives userStatusCode 0, and isExpired is true only when the
                 // flag is exactly true.
                 dcUserStatus = eventDetail?.userStatus
                 userStatusCode = eventDetail?.userStatus?.code ?: 0
                 isExpired = eventDetail?.isExpired == true
                 mData = eventDetail
                 mToolBarTitle = eventDetail?.eventName
                 // Sections are appended in a fixed order: the event itself, about (only if
                 // non-empty), activity (always), sponsors, virtual booths, and comments later.
                 eventDetail?.let { mDataList?.add(it) }
                 eventDetail?.aboutSection?.takeIf { it.isNotEmpty() }?.apply {
                     var data = DCEventOtherDetailData()
                     data.otherDetaillist = this
                     mDataList?.add(data)
                 }
                 var data = DCEventActivityData()
                 // From here on the event detail and its eventType must be present, because the
                 // non-null assertions throw otherwise.
                 data.productId = eventDetail!!.eventId
                 data.eventType = eventDetail.eventType!!.code
                 mDataList?.add(data)
                 eventDetail!!.sponsorList?.takeIf { it.isNotEmpty() }?.apply {
                     var data=DCSponsorData()
                     data.sponsorlist = this
                     mDataList?.add(data)
                 }
                 eventDetail!!.virtualBoothList?.takeIf { it.isNotEmpty() }?.apply {
                     var data=DCVirtualBoothData()
                     data.virtualBoothlist = this
                     mDataList?.add(data)
                 }
                 // Only a commentFlag of exactly 1 enables the comment section, and the same test
                 // decides below whether comments are fetched.
                 isToShowCommentSection = eventDetail!!.commentFlag == 1
                 isBookmarked = DCGlobalUtil.getBooleanValueFromInt(eventDetail!!.isBookmarked)

                 (callBackListener as? OnNewEventDetailLisnter)?.apiCalled()
                 // Comments are requested after apiCalled, so they reach the screen as a separate
                 // later update through commentsLoaded. If loading fails, onError does nothing:
                 // the list never gains a comment entry and the listener is not notified.
                 if(eventDetail!!.commentFlag == 1){
                     var commentRef = DCEventCommentData()
                     commentRef.eventId = mId
                     commentRef.getComments(null, mId, false, 1, 7,object :OnGlobalCallListener{
                         override fun onSuccess(value: Any) {
                             mDataList?.add(commentRef)
                             (callBackListener as? OnNewEventDetailLisnter)?.commentsLoaded()
                         }

                         override fun onError(value: Any) {
                            }

                     }, this@DCEventNewDetailVM.subtypeIdentifier, this@DCEventNewDetailVM.subtypeTarget, this@DCEventNewDetailVM.subtypeUrl)
                 }
             }

             // Error code 1005 gets an empty button title, while every other failure code shows
             // the global retry title. State 2 is set only after errorState is filled.
             override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                 errorState.setImage(com.qualetro.mychat.R.drawable.ic_no_event_state_v1_5)
                 errorState.setMsg(message)
                 if (code != 1005) {
                     errorState.okButtonTitle = DCGlobalDataHolder.globalRetryButton
                 } else {
                     errorState.okButtonTitle = ""
                 }
                 mProgressState.value=DCEnumAnnotation(2)
             }

             // An exception sets the error state without touching errorState, so it keeps whatever
             // image, message and button it last had.
             override fun onException(t: Throwable?) {
                 mProgressState.value=DCEnumAnnotation(2)
             }

         })
     }
    }
    /**
     * isGoingClickable blocks repeated taps while the request is in flight. It is set back to true
     * on both success and error.
     */
    override fun markGoingClick() {
        super.markGoingClick()
        if (!isGoingClickable)
            return
        else {
            sendAnalyticsPurple(EventPurple.Builder().eventName("CLICK").screenName("EVENT_DETAIL").actionType("CLICK").actionOn("MARK_GOING").entityType(7).entityCode(mId.toString()).ctaType("BUTTON"))
            isGoingClickable = false
            val b = DCEventBModel()
            // mData must be an OnlineEventListModel here, since the cast throws otherwise.
            b.eventId = ((mData as OnlineEventListModel)).eventId
            b.totalRegistered = (mData as OnlineEventListModel).registeredUserCount
            b.usrStatus = (mData as OnlineEventListModel).userStatus

            b.markGoing(mProgressState, object:OnGlobalCallListener{
                override fun onError(value: Any) {
                    isGoingClickable = true
                }

                override fun onSuccess(value: Any) {
                    showOnlyhShare = true
                    showGoingWithShare = false
                    isGoingClickable = true
                    // A missing status code is stored as -1.
                    enumVar = b.usrStatus?.code ?: -1
                    // Adds one to the registered count, for example 41 becomes 42. The copies into
                    // the first list entry use non-null assertions, so both the status and the
                    // count must be present.
                    b.totalRegistered = b.totalRegistered?.plus(1)
                    (mDataList!!.get(0) as OnlineEventListModel).userStatus = b.usrStatus!!
                    (mDataList!!.get(0) as OnlineEventListModel).registeredUserCount = b.totalRegistered!!
                    // Substitutes the new count into the localized template to build the going
                    // text.
                    numberOfGoing =
                        DCGlobalUtil.replaceStaticTextWithDynamicNumber(
                            DCLocale.getInstance().getK1496(),
                            b.totalRegistered
                        )
                    (callBackListener as? OnNewEventDetailLisnter)?.updateVMData()
                    // Combines the new count with the dcUserStatus captured when the detail was
                    // loaded, not with b.usrStatus.
                    val data = EventUserStatusMetaData(
                        b.totalRegistered,
                        dcUserStatus?.iconUrl,
                        dcUserStatus?.label,
                        dcUserStatus?.fgColor,
                        dcUserStatus?.bgColor,
                        dcUserStatus?.code
                    )
                    // Broadcasts the updated count and status under this key and code, together
                    // with the event id, so other screens can refresh.
                    DCLocalBroadcastManager.sendBroadcast(
                        "broadcastEventpi",
                        17,
                        b.eventId,
                        data
                    )
                    // The app-wide event is dispatched only when the event id is non-null.
                    b.eventId?.let { it1 ->
                        EventDispatcher.dispatch {
                            Event.MarkOnlineEventGoingEvent(
                                it1, data.toUserStatusResponse()
                            )
                        }
                    }
                    // Needs a current activity, because the non-null assertion throws otherwise.
                    // Choosing yes runs shareClick, and choosing no does nothing.
                    AlertDialogUtil.showDialogCustomize(
                        DCLocale.getInstance().getK1507(), DCLocale.getInstance().getK1508(),
                        DCLocale.getInstance().getK825(), DCLocale.getInstance().getK1270(),
                        ApplicationLifecycleManager.mActivity!!,
                        object : OnDialogYesNoListener {
                            override fun onYesClick(dialogData: Any?) {
                                shareClick()
                            }

                            override fun onNoClick(dialogData: Any?) {
                            }

                        })
                    // Passes the going model to the global back-press listener, if one is
                    // registered.
                    DCGlobalDataHolder.backPressEventListener?.onBackPressed(b)

                }
            })
            }
        }

    /**
     * Runs the parent's handling first, then forwards the back press to the current activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }
    /**
     * Shares only when mData is an OnlineEventListModel. Entity type 7 is used for both the
     * analytics event and the share call.
     */
    override fun shareClick() {
        if(mData is OnlineEventListModel){
            sendAnalyticsPurple(EventPurple.Builder().eventName("CLICK").screenName("EVENT_DETAIL").actionType("CLICK").actionOn("SHARE").entityType(7).entityCode((mData as OnlineEventListModel).eventId.toString()!!).ctaType("BUTTON"))
            DCGlobalUtil.shareWork(ApplicationLifecycleManager.mActivity, 7,(mData as OnlineEventListModel).eventId )
        }

    }



    /**
     * Intentionally has no action on this screen.
     */
    override fun eventQuestionMarkClick() {
    }

    /**
     * Logs the bookmark analytics first, then flips the local flag and passes the new value to the
     * listener.
     */
    override fun eventBookmarkClick() {
        var model=DcAnalyticsBModel()
        model.screenName = R.string.analytic_screen_event_detail
        model.eventName = R.string.analytic_event_bookmark_click
        model.productTypeId = mId
        model.productType = DQProductType.EVENT.numVal
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, model,true)
        isBookmarked=!isBookmarked
        (callBackListener as?OnNewEventDetailLisnter?)?.bookMarked(isBookmarked)
    }
}
