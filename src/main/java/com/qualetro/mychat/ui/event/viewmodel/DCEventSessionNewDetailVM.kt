/*
 * Backs a session detail screen. initData fetches one session by id and parses it into
 * SessionDetail. It then fills mDataList with an ordered series of section models and loads
 * comments as a second request, appending them last. Progress and errors flow through
 * mProgressState and errorState. The host hears each stage through OnNewEventDetailLisnter:
 * apiCalled, then commentsLoaded, plus bookMarked on toggles. Share and bookmark actions read
 * state set by that load, and clicks are logged either through DCAnalysticsEvent or the Purple
 * analytics pipeline built in sendAnalyticsPurple.
 */
package com.qualetro.mychat.ui.event.viewmodel

import androidx.lifecycle.MutableLiveData

import com.qualetro.data.composite.grandround.constants.DQProductType
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnNewEventDetailLisnter
import com.qualetro.mychat.parentviewmodel.DCEventNewDetailPVM
import com.qualetro.mychat.ui.event.DCEventRepo
import com.qualetro.mychat.ui.event.model.DCEventActivityData
import com.qualetro.mychat.ui.event.model.DCEventOtherDetailData
import com.qualetro.mychat.ui.event.model.DCEventSessionCommentData
import com.qualetro.mychat.ui.event.model.DCSponsorData
import com.qualetro.mychat.ui.event.model.DCVirtualBoothData
import com.qualetro.mychat.ui.event.onlineEventModel.SessionDetail
import com.qualetro.mychat.ui.event.onlineEventModel.parseSessionDetailResponse
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel

