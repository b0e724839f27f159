/*
 * Backs the event detail screen. initData stores the event id and listener, registers a comment
 * listener in a shared map keyed by event id, and calls callApi. On success, callApi copies the
 * fetched DCEventBModel into the parent view model's display fields, then updates the
 * OnEventDetailLisnter callback and mProgressState. Click handlers log a CLICK event through
 * sendAnalyticsPurple and then open screens, fragments or dialogs on the current mActivity. The
 * handlers cast mData to DCEventBModel and callBackListener to OnEventDetailLisnter, so initData
 * must have run first with an Int id. Comment edits, additions, removals and like changes arrive
 * through the registered listener, which rebuilds the comment list and hands it to the callback.
 */
package com.qualetro.mychat.ui.event.viewmodel

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.core.GlobalSetting
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.listener.OnEventDetailLisnter
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCEventDetailPVM
import com.qualetro.mychat.ui.event.DCEventActivity
import com.qualetro.mychat.ui.event.DCEventDaysList
import com.qualetro.mychat.ui.event.DCEventPunchFragmnent
import com.qualetro.mychat.ui.event.DCEventRepo
import com.qualetro.mychat.ui.event.model.DCEventBModel
import com.qualetro.mychat.ui.event.model.DCEventDaysBModel
import com.qualetro.mychat.ui.event.model.DCRelatedElementBModel
import com.qualetro.mychat.ui.model.DCRelatedItemBModel
import com.qualetro.mychat.ui.post.model.DCCommentBModel
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCImageFullActivity
import com.qualetro.util.DCLocalBroadcastManager
import com.qualetro.util.DateUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.NetworkUtil
import com.qualetro.utilres.DCValidation
import src.dcapputils.listener.OnGenericCommentListener
import src.dcapputils.listener.OnGrandRoundEventGenericListener
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Overrides the hooks of DCEventDetailPVM. The state used here (mData, mId, mProgressState,
 * errorState, callBackListener and the display strings) lives in that parent.
 */
class DCEventDetailVM : DCEventDetailPVM() {
    /**
     * function to send analytics for punch button click
     */
    private fun sendAnalyticsForPunchClick(actionOn : String){
        // Each per-click event here uses entityType 7 and the screen name from analyticsUIInfo.
        // The screen name falls back to an empty string when initAnalyticsUIInfo has not supplied
        // one.
        val eventBuilder = EventPurple.Builder().eventName("CLICK").screenName(analyticsUIInfo?.analyticsScreenName?:"").entityType(7)
        // mId as? Int yields null when mId is not an Int, so entityCode then becomes the text
        // "null" instead of the cast throwing.
        sendAnalyticsPurple(eventBuilder.actionType("CLICK").actionOn(actionOn).entityCode((mId as? Int).toString()).ctaType("BUTTON"))
    }

    /**
     * Logs the location icon tap. locationClick calls this before checking the coordinates, so the
     * event is sent even when no map opens.
     */
    private fun sendAnalyticsLocationClick(){
        val eventBuilder = EventPurple.Builder().eventName("CLICK").screenName(analyticsUIInfo?.analyticsScreenName?:"").entityType(7)
        sendAnalyticsPurple(eventBuilder.actionType("CLICK").actionOn("EVENT_LOCATION").entityCode((mId as? Int).toString()).ctaType("ICON"))
    }

    /**
     * Logs the mark attendance tap. markAttendanceClick sends it whether or not a day list exists.
     */
    private fun sendAnalyticsMarkAttendanceClick(){
        val eventBuilder = EventPurple.Builder().eventName("CLICK").screenName(analyticsUIInfo?.analyticsScreenName?:"").entityType(7)
        sendAnalyticsPurple(eventBuilder.actionType("CLICK").actionOn("MARK_ATTENDANCE").entityCode((mId as? Int).toString()).ctaType("BUTTON"))
    }

    /**
     * Logs the media tap from viewMoreMediaClick before the media screen opens.
     */
    private fun sendAnalyticsMediaClick(){
        val eventBuilder = EventPurple.Builder().eventName("CLICK").screenName(analyticsUIInfo?.analyticsScreenName?:"").entityType(7)
        sendAnalyticsPurple(eventBuilder.actionType("CLICK").actionOn("CHECK_MEDIA").entityCode((mId as? Int).toString()).ctaType("BUTTON"))
    }

    /**
     * Wraps a partly built EventPurple builder in an AnalyticsEventConfig of type EVENT that is
     * flagged to be sent to the server and tagged with this class name for debugging. It then logs
     * the config with the application context.
     */
    private fun sendAnalyticsPurple(event: EventPurple.Builder){
        val purpleEventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(event)
                .debug(AnalyticsDebug(DCEventDetailVM::class.java.name))
        AnalyticsManagerPurple.logEvent(purpleEventConfig.build(), DocApplication.getContext())
    }

