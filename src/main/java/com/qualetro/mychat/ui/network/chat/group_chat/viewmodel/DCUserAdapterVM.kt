/*
 * Backs one user row in list screens by copying a DCAppUserBModel into bindable fields of the
 * DCUserAdapterPVM parent, choosing which action buttons are visible, and handling taps on them.
 * initData (once per instance) or initCommunityData fills the fields and then calls
 * setUserTypeOfView and setSearchUserViewCTA. Each connection action calls updateConnectionApi on
 * the model; when the result is an Int it replaces userTypeView and reruns notifyUpdateView,
 * setUserTypeOfView and setSearchUserViewCTA, so the buttons follow the new status. Progress goes
 * to the caller's DCParentVM as DCEnumAnnotation 1 before a request, 3 after it, and 7 or 12 on
 * failure depending on connectivity. Connection, chat and profile actions log analytics events
 * built from analyticsInfo.
 */
package com.qualetro.mychat.ui.network.chat.group_chat.viewmodel

import android.os.Handler
import android.view.View
import android.widget.ImageView
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.ONPopupItemClickListener
import com.qualetro.listener.OnConnectionStatusListner
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalCallWithExceptionListner
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.listener.OnValueUpdateViaBroadcastListener
import com.qualetro.mychat.DcFragmentFullScreenActivity
import com.qualetro.mychat.DcFragmentHoldActivity
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.bookmark.DCBookmarkActivity
import com.qualetro.mychat.ui.community.DCCommunityActivity
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.dialog.DCPopUpMenu
import com.qualetro.mychat.ui.feed.DCTagFeedList
import com.qualetro.mychat.ui.feed.DcFeedDetailFullScreenActivity
import com.qualetro.mychat.ui.network.chat.group_chat.DCOnGroupAdpListner
import com.qualetro.mychat.ui.network.chatq.DCChatMessageSendActivity
import com.qualetro.mychat.ui.network.chatq.DCChatSearchListActivity
import com.qualetro.mychat.ui.network.chatq.DCChatSearchListNewActivity
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.profile.DCProfileActivity
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.mychat.ui.search.DCSearchActivity
import com.qualetro.mychat.ui.story.data.models.StoryDetailIntentModel
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DateUtil
import com.qualetro.util.KeyboardUtils
import com.qualetro.util.NetworkUtil
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.ToastD
import org.json.JSONArray
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.viewmodel.DCParentVM

class DCUserAdapterVM : DCUserAdapterPVM() {
    /**
     * Supplies screen name, entity fields, ctaType and dreMeta to every event built here. While
     * null, events go out with an empty screen name, and chat events fall back to entityType 14
     * and ctaType "CARD". connectButtonClick replaces it with a renamed copy, so later events from
     * this row keep that screen name.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null
    /**
     * Localized connectors are padded with a space on both sides so initData can concatenate them
     * straight onto mName, as in mName + postedIn + title + and + moreCount.
     */
    val postedIn = " ${DCLocale.instance.k1818} "
    val and = " ${DCLocale.instance.k1817} "
    val more = " ${DCLocale.instance.k1827} "
    val association = " ${DCLocale.instance.k1830} "
    val associations = " ${DCLocale.instance.k1831} "

    /**
     * Makes initData run only once per instance; it is set before any field is filled, so a
     * repeated bind is ignored. initCommunityData does not check it.
     */
    private var isInitialised: Boolean = false
    init {
        TAG = this::class.java.simpleName
    }
    //    EVENT handling connection request
    private fun analyticsConnectRequest(actionOn: String) {
        // Connection accept and reject events use entityType 29 and the user's mUuid, or an empty
        // code when bModel is not a DCAppUserBModel; the caller supplies actionOn.
        var event= EventPurple.Builder().eventName("CLICK")
                .screenName(analyticsInfo?.analyticsScreenName?:"")
                .entityType(29)
                .entityCode((bModel as? DCAppUserBModel)?.mUuid?:"")
                .actionOn(actionOn)
                .actionType("CLICK")
                .ctaType("ICON")
                .dreMeta(analyticsInfo?.analyticsDreMeta)
        // Wraps the event as PurpleEventType.EVENT with this class name as debug tag and
        // sendToServer true, then logs it with the application context; the other events in this
        // class follow the same pattern.
        var analytics = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .debug(AnalyticsDebug(DCUserAdapterVM::class.java.name))
                .setPropertiesPurple(event)
                .sendToServer(true)
                .build()
        AnalyticsManagerPurple.logEvent(analytics, DocApplication.getContext())

    }
    private  fun analyticsUserProfileClick(){
        var event= EventPurple.Builder().eventName("CLICK")
                .screenName(analyticsInfo?.analyticsScreenName?:"")
                .entityType(14)
                .entityCode((bModel as? DCAppUserBModel)?.mCustomId?:"")
                .actionType("CLICK")
                .actionOn("PROFILE_ICON")
                .ctaType("ICON")
                .dreMeta(analyticsInfo?.analyticsDreMeta)
        var analytics = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(event)
                .debug(AnalyticsDebug(DCUserAdapterVM::class.java.name))
                .build()
        AnalyticsManagerPurple.logEvent(analytics, DocApplication.getContext())
    }

    /**
     * Exposes the parent's mProgressState; the connection methods instead post their progress to
     * the DCParentVM passed in to them.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Accepting sends status 1 with "edit". The connection listener is told even when the result
     * is not an Int. Errors and exceptions set the parent state to 7 when online and 12 when offline.
     */
    override fun acceptClick(dcParentVM: DCParentVM?) {
        // The analytics event is logged before the request starts, so it is recorded even when the
        // request later fails.
        if (bModel != null && bModel is DCAppUserBModel) {
            analyticsConnectRequest("CONNECTION_REQUEST_ACCEPT")
            val userModel = bModel as DCAppUserBModel
            // screenTypeName comes from the screenName given to initData and is null if initData
            // has not run.
            userModel.updateConnectionApi(1, "edit", object : OnGlobalCallWithExceptionListner {
                override fun onError(value: Any) {
                    showConnectionFailure(dcParentVM)
                }

                override fun onSuccess(value: Any) {
                    // Only an Int result changes the row: userTypeView takes the new value,
                    // bindings are notified, button flags are recomputed from it and the search
                    // CTAs are refreshed from the model's mConnectionStatus.
                    if (value is Int) {
                        userTypeView = value
                        notifyUpdateView()
                        setUserTypeOfView()
                        setSearchUserViewCTA()
                    }
                    if (mConnectionStatusListner is OnConnectionStatusListner) {
                        (mConnectionStatusListner as OnConnectionStatusListner).requestAccepted()
                    }
                    // On screen type 2 the raw result is also forwarded to the listener kept by
                    // registerViewUpdateListner.
                    if (mScreenType == 2) {
                        (viewUpdateListner as OnGlobalDataListener).onResponse(value)
                    }
                }

                override fun onException(value: Any) {
                    showConnectionFailure(dcParentVM)

                }
            }, screenType = screenTypeName)
        }
    }

