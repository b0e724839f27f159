/*
 * Drives the community detail screen and its actions. callApi loads the community through
 * DCCommunityRepository, copies the result into inherited view-model fields, picks join-button
 * labels from joinType and requestType, then builds the tab list and hands it to the
 * OnCommunityDetailListener. Click handlers for join, withdraw, exit, inactivate, activate, edit,
 * share, add members and post log analytics where shown, then call the repository or navigate.
 * Navigation uses DCCommunityActivity.navigateToScreen when that activity is current, and
 * DCNavigateTo otherwise. mProgressState is shared with every repository call, and join or exit
 * results are mirrored to DCGlobalDataHolder listeners and EventDispatcher so other screens can
 * update their community cards.
 */
package com.qualetro.mychat.ui.community.viewmodel

import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.quarero.resourcelib.R as ResourceR
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.composite.grandround.model.ui.community.CommunityJoinType
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.callbacks.OnDialogYesNoListenerV2
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.listener.OnCommunityDetailListener
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.R
import com.qualetro.mychat.ui.clinical_resources.DCTabItemListFragment
import com.qualetro.mychat.ui.clinical_resources.model.DCTabDataBModel
import com.qualetro.mychat.ui.community.DCCommunityActivity
import com.qualetro.mychat.ui.community.fragments.BottomSheetConfirmationInactivateCommunity
import com.qualetro.mychat.ui.community.fragments.BottomSheetFinalConfirmationInactivateCommunity
import com.qualetro.mychat.ui.community.fragments.BottomSheetWithdrawJoinRequest
import com.qualetro.mychat.ui.community.model.DCCommunityDetail
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.community.model.DcJoinCommunityAction
import com.qualetro.mychat.ui.community.parentViewModel.DCCommunityDetailPVM
import com.qualetro.mychat.ui.community.repository.DCCommunityRepository
import com.qualetro.mychat.ui.navigation.NavigationType
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.CountTextConcat
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.util.NetworkUtil
import java.util.ArrayList
import src.dcapputils.listener.OnRemoveOrRefreshListener
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * Fills and reads state inherited from DCCommunityDetailPVM, such as mProgressState, mData,
 * communityData, the label texts, tabArray and several flags; the two fields below are the only
 * state it declares itself.
 */
class DCCommunityDetailVM : DCCommunityDetailPVM() {

    /**
     * Starts as NotJoined. callApi sets Joined for an admin or member, the approval paths set
     * Pending, and only the join-error rollback in joinCommunityApi sets NotJoined again.
     */
    var isJoined: CommunityJoinType = CommunityJoinType.NotJoined
    /**
     * Written only on a successful load: true when the community is public and the user has no
     * memberType, meaning the user is not a member.
     */
    var isToShowJoinLayout = false

    /**
     * Sets default labels before any load; callApi overwrites textJoinLabel and the join texts
     * once joinType and requestType are known.
     */
    init {
        TAG = "DCCommunityDetailVM"
        textPost = DCLocale.instance.k202
        textJoinLabel = DCLocale.instance.k1742
        textJoinCommunityLabel = DCLocale.instance.k1731
        textShareCommunityLabel = DCLocale.instance.k558
        textAddMembersLabel = DCLocale.instance.k1838
    }

    /**
     * Shared analytics pattern, used by the methods below: build properties for entity type 47 on
     * a screen, add the product code and action, wrap them in an EVENT config sent to the server
     * with this class name as the debug tag, and log them with the application context. This one
     * records EDIT_COMMUNITY from the more-options menu and is called by editData.
     */
    private fun analyticsEditClick() {
        val properties = UtilityDispatcher.buildEventWithEntity(47, "CLICK", "COMMUNITY_DETAIL")
            .entityCode(productTypeId.toString())
            .actionType("CLICK")
            .actionOn("EDIT_COMMUNITY")
            .ctaType("MORE_OPTION")
        val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(properties).debug(AnalyticsDebug(DCCommunityDetailVM::class.java.name)).build()

        AnalyticsManagerPurple.logEvent(event, DocApplication.getContext())
    }

    /**
     * Records the EXIT_COMMUNITY_CONFIRM click on the exit popup screen. exitCommunity calls it
     * before the exit request is sent, so the event is logged whether or not the exit succeeds.
     */
    private fun analyticsExitCommunity() {
        val properties = UtilityDispatcher.buildEventWithEntity(47, "CLICK", "EXIT_COMMUNITY_POPUP")
            .entityCode(productTypeId.toString())
            .actionType("CLICK")
            .actionOn("EXIT_COMMUNITY_CONFIRM")
            .ctaType("BUTTON")
        val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(properties).debug(AnalyticsDebug(DCCommunityDetailVM::class.java.name)).build()

        AnalyticsManagerPurple.logEvent(event, DocApplication.getContext())
    }

    /**
     * Records the INACTIVATE_COMMUNITY menu click. Called when the first inactivate sheet opens,
     * before the user has confirmed anything.
     */
    private fun analyticsInActivateCommunityClick() {
        val PROPERTIES = UtilityDispatcher.buildEventWithEntity(47, "CLICK", "COMMUNITY_DETAIL")
            .entityCode(productTypeId.toString())
            .actionType("CLICK")
            .actionOn("INACTIVATE_COMMUNITY")
            .ctaType("MORE_OPTION")

        val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(PROPERTIES).debug(AnalyticsDebug(DCCommunityDetailVM::class.java.name)).build()

        AnalyticsManagerPurple.logEvent(event, DocApplication.getContext())
    }

    /**
     * Same event shape as the others, but the event name, screen and entity type are set directly
     * on EventPurple.Builder. Records the floating CREATE_POST button and is called only when
     * floatingButtonClick passes its double-tap gate.
     */
    private fun analyticsPostClick() {
        val PROPERTIES = EventPurple.Builder()
            .eventName("CLICK")
            .screenName("COMMUNITY_DETAIL")
            .entityType(47)
            .actionType("CLICK")
            .actionOn("CREATE_POST")
            .ctaType("FLOATING_BUTTON")
            .entityCode(productTypeId.toString())

        val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(PROPERTIES).debug(AnalyticsDebug(DCCommunityDetailVM::class.java.name)).build()

        AnalyticsManagerPurple.logEvent(event, DocApplication.getContext())
    }

