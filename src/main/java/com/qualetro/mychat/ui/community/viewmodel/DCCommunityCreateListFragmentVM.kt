/*
 * Loads the public and the user's own community lists through DCCommunityRepository, parses each
 * JSON response with Gson into DCCommunityList, copies the first section's items, view_more flag
 * and labels into fields inherited from DCCommunityCreateListFragmentPVM, and emits the items to
 * the UI. isToShowCreateCommunityLayout then chooses between the create-community prompt and the
 * listings from the sizes of those two lists. The "view all" screens reuse getListCommunityData,
 * which maps an integer list type to a server flag and holds back a repeated request for the same
 * offset. Join and withdraw clicks go through joinCommunityApi, which changes the clicked
 * DCCommunityInfo's request state, updates its button through the listener and dispatches an
 * event. Navigation goes through DCCommunityActivity.navigateToScreen when that activity is
 * current, and through DCNavigateTo otherwise. Every request shares mProgressState, setting it
 * before the call and again in its callbacks.
 */
package com.qualetro.mychat.ui.community.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quarero.resourcelib.R
import com.google.gson.Gson
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.callbacks.OnDialogYesNoListenerV2
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.ui.community.DCCommunityActivity
import com.qualetro.mychat.ui.community.fragments.BottomSheetWithdrawJoinRequest
import com.qualetro.mychat.ui.community.listener.OnCommunityJoinClickListener
import com.qualetro.mychat.ui.community.model.DCCommunity
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.community.model.DCCommunityList
import com.qualetro.mychat.ui.community.model.DcJoinCommunityAction
import com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCreateListFragmentPVM
import com.qualetro.mychat.ui.community.repository.DCCommunityRepository
import com.qualetro.mychat.ui.navigation.NavigationType
import com.qualetro.obfuscated.AnalyticsEventHelper
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.NetworkUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import src.dcapputils.listener.OnRemoveOrRefreshListener
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * viewModel class for CommunityCreateListing fragment.
 * implementation of all click events and data handling.
 * */
class DCCommunityCreateListFragmentVM : DCCommunityCreateListFragmentPVM() {

    /**
     * Copies localized strings into the parent's text fields when the object is built, so they are
     * set before any response arrives; isToShowCreateCommunityLayout later picks
     * textCreateCommunityDescription or textNoPublicCommunityDescription as the empty-state text.
     */
    init {
        textCreateCommunity = DCLocale.instance.k1668
        textCreateNewCommunity = DCLocale.instance.k1669
        textCreateCommunityDescription = DCLocale.instance.k1636
        textNoOtherCommunityDescription = DCLocale.instance.k1637
        textNoPublicCommunityDescription = DCLocale.instance.k1732
        viewMoreText = DCLocale.instance.k1670
        textViewAll = DCLocale.instance.k1237
    }

    /**
     * Logs the click on the past-and-inactive entry. No entity code is attached, and the screen
     * name falls back to an empty string until analyticsInfo has been set.
     */
    private fun analyticsPastInactiveClick() {
        var analyticsEventConfig = AnalyticsEventConfig
            .Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(
                UtilityDispatcher.buildEvent("CLICK")
                    .screenName(analyticsInfo?.analyticsScreenName.orEmpty())
                    .entityType(47)
                    .actionType("CLICK")
                    .actionOn("COMMUNITY_PAST_INACTIVE")
                    .ctaType("MORE_OPTION")
            ).debug(AnalyticsDebug(DCCommunityCreateListFragmentVM::class.java.name)).build()

        // Logging uses the application context, so the event does not depend on which activity is
        // current.
        AnalyticsManagerPurple.logEvent(analyticsEventConfig, DocApplication.getContext())
    }

    /**
     * Set only through analyticsInfo(); while it is null, every event in this class built from it
     * gets an empty screen name, and navigation calls pass a null screen name.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null

    /** -------------------------------------------------------------------------
     * function to get my community data and show in myCommunity list.
     * api call to get my community data
     * show data if data is present
     * ---------------------------------------------------------------------------- */

    private fun getMyAllCommunityData(){
        // Progress is set before the request starts; the repository also receives mProgressState
        // and shares the same LiveData.
        mProgressState.value = DCEnumAnnotation(1)
        // Requests the "MY_ALL_COMMUNITY" section starting at offset 1; the response reaches
        // onSuccess as an object whose toString() is parsed as JSON.
        DCCommunityRepository(mProgressState).getCommunityList("MY_ALL_COMMUNITY", 1, object : OnGlobalCallListener {
            override fun onSuccess(dcModel: Any) {
                try {
                    mProgressState.value = DCEnumAnnotation(1)
                    // Gson parses the response's string form, so any parse failure lands in the
                    // catch below.
                    val communityList: DCCommunityList = Gson().fromJson(dcModel.toString(), DCCommunityList::class.java)
                    // Only the first section of community_list is read. If the list is empty, the
                    // index throws, the catch swallows it, the earlier dataMyCommunities stays and
                    // nothing is emitted.
                    dataMyCommunities = (communityList.community_list[0] as DCCommunity).list as MutableList<DCCommunityInfo>
                    isToShowViewAllMyCommunity = (communityList.community_list[0] as DCCommunity).flags.view_more
                    // This value can be overwritten by isToShowCreateCommunityLayout in the next
                    // step, which also looks at the public list.
                    isShowMyList = dataMyCommunities.size != 0
                    myCommunityText =  (communityList.community_list[0] as DCCommunity).label
                    myCommunitySubText = (communityList.community_list[0] as DCCommunity).sub_text
                    // Runs at once, using whatever dataPublicCommunities holds at that moment. The
                    // public request runs this check again when it returns, so the layout follows
                    // whichever response finishes last.
                    isToShowCreateCommunityLayout()
                    /** -------------------------------------------------------------
                     * take or show data in myCommunity list.
                     * loopback data to myCommunity view.
                     * ---------------------------------------------------------------*/
                    viewModelScope.launch(Dispatchers.Main) {
                        // emit suspends, so it runs in a coroutine on the main dispatcher tied to
                        // the view model's lifetime.
                        mldMyCommunities.emit(dataMyCommunities)
                    }
                } catch (e: Exception) {
                    // Fields assigned before a failing step keep their new values even though
                    // nothing is emitted.
                    e.printStackTrace()
                }
                // Runs after both success and a caught exception, so the progress state is moved
                // on in either case.
                CallbackHelper.setEnumValue(mProgressState, 3)
            }

            // Only String errors are shown to the user; any other error type just resets the
            // progress state.
            override fun onError(errorMsg: Any) {
                CallbackHelper.setEnumValue(mProgressState, 3)
                if (errorMsg is String) {
                    DCGlobalUtil.displayToastOrSnackBar(errorMsg)
                }
            }
        })
    }