    /**
     * Logs the certificate button tap from viewCertificateClick.
     */
    private fun sendAnalyticsViewCertificateClick(){
        val eventBuilder = EventPurple.Builder().eventName("CLICK").screenName(analyticsUIInfo?.analyticsScreenName?:"").entityType(7)
        sendAnalyticsPurple(eventBuilder.actionType("CLICK").actionOn("VIEW_CERTIFICATE").entityCode((mId as? Int).toString()).ctaType("BUTTON"))
    }



    /**
     * Posts the typed comment one request at a time. While a post is awaiting its answer,
     * isAsyncInProgress makes further calls return at once.
     */
    override fun addComment() {

        if(isAsyncInProgress){
            return
        }
        // Set before the request so that a repeat tap during posting returns at the check above.
        // Both callbacks clear it.
        isAsyncInProgress = true
        // The text is copied before it is cleared, so the post sends what was typed even though
        // commentText and the input field are emptied at once.
        val comment = commentText

        commentText = ""
        (callBackListener as OnEventDetailLisnter).updateCommentText("")
        (mData as DCEventBModel).postComment(comment, mProgressState, false,object: OnGlobalCallListener{
            override fun onSuccess(value: Any) {
                // processComment pushes the model's comment list and the view-more label to the
                // callback.
                processComment()
                isAsyncInProgress = false
            }

            override fun onError(value: Any) {
                // On error only the guard is cleared. The emptied text is not put back.
                isAsyncInProgress = false
            }

        })

    }

    override fun bannerClick() {
        super.bannerClick()

        // isNullOrBlank already covers null, so the image opens full screen only for a non-blank
        // URL. callApi sets bannerImage from the first banner and sets it to empty when that
        // lookup throws.
        if(bannerImage!=null && !bannerImage.isNullOrBlank()){
            DCImageFullActivity.openDCImageFullActivity(ApplicationLifecycleManager.mActivity, bannerImage, false,false, true, "intent_image_full_screen")
        }
    }