    /**
     * Applies only when mlistener is an OnConnectionStatusListner and the model is a user. It
     * reads the model's mConnectionStatus rather than userTypeView: 0 shows connect, 1 shows
     * following, 8 shows accept and decline, and 9 shows withdraw. Any other status leaves the
     * five flags as they were. The listener is told sendConnectionRequest for every status.
     */
    private fun setSearchUserViewCTA() {
        // for search user
        if (mlistener is OnConnectionStatusListner && bModel is DCAppUserBModel) {
            val userModel = bModel as DCAppUserBModel
            when (userModel.mConnectionStatus) {
                0 -> {
                    isToShowConnect = true
                    isToShowFollowing = false
                    isToShowDeclineConnect = false
                    isToShowAcceptConnect = false
                    isToShowWithdrawConnect = false
                    // Hides connect on the current user's own row; with status 0 and myCustomId
                    // equal to mCustomId, all five flags end up false.
                    if (DCGlobalDataHolder.myCustomId.equals(userModel.mCustomId))
                        isToShowConnect = false
                }
                1 -> {
                    isToShowFollowing = true
                    isToShowConnect = false
                    isToShowDeclineConnect = false
                    isToShowAcceptConnect = false
                    isToShowWithdrawConnect = false

                }
                8 -> {
                    isToShowFollowing = false
                    isToShowConnect = false
                    isToShowDeclineConnect = true
                    isToShowAcceptConnect = true
                    isToShowWithdrawConnect = false

                }
                9 -> {
                    isToShowFollowing = false
                    isToShowConnect = false
                    isToShowDeclineConnect = false
                    isToShowAcceptConnect = false
                    isToShowWithdrawConnect = true

                }
            }
            (mlistener as OnConnectionStatusListner).sendConnectionRequest()

        }
    }

    private fun startWithDrawButtonAnalytic() {
        // Withdraw events use entityType 14 and the user's mUuid, and are logged by withhdrawClick
        // before its request.
        var event= EventPurple.Builder().eventName("CLICK")
                .screenName(analyticsInfo?.analyticsScreenName?:"")
                .entityType(14)
                .entityCode((bModel as? DCAppUserBModel)?.mUuid?:"")
                .actionType("CLICK")
                .actionOn("CONNECTION_REQUEST_WITHDRAW")
                .ctaType("ICON")
                .dreMeta(analyticsInfo?.analyticsDreMeta)

        var analytics = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(event)
                .debug(AnalyticsDebug(DCUserAdapterVM::class.java.name))
                .build()
        AnalyticsManagerPurple.logEvent(analytics, DocApplication.getContext())
    }