    /**
     * Shared by the inactivate and activate flows. activateType is sent as is, and on success it
     * also decides isCommunityInactivated: "inactive" sets it to true and anything else sets it to
     * false. Input that is not a DCCommunityInfo is ignored and nothing is sent.
     */
    private fun callInactivateActivateCommunityApi(
        data: Any,
        activateType: String,
    ) {
        if (data is DCCommunityInfo) {
            // A missing or blank id returns before the progress state changes, so no loading
            // indicator is left on.
            if (data.id.isNullOrEmpty() || data.id.isNullOrBlank()) return
            // Sets state 1 before the request; both callbacks set 3, so each request that starts
            // ends with a 3.
            mProgressState.value = DCEnumAnnotation(1)
            DCCommunityRepository(mProgressState).inactivateActivateCommunity(data.id,
                activateType,object :
                    OnGlobalCallListener {
                    override fun onSuccess(value: Any) {
                        // The flag follows activateType on success.
                        isCommunityInactivated = activateType == "inactive"
                        CallbackHelper.setEnumValue(mProgressState, 3)
                        // Inside DCCommunityActivity the current stack is refreshed. Elsewhere the
                        // post-description screen is opened with the community.
                        if (ApplicationLifecycleManager.mActivity is DCCommunityActivity){
                            (ApplicationLifecycleManager.mActivity as? DCCommunityActivity)?.navigateToScreen(
                                analyticsInfo = AnalyticsUIInfo(analyticsScreenName = "COMMUNITY_DETAIL"),
                                navigationType = NavigationType.Refresh
                            )
                        }else {
                            // Outside DCCommunityActivity the same DCCommunityInfo is passed as
                            // the model for the post-description screen.
                            DCNavigateTo.screen(
                                ApplicationLifecycleManager.mActivity,
                                "intent_community_post_description", data)
                        }
                        // Runs after navigation, so the carousel sees the same data object on
                        // either navigation path.
                        DCGlobalDataHolder.onMyCommunityFromDetailListener?.updateMyCommunityCarousel(data)
                    }

                    // On failure only the progress state and a message change;
                    // isCommunityInactivated keeps its old value.
                    override fun onError(value: Any) {
                        CallbackHelper.setEnumValue(mProgressState, 3)
                        DCGlobalUtil.displayToastOrSnackBar(value.toString())
                    }
                })
        }


    }

    /**
     * Chooses an action from joinType and requestType. Approval communities: type other than
     * "join" with response "0" or "3" sends a join request; type "join" with response "2" opens
     * the withdraw sheet; type "join" with any other response re-sends. Any other joinType joins
     * directly. Example: approval, type "join", response "2" leads to withdrawBottomSheet.
     */
    override fun onJoinBtnClick(data: Any?) {
        super.onJoinBtnClick(data)
        if (data is DCCommunityInfo) {
            if (data.joinType == "approval") {
                // A null requestType also passes this check, but its null response matches neither
                // "0" nor "3", so nothing is sent.
                if (data.requestType?.type != "join") {
                    if (data.requestType?.response == "0" || data.requestType?.response == "3") {
                        requestClickAnalytic()
                        val communityJoinRequestAction = DcJoinCommunityAction()
                        communityJoinRequestAction.action = "1"
                        // Requires callBackListener to be an OnCommunityDetailListener; initData
                        // sets it, and the cast throws if it is anything else.
                        joinCommunityApi(data, communityJoinRequestAction,callBackListener as OnCommunityDetailListener)
                    }
                } else if (data.requestType!!.response == "2") {
                    withdrawClickAnalytic()
                    withdrawBottomSheet(data)
                } else {
                    // A "join" request with a response other than "2" is re-sent. The button
                    // switches to pending before the API answers. On failure the request
                    // button and labels are restored.
                    requestClickAnalytic()
                    val communityJoinRequestAction = DcJoinCommunityAction()
                    communityJoinRequestAction.action = "1"
                    joinCommunityApi(data, communityJoinRequestAction,callBackListener as OnCommunityDetailListener)
                    // joinCommunityApi's onError rolls back only when isJoined is Pending, and
                    // this branch is what sets it here; together with the label below, the button
                    // already shows the pending state.
                    isJoined = CommunityJoinType.Pending
                    textJoinLabel =  DCLocale.instance.k1776
                    //UI Change
                    isToHideWithdrawBtnFromPosts=true
                    val buttonText = DCLocale.instance.k533
                    buttonText?.let {  (callBackListener as OnCommunityDetailListener).updateJoinCommunityBtn(
                        DCEnumAnnotation(26),
                        it
                    ) }
                }
            } else {
                // Covers "automatic" and any other non-approval joinType; on success
                // joinCommunityApi opens the post description only for "automatic".
                joinClickAnalytic()
                val communityJoinRequestAction = DcJoinCommunityAction()
                communityJoinRequestAction.action = "1"
                joinCommunityApi(data, communityJoinRequestAction,callBackListener as OnCommunityDetailListener)
            }
        }

    }

    /**
     * Records WITHDRAW_REQUEST_CONFIRM; called from the withdraw sheet just before action "0" is
     * sent.
     */
    private fun sendAnalyticsCommunityConfirmWithdrawJoinRequestClick(){
        val properties =  UtilityDispatcher.buildEventWithEntity(47,
            "CLICK",
            "COMMUNITY_DETAIL"
        )
            .entityCode(productTypeId.toString())
            .actionType("CLICK")
            .actionOn("WITHDRAW_REQUEST_CONFIRM")
            .ctaType("TEXT")
        val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(properties).debug(AnalyticsDebug(
                DCCommunityDetailVM::class.java.name)).build()

        AnalyticsManagerPurple.logEvent(event, DocApplication.getContext())
    }