    /**
     * Marks the listing as a past-community view and loads its three message texts;
     * getListCommunityData calls this after a successful load of list types 2, 6 and 5.
     */
    fun getPastCommunityMessage() {
        isPastCommunity = true
        pastCommunityMessage1 = DCLocale.instance.k1711
        pastCommunityMessage2 = DCLocale.instance.k1712
        pastCommunityMessage3 = DCLocale.instance.k1713
    }

    /** -------------------------------------------------------------------------
     * function to get public community data and show in public community list.
     * api call to get public community data
     * show data if data is present
     * ---------------------------------------------------------------------------- */
    private fun getPublicCommunityData() {
        // Same flow as getMyAllCommunityData, but for the public section and its own fields.
        mProgressState.value = DCEnumAnnotation(1)
        // Requests the "PUBLIC_COMMUNITY" section from offset 1.
        DCCommunityRepository(mProgressState).getCommunityList("PUBLIC_COMMUNITY",
            1, object : OnGlobalCallListener {
                override fun onSuccess(dcModel: Any) {
                    try {
                        val communityListModel: DCCommunityList = Gson().fromJson(dcModel.toString(),DCCommunityList::class.java)
                        dataPublicCommunities = (communityListModel.community_list[0] as DCCommunity).list
                                as MutableList<DCCommunityInfo>
                        // The server's view_more flag also controls the extra item added below.
                        isToShowViewAllPublicCommunity = (communityListModel.community_list[0] as DCCommunity).flags.view_more
                        // Computed before the extra item is appended, so it reflects only what the
                        // server sent.
                        isShowPublicList = dataPublicCommunities.size != 0
                        // Label and sub text come from the same first section as the list.
                        publicCommunitiesLabel = (communityListModel.community_list[0] as DCCommunity).label
                        publicCommunitySubText = (communityListModel.community_list[0] as DCCommunity).sub_text
                        // With a positive offset and view_more set, one blank DCCommunityInfo is
                        // appended; for example, 5 items with offset 6 and view_more true emit 6
                        // items, and the last has default fields.
                        if ((communityListModel.offset) > 0 && isToShowViewAllPublicCommunity){
                            // dataPublicCommunities must be mutable here; the cast above makes the
                            // Gson list usable with add.
                            dataPublicCommunities.add(DCCommunityInfo())
                        }
                        /** -------------------------------------------------------------
                         * take or show data in public list.
                         * loopback data to public view.
                         * ---------------------------------------------------------------*/
                        viewModelScope.launch(Dispatchers.Main) {
                            // Emits on the main dispatcher, then updates the layout choice in the
                            // same coroutine, after the emit.
                            mldPublicCommunities.emit(dataPublicCommunities)
                            isToShowCreateCommunityLayout()
                        }
                    } catch (e: Exception) {
                        // A missing section or a failed cast stops at this point, leaving the
                        // earlier public data and emitting nothing.
                        e.printStackTrace()
                    }
                    CallbackHelper.setEnumValue(mProgressState, 3)
                }

                override fun onError(errorMsg: Any) {
                    // Same error handling as the my-communities request: reset progress, then show
                    // the message only if it is a String.
                    CallbackHelper.setEnumValue(mProgressState, 3)
                    if (errorMsg is String) {
                        DCGlobalUtil.displayToastOrSnackBar(errorMsg)
                    }
                }
            })
    }

    /** -------------------------------------------------------------------------
     * private api to join community.
     * 1. uniq id and action.
     * 2. set data received in all list based on condition of join.
     * 3. call back to UI and update request.
     * ---------------------------------------------------------------------------- */
    private fun joinCommunityApi(dcCommunityInfo: DCCommunityInfo, param: DcJoinCommunityAction?, listener: OnCommunityJoinClickListener){
        // The request is sent only when the id is not null and has a non-whitespace character;
        // otherwise the method returns without touching progress or the listener.
        if (dcCommunityInfo.id.isNullOrEmpty().not()&& dcCommunityInfo.id.isNullOrBlank().not()) {
            // Progress is set before the join request; both callbacks set it again afterwards.
            mProgressState.value = DCEnumAnnotation(1)
            // The community id, the optional action and a fixed source tag go to the repository;
            // the result comes back to the callbacks below.
            DCCommunityRepository(mProgressState).joinCommunity(dcCommunityInfo.id, param, object : OnGlobalCallListener {
                override fun onSuccess(dcModel: Any) {
                    /** -------------------------------------------------------------
                     * check for action param is withdraw ("0").
                     * ---------------------------------------------------------------*/
                    if (param?.action == "0"){
                        /** -------------------------------------------------------------
                         * reset the join request of dcCommunityInfo.
                         * type = "", response = "0".
                         * change Ui for btn.
                         * dispatch the updated request.
                         * ---------------------------------------------------------------*/
                        dcCommunityInfo.requestType?.type = ""
                        // A successful withdraw puts request state back to type "" and response
                        // "0", the state in which onJoinBtnClick will send a new join request.
                        dcCommunityInfo.requestType?.response = "0"
                        // Confirms the withdrawal, then switches the button to the
                        // DCEnumAnnotation(20) state with its localized label.
                        DCGlobalUtil.displayToastOrSnackBar(DCLocale.instance.k1756)
                        listener.updateJoinCommunityBtn(DCEnumAnnotation(20), DCLocale.instance.k1791)
                        // Broadcasts the reset state keyed by productTypeId; "0".toInt() gives 0.
                        EventDispatcher.dispatch {
                            Event.CommunityCardJoinRequestEvent(dcCommunityInfo.productTypeId,
                                "", "0".toInt())
                        }
                    } else if (param?.action == "1"){
                        /** -------------------------------------------------------------
                         * automatic join opens the community detail.
                         * approval join marks the request as pending:
                         * type = "join", response = "2".
                         * change Ui for btn.
                         * dispatch the updated request.
                         * ---------------------------------------------------------------*/
                        if (dcCommunityInfo.joinType == "automatic") {
                            // For automatic join no request state is stored; the community opens
                            // at once through openCommunityDetail called with just the community,
                            // so fragType takes its declared default.
                            openCommunityDetail(dcCommunityInfo)
                            // A ViewCommunityCardEvent with the same productTypeId follows opening
                            // the detail.
                            EventDispatcher.dispatch { Event.ViewCommunityCardEvent(dcCommunityInfo.productTypeId) }
                        } else if (dcCommunityInfo.joinType == "approval") {
                            // Marks the request pending (type "join", response "2"). The next
                            // click on this card in onJoinBtnClick then opens the withdraw
                            // confirmation instead of sending another join.
                            dcCommunityInfo.requestType?.type = "join"
                            dcCommunityInfo.requestType?.response = "2"
                            // The button is updated only when the localized pending label is not
                            // null.
                            DCLocale.instance.k533?.let {
                                listener.updateJoinCommunityBtn(DCEnumAnnotation(26), it)
                            }
                            // A localized toast confirms that the request was sent.
                            DCGlobalUtil.displayToastOrSnackBar(DCLocale.instance.k1755)
                            // Broadcasts the pending state keyed by productTypeId; "2".toInt()
                            // gives 2.
                            EventDispatcher.dispatch {
                                Event.CommunityCardJoinRequestEvent(dcCommunityInfo.productTypeId,
                                    "join", "2".toInt()
                                )
                            }
                        }

                    }
                  // Runs for every successful response, including join types other than
                  // "automatic" and "approval", where this is the only effect.
                  CallbackHelper.setEnumValue(mProgressState, 3)
                }

                // Unlike the list loaders, any error type is shown here through its toString().
                override fun onError(errorMsg: Any) {
                    CallbackHelper.setEnumValue(mProgressState, 3)
                    // The clicked community's request state and its button stay as they were when
                    // the request fails.
                    DCGlobalUtil.displayToastOrSnackBar(errorMsg.toString())
                }
            },  "community_list_fragment")
        }
    }