    override fun chatButtonClick() {
        TAG

        // The event is logged before the model check, so it is sent even when bModel is not a
        // user. Entity type, code and ctaType come from analyticsInfo, with the defaults 14, ""
        // and "CARD".
        var event= EventPurple.Builder().eventName("CLICK")
                .screenName(analyticsInfo?.analyticsScreenName?:"")
                .entityType(analyticsInfo?.entityType?:14)
                .entityCode(analyticsInfo?.entityCode?:"")
                .actionOn("USER_CHAT")
                .ctaType(analyticsInfo?.ctaType?:"CARD")
                .actionType("CLICK")
                .dreMeta(analyticsInfo?.analyticsDreMeta)

        var analytics = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(event)
                .debug(AnalyticsDebug(DCUserAdapterVM::class.java.name))
                .build()
        AnalyticsManagerPurple.logEvent(analytics, DocApplication.getContext())

        if (isValidUserModel(bModel)) {
            val userModel = bModel as DCAppUserBModel
            // Chat opens only when mChatAllowed is exactly 1, passing the current screen name as
            // the source; any other value, including null, shows the not-allowed toast.
            when (userModel.mChatAllowed) {
                1 -> {
                    TAG
                    DCChatMessageSendActivity.openDCChatMessageSendActivity(ApplicationLifecycleManager.mActivity, bModel, sourceScreenName = analyticsInfo?.analyticsScreenName)
                }
                else -> {
                    ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCGlobalDataHolder.TEXT_MESSAGE_CHAT_NOT_ALLOWED)
                }
            }
        }
    }

    override fun connectAndTagClick() {
        super.connectAndTagClick()
        if (isValidUserModel(bModel)) {
            TAG
            TAG
            // Only unselected users are forwarded, and only while fewer than 5 are already
            // selected. For example, a size of 4 forwards to DCOnGroupAdpListner, while a size of
            // 5 shows k505 with 5 substituted. Already-selected rows do nothing here.
            if (!(bModel as DCAppUserBModel).mIsSelected) {
                if (selectedArrayListSize!! < 5) {
                    if (mlistener is DCOnGroupAdpListner) {
                        (mlistener as DCOnGroupAdpListner).onItemSelectedFromAdapter(bModel!!)
                    }
                } else {
                    ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCGlobalUtil.replaceStaticTextWithDynamicNumber(DCLocale.instance.k505, 5))
                }
            }
        }
    }

    override fun connectButtonClick(parentVM: DCParentVM?) {

        // Works in three stages: pick a screen name from the foreground activity, log
        // CONNECTION_REQUEST_SENT, then request status 9 with "add". Screen type 1002 skips the
        // activity checks and uses CONNECTION_DASHBOARD. Every rename happens only when
        // analyticsInfo is non-null, and the renamed copy stays in the field.
        if (mScreenType != 1002) {

            if (ApplicationLifecycleManager.mActivity is DCLandingHomeScreen) {
                analyticsInfo?.let {

                    var activity = ApplicationLifecycleManager.mActivity as DCLandingHomeScreen
                    var adapter = activity.adapter
                    var pageView: String? = null
                    if (adapter != null) {
                        activity = ApplicationLifecycleManager.mActivity as DCLandingHomeScreen
                        var viewPager = activity.viewPager
                        // The name depends on the class of the current pager page:
                        // DCProfileFragment gives USER_PROFILE, and anything else gives
                        // GRAND_ROUND. A null adapter leaves pageView null, which also gives
                        // GRAND_ROUND.
                        pageView = adapter.getItem(viewPager?.currentItem!!)?.javaClass?.simpleName
                    }
                    val screenNM: String?
                    if (pageView != "DCProfileFragment")
                        screenNM = "GRAND_ROUND"
                    else screenNM = "USER_PROFILE"

                    analyticsInfo = it.copy(analyticsScreenName = screenNM)
                }
            } else if (ApplicationLifecycleManager.mActivity is DCTagFeedList) {
                analyticsInfo?.let {
                    analyticsInfo = it.copy(analyticsScreenName = "SPECIALITY_FILTER")
                }
            } else if (ApplicationLifecycleManager.mActivity is DcFragmentFullScreenActivity) {
                analyticsInfo?.let {
                    analyticsInfo = it.copy(analyticsScreenName = "PROFILE_MYVIEWS")
                }
            } else if (ApplicationLifecycleManager.mActivity is DcFeedDetailFullScreenActivity) {
                analyticsInfo?.let {
                    analyticsInfo = it.copy(analyticsScreenName = "FEED_DETAIL")
                }
            } else if (ApplicationLifecycleManager.mActivity is DCChatSearchListActivity) {
                analyticsInfo?.let {
                    analyticsInfo = it.copy(analyticsScreenName = "CONNECTION_SUGGESTIONS")
                }
            } else if (ApplicationLifecycleManager.mActivity is DCProfileActivity) {
                analyticsInfo?.let {
                    val screenNM: String
                    // Compares this row's mCustomId, not the profile being viewed, against the
                    // current user's id.
                    if (mCustomId != DCGlobalDataHolder.myCustomId) screenNM = "OTHER_USER_PROFILE" else screenNM = "USER_PROFILE"
                    analyticsInfo = it.copy(analyticsScreenName = screenNM)
                }
            } else if (ApplicationLifecycleManager.mActivity is DCBookmarkActivity) {
                analyticsInfo?.let {
                    analyticsInfo = it.copy(analyticsScreenName = "BOOKMARK_LIST")
                }

            } else if (ApplicationLifecycleManager.mActivity is DcFragmentHoldActivity) {
                if (DcFragmentHoldActivity.Companion.data is JSONArray) {
                    val jsonArray: JSONArray =
                            DcFragmentHoldActivity.Companion.data as JSONArray
                    var jsonObject: JSONArray = jsonArray.getJSONObject(0)["value"] as JSONArray
                    var hashtagResourcesObject = jsonObject.get(0)
                    if (hashtagResourcesObject == "cases") {

                    } else if (hashtagResourcesObject == "poll") {

                    }
                }
            }
        } else {
            analyticsInfo = analyticsInfo?.let { it.copy(analyticsScreenName = "CONNECTION_DASHBOARD") }
        }
        // These two checks run after the chain above, screen type 1002 included, so they override
        // the name chosen there. For example, type 1002 inside DCSearchActivity ends as
        // SEARCH_RESULT.
        if (ApplicationLifecycleManager.mActivity is DCCommunityActivity) {
            analyticsInfo?.let {
                analyticsInfo = it.copy(analyticsScreenName = "COMMUNITY_DETAIL")
            }
        }

        if (ApplicationLifecycleManager.mActivity is DCSearchActivity) {
            analyticsInfo?.let {
                analyticsInfo = it.copy(analyticsScreenName = "SEARCH_RESULT")
            }
        }

        var event= EventPurple.Builder().eventName("CLICK")
                .screenName(analyticsInfo?.analyticsScreenName?:"")
                .entityType(14)
                .entityCode((bModel as? DCAppUserBModel)?.mUuid?:"")
                .actionOn("CONNECTION_REQUEST_SENT")
                .actionType("CLICK")
                .ctaType("ICON")
                .dreMeta(analyticsInfo?.analyticsDreMeta)
        var analytics = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .debug(AnalyticsDebug(DCUserAdapterVM::class.java.name))
                .sendToServer(true)
                .setPropertiesPurple(event)
                .build()
        AnalyticsManagerPurple.logEvent(analytics, DocApplication.getContext())

        if (bModel != null && bModel is DCAppUserBModel) {
            // State 1 is posted before the request; on success, state 3 follows only when the
            // result is an Int.
            parentVM?.getState()?.value = DCEnumAnnotation(1)
            val userModel = bModel as DCAppUserBModel
            userModel.updateConnectionApi(9, "add", object : OnGlobalCallWithExceptionListner {
                override fun onError(value: Any) {
                    // onError treats the value as an Int code. When
                    // onlyCloseProgressbarNoActionPerform accepts that code, the state only
                    // returns to 3. Otherwise it becomes 7 online or 12 offline.
                    if (DCGlobalUtil.onlyCloseProgressbarNoActionPerform(value as Int)) {
                        parentVM?.getState()?.value = DCEnumAnnotation(3)
                    } else {
                        if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                            parentVM?.getState()?.value = DCEnumAnnotation(7)
                        } else {
                            parentVM?.getState()?.value = DCEnumAnnotation(12)
                        }
                    }
                }

                override fun onSuccess(value: Any) {
                    TAG
                    if (value is Int) {
                        userTypeView = value
                        TAG
                        notifyUpdateView()
                        setUserTypeOfView()
                        setSearchUserViewCTA()
                        parentVM?.getState()?.value = DCEnumAnnotation(3)
                    }
                    // The raw result is forwarded on screen type 2 whether or not it was an Int.
                    if (mScreenType == 2) {
                        (viewUpdateListner as OnGlobalDataListener).onResponse(value)
                    }
                }

                override fun onException(value: Any) {
                    if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                        parentVM?.getState()?.value = DCEnumAnnotation(7)
                    } else {
                        parentVM?.getState()?.value = DCEnumAnnotation(12)

                    }
                }
            }, screenType = screenTypeName)
        }

    }

    /**
     * After the parent's teardown, the user model's own finalize() is called explicitly, only for
     * DCAppUserBModel rows.
     */
    override fun destroyView() {
        super.destroyView()
        TAG
        if (bModel != null && bModel is DCAppUserBModel) {
            val userModel = bModel as DCAppUserBModel
            userModel.finalize()
        }

    }

    override fun goToUserProfileDetail(ctaType: String?) {
        if (isValidUserModel(bModel)) {

            // The search-result listener hears about the tap with entity type 14 before any of the
            // early returns below, so it is notified even when no navigation follows.
            DCGlobalDataHolder.searchResultListener?.onItemClick(bModel, 14, (bModel as DCAppUserBModel).mCustomId)

            // Anonymous rows without a custom id cannot be opened and stop here.
            if (isAnonymous == 1 && DCValidation.isInputPurelyEmpty(mCustomId)) {
                return
            }
            TAG
            KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)

            // Rows of type 7 go to chat instead of the profile, and through chatButtonClick they
            // also get its analytics and chat-permission check.
            when (userTypeView) {
                7 -> {
                    chatButtonClick()
                    return
                }
            }
            // While profileClickable is false, a second tap neither logs nor navigates, which
            // prevents a double open.
            if (profileClickable) {
                // The profile event carries this row's mCustomId with entity type 14 and action
                // VIEW_USER_PROFILE, plus the caller's ctaType and analyticsInfo's entity and
                // meta.
                AnalyticsUtil.sendAnalyticsProfileClick(DocApplication.getContext(), AnalyticsUIInfo(analyticsInfo?.analyticsScreenName, null, false, null, mCustomId, 14, "VIEW_USER_PROFILE", analyticsInfo?.entityType, analyticsInfo?.entityCode, ctaType, analyticsDreMeta = analyticsInfo?.analyticsDreMeta))
                profileClickable = false
                DCNavigateTo.screen(
                        context = ApplicationLifecycleManager.mActivity,
                        type = "profile",
                        model = mCustomId,
                        analyticsScreenName =  analyticsInfo?.analyticsScreenName)
                // re-enable profile clicks after a short delay to avoid double navigation
                Handler().postDelayed({ profileClickable = true }, 1000L)
            }

        }
    }

    override fun initAnalytic(analytics: Any?) {
        // Stores the raw object in the parent's analytic, which is separate from analyticsInfo,
        // the source of every event built in this class.
        analytic = analytics
    }

    override fun initCommunityData(data: Any, listener: Any) {
        // A lighter setup than initData: no once-only guard, no screen type, no feed header text,
        // no broadcast receiver and no story flag. Data that is not a DCAppUserBModel is ignored.
        // The anonymous branch fills only name, specialty, id, photo and permission, and leaves
        // userTypeView as it was.
        if (data is DCAppUserBModel) {
            this.bModel = data
            this.mlistener = listener as OnGlobalDataListener
            // addAgainText is set only on this path.
            addAgainText = DCLocale.instance.k1846
            if (isAnonymous == 1) {
                mName = data.mName
                mDesc1 = data.mSpeciaityName
                mCustomId = data.mCustomId
                mPhoto = data.mPhoto
                mPermission = (bModel as DCAppUserBModel).getPresenceForVerfiedOrNot()
                isTypeAnonymous = true
            } else {
                isTypeAnonymous = false
                mName = data.mName
                mDesc1 = data.mSpeciaityName
                mSubDesc1 = data.mSuggestionbBasedOnText
                mPhoto = data.mPhoto
                mCustomId = data.mCustomId
                mConnectionStatus = data.mConnectionStatus
                lChatText = DCLocale.instance.k101
                lConnectText = DCLocale.instance.k106
                lAcceptText = DCLocale.instance.k102
                lRejectText = DCLocale.instance.k103
                lWithdrawText = DCLocale.instance.k115
                rejectedText = DCLocale.instance.k473
                mPermission = (bModel as DCAppUserBModel).getPresenceForVerfiedOrNot()
                TAG
                TAG
                // Type 5 rows label the connect-and-tag button k257 when already selected and k254
                // when not.
                if (data.mTypeOfView == 5) {
                    TAG
                    if (data.mIsSelected) {
                        lConnectAndTagText = DCLocale.instance.k257
                    } else {
                        lConnectAndTagText = DCLocale.instance.k254
                    }
                }
                this.userTypeView = (bModel as DCAppUserBModel).mTypeOfView
                this.mlistener = listener
                setUserTypeOfView()
                setSearchUserViewCTA()

                // The arrow shows only for userTypeView 0 or 7.
                misToShowArrow = (this.userTypeView == 0 || this.userTypeView == 7)
                TAG
            }
            // The cell is clickable only for type 7, which matches performOnItemClick, the only
            // path that opens chat from a cell tap.
            isAllowCellClicable = this.userTypeView != null && this.userTypeView!! == 7
            // Time needs a feed model whose isToShowTime flag is true according to
            // getBooleanValueFromInt. The circle additionally needs a non-blank specialty name.
            isShowTime = isValidFeedModel() && DCGlobalUtil.getBooleanValueFromInt((feedModel as DCFeedBModel).flags?.isToShowTime)
            isShowCircle = isShowTime && (bModel as DCAppUserBModel).mSpeciaityName != null && !(bModel as DCAppUserBModel).mSpeciaityName!!.isBlank()
            if (isValidFeedModel() && (feedModel as DCFeedBModel).dateOfCreation != null) {
                TAG
                time = DateUtil.getTimeGeneric((feedModel as DCFeedBModel).dateOfCreation)
            }

        }
    }
    override fun initData(data: Any?, screenType: Int, groupData: Any?, listener: Any, stateProgress2: MutableLiveData<DCEnumAnnotation>?, screenName: String?) {
        // The flag is set first so that any later call, with other data, is ignored. screenName is
        // kept as screenTypeName and passed to every updateConnectionApi and initReceiver call
        // from this row.
        if (!isInitialised) {
            isInitialised = true
            screenTypeName = screenName
            TAG
            if (data != null && data is DCAppUserBModel) {
                this.bModel = data
                // The member-type label shows only when communityMemberType is non-null. A creator
                // (isCommunityCreator 1) gets the localized k1708 label instead of the model's own
                // type.
                if (data.communityMemberType != null) {
                    mIsToShowCommunityMemberType = data.mIsToShowCommunityMemberType
                    if (data.isCommunityCreator != 1)
                        mCommunityMemberType = data.communityMemberType
                    else mCommunityMemberType = DCLocale.instance.k1708
                }
                if (isAnonymous == 1) {
                    mName = data.mName
                    mDesc1 = data.mSpeciaityName
                    mCustomId = data.mCustomId
                    mPhoto = data.mPhoto
                    mPermission = (bModel as DCAppUserBModel).getPresenceForVerfiedOrNot()
                    isTypeAnonymous = true
                } else {
                    isTypeAnonymous = false
                    // mScreenType is assigned only for non-anonymous rows; anonymous rows keep any
                    // earlier value.
                    mScreenType = screenType
                    mName = data.mName

                    mDesc1 = data.mSpeciaityName
                    mSubDesc1 = data.mSuggestionbBasedOnText

                    mPhoto = data.mPhoto
                    mCustomId = data.mCustomId
                    mConnectionStatus = data.mConnectionStatus
                    lChatText = DCLocale.instance.k101
                    lConnectText = DCLocale.instance.k106
                    lAcceptText = DCLocale.instance.k102
                    lRejectText = DCLocale.instance.k103
                    lWithdrawText = DCLocale.instance.k115
                    rejectedText = DCLocale.instance.k473
                    mPermission = (bModel as DCAppUserBModel).getPresenceForVerfiedOrNot()
                    TAG
                    TAG
                    if (data.mTypeOfView == 5) {
                        TAG
                        // This assignment is followed by the unconditional mlistener = listener
                        // below, so mlistener ends as the passed listener for every view type.
                        if (listener is DCOnGroupAdpListner) {
                            mlistener = listener
                        }
                        TAG
                        if (data.mIsSelected) {
                            lConnectAndTagText = DCLocale.instance.k257
                        } else {
                            lConnectAndTagText = DCLocale.instance.k254
                        }
                    }
                    // userTypeView comes from the model's mTypeOfView and drives the button flags
                    // computed next.
                    this.userTypeView = (bModel as DCAppUserBModel).mTypeOfView
                    this.mlistener = listener
                    setUserTypeOfView()
                    setSearchUserViewCTA()
                    misToShowArrow = userTypeView == 0 || userTypeView == 7
                }

                // When setFeedBModel has supplied a feed before this call, the connect label is
                // cleared and mName is extended with where the post was shared. The lists decide
                // the branch; mappingCount decides the numbers, with null counts as 0. moreCount
                // is total minus one followed by more.
                if (isValidFeedModel() && feedModel is DCFeedBModel) {
                    lConnectText=""
                    val feedBModel = feedModel as DCFeedBModel
                    var communityList = feedBModel.communityList
                    var associationList = feedBModel.associationList
                    var community = feedBModel.mappingCount?.community?:0
                    var association = feedBModel.mappingCount?.association?:0
                    var total = association+community
                    moreCount = initDataMoreCount(total)

                    // Example: one community in the list, a non-empty association list, and counts
                    // of community 1 and association 2 give total 3. That yields feedType
                    // community_association and mName + postedIn + first title + and + "2" + more.
                    if(!communityList.isNullOrEmpty() && ! associationList.isNullOrEmpty() && total>1){
                        feedType = "community_association"
                        mName=mName+postedIn+(communityList[0] as DCCommunityInfo).title+and+moreCount
                    }else if(!communityList.isNullOrEmpty()){
                        feedType = "community"
                        mName=mName+postedIn+(communityList[0] as DCCommunityInfo).title
                        if(community>1 || association>0){
                            feedType = "communities"
                            mName=mName+and+moreCount
                        }
                    }else if(!associationList.isNullOrEmpty()){
                        feedType = "association"
                        associationCount = "$association" + (if (association > 1) associations else this.association)
                        mName = mName+postedIn+associationCount
                        if(total-association>0){
                            feedType = "association_more"
                            moreCount = more
                            mName=mName+and+moreCount
                        }

                    }

                }
                TAG
                // Screen type 2 draws the bottom line and screen type 3 uses the card layout flag.
                isShowBottomLine = (screenType == 2)
                isCardGR = (screenType == 3)
                isAllowCellClicable = this.userTypeView != null && this.userTypeView!! == 7
                isShowTime = isValidFeedModel() && DCGlobalUtil.getBooleanValueFromInt((feedModel as DCFeedBModel).flags?.isToShowTime)
                isShowCircle = isShowTime && (bModel as DCAppUserBModel).mSpeciaityName != null && !(bModel as DCAppUserBModel).mSpeciaityName!!.isBlank()
                if (isValidFeedModel() && (feedModel as DCFeedBModel).dateOfCreation != null) {
                    TAG
                    time = DateUtil.getTimeGeneric((feedModel as DCFeedBModel).dateOfCreation)
                }
                (bModel as DCAppUserBModel).initReceiver(screenTypeName,object : OnValueUpdateViaBroadcastListener {
                    override fun valueUpdated(type: Int?, value: Any?) {
                        TAG
                        TAG
                        if (type != null && type == 37) {
                            if (value != null && value is String) {
                                mPhoto = value
                                onGlobalDataListener?.onResponse(mPhoto ?: "")
                            }
                        } else if (type != null && type == 36 && userTypeView != value) {
                            userTypeView = value as Int
                            notifyUpdateView()
                            setUserTypeOfView()
                            setSearchUserViewCTA()
                        }
                    }
                })

                // The story highlight applies only on screen type 3 when isStoryAvailable is 1;
                // its uuid is the user's mUuid, which itemClick uses.
                if (bModel is DCAppUserBModel && mScreenType != null && mScreenType == 3) {
                    isToShowStoryHighligter = (bModel as DCAppUserBModel).isStoryAvailable != null && (bModel as DCAppUserBModel).isStoryAvailable == 1
                    uuidStory = (bModel as DCAppUserBModel).mUuid
                }
            }
        }
    }

    override fun isValidFeedModel(): Boolean {
        return feedModel != null && feedModel is DCFeedBModel
    }

    override fun isValidUserModel(userBaseModel: Any?): Boolean {
        return userBaseModel != null && userBaseModel is DCAppUserBModel
    }

    override fun itemClick(ctaType: String?) {
        // A row with a story highlight opens the user's story instead of the profile.
        if (isToShowStoryHighligter==true){
            var model= StoryDetailIntentModel()
            model.uuid=uuidStory.toString()
            model.name=mName.toString()
            model.storyType="USER"
            model.profilePic=mPhoto.toString()
            DCNavigateTo.screen(context = ApplicationLifecycleManager.mActivity, type = "intent_story_detail", model =model,analyticsScreenName = analyticsInfo?.analyticsScreenName)
        }
        else {
            goToUserProfileDetail(ctaType)
        }
    }

    override fun loadImage(img: ImageView) {

        // A null photo is loaded as an empty string, so the default_avatar placeholder shows. A
        // successful load re-notifies misSelected so the selection binding redraws over the new
        // image; load errors are ignored.
        DCGlideHandler.display160ImgWithCenterCrop(
            ApplicationLifecycleManager.mActivity, mPhoto ?: "", img,
            R.drawable.default_avatar,
            object : OnGlobalCallListener {


                override fun onError(value: Any) {

                }

                override fun onSuccess(value: Any) {
                    notifyPropertyChanged(BR.misSelected)
                }
            }
        )

    }

    override fun moreButtonClick(view: View, parentVM: DCParentVM?) {
        super.moreButtonClick(view, parentVM)
        TAG
        if (isValidUserModel(bModel)) {
            val optionList: String
            // Maps the view type to a popup option set: 10 gets connection_list; 20, 21 and 12 get
            // view-more only; 19 and 17 get their own variants; every other type falls back to the
            // list without group chat.
            when (userTypeView) {
                10 -> {
                    optionList = "connection_list"
                }

                17 -> {
                    optionList = "connection_list_without_create_group_chat"
                }
                19 -> {
                    optionList = "connection_list_without_removet"
                }
                20 -> {
                    optionList = "connection_list_viewmore_only"
                }
                21 -> {
                    optionList = "connection_list_viewmore_only"
                }
                12 -> {
                    optionList = "connection_list_viewmore_only"
                }
                else -> {
                    optionList = "connection_list_without_create_group_chat"
                }
            }

            DCPopUpMenu().showPopup(view, optionList, object : ONPopupItemClickListener {
                override fun onItemClick(text: String, value: Any?) {
                    TAG
                    TAG

                    if (text == "remove_connection") {
                        // Remove logs REMOVE_CONNECTION with entityType 29 and the user's mUuid,
                        // before the request.
                        var event = EventPurple.Builder().eventName("CLICK")
                                .screenName(analyticsInfo?.analyticsScreenName?:"")
                                .entityType(29)
                                .entityCode((bModel as? DCAppUserBModel)?.mUuid?:"")
                                .actionOn("REMOVE_CONNECTION")
                                .actionType("CLICK")
                                .ctaType("MORE_OPTION")
                                .dreMeta(analyticsInfo?.analyticsDreMeta)

                        var analytics = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                                .debug(AnalyticsDebug(this.javaClass.name))
                                .setPropertiesPurple(event)
                                .sendToServer(true)
                                .build()
                        AnalyticsManagerPurple.logEvent(analytics, DocApplication.getContext())

                        TAG
                        if (bModel is DCAppUserBModel) {
                            // Removal sends status 0 with "edit" and the extra argument 1. Errors
                            // and exceptions set the state to 7 when online and 12 when offline.
                            parentVM?.getState()?.value = DCEnumAnnotation(1)
                            (bModel as DCAppUserBModel).updateConnectionApi(0, "edit",
                                object : OnGlobalCallWithExceptionListner {
                                    override fun onError(value: Any) {
                                        showConnectionFailure(parentVM)
                                    }

                                    override fun onException(value: Any) {
                                        showConnectionFailure(parentVM)
                                    }

                                    override fun onSuccess(value: Any) {

                                        //here we will remove entry from list
                                        parentVM?.getState()?.value = DCEnumAnnotation(3)

                                        // A registered OnConnectionStatusListner removes the row.
                                        // Only when none is registered does screen type 2 forward
                                        // the raw result. An Int result then also updates the
                                        // buttons.
                                        if (mConnectionStatusListner is OnConnectionStatusListner) {
                                            (mConnectionStatusListner as OnConnectionStatusListner).removeItem()
                                        } else if (mScreenType == 2) {
                                            (viewUpdateListner as OnGlobalDataListener).onResponse(value)
                                        }

                                        if (value is Int) {
                                            userTypeView = value
                                            notifyUpdateView()
                                            setUserTypeOfView()
                                            setSearchUserViewCTA()
                                        }
                                    }
                                }, 1, screenTypeName)
                        }
                    } else if (text == "view_profile") {
                        DCNavigateTo.screen(
                                context = ApplicationLifecycleManager.mActivity,
                                type = "profile",
                                model = mCustomId,
                                analyticsScreenName = analyticsInfo?.analyticsScreenName)
                    } else if (text == "create_group_chat") {

                        // This event has no entity code. The search screen then opens in
                        // chatSearchWithCreateGroup mode, seeded with this user's custom id.
                        var event= EventPurple.Builder().eventName("CLICK")
                                .screenName(analyticsInfo?.analyticsScreenName?:"")
                                .entityType(29)
                                .actionOn("CREATE_GROUP_CHAT")
                                .actionType("CLICK")
                                .ctaType("MORE_OPTION")
                                .dreMeta(analyticsInfo?.analyticsDreMeta)
                        var analytics = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                                .debug(AnalyticsDebug(this.javaClass.name))
                                .setPropertiesPurple(event)
                                .sendToServer(true)
                                .build()
                        AnalyticsManagerPurple.logEvent(analytics, DocApplication.getContext())


                        DCChatSearchListNewActivity.openDCChatSearchListActivity(
                            ApplicationLifecycleManager.mActivity,
                            "chatSearchWithCreateGroup",
                            mCustomId
                        )
                    } else if (text == "chat_message") {

                        // Chat from this menu sends no analytics event and passes no source screen
                        // name, unlike chatButtonClick; mChatAllowed must still be 1.
                        val userModel = bModel as DCAppUserBModel
                        when (userModel.mChatAllowed) {
                            1 -> {
                                DCChatMessageSendActivity.openDCChatMessageSendActivity(
                                    ApplicationLifecycleManager.mActivity,
                                    bModel
                                )
                            }
                            else -> {
                                ToastD.displayToast(
                                    ApplicationLifecycleManager.mActivity,
                                    DCGlobalDataHolder.TEXT_MESSAGE_CHAT_NOT_ALLOWED
                                )
                            }
                        }
                    }
                }
            }, isForSuspendedGroup = (bModel as DCAppUserBModel).isSuspendedGroupUser)
        }
    }

    override fun moreChatButtonClick(view: View) {
        super.moreChatButtonClick(view)
        TAG
        val optionList: String
        // Types 9 and 2 get the chat menu with view profile, 15 gets view-more only, and the rest
        // get chat_list. A chat pick goes through chatButtonClick, so it is logged and
        // permission-checked.
        when (userTypeView) {
            9 -> {
                optionList = "chat_list_with_viewprofile"
            }
            2 -> {
                optionList = "chat_list_with_viewprofile"
            }
            15 -> {
                optionList = "connection_list_viewmore_only"
            }
            else -> {
                optionList = "chat_list"
            }
        }
        DCPopUpMenu().showPopup(view, optionList, object : ONPopupItemClickListener {
            override fun onItemClick(text: String, value: Any?) {
                TAG
                if (text == "chat_message") {

                    chatButtonClick()
                } else if (text == "view_profile") {
                    DCNavigateTo.screen(
                            context = ApplicationLifecycleManager.mActivity,
                            type = "profile",
                            model = mCustomId,
                            analyticsScreenName = analyticsInfo?.analyticsScreenName)
                }
            }
        })
    }

    override fun moreRejectButtonClick(view: View) {
        super.moreRejectButtonClick(view)
        val optionList: String
        // Type 9 gets the chat-with-profile menu and all other types get reject_list. reject is
        // delegated to rejectedRequestClick, which only calls the parent implementation.
        when (userTypeView) {
            9 -> {
                optionList = "chat_list_with_viewprofile"
            }
            else -> {
                optionList = "reject_list"
            }
        }
        DCPopUpMenu().showPopup(view, optionList, object : ONPopupItemClickListener {
            override fun onItemClick(text: String, value: Any?) {

                if (text == "reject") {
                    rejectedRequestClick()
                } else if (text == "chat_message") {
                    chatButtonClick()
                } else if (text == "view_profile") {
                    DCNavigateTo.screen(
                            context = ApplicationLifecycleManager.mActivity,
                            type = "profile",
                            model = mCustomId,
                            analyticsScreenName = analyticsInfo?.analyticsScreenName)
                }
            }
        })
    }



    override fun notifyUpdateView() {
        super.notifyUpdateView()
        // Fires a change for each button flag bound in the layout, then posts true to
        // notifyNameChange. postValue delivers it on the main thread.
        notifyPropertyChanged(BR.showConnectAndTagButton)
        notifyPropertyChanged(BR.showConnectButtonSuggestion)
        notifyPropertyChanged(BR.showChatButtonOfSuggestion)
        notifyPropertyChanged(BR.showAcceptButtonReceive)
        notifyPropertyChanged(BR.showRejectButtonReceive)
        notifyPropertyChanged(BR.showMoreChatButtonReceive)
        notifyPropertyChanged(BR.showAcceptButtonWithoutReject)
        notifyPropertyChanged(BR.showChatButtonWithoutReject)
        notifyPropertyChanged(BR.showMoreRejectButtonWithoutReject)
        notifyPropertyChanged(BR.showMoreButtonConnectionList)
        notifyPropertyChanged(BR.showChatButtonConnectionList)
        notifyPropertyChanged(BR.showConnectedIcon)
        notifyPropertyChanged(BR.showWithDrawButtonSentRequest)
        notifyPropertyChanged(BR.showChatButtonWithText)
        notifyNameChange.postValue(true)
    }

    override fun onClick() {
    }

    override fun onItemSelected(position: Int) {
        TAG
        // Toggles the selection; the position argument is not used. Turning a row on when
        // selectListCount is already 9999 or more reverts the toggle, shows k505 with 9999
        // substituted and returns before the model or the listener is touched. Otherwise the
        // model's isSelected follows, and the model is sent to mlistener.
        misSelected = !misSelected

        if (misSelected) {
            val s = DCLocale.instance.k505
            if (selectListCount >= 9999) {
                ToastD.displayToast(ApplicationLifecycleManager.mActivity, DCGlobalUtil.replaceStaticTextWithDynamicNumber(s, 9999))
                misSelected = false
                return
            }
        }

        (bModel as DCAppUserBModel).isSelected = misSelected
        notifyPropertyChanged(BR.misSelected)
        (mlistener as OnGlobalDataListener).onResponse(bModel!!)
        TAG
    }

    override fun performOnItemClick() {
        // Only type 7 rows act on a whole-cell tap, opening chat.
        if (userTypeView != null && userTypeView!! == 7) {
            chatButtonClick()
        }
    }

    override fun registerConnectionStatusListner(listner: Any?) {
        super.registerConnectionStatusListner(listner)
        // Any object is kept. Accept, reject and remove check that it is an
        // OnConnectionStatusListner before calling it.
        mConnectionStatusListner = listner
    }

    override fun registerProfileUpdateListner(listner: OnGlobalDataListener) {
        super.registerProfileUpdateListner(listner)
        onGlobalDataListener = listner
    }

    override fun registerViewUpdateListner(listner: Any?) {
        super.registerViewUpdateListner(listner)
        // Only an OnGlobalDataListener replaces the stored listener; any other value leaves the
        // previous one in place.
        if (listner is OnGlobalDataListener) {
            viewUpdateListner = listner
        }
    }

    override fun rejectClick(dcParentVM: DCParentVM?) {
        if (bModel != null && bModel is DCAppUserBModel) {
            analyticsConnectRequest("CONNECTION_REQUEST_REJECT")
            var userModel = bModel as DCAppUserBModel
            // Rejection sends status 0 with "edit" and the extra argument 8. Its failure callbacks
            // are empty, so no state is posted to the caller's VM in any case.
            userModel.updateConnectionApi(0, "edit", object : OnGlobalCallWithExceptionListner {
                override fun onSuccess(value: Any) {
                    if (value is Int) {
                        userTypeView = value
                        notifyUpdateView()
                        setUserTypeOfView()
                        setSearchUserViewCTA()
                    }
                    // The connection listener is told requestRejected even when the result is not
                    // an Int.
                    if (mConnectionStatusListner is OnConnectionStatusListner) {
                        (mConnectionStatusListner as OnConnectionStatusListner).requestRejected()
                    }
                    if (mScreenType == 2) {
                        (viewUpdateListner as OnGlobalDataListener).onResponse(value)
                    }
                }

                override fun onError(value: Any) {

                }

                override fun onException(value: Any) {

                }
            }, 8, screenTypeName)
        }
    }

    override fun rejectedRequestClick() {
        super.rejectedRequestClick()
    }


    override fun selectedArrayListSize(selectedArrayListSize: Int?) {
        super.selectedArrayListSize(selectedArrayListSize)
        // Feeds the limit of 5 checked by connectAndTagClick.
        this.selectedArrayListSize = selectedArrayListSize
    }

    override fun selectedList(arrayList: List<Any>) {
        TAG
        selectedList = arrayList
    }

    override fun selectedListWithCount(arrayList: List<Any>, count: Int) {
        TAG
        selectedList = arrayList
        // selectListCount feeds the 9999 limit in onItemSelected.
        selectListCount = count
    }

    override fun setAnalyticsInfo(analyticInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticInfo
    }
    override fun setFeedBModel(feedBModel: Any?) {
        super.setFeedBModel(feedBModel)
        // The feed must be set before initData for the posted-in header and the time fields to
        // apply there.
        this.feedModel = feedBModel
    }

    override fun setUserTypeOfView() {
        super.setUserTypeOfView()
        TAG
        // All 13 flags are cleared first, then the view type switches on its own set.
        // showConnectedIcon is not cleared: it keeps its last value unless type 3 sets it false or
        // types 4, 10, 17 and 22 set it true. Unlisted types such as 0 and 7 leave all 13 hidden.
        // Example: type 2 shows accept, reject and the more-chat button.
        showConnectAndTagButton = false
        showConnectButtonSuggestion = false
        showChatButtonOfSuggestion = false
        showAcceptButtonReceive = false
        showRejectButtonReceive = false
        showMoreChatButtonReceive = false
        showAcceptButtonWithoutReject = false
        showChatButtonWithoutReject = false
        showMoreRejectButtonWithoutReject = false
        showMoreButtonConnectionList = false
        showChatButtonConnectionList = false
        showWithDrawButtonSentRequest = false
        showChatButtonWithText = false
        if (userTypeView == 12) {
            showChatButtonWithText = true
            showMoreButtonConnectionList = true
        } else if (userTypeView == 8) {
            showChatButtonWithText = true
        } else if (userTypeView == 1) {
            showWithDrawButtonSentRequest = true
            showChatButtonOfSuggestion = true
        } else if (userTypeView == 20) {
            showChatButtonWithText = true
            showMoreButtonConnectionList = false

        } else if (userTypeView == 21) {
            showChatButtonOfSuggestion = false
            showMoreButtonConnectionList = true


        } else if (userTypeView == 5) {
            showConnectAndTagButton = true
        } else if (userTypeView == 14) {
            showWithDrawButtonSentRequest = true
            showChatButtonWithText = false
        } else if (userTypeView == 4) {
            showMoreButtonConnectionList = true
            showChatButtonWithText = true
            showConnectedIcon = true
        } else if (userTypeView == 10) {
            showMoreButtonConnectionList = true
            showChatButtonWithText = true
            showConnectedIcon = true
        } else if (userTypeView == 22) {
            showMoreButtonConnectionList = true
            showChatButtonWithText = false
            showConnectedIcon = true
        } else if (userTypeView == 2) {
            showAcceptButtonReceive = true
            showRejectButtonReceive = true
            showMoreChatButtonReceive = true
        } else if (userTypeView == 15) {
            showAcceptButtonReceive = true
            showRejectButtonReceive = true
            showMoreChatButtonReceive = true
        } else if (userTypeView == 9) {
            showAcceptButtonWithoutReject = true
            showChatButtonWithoutReject = false
            showMoreRejectButtonWithoutReject = true
        } else if (userTypeView == 18) {
            showAcceptButtonWithoutReject = true
            showChatButtonWithoutReject = false
            showMoreRejectButtonWithoutReject = true
        } else if (userTypeView == 3) {
            showConnectButtonSuggestion = true
            showChatButtonOfSuggestion = true
            showConnectedIcon = false
        } else if (userTypeView == 16) {
            TAG
            showConnectButtonSuggestion = true
            showChatButtonOfSuggestion = false
        } else if (userTypeView == 17) {
            showMoreButtonConnectionList = true
            showChatButtonConnectionList = false
            showConnectedIcon = true
        } else if (userTypeView == 19) {
            TAG
            showMoreButtonConnectionList = true
            showChatButtonConnectionList = true
        }

    }

    override fun updateAnonymousType(anonymous: Int?) {
        // A value of 1 sends initData and initCommunityData down the anonymous branch, so it must
        // be set before them.
        this.isAnonymous = anonymous
    }


    override fun withhdrawClick(parentVM: DCParentVM?) {
        TAG
        mScreenType
        // Withdraw is logged before the model check, and the request sends status 0 with "edit"
        // and the extra argument 9. Every outcome posts state 3, including errors.
        startWithDrawButtonAnalytic()
        if (bModel != null && bModel is DCAppUserBModel) {
            parentVM?.getState()?.value = DCEnumAnnotation(1)
            (bModel as DCAppUserBModel).updateConnectionApi(0, "edit", object : OnGlobalCallWithExceptionListner {
                override fun onError(value: Any) {
                    parentVM?.getState()?.value = DCEnumAnnotation(3)
                }

                override fun onException(value: Any) {
                    parentVM?.getState()?.value = DCEnumAnnotation(3)
                }

                override fun onSuccess(value: Any) {
                    TAG
                    parentVM?.getState()?.value = DCEnumAnnotation(3)
                    // On success, screen type 2 forwards the raw result, while screen type 1000
                    // removes the row through the connection listener.
                    if (mScreenType == 2) {
                        (viewUpdateListner as OnGlobalDataListener).onResponse(value)
                    } else if (mScreenType == 1000) {
                        (mConnectionStatusListner as OnConnectionStatusListner).removeItem()
                    }

                    if (value is Int) {
                        userTypeView = value
                        notifyUpdateView()
                        setUserTypeOfView()
                        setSearchUserViewCTA()
                    }


                }
            }, 9, screenTypeName)
        }
    }

    private fun initDataMoreCount(i: Int): String {
        // For example, a total of 3 gives "2" followed by the padded more label.
        return "${i - 1}$more"
    }

    private fun showConnectionFailure(parentVM: DCParentVM?) {
        // Connectivity is checked against the foreground activity: state 7 when online and 12 when
        // offline, posted only if a parent VM was given.
        if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
            parentVM?.getState()?.value = DCEnumAnnotation(7)
        } else {
            parentVM?.getState()?.value = DCEnumAnnotation(12)
        }
    }
}