    /**
     * Records JOIN_COMMUNITY; reached through joinClickAnalytic on a direct join.
     */
    private fun sendAnalyticsCommunityJoinClick(){
        val properties =  UtilityDispatcher.buildEventWithEntity(47,
            "CLICK",
            "COMMUNITY_DETAIL"
        )
            .entityCode(productTypeId.toString())
            .actionType("CLICK")
            .actionOn("JOIN_COMMUNITY")
            .ctaType("BUTTON")
        val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(properties).debug(AnalyticsDebug(
                DCCommunityDetailVM::class.java.name)).build()

        AnalyticsManagerPurple.logEvent(event, DocApplication.getContext())
    }

    /**
     * Records COMMUNITY_JOIN_REQUEST; reached through requestClickAnalytic on both approval
     * request paths of onJoinBtnClick.
     */
    private fun sendAnalyticsCommunityRequestToJoinClick(){
        val properties =  UtilityDispatcher.buildEventWithEntity(47,
            "CLICK",
            "COMMUNITY_DETAIL"
        )
            .entityCode(productTypeId.toString())
            .actionType("CLICK")
            .actionOn("COMMUNITY_JOIN_REQUEST")
            .ctaType("BUTTON")
        val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(properties).debug(AnalyticsDebug(
                DCCommunityDetailVM::class.java.name)).build()

        AnalyticsManagerPurple.logEvent(event, DocApplication.getContext())
    }

    /**
     * Records the SHARE click; communityShareClick calls it before shareButtonToolBarClick.
     */
    private fun sendAnalyticsCommunityShareClick(){
        val properties =  UtilityDispatcher.buildEventWithEntity(47,
            "CLICK",
            "COMMUNITY_DETAIL"
        )
            .entityCode(productTypeId.toString())
            .actionType("CLICK")
            .actionOn("SHARE")
            .ctaType("BUTTON")
        val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(properties).debug(AnalyticsDebug(
                DCCommunityDetailVM::class.java.name)).build()

        AnalyticsManagerPurple.logEvent(event, DocApplication.getContext())
    }

    /**
     * Records WITHDRAW_REQUEST when the withdraw sheet is about to open, through
     * withdrawClickAnalytic.
     */
    private fun sendAnalyticsCommunityWithdrawJoinRequestClick(){
        val properties =  UtilityDispatcher.buildEventWithEntity(47,
            "CLICK",
            "COMMUNITY_DETAIL"
        )
            .entityCode(productTypeId.toString())
            .actionType("CLICK")
            .actionOn("WITHDRAW_REQUEST")
            .ctaType("BUTTON")
        val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(properties).debug(AnalyticsDebug(
                DCCommunityDetailVM::class.java.name)).build()

        AnalyticsManagerPurple.logEvent(event, DocApplication.getContext())
    }

    /**
     * Step one of the two-sheet inactivate flow started from moreOptionsClick. The community
     * passed in as b is carried through both sheets unchanged and reaches
     * callInactivateActivateCommunityApi only after both confirmations.
     */
    private fun showInactivateCommunityAlert(b: Any) {
        analyticsInActivateCommunityClick()

        val bottomSheet = BottomSheetConfirmationInactivateCommunity.newInstance()
        // Confirming here does not call the API; it opens the final confirmation sheet.
        bottomSheet.setOnInactivateCommunityListener(object :BottomSheetConfirmationInactivateCommunity.OnInactivateCommunityListener{
            override fun onInactivateConfirmed() {
                showInactivateConfirmationAlert(b)
            }
        })

        // Requires the current activity to be a FragmentActivity; the cast throws otherwise.
        bottomSheet.show((ApplicationLifecycleManager.mActivity as FragmentActivity).supportFragmentManager, "InactivateCommunityBottomSheet")

    }
    /**
     * Step two: logs the confirm event when the sheet opens, then sends "inactive" only if the
     * user confirms again.
     */
    private fun showInactivateConfirmationAlert(b: Any){
        inactiveCommunityClickAnalytic()

        val bottomSheet = BottomSheetFinalConfirmationInactivateCommunity.newInstance()
        bottomSheet.setOnConfirmationListener(object : BottomSheetFinalConfirmationInactivateCommunity.OnConfirmationListener {
            override fun onInactivateConfirmed() {
                callInactivateActivateCommunityApi(data = b, activateType = "inactive")
            }

            // Cancelling changes nothing, so no request is sent and no state is touched.
            override fun onCancel() {

            }
        })

        // Shown with the same tag as the first sheet.
        bottomSheet.show((ApplicationLifecycleManager.mActivity as FragmentActivity).supportFragmentManager, "InactivateCommunityBottomSheet")

    }
    /**
     * Builds the withdraw sheet with localized title, message and button texts. The withdrawal is
     * wired to onNoClick; onYesClick does nothing.
     */
    private fun withdrawBottomSheet(communityData: DCCommunityInfo) {
        val builder = BottomSheetWithdrawJoinRequest.newInstance(
            title = DCLocale.instance.k1762,
            message = DCLocale.instance.k1763,
            okButtonText = DCLocale.instance.k1764,
            cancelButtonText = DCLocale.instance.k115,
            listener = object : OnDialogYesNoListenerV2 {
                override fun onYesClick(dialogData: Any?) {
                }

                // Sends action "0". On success joinCommunityApi resets requestType to type "" and
                // response "0", so the next join click takes the request path again.
                override fun onNoClick(dialogData: Any?) {
                    sendAnalyticsCommunityConfirmWithdrawJoinRequestClick()
                    val communityJoinRequestAction = DcJoinCommunityAction()
                    communityJoinRequestAction.action = "0"
                    joinCommunityApi(communityData, communityJoinRequestAction, callBackListener as OnCommunityDetailListener)
                }
            })

        // Requires the current activity to be an AppCompatActivity; the cast throws otherwise.
        builder.show((ApplicationLifecycleManager.mActivity as AppCompatActivity).supportFragmentManager, "WithdrawJoinRequestBottomSheet")
    }