    /** -------------------------------------------------------------------------
     * function to withdraw the join request of community.
     * open bottom-sheet and get user confirmation.
     * call joinCommunity method from list.
     * ---------------------------------------------------------------------------- */
    private fun openBottomSheetWithdrawJoinRequest(dcCommunityInfo: DCCommunityInfo, listener: OnCommunityJoinClickListener){
        // Builds the confirmation sheet from four localized texts; the listener decides what each
        // button does.
        val bottomSheet: DialogFragment = BottomSheetWithdrawJoinRequest.newInstance(DCLocale.instance.k1762
            , DCLocale.instance.k1763, DCLocale.instance.k1764, DCLocale.instance.k115, object :
                OnDialogYesNoListenerV2 {
                    /** -------------------------------------------------------------------------
                     * withdraws the join request.
                     * ---------------------------------------------------------------------------- */
                    override fun onNoClick(dataObj: Any?) {
                        // onNoClick is the confirming action here: it logs the confirmation, then
                        // sends action "0" (withdraw) through joinCommunityApi.
                        sendAnalyticsCommunityConfirmWithdrawJoinRequestClick(dcCommunityInfo.productTypeId.toString())
                        val param = DcJoinCommunityAction()
                        param.action = "0"
                        joinCommunityApi(dcCommunityInfo, param, listener)
                    }

                    // Does nothing, so this choice only closes the sheet without calling the API.
                    override fun onYesClick(dataObj: Any?) {
                    }
                })
        // The current activity must be an AppCompatActivity; the cast throws for any other type,
        // and the sheet is shown under a fixed tag.
        val activity = ApplicationLifecycleManager.mActivity
        bottomSheet.show((activity as AppCompatActivity).supportFragmentManager, "WithdrawJoinRequestBottomSheet")
    }

    /** -------------------------------------------------------------------------
     * private function to send analytics event for withdraw request.
     * ---------------------------------------------------------------------------- */
    private fun sendAnalyticsCommunityConfirmWithdrawJoinRequestClick(Id: String) {
        // Unlike the other events, this one uses a fixed "COMMUNITY_DETAIL" screen name instead of
        // analyticsInfo, with the community id as entity code.
        var analyticsEventConfig = AnalyticsEventConfig
            .Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(
                EventPurple.Builder()
                    .eventName("CLICK")
                    .screenName("COMMUNITY_DETAIL")
                    .entityType(47)
                    .entityCode(Id)
                    .actionType("CLICK")
                    .actionOn("WITHDRAW_REQUEST_CONFIRM")
                    .ctaType("TEXT")
            ).debug(AnalyticsDebug(DCCommunityCreateListFragmentVM::class.java.name)).build()

        // Sent right before the withdraw request is made, so it is logged even if that request
        // later fails.
        AnalyticsManagerPurple.logEvent(analyticsEventConfig, DocApplication.getContext())
    }

    /** -------------------------------------------------------------------------
     * private function to send analytics event for community join.
     * event send with community id as entity code.
     * ---------------------------------------------------------------------------- */
    private fun sendAnalyticsCommunityJoinClick(Id: String) {
        // Logs a direct join click with the community id as entity code; onJoinBtnClick uses it
        // for join types other than "approval".
        var analyticsEventConfig = AnalyticsEventConfig
            .Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(
                UtilityDispatcher.buildEvent("CLICK")
                    .screenName(analyticsInfo?.analyticsScreenName.orEmpty())
                    .entityType(47)
                    .entityCode(Id)
                    .actionType("CLICK")
                    .actionOn("JOIN_COMMUNITY")
                    .ctaType("BUTTON")
            ).debug(AnalyticsDebug(DCCommunityCreateListFragmentVM::class.java.name)).build()

        // The event goes out before joinCommunityApi is called, so it does not depend on the
        // request's result.
        AnalyticsManagerPurple.logEvent(analyticsEventConfig, DocApplication.getContext())
    }

    /** -------------------------------------------------------------------------
     * private function to send analytics event for request to join.
     * event send with community id as entity code.
     * ---------------------------------------------------------------------------- */
    private fun sendAnalyticsCommunityRequestToJoinClick(Id: String) {
        // Logs a request-to-join click for approval communities; it differs from the direct-join
        // event only in its actionOn value.
        var analyticsEventConfig = AnalyticsEventConfig
            .Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(
                UtilityDispatcher.buildEvent("CLICK")
                    .screenName(analyticsInfo?.analyticsScreenName.orEmpty())
                    .entityType(47)
                    .entityCode(Id)
                    .actionType("CLICK")
                    .actionOn("COMMUNITY_JOIN_REQUEST")
                    .ctaType("BUTTON")
            ).debug(AnalyticsDebug(DCCommunityCreateListFragmentVM::class.java.name)).build()

        // Logged before the join request is sent.
        AnalyticsManagerPurple.logEvent(analyticsEventConfig, DocApplication.getContext())

    }