    override fun calendarIconEventDetailToolbarClick() {
        super.calendarIconEventDetailToolbarClick()
        // This event uses the fixed screen name EVENT_DETAIL and no entity code, unlike the
        // per-click helpers above.
        sendAnalyticsPurple(EventPurple.Builder().eventName("CLICK").screenName("EVENT_DETAIL").actionType("CLICK").actionOn("OPEN_CALENDAR_ICON").ctaType("TOP_BAR"))

        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, type = "intent_event_calender_main_list",analyticsScreenName = analyticsUIInfo?.analyticsScreenName)
    }

    /**
     * Fetches the event by mId, which must already be an Int (initData sets it). The listener
     * fills the display fields on success or an error state on failure.
     */
    override fun callApi() {
        super.callApi()

        DCEventRepo(mProgressState).getEventDetail(id = mId as Int,listener = object:
                DCNetworkRequest.IOnResponse {
            override fun onFailed(responseCode: Int?, message: String?, value: Any?, rawResponsePayload: String?) {

                // Without a connection only the state code is set, so errorState keeps whatever it
                // held before.
                if(!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)){
                    mProgressState.value = DCEnumAnnotation(11)
                }else{
                    // The error view gets the empty-event image and the server message. Both
                    // button titles are cleared before the retry title is decided.
                    errorState.image = R.drawable.ic_no_event_state_v1_5
                    errorState.msg = message
                    errorState.okButtonTitle = ""
                    errorState.cancelbuttonTitle = ""
                    // 1005: no retry button is offered for this response code
                    if (null != responseCode && responseCode == 1005) {
                        errorState.okButtonTitle = ""
                    } else {
                        // Every other code, including the null that onException passes, offers the
                        // global retry title. Its button path, firstButtonClick, reruns callApi.
                        errorState.okButtonTitle = DCGlobalDataHolder.globalRetryButton
                    }
                    // The state is set only after errorState is filled, so observers read the
                    // finished error data.
                    mProgressState.value = DCEnumAnnotation(2)

                }


            }

            override fun onSuccess(responseCode: Int?, message: String?, value: Any?, rawResponsePayload: String?) {

                // A null value, or a value of another type, leaves every field and the progress
                // state as they were.
                if(null!=value && (value is DCEventBModel) ) {
                    mData = value
                    // Comments are shown only when commentFlag is exactly 1. A null flag or any
                    // other value hides them.
                    isToShowCommentSection = (mData as DCEventBModel).commentFlag!=null && (mData as DCEventBModel).commentFlag==1

                    // When the server sent no related items, a suggestion list is requested with
                    // the arguments null, 1 and 7. Its result goes to SuggestionListCallListener.
                    if(value.relatedItems == null || value.relatedItems!!.size == 0) {
                        (mData as DCEventBModel).getSuggestionList(null, 1, 7, SuggestionListCallListener(this@DCEventDetailVM))
                    }

                    mName = value.eventName
                    // mId is replaced by the server's eventId. Later casts such as mId as Int
                    // depend on this value.
                    mId = value.eventId
                    mTitle = value.title

                    showGoingCertifcateCreditLayout = true

                    mToolBarTitle = value.eventName

                    // Both ends use the pattern dd MMM yyyy, hh:mm aa in the event's time zone.
                    // They are joined by " - " and followed by the zone name in brackets.
                    // startDate and endDate must be non-null, or the !! throws.
                    mTiming =
                            DateUtil.getTimeWithFormatWithTimezone(value.startDate!!,"dd MMM yyyy, hh:mm aa",value.timeZone) + " - " + DateUtil.getTimeWithFormatWithTimezone(value.endDate!!,"dd MMM yyyy, hh:mm aa",value.timeZone) + " (" + value.timeZone + ")"


                    mLocation = value.location

                    markAttendanceText = DCLocale.getInstance().k657
                    // The day-count text fills a localized template with the number of days. A
                    // null or empty list gives an empty string.
                    if(value.eventDaysList!=null && value.eventDaysList!!.size > 0) {
                        if (value.eventDaysList!!.size == 1) {
                            mDaysOfEvent = DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().k834, value.eventDaysList?.size)
                        } else {
                            mDaysOfEvent = DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().k834, value.eventDaysList?.size)
                        }
                    }else{
                        mDaysOfEvent = ""
                    }

                    // A nonzero credit is shown as the number followed by the point name, for
                    // example 2.5 and "pts" give "2.5 pts". A null or 0.0 credit falls back to a
                    // localized template filled with the point name.
                    if(value.credit !=null && value.credit != 0.0) {
                        mEarnedCredits = (value.credit).toString() + " " + (value.pointName).toString()
                    }else{
                        mEarnedCredits = DCGlobalUtil.replaceAllStaticTextWithDynamicText(DCLocale.getInstance().k1085,value.pointName)
                    }
                    mShareText = DCLocale.getInstance().k615
                    mGoingText = DCLocale.getInstance().k639
                    mWriteACommentText = DCLocale.getInstance().k283
                    // If a coordinate conversion throws, the empty catch leaves the previous
                    // coordinates and showArrow unchanged.
                    try{
                        mLatitude = (value as DCEventBModel).latitude?.toDouble()
                        mLongitude = (value as DCEventBModel).longitude?.toDouble()

                        // The map arrow shows only when both coordinates are non-null and nonzero.
                        // locationClick uses the same test before it opens a map.
                        showArrow = ((mLongitude) != null && (mLatitude) != null && (mLongitude)!=0.0 && (mLatitude)!=0.0)
                    }catch (ex:Exception){
                    }

                    // The lists are cast to ArrayList<Any> to fit the parent's shared fields. A
                    // null list stays null.
                    mDaysList = value.eventDaysList as ArrayList<Any>?

                    showDayLayout = if (mDaysList != null) mDaysList!!.size > 0 else false

                    mSpeakerArray = value.eventSpeakerList as ArrayList<Any>?

                    mRelatedArray =  value.relatedItems as ArrayList<Any>?

                    mRelatedItemext = DCLocale.getInstance().k811

                    // The related section shows for one or more items and is hidden for null or
                    // empty.
                    showRelatedLayout = if(mRelatedArray != null) mRelatedArray!!.size >= 1 else false

                    mSpeakerMoreText = DCLocale.getInstance().k695

                    speakerTitle =  DCLocale.getInstance().k816

                    showSpeakerItems = if (mSpeakerArray != null) mSpeakerArray!!.size > 0 else false

                    // More than three speakers shows the view-more link, for example 4 shows it
                    // and exactly 3 does not.
                    showViewMoreSpeakers = if (mSpeakerArray != null) mSpeakerArray!!.size > 3 else false

                    punchInButtonText = DCLocale.getInstance().k675
                    punchOutButtonText = DCLocale.getInstance().k676

                    mShareEventIcon = true
                    mCalendarEventIcon = true

                    // Short form of the start date, with pattern dd MMM, in the event's time zone.
                    mDateAndMonthOnly = DateUtil.getTimeWithFormatWithTimezone(value.startDate!!, "dd MMM",value.timeZone)

                    (mData as DCEventBModel).initReceiver()
                    (mData as DCEventBModel).registerUpdateCallBackListener(ViewUpdateBroadcastListener(this@DCEventDetailVM))

                    // Mark attendance needs attendenceFlag 1, isGoing 1, isEventEnded 0 and at
                    // least one event day. The punch layout below needs the same flag and going
                    // status but no event days, so the two are never both true.
                    markAttendanceVisiblity.value = value.attendenceFlag != null && value.attendenceFlag == 1 && value.isGoing!=null && value.isGoing==1 && value.isEventEnded != null && value.isEventEnded == 0 && value.eventDaysList != null && value.eventDaysList!!.size > 0

                    showPunchLayout.value =  value.attendenceFlag != null && value.attendenceFlag == 1 && value.isGoing!=null && value.isGoing==1 && (value.eventDaysList == null || value.eventDaysList!!.size == 0)

                    // attendenceButtonEnable must be non-null here, or the !! throws.
                    punchButtonState.value = value.attendenceButtonEnable!!

                    // The media description fills a localized template with totalMedia.
                    mMediaDesc = DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().k651,
                            value.totalMedia)

                    mAboutTitle = DCLocale.getInstance().k646

                    mAbout = GlobalSetting.getHtmlFromString(value.eventDescription).toString()

                    mReadMore = DCLocale.getInstance().k647

                    mMediaTitle = DCLocale.getInstance().k648

                    viewAllMediaText = DCLocale.getInstance().k649

                    // The media section shows for one or more media and is hidden when the count
                    // is null or 0.
                    mShowMediaLayout = if (value.totalMedia != null) value.totalMedia!! >= 1 else false

                    mNumberOfCredits = value.credit.toString()

                    mCreditsText = value.pointName

                    mMarkGoingText = DCLocale.getInstance().k650

                    organizedBy = value.hostedBy

                    mViewCertificateText = DCLocale.getInstance().k630


                    mNumberOfGoing = value.totalRegistered.toString()

                    // Four localized tab titles. Any null string throws through !!.
                    mTabArrayTitle = arrayOf(DCLocale.getInstance().k642!!,DCLocale.getInstance().k643!!,DCLocale.getInstance().k644!!,DCLocale.getInstance().k645!!)

                    // The certificate area shows only when isCertificate is exactly 1.
                    showCertificateLayout = value.isCertificate!=null && value.isCertificate == 1

                    mEarnedCreditsOnly = value.credit.toString()

                    mEarnedCreditsTextOnly = value.pointName.toString()
                    // Adds each day's totalSession to mNumberOfSessions, for example days with 2
                    // and 3 sessions add 5. A null total or a null per-day count throws.
                    value.eventDaysList?.forEach {
                        mNumberOfSessions = mNumberOfSessions!! + it.totalSession!!
                    }

                    // A total above 1 selects one localized label, and 1 or less selects the
                    // other.
                    mSessionsText = if(mNumberOfSessions!! > 1)DCLocale.getInstance().k784 else DCLocale.getInstance().k640

                    mNumberOfSessionsStr = mNumberOfSessions.toString()

                    try {
                        // An empty banner list makes get(0) throw, and the catch turns that into
                        // an empty string. A null list gives null without throwing.
                        bannerImage = (value as DCEventBModel).eventBannerList?.get(0)?.fileUrl
                    }catch (ex: Exception){
                        bannerImage = ""
                    }

                    // Mark going shows unless isEventEnded is exactly 1.
                    showMarkGoing = (value.isEventEnded == null) || (value.isEventEnded != 1)

                    (callBackListener as OnEventDetailLisnter).apiCalled()

                    // markGoingState receives false when the user is already going (isGoing 1) and
                    // true otherwise.
                    if(value.isGoing!=null && value.isGoing== 1){
                        (callBackListener as OnEventDetailLisnter).markGoingState(false)
                    }else{
                        (callBackListener as OnEventDetailLisnter).markGoingState(true)
                    }
                    // The tab titles are always set just above, so the tab layout is added on
                    // every successful fetch.
                    if(mTabArrayTitle!=null) {
                        (callBackListener as OnEventDetailLisnter).addTabLayout(mTabArrayTitle!!)
                    }

                    // The middle share button shows only when both the mark going and certificate
                    // areas are hidden.
                    middleShareButtonVisible = !showMarkGoing && !showCertificateLayout
                    // The state is set after every field is filled, so observers see a complete
                    // screen. Comments are requested only afterwards.
                    mProgressState.value = DCEnumAnnotation(3)

                    // Comments are requested with the arguments 1 and 7 only when commentFlag is
                    // 1. Results go to CommentListCallListener along with the subtype values saved
                    // in initData.
                    if(null!=(mData as DCEventBModel).commentFlag && (mData as DCEventBModel).commentFlag==1){
                        (mData as DCEventBModel).getComments(null, mId as Int, false, 1, 7, CommentListCallListener(this@DCEventDetailVM), subtypeIdentifier, subtypeTarget, subtypeUrl)
                    }

                }
            }

            override fun onException(throwable: Throwable?) {
                // Exceptions reuse the failure path with a null response code, so they get the
                // retry button and the throwable's message.
                onFailed(null, throwable?.message, null, null)
            }

        })
    }

    override fun destroyRecevierForViewModel() {
        try {
            // A null receiver makes !! throw, and so does unregistering a receiver that is not
            // registered. The empty catch swallows both.
            LocalBroadcastManager.getInstance(DocApplication.getContext()).unregisterReceiver(receiver!!)
        } catch (e: Exception) {
        }
    }

    override fun firstButtonClick() {
        super.firstButtonClick()
        // This is the retry path for the error state. It reruns the whole fetch with the current
        // mId.
        callApi()
    }

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        // Observers watch this LiveData for the loading, content and error codes set in callApi.
        return mProgressState
    }

    override fun goingClick() {
        super.goingClick()

        // Logged before the request, so the tap is recorded even if marking going fails.
        sendAnalyticsPurple(EventPurple.Builder().eventName("CLICK")
                    .screenName(analyticsUIInfo?.analyticsScreenName?:"")
                    .actionType("CLICK").actionOn(
                            "MARK_GOING").entityType(7)
                    .entityCode((mId as? Int).toString()).ctaType("BUTTON"))
        (mData as DCEventBModel).markGoing(mProgressState, object: OnGlobalCallListener {
            override fun onSuccess(value: Any) {
                // Reads the model's isGoing after markGoing answers. A value of 1 means the user
                // is now going.
                if((mData as DCEventBModel).isGoing!=null &&(mData as DCEventBModel).isGoing==1) {
                    (callBackListener as OnEventDetailLisnter).markGoingState(false)

                    // The shown count is totalRegistered plus one, for example 40 becomes "41".
                    mNumberOfGoing = ((mData as DCEventBModel).totalRegistered?.plus(1)).toString()

                    (callBackListener as OnEventDetailLisnter).updateMarkGoingCount(mNumberOfGoing!!)
                    val grandRoundEventGenericListener = DCGlobalDataHolder.grandRoundItemGenericListener
                    // If a listener for this event id is present in the shared map, it receives
                    // the new count with the flags true and false.
                    val listener = grandRoundEventGenericListener?.get((mData as DCEventBModel).eventId)
                    if(listener!=null && listener is OnGrandRoundEventGenericListener) {
                        listener.updateGoing(mNumberOfGoing!!, true,false)
                    }
                    // Then shows a dialog with the share drawable, whose answer goes to
                    // GoingDialogListener. mActivity!! needs a current activity.
                    AlertDialogUtil.showDialogCustomize(title = DCLocale.getInstance().k823,message = DCLocale.getInstance().k824,okButtonText = DCLocale.getInstance().k825,price = "",onYesNoListener = GoingDialogListener(this@DCEventDetailVM), mactivity = ApplicationLifecycleManager.mActivity!!,drawableId =R.drawable.ic_share_v2_0)
                }else {
                    (callBackListener as OnEventDetailLisnter).markGoingState(true)
                }

                // Recomputed with the same rule as in callApi, because isGoing may have changed.
                markAttendanceVisiblity.value =  ((mData as DCEventBModel).attendenceFlag != null && (mData as DCEventBModel).attendenceFlag==1 && (mData as DCEventBModel).isGoing!=null && (mData as DCEventBModel).isGoing==1) && (mData as DCEventBModel).eventDaysList != null && (mData as DCEventBModel).eventDaysList!!.size > 0
                // Broadcasts "broadcastEventpi" with code 17 and the event id. After that,
                // MarkGoingEventProvider is dispatched for a non-null id.
                DCLocalBroadcastManager.sendBroadcast("broadcastEventpi", 17, (mData as DCEventBModel).eventId)
                (mData as DCEventBModel).eventId?.let {
                    EventDispatcher.dispatch(MarkGoingEventProvider(it))
                }
            }

            // Failures leave the going state and counts as they were.
            override fun onError(value: Any) {

            }

        })
    }

    override fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        this.analyticsUIInfo = analyticsUIInfo
    }

    override fun initData(id: Any?, listner: Any?, subtypeIdentifier: String, subtypeTarget: String, subtypeUrl: String) {

        // Any id that is not a non-null Int is ignored. In that case no listener, receiver or
        // fetch is set up.
        if(id !=null && id is Int ) {
            // A fresh model that holds only the id. callApi replaces it with the fetched model.
            mData = DCEventBModel()
            (mData as DCEventBModel).eventId = id
            mId = id
            // The listener must implement OnEventDetailLisnter, or the cast throws.
            callBackListener = listner as OnEventDetailLisnter
            (this.subtypeIdentifier) = subtypeIdentifier
            (this.subtypeUrl) = subtypeUrl
            (this.subtypeTarget) = subtypeTarget
            // Registration keys the shared map by mData's eventId, so it must come after the model
            // is set up above.
            initRecevierForViewModel()
            callApi()
        }
    }

    override fun initRecevierForViewModel() {

        // Stores a comment listener in DCGlobalDataHolder.detailListener under this event id. Any
        // code that reads the map can push comment changes here. A later registration for the same
        // id replaces this one.
        val grandRoundItemGenericListener = DCGlobalDataHolder.detailListener
        grandRoundItemGenericListener[(mData as DCEventBModel).eventId!!] = object: OnGenericCommentListener {
            override fun onCommentEdit(comment: Any?) {
                // Works on a copy of the comment list and replaces the comment whose commentId
                // matches. It returns after the first match.
                val newList: ArrayList<Any> = ArrayList()
                newList.addAll((mData as DCEventBModel).commentList as MutableList<Any>)
                if (newList.isNotEmpty()) {
                    newList.forEachIndexed { index, listData ->
                        if ((listData as DCCommentBModel).commentId == (comment as DCCommentBModel).commentId) {
                            newList.removeAt(index)
                            // Reinserted at the same index, so the comment order is kept.
                            newList.add(index, comment)
                            (mData as DCEventBModel).commentList = newList as ArrayList<DCCommentBModel>?
                            (mData as DCEventBModel).parseListAccordingly(false)
                            mCommentArray = (mData as DCEventBModel).commentList as java.util.ArrayList<Any>
                            (callBackListener as OnEventDetailLisnter).commentListFetched(mCommentArray!!)
                            // The count is re-sent so that the view-more label refreshes along
                            // with the list.
                            updateCommentCount(((mData as DCEventBModel).commentCount))

                            return
                        }
                    }
                }
            }

            // Reply-level changes are not handled on this screen, and neither are the reply
            // callbacks further down.
            override fun replyAdded(commentId: Int?, reply: Any?) {

            }

            override fun onCommentAdded(comment: Any?) {

                val commentList = (mData as DCEventBModel).commentList
                // New comments go to the front, for example a list of 3 becomes 4 with the new
                // comment at index 0. A null list stays null and nothing is added.
                commentList?.add(0,comment as DCCommentBModel)
                (mData as DCEventBModel).commentList = commentList
                (mData as DCEventBModel).parseListAccordingly(false)
                mCommentArray = (mData as DCEventBModel).commentList as java.util.ArrayList<Any>
                (callBackListener as OnEventDetailLisnter).commentListFetched(mCommentArray!!)
            }

            override fun updateCommentCount(count: Int?) {
                (mData as DCEventBModel).commentCount = count
                (mData as DCEventBModel).updateShowMoreComment()
                // updateShowMoreComment recomputes the flag and the remaining count from
                // commentCount. The flag must be non-null afterwards, or !! throws.
                isShowViewMoreComment = (mData as DCEventBModel).isToShowMoreComments!!
                if(isShowViewMoreComment) {
                    // The label fills a localized template with the remaining count. An empty
                    // label is sent when no comments remain hidden.
                    textViewMoreCommentsButton = DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().k201, (mData as DCEventBModel).totalRemainingCommentsToShow)
                    (callBackListener as OnEventDetailLisnter).updateViewMoreUI(textViewMoreCommentsButton)
                }else{
                    textViewMoreCommentsButton = ""
                    (callBackListener as OnEventDetailLisnter).updateViewMoreUI(textViewMoreCommentsButton)
                }
            }

            override fun updateCommentLikeCount(commentId: Int?, status: Int?, count: Int?) {
                val newList: ArrayList<Any> = ArrayList()
                newList.addAll((mData as DCEventBModel).commentList as MutableList<Any>)
                newList.forEachIndexed { index, listData ->
                    if ((listData as DCCommentBModel).commentId == commentId) {
                        // Only a changed like status updates the list. A matching comment with the
                        // same status returns without any change.
                        if((listData).commentLikeStatus != status) {
                            newList.removeAt(index)
                            // The comment object is changed in place and put back at its index.
                            listData.commentLikeStatus = status
                            listData.totalCommentLike = count
                            newList.add(index, listData)
                            (mData as DCEventBModel).commentList = newList as ArrayList<DCCommentBModel>?
                            (mData as DCEventBModel).parseListAccordingly(false)
                            // Clears the previous list object before the field is pointed at the
                            // model's new list.
                            mCommentArray?.clear()
                            mCommentArray = (mData as DCEventBModel).commentList as java.util.ArrayList<Any>
                            (callBackListener as OnEventDetailLisnter).commentListFetched(mCommentArray!!)
                            return
                        }
                        return
                    }
                }
            }

            override fun updateReplyLikeCount(commentId: Int?, replyId: Int?, status: Int?, count: Int?) {

            }

            override fun onReplyRemoved(commentId: Int?, updatedReply: Any?) {

            }

            override fun onReplyEdit(commentId: Int?, updatedReply: Any?) {

            }

            override fun updateReplyCount(commentId: Int?, count: Int?) {

            }

            override fun onCommentRemoved(comment: Any?) {
                val newList: ArrayList<DCCommentBModel> = ArrayList()
                newList.addAll((mData as DCEventBModel).commentList as MutableList<DCCommentBModel>)
                // Set only when a comment was removed. It decides whether the list is pushed to
                // the callback.
                var isListUpdateNeeded = false
                if (newList.isNotEmpty()) {
                    for ((index, listData) in newList.withIndex()) {
                        if (listData.commentId == (comment as DCCommentBModel).commentId) {
                            newList.removeAt(index)
                            (mData as DCEventBModel).commentList = newList
                            (mData as DCEventBModel).parseListAccordingly(false)
                            isListUpdateNeeded = true
                            // break stops the loop right after removeAt, so iteration does not go
                            // on over the changed list.
                            break
                        }
                    }
                }
                (mData as DCEventBModel).commentCount = (mData as DCEventBModel).commentCount?.minus(1)
                updateCommentCount((mData as DCEventBModel).commentCount)
                if (isListUpdateNeeded) {
                    mCommentArray = (mData as DCEventBModel).commentList as java.util.ArrayList<Any>
                    (callBackListener as OnEventDetailLisnter).commentListFetched(mCommentArray!!)
                }

            }
        }
    }

    override fun locationClick() {
        super.locationClick()
        sendAnalyticsLocationClick()
        // Opens a map only when both coordinates are non-null and nonzero, the same rule as
        // showArrow.
        if(mLatitude != null && mLongitude != null && mLatitude!=0.0 && mLongitude!=0.0) {
            // The query puts the coordinates first and the location name in brackets.
            val strUniAdd = "http://maps.google.com/maps?q=loc:${mLatitude},${mLongitude} (${mLocation})"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(strUniAdd))
            // The view intent is started from the current activity and handled by whichever app
            // accepts the URI.
            ApplicationLifecycleManager.mActivity.startActivity(intent)
        }

    }

    override fun markAttendanceClick() {
        sendAnalyticsMarkAttendanceClick()
        // Opens the day list at its first day. With no days, nothing opens after the analytics
        // call.
        if((mData as DCEventBModel).eventDaysList!=null && (mData as DCEventBModel).eventDaysList!!.size > 0) {
            opendaysList((mData as DCEventBModel).eventDaysList?.get(0))
        }
    }
    override fun onBackPressed() {
        super.onBackPressed()
        // Hands back navigation to the current activity after the parent's handling.
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    override fun onDestroy() {

    }

    override fun onTextChanged(text: CharSequence?) {
        // Blank input disables send and leaves commentText unchanged. addComment posts whatever
        // commentText holds.
        if (DCValidation.isInputPurelyEmpty(text.toString())) {
            (callBackListener as OnEventDetailLisnter).enableDisableSendButton(false)
        } else {
            commentText = text.toString()
            (callBackListener as OnEventDetailLisnter).enableDisableSendButton(true)
        }
    }

    override fun openNudgeScreen(data: Any?) {

        // Only a DCRelatedElementBModel opens the related list. The list is built from this
        // event's id, the EVENT product type and the item's key, and the item's value becomes the
        // toolbar title.
        if (data is DCRelatedElementBModel) {
            val model = DCRelatedItemBModel()
            model.productId = mId as Int
            model.productType = DQProductType.EVENT.numVal
            model.relatedKey = data.key

            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, type = "intent_event_related_items",
                    model = model, toolBarTitle = data.value,analyticsScreenName = analyticsUIInfo?.analyticsScreenName)
        }
    }

    override fun opendaysList(data: Any?) {
        super.opendaysList(data)

        // Only a DCEventDaysBModel opens the itinerary. programId and mDaysList must be non-null,
        // or !! throws.
        if(data is DCEventDaysBModel) {
            val eventDaysList = DCEventDaysList()
            val typeId=2
            eventDaysList.initData(typeId, data.programId!!, mId as Int, mDaysList!!,data)
            // The itinerary fragment gets its own analytics event name. Before the fragment is
            // added, the activity ends the current screen's tracking and records the itinerary as
            // its current screen.
            eventDaysList.initAnalyticsUIInfo(AnalyticsUIInfo(eventName = "OFFLINE_EVENT_ITINEARY",analyticsScreenName =  analyticsUIInfo?.analyticsScreenName))
            (ApplicationLifecycleManager.mActivity as? DCEventActivity)?.handleExitEventForCurrentScreen()
            (ApplicationLifecycleManager.mActivity as? DCEventActivity)?.analyticsCurrentScreen = "OFFLINE_EVENT_ITINEARY"
            DCFragmentTransaction.add(15, eventDaysList, true)
        }
    }

    override fun processComment() {
        (callBackListener as OnEventDetailLisnter).updateCommentList((mData as DCEventBModel).commentList as ArrayList<Any>)

        // isToShowMoreComments must be non-null, or !! throws.
        isShowViewMoreComment = (mData as DCEventBModel).isToShowMoreComments!!
        if(isShowViewMoreComment) {
            textViewMoreCommentsButton = DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.getInstance().k201, (mData as DCEventBModel).totalRemainingCommentsToShow)
        }else{
            textViewMoreCommentsButton = ""
        }
        (callBackListener as OnEventDetailLisnter).updateViewMoreUI(textViewMoreCommentsButton)

    }

    override fun punchInButtonClick() {
        super.punchInButtonClick()
        sendAnalyticsForPunchClick("PUNCH_IN")
        // Punch in and punch out both use DCEventPunchFragmnent. They differ only in the first
        // initData argument (1 here, 2 in punchOutButtonClick) and the analytics action.
        val eventPunchFragment = DCEventPunchFragmnent()
        eventPunchFragment.initData(1, mData)
        eventPunchFragment.initAnalyticsInfo(AnalyticsUIInfo(analyticsScreenName =  analyticsUIInfo?.analyticsScreenName))
        DCFragmentTransaction.add(15, eventPunchFragment, true)
    }

    override fun punchOutButtonClick() {
        super.punchOutButtonClick()
        sendAnalyticsForPunchClick("PUNCH_OUT")
        val eventPunchFragment = DCEventPunchFragmnent()
        // Passes the whole event model, so the fragment works on the loaded data and not on a
        // fetch of its own.
        eventPunchFragment.initData(2, mData)
        eventPunchFragment.initAnalyticsInfo(AnalyticsUIInfo(analyticsScreenName =  analyticsUIInfo?.analyticsScreenName))
        DCFragmentTransaction.add(15, eventPunchFragment, true)
    }

    override fun readMoreClick() {
        // Uses DcAnalyticsBModel with resource ids for the screen and event names, unlike the
        // Purple events elsewhere. It then opens the about screen with the whole model.
        val model = DcAnalyticsBModel()
        model.screenName = com.quarero.resourcelib.R.string.analytic_screen_event_detail
        model.eventName = com.quarero.resourcelib.R.string.analytic_event_event_about_click
        model.productTypeId = mId as Int
        model.productType = DQProductType.EVENT.numVal
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, model, true)
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, type = "intent_event_about",model = mData,
                analyticsScreenName = analyticsUIInfo?.analyticsScreenName)
    }

    override fun shareClick(ctaType: String?) {
        super.shareClick(ctaType)

        // Does nothing until mData is a DCEventBModel. Sharing goes by event id with type 7, and a
        // null ctaType is logged as BUTTON.
        if(mData is DCEventBModel) {

            sendAnalyticsPurple(EventPurple.Builder().eventName("CLICK")
                    .screenName("EVENT_DETAIL")
                    .actionType("CLICK").actionOn(
                            "SHARE").entityType(7).entityCode((mData as DCEventBModel).eventId.toString()).ctaType(ctaType?:"BUTTON"))
            DCGlobalUtil.shareWork(activity = ApplicationLifecycleManager.mActivity, type = 7, value = (mData as DCEventBModel).eventId)
        }
    }

    override fun shareIconEventToolbarClick() {
        super.shareIconEventToolbarClick()
        // The toolbar share reuses shareClick with TOP_BAR as the CTA type.
        shareClick("TOP_BAR")
    }

    override fun showAllComments() {
        // Passes a new model that holds only the event id and comment count, not the loaded
        // comments.
        val model = DCEventBModel()
        model.eventId = (mData as DCEventBModel).eventId
        model.commentCount = (mData as DCEventBModel).commentCount
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, type = "intent_comment_list_event",
                model = model, analyticsScreenName = analyticsUIInfo?.analyticsScreenName)

    }

    override fun speakerMoreClick() {
        // Sends the whole mSpeakerArray. No analytics event is logged for this tap.
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, type = "intent_docktalk_speaker_list_event",
                model = mSpeakerArray)

    }

    override fun viewCertificateClick() {
        super.viewCertificateClick()
        sendAnalyticsViewCertificateClick()
        // The certificate screen receives the event id as productId.
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, type = "intent_event_certificate",productId = mId,
                analyticsScreenName = analyticsUIInfo?.analyticsScreenName)
    }

    override fun viewMoreMediaClick() {
        sendAnalyticsMediaClick()
        // Passes the full model together with the id, so the media screen starts from the loaded
        // event data.
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, type = "intent_event_media", model = mData ,
                productId = mId,
                analyticsScreenName = analyticsUIInfo?.analyticsScreenName)

    }
}