import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCEventSessionNewDetailVM : DCEventNewDetailPVM() {
    /**
     * Gives each user status an integer code, numbered 0 to 3 in declaration order.
     */
    enum class DCEnumUserStatus(var value: Int)
    {
        NoActivity(0),
        Registered(1),
        Attended(2),
        Missed(3)
    }
    /**
     * Both labels come from DCLocale at construction, before any data is requested.
     */
    init {
        shareButtonText=DCLocale.instance.k1235
        viewMarkedGoingText=DCLocale.instance.k1489
    }

    override fun eventQuestionMarkClick() {
    }

    /**
     * Logs the click first, then flips only the local isBookmarked flag and hands the new value to
     * the listener. If the listener is null or not an OnNewEventDetailLisnter, the flip is not
     * reported.
     */
    override fun eventBookmarkClick() {
        val model=DcAnalyticsBModel()
        model.screenName=R.string.analytic_screen_session_detail
        model.eventName=R.string.analytic_event_bookmark_click
        model.productTypeId=mId
        model.productType=DQProductType.EVENT_PROGRAM.numVal
        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity,model,true)
        isBookmarked = !isBookmarked
        if(callBackListener!=null && callBackListener is OnNewEventDetailLisnter){
            (callBackListener as OnNewEventDetailLisnter).bookMarked(isBookmarked)
        }

    }

    override fun sessionClick() {
        TAG
        mId
        // Opens the all-sessions screen through DCNavigateTo, passing the current session id mId.
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,"intent_all_session_card",null,null,mId,0,null,true)
    }

    override fun markGoingClick() {
        super.markGoingClick()
    }

    /**
     * Runs the parent's back handling first, then lets the current activity handle back itself.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    override fun shareClick() {
        // mData is a SessionDetail only after initData's request succeeds, so a share tapped
        // earlier logs and shares nothing. Afterwards the same productId feeds both the analytics
        // entity code and the share call.
        if (mData is SessionDetail) {
            sendAnalyticsPurple(
                EventPurple.Builder()
                    .eventName("CLICK")
                    .screenName("EVENT_SESSION_DETAIL")
                    .actionType("CLICK")
                    .actionOn("SHARE")
                    .entityType(21)
                    .entityCode((mData as SessionDetail).productId.toString())
                    .ctaType("BUTTON")
            )
            DCGlobalUtil.shareWork(ApplicationLifecycleManager.mActivity,21,(mData as SessionDetail).productId)
        }
    }
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
            return mProgressState
        }

    /**
     * Wraps a filled event builder in a server-bound config tagged with this class's name, then
     * logs it with the application context.
     */
    private fun sendAnalyticsPurple(event: EventPurple.Builder) {
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(event)
            .debug(AnalyticsDebug(DCEventSessionNewDetailVM::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, DocApplication.getContext())
    }

    /**
     * Does nothing unless id is an Int. listner must be an OnNewEventDetailLisnter or the cast
     * throws. The subtype values are stored first because the comment fetch in the success path
     * reads them back from this instance.
     */
    override fun initData(id: Any?, listner: Any?,subtypeIdentifier: String,subtypeTarget: String,subtypeUrl: String) {
        if (id is Int) {
            isExpired=true
            mId = id
            callBackListener = listner as OnNewEventDetailLisnter
            this.subtypeIdentifier=subtypeIdentifier
            this.subtypeUrl=subtypeUrl
            this.subtypeTarget=subtypeTarget
            // The repo receives mProgressState so it can report progress itself; these callbacks
            // then set the final state.
            DCEventRepo(mProgressState).getScheduleSessionDetail(
                mId,
                object : DCNetworkRequest.IOnResponse {
                    override fun onSuccess(
                        code: Int?,
                        status: String?,
                        data: Any?,
                        rawResponse: String?
                    ) {
                        mProgressState.value = DCEnumAnnotation(3)
                        val parseOnlineSessionDetailResponse =
                            parseSessionDetailResponse(data.toString())
                        dcUserStatus = parseOnlineSessionDetailResponse.sessionDetail.userStatus
                        userStatusCode = parseOnlineSessionDetailResponse.sessionDetail.userStatus.code
                        mData = parseOnlineSessionDetailResponse.sessionDetail
                        this@DCEventSessionNewDetailVM.isToShowCommentSection = parseOnlineSessionDetailResponse.sessionDetail.commentFlag == 1
                        mToolBarTitle=parseOnlineSessionDetailResponse.sessionDetail.sessionName
                        // Sections are appended in a fixed order: the detail itself, about info if
                        // present, the activity block (always), sponsors if any, then virtual
                        // booths if any. For example, a session with an about section and booths
                        // but no sponsors yields detail, about, activity, booth.
                        mDataList?.add(parseOnlineSessionDetailResponse.sessionDetail)
                        if(parseOnlineSessionDetailResponse.sessionDetail.aboutSection!=null && parseOnlineSessionDetailResponse.sessionDetail.aboutSection?.isNotEmpty()==true){
                            val sessionDetailData = DCEventOtherDetailData()
                            sessionDetailData.otherDetaillist=parseOnlineSessionDetailResponse.sessionDetail.aboutSection
                            mDataList?.add(sessionDetailData)
                        }
                        val model= DCEventActivityData()
                        model.productId=parseOnlineSessionDetailResponse.sessionDetail.productId
                        model.eventType=parseOnlineSessionDetailResponse.sessionDetail.sessionType.code
                        mDataList?.add(model)
                        if(parseOnlineSessionDetailResponse.sessionDetail.sponsorList!=null && parseOnlineSessionDetailResponse.sessionDetail.sponsorList?.isNotEmpty()==true){
                            val sponsorData = DCSponsorData()
                            sponsorData.sponsorlist=parseOnlineSessionDetailResponse.sessionDetail.sponsorList
                            mDataList?.add(sponsorData)
                        }
                        if(parseOnlineSessionDetailResponse.sessionDetail.virtualBoothList!=null && parseOnlineSessionDetailResponse.sessionDetail.virtualBoothList?.isNotEmpty()==true){
                            val sponsorData = DCVirtualBoothData()
                            sponsorData.virtualBoothlist=parseOnlineSessionDetailResponse.sessionDetail.virtualBoothList
                            mDataList?.add(sponsorData)
                        }
                        isBookmarked=DCGlobalUtil.getBooleanValueFromInt(parseOnlineSessionDetailResponse.sessionDetail.isBookmarked)
                        // apiCalled fires before comments arrive, so the host first sees the list
                        // without comments and must react again on commentsLoaded.
                        if(callBackListener!=null && callBackListener is OnNewEventDetailLisnter){
                            (callBackListener as OnNewEventDetailLisnter).apiCalled()
                        }
                        // Comments are a separate request keyed by the same session id. On success
                        // commentData is appended after every other section; on error nothing is
                        // added and the loaded sections stay as they are.
                        val commentData = DCEventSessionCommentData()
                        commentData.sessionId = mId
                        commentData.getComments(null,mId,false,1,
                            21,
                            object : OnGlobalCallListener {
                                override fun onSuccess(value: Any) {
                                    mDataList?.add(commentData)
                                    if(callBackListener!=null && callBackListener is OnNewEventDetailLisnter){
                                        (callBackListener as OnNewEventDetailLisnter).commentsLoaded()
                                    }
                                }

                                override fun onError(value: Any) {
                                }
                            },this@DCEventSessionNewDetailVM.subtypeIdentifier,this@DCEventSessionNewDetailVM.subtypeTarget,this@DCEventSessionNewDetailVM.subtypeUrl)
                    }

                    override fun onFailed(
                        code: Int?,
                        status: String?,
                        data: Any?,
                        rawResponse: String?
                    ) {
                        // errorState is filled before the state change, so observers reacting to
                        // state 2 read the new image, message and button title.
                        errorState.image = com.qualetro.mychat.R.drawable.ic_no_event_state_v1_5
                        errorState.msg = status
                        // For code 1005 the retry button title is blanked; any other or null code
                        // gets the shared retry label.
                        if (code != null && code==1005) {
                            errorState.okButtonTitle = ""
                        }
                        else {
                            errorState.okButtonTitle = DCGlobalDataHolder.globalRetryButton
                        }
                        CallbackHelper.setEnumValue(mProgressState, 2)
                    }

                    // Exceptions set the same state as failures but leave errorState untouched, so
                    // it keeps whatever values it held before.
                    override fun onException(t: Throwable?) {
                        CallbackHelper.setEnumValue(mProgressState, 2)
                    }

                })
        }


    }


}