    /** -------------------------------------------------------------------------
     * private function to send analytics event for Withdraw request.
     * event send with community id as entity code.
     * ---------------------------------------------------------------------------- */
    private fun sendAnalyticsCommunityWithdrawJoinRequestClick(Id: String) {
        // Logs the first withdraw click, before the confirmation sheet opens; the confirmation
        // itself is logged on its own by sendAnalyticsCommunityConfirmWithdrawJoinRequestClick.
        var analyticsEventConfig = AnalyticsEventConfig
            .Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(
                UtilityDispatcher.buildEvent("CLICK")
                    .screenName(analyticsInfo?.analyticsScreenName.orEmpty())
                    .entityType(47)
                    .entityCode(Id)
                    .actionType("CLICK")
                    .actionOn("WITHDRAW_REQUEST")
                    .ctaType("BUTTON")
            ).debug(AnalyticsDebug(DCCommunityCreateListFragmentVM::class.java.name)).build()

        // Logged whether or not the user later confirms in the sheet.
        AnalyticsManagerPurple.logEvent(analyticsEventConfig, DocApplication.getContext())
    }

    /** -------------------------------------------------------------------------
     * private function to send analytics event for View more CTA's.
     * event send with the community source in the action.
     * ---------------------------------------------------------------------------- */

    private fun sendAnalyticsViewMoreClick(actionON: String) {
        // actionON is prefixed with "VIEWALL_"; for example "PUBLIC_COMMUNITY" becomes
        // "VIEWALL_PUBLIC_COMMUNITY".
        var analyticsEventConfig = AnalyticsEventConfig
            .Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(
                UtilityDispatcher.buildEvent("CLICK")
                    .screenName(analyticsInfo?.analyticsScreenName.orEmpty())
                    .entityType(47)
                    .actionType("CLICK")
                    .actionOn("VIEWALL_$actionON")
                    .ctaType("TEXT")
            ).debug(AnalyticsDebug(DCCommunityCreateListFragmentVM::class.java.name)).build()

        // Sent before the navigation in each view-more handler.
        AnalyticsManagerPurple.logEvent(analyticsEventConfig, DocApplication.getContext())
    }

    /** -------------------------------------------------------------------------
     * function to update data in all list type.
     * ---------------------------------------------------------------------------- */

    fun updateDataList(dcCommunityList:DCCommunityList) {
        // Replaces dataListCommunities with the first section's list instead of appending to it,
        // so the observer gets only the latest page.
        dataListCommunities = (dcCommunityList.community_list[0] as DCCommunity).list as MutableList<DCCommunityInfo>
        // The stored offset is sent by the next getListCommunityData call and compared there
        // against sameOffset.
        listCommunityOffset = dcCommunityList.offset
        // postValue allows this to be called from a background thread; the observer sees the value
        // on the main thread.
        mldListCommunities.postValue(dataListCommunities)
    }

    fun updatePastAndInactiveData(dcCommunityList:DCCommunityList) {
        // Past items come from section 0 and inactive items from section 1; with fewer than two
        // sections the indexing throws.
        dataPastCommunities = (dcCommunityList.community_list[0]).list as MutableList<DCCommunityInfo>
        dataInactiveCommunities = (dcCommunityList.community_list[1] as DCCommunity).list as MutableList<DCCommunityInfo>

        // Each section's own view_more flag controls its "view all" entry.
        isToShowViewAllPastCommunity = (dcCommunityList.community_list[0] as DCCommunity).flags.view_more
        isToShowViewAllInactiveCommunity = (dcCommunityList.community_list[1] as DCCommunity).flags.view_more

        // A list is shown only when it has at least one item.
        isShowPastList = dataPastCommunities.size != 0
        pastCommunityText =  (dcCommunityList.community_list[0] as DCCommunity).label

        isShowInactiveList = dataInactiveCommunities.size != 0
        inactiveCommunityText = (dcCommunityList.community_list[1] as DCCommunity).label

        // The combined entry is shown when at least one of the two lists has items.
        isToShowPastAndInactiveCommunity = isShowPastList || isShowInactiveList

        // Both lists are posted separately, so each observer receives its own update.
        mldPastCommunities.postValue(dataPastCommunities)
        mldInactiveCommunities.postValue(dataInactiveCommunities)
    }