    /**
     * Unlike inactivation, activation has no confirmation sheet: it logs ACTIVATE_COMMUNITY and
     * sends "active" at once.
     */
    override fun activateCommunity(data: Any?) {
        super.activateCommunity(data)
        val PROPERTIES = UtilityDispatcher.buildEventWithEntity(47, "CLICK", "COMMUNITY_DETAIL")
            .entityCode(productTypeId.toString())
            .actionType("CLICK")
            .actionOn("ACTIVATE_COMMUNITY")
            .ctaType("MORE_OPTION")
        val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(PROPERTIES).debug(AnalyticsDebug(DCCommunityDetailVM::class.java.name)).build()

        AnalyticsManagerPurple.logEvent(event, DocApplication.getContext())
        // A null data throws here, after the analytics event has been logged.
        callInactivateActivateCommunityApi(data!!,"active")
    }
    /**
     * First reports the open to searchResultListener (entity 47 with the community id), then opens
     * the detail screen for that id. mData may not be a DCCommunityInfo; in that case the id
     * passed is null.
     */
    override fun onSearchViewClick() {
        DCGlobalDataHolder.searchResultListener?.onItemClick(
            mData,
            47,
            (mData as? DCCommunityInfo)?.id
        )
        if (ApplicationLifecycleManager.mActivity is DCCommunityActivity ){
            (ApplicationLifecycleManager.mActivity as? DCCommunityActivity)?.navigateToScreen("community_detail", AnalyticsUIInfo(analyticsScreenName = "COMMUNITY_DETAIL"), (mData as? DCCommunityInfo)?.id)
        }else{
            DCNavigateTo.targetScreen(
                ApplicationLifecycleManager.mActivity,
                "community_detail",
                id = (mData as? DCCommunityInfo)?.id
            )
        }
    }

    /**
     * Adds this screen's JOIN_COMMUNITY event after the parent's handling.
     */
    override fun joinClickAnalytic() {
        super.joinClickAnalytic()
        sendAnalyticsCommunityJoinClick()
    }

    /**
     * Inside DCCommunityActivity the add-users screen starts a new stack. Outside it, mData is
     * cast to DCCommunityInfo without a check, and the cast throws if mData holds another type.
     */
    override fun communityAddMembersClick() {
        super.communityAddMembersClick()
        if (ApplicationLifecycleManager.mActivity is DCCommunityActivity ){
            (ApplicationLifecycleManager.mActivity as? DCCommunityActivity)?.navigateToScreen(
                "intent_community_add_users",
                AnalyticsUIInfo(eventName = "COMMUNITY_ADD_MEMBERS", analyticsScreenName = "COMMUNITY_DETAIL"),
                data = (mData as? DCCommunityInfo),
                navigationType = NavigationType.CreateNewStack("intent_community_add_users")
            )
        }else {
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "intent_community_add_users",
                model = mData as DCCommunityInfo,
                analyticsScreenName = "COMMUNITY_DETAIL",
                eventName = "COMMUNITY_ADD_MEMBERS"
            )
        }
    }

    /**
     * Only a DCCommunityInfo is handled. The repository receives mProgressState, but this method
     * sets no state codes itself, and on error only a message is shown.
     */
    override fun exitCommunity(data: Any) {
        if (data is DCCommunityInfo) {
            analyticsExitCommunity()
            DCCommunityRepository(mProgressState).exitCommunity(
                data.id,
                object : OnGlobalCallListener {
                    override fun onSuccess(value: Any) {
                        // The card listener receives productTypeId as an Int, and only when it is
                        // present.
                        data.productTypeId?.toInt()
                            ?.let {
                                DCGlobalDataHolder.onJoinCommunityFromDetailCoomunityCardListener?.exitCommunity(
                                    it
                                )
                            }
                        // Inside DCCommunityActivity the stack is popped back to the listing.
                        // Elsewhere the listing screen is opened fresh.
                        if (ApplicationLifecycleManager.mActivity is DCCommunityActivity ){
                            (ApplicationLifecycleManager.mActivity as? DCCommunityActivity)?.navigateToScreen(
                                "intent_community_my_listing",
                                AnalyticsUIInfo(analyticsScreenName = "COMMUNITY_DETAIL"),
                                navigationType = NavigationType.PopFromStack("intent_community_my_listing")
                            )
                        }else {
                            DCNavigateTo.screen(
                                ApplicationLifecycleManager.mActivity,
                                "intent_community_my_listing"
                            )
                        }
                        // After navigation, the carousel and any EventDispatcher subscribers
                        // receive the exit. The event carries the request type and response, with
                        // a missing response sent as 0.
                        DCGlobalDataHolder.onMyCommunityFromDetailListener?.updateMyCommunityCarousel(data)
                        EventDispatcher.dispatch {
                            Event.CommunityCardExitRequestEvent(
                                data.productTypeId,
                                data.requestType?.type,
                                data.requestType?.response?.toInt() ?: 0,
                            )
                        }
                    }

                    override fun onError(value: Any) {
                        DCGlobalUtil.displayToastOrSnackBar(value.toString())
                    }
                }
            )
        }
    }

    /**
     * postButtonClickable gates repeat taps. Example: taps at 0 ms and 400 ms open the posting
     * screen once; a tap after about 1000 ms is accepted again. communityData is the loaded
     * DCCommunityDetail passed to the posting screen.
     */
    override fun floatingButtonClick() {
        if (postButtonClickable) {
            postButtonClickable = false
            analyticsPostClick()
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_posting_feed", communityData,
                analyticsScreenName = "COMMUNITY_DETAIL")
            // re-enable the post button after a second to block duplicate clicks
            Handler().postDelayed({ postButtonClickable = true }, 1000)
        }
    }

    /**
     * Shares only when mData is a DCCommunityInfo, passing entity 47, productTypeId and its
     * specialities cast to MutableList<Any>; mActivity must be non-null.
     */
    override fun shareButtonToolBarClick() {
        val BModel = DcAnalyticsBModel()
        BModel.screenName =
            if (ApplicationLifecycleManager.mActivity is DCCommunityActivity) ResourceR.string.analytic_screen_community_details else ResourceR.string.grand_round
        if (mData is DCCommunityInfo) DCGlobalUtil.shareWork(
            ApplicationLifecycleManager.mActivity!!,
            47,
            productTypeId,
            (mData as DCCommunityInfo).specialities as MutableList<Any>
        )
    }

    /**
     * Exposes the same LiveData that the repositories and callbacks update, so observers see every
     * progress code set in this class.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Logs the edit click, then passes data unchanged to the edit screen; inside
     * DCCommunityActivity the edit screen gets a new stack.
     */
    override fun editData(data: Any) {
        analyticsEditClick()

        if (ApplicationLifecycleManager.mActivity is DCCommunityActivity ){
            (ApplicationLifecycleManager.mActivity as? DCCommunityActivity)?.navigateToScreen(
                "intent_community_edit",
                AnalyticsUIInfo(analyticsScreenName = "COMMUNITY_DETAIL"),
                data,
                navigationType = NavigationType.CreateNewStack("intent_community_edit")
            )
        }else {
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "intent_community_edit",
                data,
                analyticsScreenName = "COMMUNITY_DETAIL"
            )
        }
    }

    /**
     * Records DEACTIVATE_COMMUNITY_CONFIRM; called when the final inactivate sheet opens.
     */
    override fun inactiveCommunityClickAnalytic() {
        super.inactiveCommunityClickAnalytic()
        val PROPERTIES = UtilityDispatcher.buildEventWithEntity(
            47,
            "CLICK",
            "COMMUNITY_DETAIL"
        )
            .entityCode(productTypeId.toString())
            .actionType("CLICK")
            .actionOn("DEACTIVATE_COMMUNITY_CONFIRM")
            .ctaType("TEXT")

        val event = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(PROPERTIES).debug(
                AnalyticsDebug(DCCommunityDetailVM::class.java.name)
            ).build()


        AnalyticsManagerPurple.logEvent(event, DocApplication.getContext())
    }

    /**
     * Loads the community detail. A null id does nothing. A String id replaces communityId; other
     * types keep the previous communityId. isAlreadyInProgress stays true until a callback
     * finishes.
     */
    override fun callApi(id: Any?) {
        if (id == null) return
        isAlreadyInProgress = true
        if (id is String) communityId = id
        // Clears the static DCCommunityActivity.name before each load.
        DCCommunityActivity.name = ""
        // currentOffset is sent with the request. In the error callback the offset value selects
        // the error layout.
        DCCommunityRepository(mProgressState).getCommunityDetail(
            "",
            communityId, currentOffset,
            object : OnGlobalCallWithOffsetListener {
                override fun onError(value: Any, offset: Int) {
                    // Offline: state 12 if a list is already shown, 11 if nothing is.
                    if (!NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                        if (listResponse != null && !listResponse?.isEmpty()!!) {
                            CallbackHelper.setEnumValue(mProgressState, 12)
                        } else {
                            CallbackHelper.setEnumValue(mProgressState, 11)
                        }
                    } else {
                        // Online with a list already shown: the message goes to the toast state,
                        // the state becomes 7, and the method returns early; that is why the
                        // in-progress flag is cleared here.
                        if (listResponse != null && !listResponse?.isEmpty()!!) {
                            if (value is String) errorToastState.setMsg(value)
                            CallbackHelper.setEnumValue(mProgressState, 7)
                            isAlreadyInProgress = false
                            return
                        }
                        // Full-screen error: the message is set, both button titles are cleared,
                        // and then offset picks the image and retry button.
                        if (value is String) errorState.setMsg(value)
                        errorState.setOkButtonTitle("")
                        errorState.setCancelbuttonTitle("")
                        // 1005 shows the image with no OK button; 1013 and 1025 call the
                        // back-press listener; any other offset shows the image with the global
                        // retry title. All of these then set state 2.
                        when (offset) {
                            1005 -> {
                                errorState.setImage(R.drawable.ic_restricted_content_v1_5)
                                errorState.setOkButtonTitle("")
                            }
                            1013, 1025 -> DCGlobalDataHolder.backPressListenerEdetail?.onBackPressed()
                            else -> {
                                errorState.setImage(R.drawable.ic_restricted_content_v1_5)
                                errorState.setOkButtonTitle(DCGlobalDataHolder.globalRetryButton)
                            }
                        }
                        CallbackHelper.setEnumValue(mProgressState, 2)
                    }
                    // Reached on every error path except the early return above, which clears the
                    // flag itself.
                    isAlreadyInProgress = false
                }

                // A response that is not a DCCommunityDetail, or one with a null detail, changes
                // nothing except clearing the saved "community" preference and the in-progress
                // flag.
                override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                    // The "community" preference is cleared first, so it keeps no id from an
                    // earlier load if this detail has none.
                    DCSharedPrefUtils.getInstance().savePreferences("community", "")
                    if (value is DCCommunityDetail) {
                        value.detail?.let { communityDetail ->
                            communityDetail.id?.let {
                                DCSharedPrefUtils.getInstance().savePreferences("community", it)
                                DCSharedPrefUtils.getInstance().savePreferences("COMMUNITY_ID", it)
                            }
                            // Only "admin" and "member" mark the user Joined; an empty memberType
                            // also hides the floating post button.
                            if (communityDetail.memberType == "admin" || communityDetail.memberType == "member") isJoined = CommunityJoinType.Joined
                            // Throws if productTypeId is null. The value is also copied to
                            // DCCommunityActivity's static field for other screens.
                            productTypeId = communityDetail.productTypeId!!
                            DCCommunityActivity.productTypeId = productTypeId
                            communityData = value
                            // Example: a creator named "A B" gives the localized prefix, a space,
                            // then "A B".
                            fullName = DCLocale.instance.k1645 + " " + communityDetail.createdBy?.full_name
                            communityName = communityDetail.title
                            groupType = communityDetail.joinType
                            // Count and text are joined with a space; for example, count 12 and
                            // text "members" give "12 members".
                            totalNoOfMembers = communityDetail.members?.count.toString() + " " + communityDetail.members?.text
                            NoOfMembers = communityDetail.members?.count
                            // Only the first media item is used as the logo; an empty list keeps
                            // the previous logo.
                            if (communityDetail.mediaList?.isNotEmpty() == true) communityLogo = communityDetail.mediaList?.get(0)?.media_url
                            profileLogo = communityDetail.createdBy?.profile_pic
                            if (communityDetail.memberType.isNullOrEmpty()) isToShowFloatingActionBtn = false
                            mData = communityDetail
                            // Approval label choice: type "join" with response "2" is pending
                            // (code 26). Type "join" with any other response uses the request
                            // label (code 20). Otherwise, response "3" or "0" uses the request
                            // label, and any other response leaves the labels unchanged.
                            if (communityDetail.joinType == "approval") {
                                if (communityDetail.requestType?.type == "join") {
                                    if (communityDetail.requestType!!.response == "2") {
                                        textJoinCommunityLabel = DCLocale.instance.k1754
                                        textJoinNowLabel = DCLocale.instance.k533
                                        isToHideWithdrawBtnFromPosts=true
                                        isJoined = CommunityJoinType.Pending
                                        textJoinLabel = DCLocale.instance.k1776
                                        (callBackListener as OnCommunityDetailListener).updateJoinCommunityBtn(
                                            DCEnumAnnotation(26),
                                            textJoinCommunityLabel!!
                                        )
                                    } else {
                                        // Same labels as a fresh request, so a join request with a
                                        // response other than "2" can be sent again.
                                        textJoinCommunityLabel = DCLocale.instance.k1791
                                        textJoinNowLabel = DCLocale.instance.k1791
                                        isToHideWithdrawBtnFromPosts=false
                                        textJoinLabel = DCLocale.instance.k1742
                                        (callBackListener as OnCommunityDetailListener).updateJoinCommunityBtn(
                                            DCEnumAnnotation(20),
                                            textJoinCommunityLabel!!
                                        )
                                    }
                                } else if (communityDetail.requestType!!.response == "3" || communityDetail.requestType!!.response == "0") {
                                    textJoinCommunityLabel = DCLocale.instance.k1791
                                    textJoinNowLabel = DCLocale.instance.k1791
                                    isToHideWithdrawBtnFromPosts=false
                                    textJoinLabel = DCLocale.instance.k1742
                                    (callBackListener as OnCommunityDetailListener).updateJoinCommunityBtn(
                                        DCEnumAnnotation(20),
                                        textJoinCommunityLabel!!
                                    )
                                }
                            } else if (communityDetail.joinType == "automatic") {
                                // Automatic communities always get the join labels and code 20,
                                // whatever requestType holds.
                                textJoinCommunityLabel = DCLocale.instance.k1731
                                textJoinNowLabel = DCLocale.instance.k1743
                                isToHideWithdrawBtnFromPosts=false
                                textJoinLabel = DCLocale.instance.k1742
                                (callBackListener as OnCommunityDetailListener).updateJoinCommunityBtn(
                                    DCEnumAnnotation(20),
                                    textJoinCommunityLabel!!
                                )
                            }
                            // Applied after the join-type labels. An inactive community that still
                            // shows the join button overrides textJoinLabel and asks the listener
                            // for the public, inactive, past-community layout.
                            if (communityDetail.flags != null && communityDetail.flags?.is_active == 0  && communityDetail.flags != null && communityDetail.flags!!.show_join_button == 1 ) {
                                    textJoinLabel = DCLocale.instance.k1720
                                    (callBackListener as OnCommunityDetailListener).updateCommunityDetailUiForPublicInactivePastCommunity()
                            }
                            // Public communities with no memberType show the join layout; private
                            // ones never do.
                            isToShowJoinLayout = communityDetail.privacy == "public" && (communityDetail.memberType.isNullOrEmpty())

                            // adding Tabs to an Array

                            val localDbModel = DCTabDataBModel()
                            // Posts tab: pulsating takes the post count from flags.pulsating, or 0
                            // when it is missing. Each tab owns its own DCTabItemListFragment,
                            // created here and stored on its model.
                            localDbModel.key = "posts"
                            localDbModel.label = DCLocale.instance.k925
                            localDbModel.id = communityDetail.id
                            val posts =
                                if (communityDetail.flags?.pulsating != null) communityDetail.flags!!.pulsating!!.post else 0
                            localDbModel.pulsating = posts
                            val fragmentCT = DCTabItemListFragment()
                            fragmentCT.initData(
                                localDbModel,
                                22,
                                true
                            )
                            localDbModel.tabItemFragment = fragmentCT


                            ///member

                            val modelMember = DCTabDataBModel()
                            modelMember.key = "members"
                            modelMember.label = DCLocale.instance.k1634
                            modelMember.id = communityDetail.id
                            // Members tab gets the whole detail as its model.
                            modelMember.setModel(communityDetail)
                            val memberFragment = DCTabItemListFragment()
                            memberFragment.initData(
                                modelMember,
                                23,
                                false
                            )
                            modelMember.tabItemFragment = memberFragment


                            ///About
                            val localDbModelAbout = DCTabDataBModel()
                            localDbModelAbout.key = "about"
                            localDbModelAbout.label = DCLocale.instance.k1264
                            localDbModelAbout.id = communityDetail.id
                            // About tab: the model is a Boolean (whether the join button is
                            // shown), and its list holds the detail as its single item.
                            localDbModelAbout.setModel(communityDetail.flags?.show_join_button == 1)
                            val detailList: ArrayList<Any> = ArrayList()
                            detailList.add(communityDetail)
                            localDbModelAbout.list = detailList
                            val fragmentCTAbout = DCTabItemListFragment()
                            fragmentCTAbout.initData(
                                localDbModelAbout,
                                24,
                                false
                            )
                            localDbModelAbout.tabItemFragment = fragmentCTAbout

                            // Requests tab: pulsating is the pending-member count, or 0. It is
                            // added to the tab list only under the condition below.
                            val localDbModelRequest = DCTabDataBModel()
                            localDbModelRequest.key = "requests"
                            localDbModelRequest.label = DCLocale.instance.k1752
                            localDbModelRequest.id = communityDetail.id
                            val pendingMember =
                                if (communityDetail.flags?.pulsating != null) communityDetail.flags!!.pulsating!!.pendingMember else 0
                            localDbModelRequest.pulsating = pendingMember
                            val fragmentCTRequest = DCTabItemListFragment()
                            fragmentCTRequest.initData(
                                localDbModelRequest,
                                25,
                                false
                            )
                            localDbModelRequest.tabItemFragment = fragmentCTRequest

                            // The list is cleared first so reloads do not duplicate tabs. Order:
                            // About, Posts, then Requests if allowed, then Members unless this is
                            // a past community.
                            tabArray?.clear()
                            tabArray?.add(localDbModelAbout)
                            tabArray?.add(localDbModel)
                            // Requests is added only when all of these hold: pending_count is
                            // non-zero, the community is active and not past, the user is the
                            // creator or an admin, and it is public with approval join. Example: 3
                            // pending, active, admin, public, approval gives 3 or 4 tabs.
                            if ((communityDetail.members?.pending_count != null && communityDetail.members?.pending_count!! != 0) && (communityDetail.flags?.is_active == 1 && (communityDetail.flags?.is_past_community == 0)) && (communityDetail.flags?.is_community_creator == 1 || communityDetail.memberType == "admin") && (communityDetail.privacy == "public") && (communityDetail.joinType == "approval")) tabArray?.add(
                                localDbModelRequest
                            )
                            if (communityDetail.flags?.is_past_community == 0) tabArray?.add(
                                modelMember
                            )


                            isToShowJoinCommunityLayoutTop = communityDetail.flags?.show_join_button == 1
                            // privacy is force-unwrapped here, so a null privacy throws when
                            // show_join_button is 0.
                            isToShowCommunityShareLabel = communityDetail.flags?.show_join_button == 0 && communityDetail.privacy!! == "public"
                            (callBackListener as OnCommunityDetailListener).apiSuccess(tabArray)
                        }

                    }
                    // Cleared for every success callback, including those with no usable detail.
                    isAlreadyInProgress = false
                }
            }
        )

    }

    override fun moreOptionsClick(data: Any?) {
        super.moreOptionsClick(data)
        // Always starts the inactivate flow; a null data throws here.
        showInactivateCommunityAlert(data!!)
    }

    /**
     * Logs SHARE first, then uses the toolbar share path.
     */
    override fun communityShareClick(view:View) {
        super.communityShareClick(view)
        sendAnalyticsCommunityShareClick()
        shareButtonToolBarClick()
    }

    /**
     * Sends a join ("1") or withdraw ("0") action. On success it updates requestType on the
     * caller's DCCommunityInfo in place, so the next onJoinBtnClick sees the new state. A null
     * action sends no UI update. Every outcome ends with state 3.
     */
    fun joinCommunityApi(data: DCCommunityInfo, communityJoinRequestAction: DcJoinCommunityAction? = null,listener: OnCommunityDetailListener) {
        // Missing or blank ids return before state 1 is set.
        if (data.id.isNullOrEmpty() || data.id.isNullOrBlank()) return

        mProgressState.value = DCEnumAnnotation(1)
        DCCommunityRepository(mProgressState).joinCommunity(data.id,
            communityJoinRequestAction,object : OnGlobalCallListener{
                override fun onSuccess(value: Any) {
                    if (communityJoinRequestAction?.action == "0") {
                        // join request withdrawn

                        data.requestType?.type = ""
                        // Example: type "join"/response "2" becomes ""/"0", which onJoinBtnClick
                        // treats as a fresh request.
                        data.requestType?.response = "0"
                        isToHideWithdrawBtnFromPosts=false
                        textJoinCommunityLabel = DCLocale.instance.k1791
                        textJoinLabel =  DCLocale.instance.k1742
                        DCGlobalUtil.displayToastOrSnackBar(DCLocale.instance.k1756)
                        listener.updateJoinCommunityBtn(DCEnumAnnotation(20), textJoinCommunityLabel!!)
                        DCGlobalDataHolder.onJoinCommunityFromDetailListener?.joinedApproval(data)
                        // Subscribers get an empty type and response 0 for the withdrawal.
                        EventDispatcher.dispatch { Event.CommunityCardJoinRequestEvent(data.productTypeId, "", "0".toInt()) }
                    } else if (communityJoinRequestAction?.action == "1") {
                        // join request
                        if (data.joinType=="automatic") {
                            // Automatic join: the screen is refreshed or opened as the post
                            // description. No label changes here, since the next load recomputes
                            // them.
                            if (ApplicationLifecycleManager.mActivity is DCCommunityActivity ){
                                (ApplicationLifecycleManager.mActivity as? DCCommunityActivity)?.navigateToScreen(
                                    "intent_community_post_description",
                                    AnalyticsUIInfo(analyticsScreenName = "COMMUNITY_DETAIL"),
                                    navigationType = NavigationType.Refresh
                                )
                            }else {
                                DCNavigateTo.screen(
                                    ApplicationLifecycleManager.mActivity,
                                    "intent_community_post_description",
                                    data
                                )
                            }
                            DCGlobalDataHolder.onJoinCommunityFromDetailListener?.joinedAutomatic(data)
                            EventDispatcher.dispatch { Event.ViewCommunityCardEvent(data.productTypeId) }

                        } else {
                            // Approval request: the object is marked type "join" and response "2"
                            // and the UI switches to pending (code 26), matching what callApi
                            // shows after a reload.
                            data.requestType?.type = "join"
                            data.requestType?.response = "2"

                            textJoinCommunityLabel = DCLocale.instance.k1754
                            //UI Change
                            isToHideWithdrawBtnFromPosts=true
                            isJoined = CommunityJoinType.Pending
                            textJoinLabel = DCLocale.instance.k1776
                            listener.updateJoinCommunityBtn(DCEnumAnnotation(26), textJoinCommunityLabel!!)
                            // Both the detail listener and the card listener are told about the
                            // approval request, and a toast confirms it.
                            DCGlobalDataHolder.onJoinCommunityFromDetailListener?.joinedApproval(data)
                            DCGlobalDataHolder.onJoinCommunityFromDetailCoomunityCardListener?.joinedApproval(data)
                            DCGlobalUtil.displayToastOrSnackBar(DCLocale.instance.k1755)
                            EventDispatcher.dispatch { Event.CommunityCardJoinRequestEvent(data.productTypeId, "join", "2".toInt()) }

                        }
                    }
                    CallbackHelper.setEnumValue(mProgressState, 3)
                }

                // Rollback only undoes the pending state for an approval join request. It restores
                // request code 20 with the current textJoinCommunityLabel, then shows the error.
                override fun onError(value: Any) {
                    CallbackHelper.setEnumValue(mProgressState, 3)
                    if (communityJoinRequestAction?.action == "1" && data.joinType == "approval" && isJoined == CommunityJoinType.Pending) {
                        isJoined = CommunityJoinType.NotJoined
                        isToHideWithdrawBtnFromPosts = false
                        textJoinLabel = DCLocale.instance.k1742
                        textJoinCommunityLabel?.let { listener.updateJoinCommunityBtn(DCEnumAnnotation(20), it) }
                    }
                    DCGlobalUtil.displayToastOrSnackBar(value.toString())
                }
            }, "community_detail_fragment")
    }

    /**
     * Runs the parent's handling, then the current activity's back press.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    /**
     * Maps tab keys to normal and selected drawables; an unknown key gives (0, 0).
     */
    override fun getIconForTab(key:String): Pair<Int, Int>{
        val (iconNormal:Int,iconSelected:Int) = when(key){
            "posts" ->     Pair(R.drawable.community_tab_posts,R.drawable.community_tab_posts_selected)
            "about" ->     Pair(R.drawable.community_tab_about,R.drawable.community_tab_about_selected)
            "requests" ->  Pair(R.drawable.community_tab_join_request,R.drawable.community_tab_join_request_selected)
            "members" ->   Pair(R.drawable.community_tab_member,R.drawable.community_tab_member_selected)
            else -> Pair(0,0)
        }
        return Pair(iconNormal,iconSelected)
    }

    /**
     * An empty String id falls back to dAid as text. A non-String id does nothing at all. Sets
     * callBackListener before callApi, because the load callbacks cast it.
     */
    override fun initData(dAid: Int?, id: Any?, listner: Any?) {
        var idd = id
        if (id is String) {
            if (id.isEmpty()) idd = dAid.toString()
        }
        if (idd is String) {
            communityId = idd
            callBackListener = listner as OnCommunityDetailListener
            callApi(idd)

            // Overwrites the global refresh listener on each call, so refreshes go to the screen
            // that was initialized last; onRefresh reopens the post description with the current
            // mData.
            DCGlobalDataHolder.communityJoinApiDetailPageRefreshListener = object :
                OnRemoveOrRefreshListener {
                override fun onRemove(data: Any?) {
                }

                override fun onRefresh() {
                    if (ApplicationLifecycleManager.mActivity is DCCommunityActivity ){
                        (ApplicationLifecycleManager.mActivity as? DCCommunityActivity)?.navigateToScreen("intent_community_post_description", AnalyticsUIInfo(analyticsScreenName = "COMMUNITY_DETAIL"), mData)
                    }else {
                        DCNavigateTo.screen(
                            ApplicationLifecycleManager.mActivity,
                            "intent_community_post_description",
                            mData
                        )
                    }
                }
            }
        }
    }

   /**
    * Fills the header from a search result without a network call; a null data leaves every field
    * unchanged.
    */
   override fun initSearchData(data: DCCommunityInfo?) {
        if (data != null) {
            mData = data
            communityId = data.id
            fullName = DCLocale.instance.k1645 + " " + data.createdBy?.full_name
            communityName = data.title
            // The plural label is used only for counts above 1. Example: "1" gives the singular
            // label and "5" gives "5" followed by the plural label.
            totalNoOfMembers =
                data.memberCount?.let { count ->
                    if (count.toInt() > 1) CountTextConcat.concatThree(
                        data.memberCount,
                        " ",
                        DCLocale.instance.k1634
                    )
                    else CountTextConcat.concatThree(data.memberCount, " ", DCLocale.instance.k1633)
                }.toString()
            if (data.mediaList?.isNotEmpty() == true) communityLogo =
                (data.mediaList?.get(0)?.media_url)
            listSpeciality = data.specialities
            // Example: specialities Cardiology and Neurology give "#Cardiology and more"; a single
            // one gives "#Cardiology".
            if (listSpeciality != null && listSpeciality?.isNotEmpty() == true) {
                val speciality = StringBuilder()
                speciality.append("#" + listSpeciality!![0].specialityName)
                if (listSpeciality!!.size > 1) speciality.append(" and more")
                specialities = speciality.toString()
            }
        }
    }
    /**
     * Adds the COMMUNITY_JOIN_REQUEST event after the parent's handling.
     */
    override fun requestClickAnalytic() {
        super.requestClickAnalytic()
        sendAnalyticsCommunityRequestToJoinClick()
    }

    /**
     * Adds the WITHDRAW_REQUEST event; onJoinBtnClick calls this before opening the withdraw
     * sheet.
     */
    override fun withdrawClickAnalytic() {
        super.withdrawClickAnalytic()
        sendAnalyticsCommunityWithdrawJoinRequestClick()
    }
}