    /**
     * Stores the screen's analytics info, which every later event and navigation in this class
     * reads.
     */
    fun analyticsInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        analyticsInfo = analyticsUIInfo
    }

    // ==================================================
    // region: ***** OVERRIDE FUN *****
    override fun communityCardClickAnalytic(entityCode: String?, fragType:Int) {
        // Calls the parent first, then logs a card click with the entity code (empty if null)
        // through AnalyticsEventHelper.applyEventDetails.
        super.communityCardClickAnalytic(entityCode, fragType)
        // The three trailing strings set the action type, target and CTA type, in the same order
        // as the builder calls used in the other events.
        var analyticsEventConfig = AnalyticsEventConfig
            .Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(
                AnalyticsEventHelper.applyEventDetails(
                    UtilityDispatcher.buildEvent("CLICK")
                        .screenName(analyticsInfo?.analyticsScreenName.orEmpty())
                        .entityType(47),
                    entityCode ?: "",
                    "CLICK",
                    "COMMUNITY",
                    "CARD"
                )
            ).debug(AnalyticsDebug(DCCommunityCreateListFragmentVM::class.java.name)).build()

        AnalyticsManagerPurple.logEvent(analyticsEventConfig, DocApplication.getContext())

    }

    /**
     * Calls the parent, then logs an edit click for the community; a null id becomes an empty
     * entity code.
     */
    override fun communityEditClickAnalytic(productTypeId:String?,fragType:Int) {
        super.communityEditClickAnalytic(productTypeId,fragType)
        var analyticsEventConfig = AnalyticsEventConfig
            .Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(
                AnalyticsEventHelper.applyEventDetails(
                    UtilityDispatcher.buildEvent("CLICK")
                        .screenName(analyticsInfo?.analyticsScreenName.orEmpty())
                        .entityType(47),
                    productTypeId ?: "",
                    "CLICK",
                    "EDIT_COMMUNITY",
                    "MORE_OPTION"
                )
            ).debug(AnalyticsDebug(DCCommunityCreateListFragmentVM::class.java.name)).build()

        AnalyticsManagerPurple.logEvent(analyticsEventConfig, DocApplication.getContext())

    }

    /**
     * Calls the parent, then logs the floating create button click; openCreateCommunity calls this
     * before navigating.
     */
    override fun createCommunityButtonClickAnalytic() {
        super.createCommunityButtonClickAnalytic()
        var analyticsEventConfig = AnalyticsEventConfig
            .Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(
                UtilityDispatcher.buildEvent("CLICK")
                    .screenName(analyticsInfo?.analyticsScreenName.orEmpty())
                    .entityType(47)
                    .actionType("CLICK")
                    .actionOn("CREATE_COMMUNITY")
                    .ctaType("FLOATING_BUTTON")

            ).debug(AnalyticsDebug(DCCommunityCreateListFragmentVM::class.java.name)).build()
        AnalyticsManagerPurple.logEvent(analyticsEventConfig,DocApplication.getContext())
    }

    /**
     * Analytics runs only for a DCCommunityInfo with a non-null screenType; navigation to the edit
     * screen still happens for any data, null included.
     */
    override fun editData(data: Any?, screenType: Int?) {
        if (data is DCCommunityInfo){
            screenType?.let { communityEditClickAnalytic(data.productTypeId.toString(), it) }
        }
        // Inside DCCommunityActivity, navigation stays within that activity. Any other current
        // activity goes through DCNavigateTo instead. The click handlers below follow the same
        // pattern.
        if (ApplicationLifecycleManager.mActivity is DCCommunityActivity){
            (ApplicationLifecycleManager.mActivity as? DCCommunityActivity)?.navigateToScreen(
                "intent_community_edit", analyticsInfo = AnalyticsUIInfo(analyticsScreenName = analyticsInfo?.analyticsScreenName),
                data = data, navigationType = NavigationType.CreateNewStack("intent_community_edit"))
        }else {
            // Outside DCCommunityActivity the edit screen gets the same data as its model, but
            // without a new back stack.
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "intent_community_edit", model = data, analyticsScreenName = analyticsInfo?.analyticsScreenName
            )
        }
    }

    /**
     * Requests a page only when the offset is not 0 and differs from the last requested one. For
     * example, after a request at offset 10, a second call before the response sees 10 ==
     * sameOffset and returns; once the response stores offset 20, the next call goes ahead. An
     * offset of 0 blocks all requests.
     */
    override fun getListCommunityData(listType: Int) {
        if (listCommunityOffset != 0 && listCommunityOffset != sameOffset) {
            // sameOffset is recorded before the request, so a failed request is not retried at the
            // same offset.
            sameOffset = listCommunityOffset
            val flag: String
            // Maps the list type passed by the view-more handlers to a server flag: 0 my all, 1
            // other, 2 past, 3 public, 5 past and inactive, 6 inactive; 4 and any other value fall
            // to "MY_COMMUNITY".
            when (listType) {
                1 -> {
                    flag = "OTHER_COMMUNITY"
                }
                2 -> {
                    flag = "PAST_COMMUNITY"
                }
                3 -> {
                    flag = "PUBLIC_COMMUNITY"
                }
                5 -> {
                    flag = "PAST_AND_INACTIVE_COMMUNITY"
                }

                6 -> {
                    flag = "INACTIVE_COMMUNITY"
                }

                0 -> {
                    flag = "MY_ALL_COMMUNITY"
                }
                else -> {
                    flag = "MY_COMMUNITY"
                }
            }

            // Progress is set before the page request; each callback path sets it again.
            mProgressState.value = DCEnumAnnotation(1)
            // Requests the chosen section from the stored offset instead of from 1.
            DCCommunityRepository(mProgressState).getCommunityList(flag, listCommunityOffset,object :
                    OnGlobalCallListener {

                    override fun onSuccess(dcModel: Any) {
                        try {
                            val dcCommunityList = Gson().fromJson(dcModel.toString(), DCCommunityList::class.java)
                            // The response is handled by list type, so each type updates a
                            // different set of fields.
                            when (listType) {
                                2, 6 -> {
                                    // Past (2) and inactive (6) read the first section and filter
                                    // it themselves instead of using updateDataList.
                                    val listCommunities = (dcCommunityList.community_list[0] as DCCommunity).list
                                    listCommunityText = null
                                    // The offset is stored before filtering, so the next page is
                                    // requested even when this page keeps nothing.
                                    listCommunityOffset = dcCommunityList.offset
                                    if (dataListCommunities.size > 0) {
                                        // Clears the list in place, so this page's kept items
                                        // replace the previous contents.
                                        dataListCommunities.clear()
                                    }
                                    // keep only past or inactive communities
                                    for (dcCommunityInfo in listCommunities){
                                        // An item is kept when it is marked past or not active;
                                        // items with null flags are dropped.
                                        if (dcCommunityInfo.flags?.is_past_community == 1 || dcCommunityInfo.flags?.is_active == 0){
                                            dataListCommunities.add(dcCommunityInfo)
                                        }
                                    }
                                    if (dataListCommunities.isEmpty()){
                                        // The empty list is passed as the error; since it is not a
                                        // String, no message is copied or toasted and the
                                        // not-found state is built.
                                        onError(dataListCommunities)
                                        // Returning here skips the progress reset at the end of
                                        // onSuccess; onError has already set the state.
                                        return
                                    }
                                    // Only the filtered items are posted.
                                    mldListCommunities.postValue(dataListCommunities)
                                    getPastCommunityMessage()
                                }
                                3 -> {
                                    // Public pages go through updateDataList, and the title label
                                    // is cleared.
                                    updateDataList(dcCommunityList)
                                    listCommunityText = null
                                }
                                5 -> {
                                    // Type 5 fills both the past and the inactive lists from the
                                    // two sections.
                                    updatePastAndInactiveData(dcCommunityList)
                                    listCommunityText = null
                                    // When both lists are empty, the not-found state is shown, and
                                    // the return skips the final progress reset.
                                    if (isShowPastList.not() && isShowInactiveList.not()) {
                                        onError(dataListCommunities)
                                        return
                                    }
                                    // The past-community messages are loaded only when at least
                                    // one list has items.
                                    getPastCommunityMessage()
                                }
                                else -> {
                                    // Types 0, 1 and the default keep the section label as the
                                    // list title.
                                    updateDataList(dcCommunityList)
                                    listCommunityText = (dcCommunityList.community_list[0] as DCCommunity).label
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Reached after every successful branch except the two early returns, and
                        // after a caught exception.
                        CallbackHelper.setEnumValue(mProgressState, 3)
                    }

                    override fun onError(errorMsg: Any) {
                        // Error handling depends first on connectivity, then on whether items are
                        // already shown.
                        if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                            // With nothing on screen, a full error state is built; otherwise a
                            // toast state is used.
                            if (dataListCommunities.isEmpty())
                            {
                                if (errorMsg is String) {
                                    // Only a String error fills the message; other values keep the
                                    // earlier errorState.msg.
                                    errorState.msg = errorMsg
                                }
                                // Both button titles are blanked for every empty-list error.
                                errorState.okButtonTitle = ""
                                errorState.cancelbuttonTitle = ""
                                // An offset of 1005 selects the restricted-content image and keeps
                                // the message; any other offset switches to the global not-found
                                // texts and image.
                                if (listCommunityOffset == 1005) {
                                    errorState.image = com.qualetro.mychat.R.drawable.ic_restricted_content_v1_5
                                    errorState.okButtonTitle = ""
                                } else {
                                    // This replaces a String message copied just above.
                                    errorState.msg = DCGlobalDataHolder.globalMessageForNotFound
                                    errorState.title = DCGlobalDataHolder.globalTitleForNotFound
                                    errorState.image = com.qualetro.mychat.R.drawable.ic_no_data_v1_5
                                    errorState.okButtonTitle = ""
                                }
                                // DCEnumAnnotation(2) is set after the empty-list error state is
                                // filled, so an observer reading errorState sees the new values.
                                CallbackHelper.setEnumValue(mProgressState, 2)
                            } else    // SHOW ERROR TOAST / SNACKBAR
                            {
                                if (errorMsg is String) {
                                    // With items already shown, a String error goes to the toast
                                    // state and the list stays as it is.
                                    errorToastState.msg = errorMsg
                                }
                                // DCEnumAnnotation(7) marks the toast case.
                                CallbackHelper.setEnumValue(
                                    mProgressState,
                                    7
                                )
                            }
                        } else   // NO INTERNET
                        {
                            // Without a connection the state depends only on whether items are
                            // already shown: 11 when empty, 12 otherwise.
                            if (dataListCommunities.isEmpty())
                                CallbackHelper.setEnumValue(mProgressState, 11)
                            else
                                CallbackHelper.setEnumValue(mProgressState, 12)
                        }
                        // A String error is also toasted in every branch, in addition to the state
                        // above.
                        if (errorMsg is String) {
                            DCGlobalUtil.displayToastOrSnackBar(errorMsg)
                        }
                    }
                })
        }
    }

    /**
     * Exposes the same LiveData used by all requests in this class, so observers see every load
     * and join state.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * Kept only so onCleared can tell whether the global holder still points to this instance's
     * listener.
     */
    private var refreshListener: OnRemoveOrRefreshListener? = null

    /**
     * Starts the public and my-communities requests together; their responses can come back in
     * either order, and each one runs isToShowCreateCommunityLayout.
     */
    override fun initLoadData() {
        getPublicCommunityData()
        getMyAllCommunityData()
        // The global holder keeps this listener until another one is assigned or this view model
        // is cleared. A refresh then opens the my-listing screen from whichever activity is current.
        val listener = object : OnRemoveOrRefreshListener {
            // Does nothing for removal; only refresh has an effect.
            override fun onRemove(data:Any?){
            }

            // Refresh opens the my-listing screen in place inside DCCommunityActivity, and through
            // DCNavigateTo from any other activity.
            override fun onRefresh() {
                if (ApplicationLifecycleManager.mActivity is DCCommunityActivity){
                    (ApplicationLifecycleManager.mActivity as? DCCommunityActivity)?.navigateToScreen(
                        "intent_community_my_listing",analyticsInfo = AnalyticsUIInfo(analyticsScreenName = analyticsInfo?.analyticsScreenName),
                        )

                }
                else {
                    // Outside DCCommunityActivity no analytics screen name is passed.
                    DCNavigateTo.screen(
                        ApplicationLifecycleManager.mActivity,
                        "intent_community_my_listing"
                    )
                }
            }
        }
        // Stored before being put in the global holder, so onCleared can compare the two by
        // identity.
        refreshListener = listener
        DCGlobalDataHolder.communityJoinApiListingPageRefreshListener = listener
    }

    override fun onCleared() {
        // Compares by identity, so a listener set later by another instance stays in place.
        if (DCGlobalDataHolder.communityJoinApiListingPageRefreshListener === refreshListener) {
            DCGlobalDataHolder.communityJoinApiListingPageRefreshListener = null
        }
        // The parent's cleanup runs after the global reference is released.
        super.onCleared()
    }

    /**
     * Chooses the layout from the two list sizes and overrides the list flags set by the loaders.
     * For example, 0 public and 3 mine shows the listing, hides the public list and uses
     * textNoPublicCommunityDescription; both empty shows only the create prompt.
     */
    override fun isToShowCreateCommunityLayout() {
       if (dataPublicCommunities.size == 0 && dataMyCommunities.size == 0) {
            // With both lists empty, the create prompt replaces the listing, and the list flags
            // keep their earlier values.
            isShowCreateCommunityUI = true
            isShowListingUI = false
            textNoCommunityDescription = textCreateCommunityDescription
        } else if (dataPublicCommunities.size == 0) {
            // No public items: the listing shows only the user's communities, with the no-public
            // description.
            textNoCommunityDescription = textNoPublicCommunityDescription
            isShowCreateCommunityUI = false
            isShowListingUI = true
            isShowPublicList = false
            isShowMyList = true
        } else if (dataMyCommunities.size == 0) {
            // No own items: the listing shows only the public communities, with the create
            // description.
            textNoCommunityDescription = textCreateCommunityDescription
            isShowCreateCommunityUI = false
            isShowListingUI = true
            isShowMyList = false
            isShowPublicList = true
        } else {
            // Both lists have items, so no empty-state description is shown.
            textNoCommunityDescription = ""
            isShowCreateCommunityUI = false
            isShowListingUI = true
            isShowMyList = true
            isShowPublicList = true
        }
    }

    /**
     * Passes list type 6, which getListCommunityData maps to "INACTIVE_COMMUNITY" on the opened
     * screen.
     */
    override fun onInactiveCommunityViewMoreClick() {
        super.onInactiveCommunityViewMoreClick()
        sendAnalyticsViewMoreClick("INACTIVE")
        if (ApplicationLifecycleManager.mActivity is DCCommunityActivity){
            (ApplicationLifecycleManager.mActivity as? DCCommunityActivity)?.navigateToScreen("intent_community_past_and_inactive_all",
                data = 6, analyticsInfo = AnalyticsUIInfo(analyticsScreenName = "INACTIVE_COMMUNITY",
                    sourceScreenName = analyticsInfo?.analyticsScreenName)
                )
        } else {
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "intent_community_past_and_inactive_all", analyticsScreenName = analyticsInfo?.analyticsScreenName,
                model = 6, source = "INACTIVE_COMMUNITY"
            )
        }
    }

    /**
     * Only a DCCommunityInfo is handled; other data is ignored. Approval communities go through
     * request and withdraw states, while all other join types send action "1" directly.
     */
    override fun onJoinBtnClick(data: Any?, joinType: String?, listener: OnCommunityJoinClickListener, screenType: Int?) {
        if (data is DCCommunityInfo) {
            /** -------------------------------------------------------------------------
             * Join is approval type.
             * ---------------------------------------------------------------------------- */
            if (data.joinType == "approval") {
                /** -------------------------------------------------------------------------
                 * no join request sent yet:
                 * request again only for response "0" or "3".
                 * ---------------------------------------------------------------------------- */
                if (data.requestType?.type != "join") {
                    // A request that is not yet of type "join" is sent only for response "0" or
                    // "3"; any other response leaves the click without effect.
                    if (data.requestType?.response == "0" || data.requestType?.response == "3") {
                        /** -------------------------------------------------------------------------
                         * send request to join api.
                         * analytics event for request to join.
                         * call the join api.
                         * ---------------------------------------------------------------------------- */
                        sendAnalyticsCommunityRequestToJoinClick(data.productTypeId.toString())
                        // Action "1" asks to join; joinCommunityApi marks the request pending once
                        // the call succeeds.
                        val param = DcJoinCommunityAction()
                        param.action = "1"
                        joinCommunityApi(data, param, listener)
                    }
                } else if (data.requestType!!.response == "2") {
                    /** -------------------------------------------------------------------------
                     * show bottom-sheet to get user confirmation for withdraw request.
                     * ---------------------------------------------------------------------------- */
                    sendAnalyticsCommunityWithdrawJoinRequestClick(data.productTypeId.toString())
                    // Reached only when requestType.type is "join", which needs requestType to be
                    // non-null, so the !! check cannot throw; response "2" leads to the withdraw
                    // confirmation.
                    openBottomSheetWithdrawJoinRequest(data, listener)
                } else {
                    /** -------------------------------------------------------------------------
                     * send request to join api.
                     * analytics event for request to join.
                     * call the join api.
                     * update the join button as pending.
                     * ---------------------------------------------------------------------------- */
                    sendAnalyticsCommunityRequestToJoinClick(data.productTypeId.toString())
                    // A "join" request with a response other than "2" is sent again.
                    val param = DcJoinCommunityAction()
                    param.action = "1"
                    joinCommunityApi(data, param, listener)
                    // Marks the button pending right away, before the response; a successful
                    // approval response sets it pending again.
                    DCLocale.instance.k533?.let { listener.updateJoinCommunityBtn(DCEnumAnnotation(26), it) }
                }
            } else {
                // Non-approval communities log the direct-join event; joinCommunityApi then opens
                // the detail when joinType is "automatic".
                sendAnalyticsCommunityJoinClick(data.productTypeId.toString())
                val param = DcJoinCommunityAction()
                param.action = "1"
                joinCommunityApi(data, param, listener)
            }
        }
    }

    /**
     * Passes list type 0 ("MY_ALL_COMMUNITY") to the opened screen, after logging the view-more
     * event.
     */
    override fun onMyViewMoreClick() {
        sendAnalyticsViewMoreClick("MY_ALL_COMMUNITY")
        if (ApplicationLifecycleManager.mActivity is DCCommunityActivity){
            (ApplicationLifecycleManager.mActivity as? DCCommunityActivity)?.navigateToScreen(
                "intent_community_my_listing_all", data = 0, analyticsInfo = AnalyticsUIInfo(
                    sourceScreenName = analyticsInfo?.analyticsScreenName, analyticsScreenName = "MY_ALL_COMMUNITY"))
            }
        else{
                // DCNavigateTo gets the same list type as its model, plus the source name.
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,
                    "intent_community_my_listing_all",
                    model = 0,
                    analyticsScreenName = analyticsInfo?.analyticsScreenName,
                    source = "MY_ALL_COMMUNITY")
            }
        }

    /**
     * Opens the other-communities listing with list type 1; no view-more event is logged here.
     */
    override fun onOtherViewMoreClick() {
        if (ApplicationLifecycleManager.mActivity is DCCommunityActivity){
            (ApplicationLifecycleManager.mActivity as? DCCommunityActivity)?.navigateToScreen(
                "intent_community_other_listing_all", data = 1,
                analyticsInfo = AnalyticsUIInfo(analyticsScreenName = "OTHER_COMMUNITY",
                    sourceScreenName = analyticsInfo?.analyticsScreenName))
        }
        else {
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity,
                "intent_community_other_listing_all",
                model = 1,
                analyticsScreenName = analyticsInfo?.analyticsScreenName,
                source = "OTHER_COMMUNITY")
        }
    }

    /**
     * Logs the past-and-inactive click, then opens that screen with list type 5, which loads both
     * lists through updatePastAndInactiveData.
     */
    override fun onPastAndInactiveCommunityClick() {
        analyticsPastInactiveClick()
        if (ApplicationLifecycleManager.mActivity is DCCommunityActivity){
            (ApplicationLifecycleManager.mActivity as? DCCommunityActivity)?.navigateToScreen(
                "intent_community_past_and_inactive",
                data = 5, analyticsInfo = AnalyticsUIInfo(
                    analyticsScreenName = "PAST_AND_INACTIVE_COMMUNITY",
                    sourceScreenName = analyticsInfo?.analyticsScreenName
                ))
        } else {
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "intent_community_past_and_inactive",
                source = "PAST_AND_INACTIVE_COMMUNITY",
                model = 5,
                analyticsScreenName = analyticsInfo?.analyticsScreenName
            )
        }
    }

    /**
     * Calls the parent, logs the event, then opens the past listing with list type 2, where only
     * past or inactive items are kept.
     */
    override fun onPastCommunityViewMoreClick() {
        super.onPastCommunityViewMoreClick()
        sendAnalyticsViewMoreClick("PAST_COMMUNITY")
        if (ApplicationLifecycleManager.mActivity is DCCommunityActivity){
            (ApplicationLifecycleManager.mActivity as? DCCommunityActivity)?.navigateToScreen(
                "intent_community_past_listing_all", data = 2,
                analyticsInfo = AnalyticsUIInfo(analyticsScreenName = "PAST_COMMUNITY",
                    sourceScreenName = analyticsInfo?.analyticsScreenName)
            )
        }
        else{
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "intent_community_past_listing_all",
                model = 2,
                source = "PAST_COMMUNITY",
                analyticsScreenName = analyticsInfo?.analyticsScreenName)
        }

    }

    /**
     * The parent runs first, then the community detail opens with the same fragType.
     */
    override fun onPublicCommunityCardClick(data: Any?, fragType: Int?) {
        super.onPublicCommunityCardClick(data, fragType)
        openCommunityDetail(data, fragType)
    }

    /**
     * Opens the public listing with list type 3, which is paged through updateDataList.
     */
    override fun onPublicCommunityViewMoreClick(){
        sendAnalyticsViewMoreClick("PUBLIC_COMMUNITY")
        if (ApplicationLifecycleManager.mActivity is DCCommunityActivity){
            (ApplicationLifecycleManager.mActivity as? DCCommunityActivity)?.navigateToScreen(
                "intent_community_public_listing_all", data = 3,
                analyticsInfo = AnalyticsUIInfo(analyticsScreenName = "PUBLIC_COMMUNITY",
                    sourceScreenName = analyticsInfo?.analyticsScreenName))
            }
        else{
                DCNavigateTo.screen(
                    ApplicationLifecycleManager.mActivity,
                    "intent_community_public_listing_all",
                    model = 3,
                    source = "PUBLIC_COMMUNITY",
                    analyticsScreenName = analyticsInfo?.analyticsScreenName
                )
            }
    }

    /**
     * Only a DCCommunityInfo is handled. With a non-null fragType the card click is logged; the
     * public-screen resource id opens "community_detail", and any other fragType opens the post
     * description. A null fragType opens the post description without logging.
     */
    override fun openCommunityDetail(data: Any?, fragType: Int?) {
        if (data is DCCommunityInfo){
            data.apply {
                val productTypeId = data.productTypeId
                if (fragType != null){
                    communityCardClickAnalytic(productTypeId.toString(),fragType)
                    // fragType is compared against a string resource id, so callers pass that id
                    // and not a list-type code.
                    if (fragType == R.string.analytic_screen_community_gr_public) {
                        if (ApplicationLifecycleManager.mActivity is DCCommunityActivity){
                            // Inside DCCommunityActivity the detail gets a new DCCommunityInfo
                            // that carries only the id.
                            val dcCommunityInfo = DCCommunityInfo()
                            dcCommunityInfo.id = data.id
                            (ApplicationLifecycleManager.mActivity as? DCCommunityActivity)?.navigateToScreen(
                                "community_detail", data = dcCommunityInfo,
                                analyticsInfo = AnalyticsUIInfo(analyticsScreenName = analyticsInfo?.analyticsScreenName)
                            )
                        }
                        else{
                            // targetScreen receives just the id, matching the id-only object used
                            // inside DCCommunityActivity.
                            DCNavigateTo.targetScreen(
                                ApplicationLifecycleManager.mActivity,
                                "community_detail",
                                id = data.id,
                                analyticsScreenName = analyticsInfo?.analyticsScreenName
                            )
                        }
                    }
                    else {
                        // Non-public cards pass the whole community object to the post-description
                        // screen.
                        if (ApplicationLifecycleManager.mActivity is DCCommunityActivity){
                            (ApplicationLifecycleManager.mActivity as? DCCommunityActivity)?.navigateToScreen(
                                "intent_community_post_description",
                                data = data,
                                analyticsInfo = AnalyticsUIInfo(analyticsScreenName = analyticsInfo?.analyticsScreenName)
                            )
                        } else {
                            DCNavigateTo.screen(
                                ApplicationLifecycleManager.mActivity,
                                "intent_community_post_description",
                                model = data,
                                analyticsScreenName = analyticsInfo?.analyticsScreenName
                            )
                        }
                    }
                } else {
                    // Without a fragType no click event is logged before navigating.
                    if (ApplicationLifecycleManager.mActivity is DCCommunityActivity){
                        (ApplicationLifecycleManager.mActivity as? DCCommunityActivity)?.navigateToScreen(
                            "intent_community_post_description", data = data,
                            analyticsInfo = AnalyticsUIInfo(analyticsScreenName = analyticsInfo?.analyticsScreenName)
                        )
                    } else {
                        DCNavigateTo.screen(
                            ApplicationLifecycleManager.mActivity,
                            "intent_community_post_description",
                            model = data,
                            analyticsScreenName = analyticsInfo?.analyticsScreenName
                        )
                    }
                }
            }
        }
    }

    /**
     * Logs the create click, then resets the global communityInfo to a new empty object before
     * opening the create screen.
     */
    override fun openCreateCommunity() {
        createCommunityButtonClickAnalytic()
        DCGlobalDataHolder.communityInfo = Any()
        if (ApplicationLifecycleManager.mActivity is DCCommunityActivity){
            (ApplicationLifecycleManager.mActivity as? DCCommunityActivity)?.navigateToScreen(
                "intent_community_create",
                analyticsInfo = AnalyticsUIInfo(sourceScreenName = analyticsInfo?.analyticsScreenName),
                // The create screen reads its member list from the data ("{}" for none, as DCNavigateTo hands on).
                data = Any(),
                navigationType = NavigationType.CreateNewStack("intent_community_create")
            )
        } else {
            // Outside DCCommunityActivity no data is passed, and the source screen name is sent as
            // the analytics screen name.
            DCNavigateTo.screen(
                ApplicationLifecycleManager.mActivity,
                "intent_community_create",
                analyticsScreenName = analyticsInfo?.analyticsScreenName
            )
        }
    }

    /**
     * Does nothing here; the lists are loaded by initLoadData and getListCommunityData.
     */
    override fun getAllCommunityData() {
    }

    //endregion ***** OVERRIDE FUN *****
    // ==================================================
}
