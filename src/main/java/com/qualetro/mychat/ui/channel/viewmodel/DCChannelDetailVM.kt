/*
 * Backs a channel detail screen by loading channel data, building its tabs and handling the
 * follow, share and menu actions. initData stores the id and listener and starts callApi, which
 * fetches channel detail through DCChannelRepo and, on the first page, copies header fields into
 * inherited state, fills listResponse and builds one tab per filter entry. Results and
 * subscription changes go back to the screen through the OnChannelPharmaDetailListner held in
 * callBackListener, while progress and error states go out through mProgressState. The follow
 * dialog is shown at once or after a delay, guarded by alertBoxShowFirstTime and a global "dialog
 * showing" flag in DCGlobalUtil. Most actions cast mData to DCDataChannelBModel, so they rely on a
 * successful first-page load.
 */
package com.qualetro.mychat.ui.channel.viewmodel

import android.content.DialogInterface
import android.os.Handler
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.ONPopupItemClickListener
import com.qualetro.listener.OnActivityCallBacks
import com.qualetro.listener.OnChannelPharmaDetailListner
import com.qualetro.listener.OnDialogYesNoListener
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.listener.OnGlobalCallWithOffsetListener
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCChannelDetailPVM
import com.qualetro.mychat.ui.channel.model.DCDataChannelBModel
import com.qualetro.mychat.ui.channel.repo.DCChannelRepo
import com.qualetro.mychat.ui.clinical_resources.DCTabItemListFragment
import com.qualetro.mychat.ui.clinical_resources.model.DCTabDataBModel
import com.qualetro.mychat.ui.dialog.DCPopUpMenu
import com.qualetro.mychat.ui.edetailing.DCEPharmaChannelDetailFragment
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.EventDetailsHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticDataBuilder
import com.qualetro.util.NetworkUtil
import com.qualetro.util.SingleInstace
import com.qualetro.utilres.DCAppConstant
import org.json.JSONArray
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Nearly all state used here (mData, listResponse, tabArray, isSubscribed, channelId, the show
 * flags) is inherited from DCChannelDetailPVM and only written by this class.
 */
class DCChannelDetailVM : DCChannelDetailPVM() {
    /**
     * Set through analyticsInfo(); until the screen supplies it, screen names in analytics events
     * fall back to null, or to "" in the share event.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null
    /**
     * Sets the log tag and both button labels from DCLocale at construction, before any data
     * arrives.
     */
    init {
        TAG = DCChannelDetailVM::class.java.simpleName
        shareButtonText=DCLocale.getInstance().k1254
        mFollowButtonText= DCLocale.getInstance().k597
    }


    override fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    /**
     * A null id returns before the in-progress flag is set. A String id is sent as channelIdStr
     * with channelIdInt 0; an Int id is sent as channelIdInt with an empty channelIdStr and is
     * also stored in channelId. For example, 42 sends ("", 42) and "abc" sends ("abc", 0). Any
     * other type sends both defaults.
     */
    override fun callApi(id: Any?, filterArray: JSONArray?) {
        if (id == null) {
            return
        }
        // Marked busy before the request; the success path and every error path clear it again.
        setAlreadyInProgress(true)
        var channelIdInt = 0
        var channelIdStr = ""
        if (id is String) {
            channelIdStr = id
        } else if (id is Int) {
            channelIdInt = id
            channelId=id
        }
        // The repo receives mProgressState, so it can publish progress states itself alongside the
        // ones set below.
        DCChannelRepo(mProgressState).getChannelDetail(
            channelIdStr, channelIdInt,
            currentOffset, filterArray,
            object : OnGlobalCallWithOffsetListener {
                // Only a DCDataChannelBModel on offset 1 changes state here; for any other value
                // or offset the listener is still notified below.
                override fun onSuccess(value: Any, offset: Int, extraData: String?) {
                    val listOther = ArrayList<DcGrandRoundBModel>()
                    listResponse?.size
                    if (value is DCDataChannelBModel) {
                        // Header fields, the item list and the tabs are built only for the first
                        // page.
                        if (currentOffset == 1) {
                            mToolBarTitle = value.channelData?.title
                            pharmaLogo = value.channelData?.poweredBy
                            // String templates print a null part as the word null, so a missing
                            // label and the name X give "null X".
                            pharmaName =
                                "${value.channelData?.poweredByLabel} ${value.channelData?.poweredName}"
                            channelName = value.channelData?.title
                            totalNoOfFollowers = value.channelData?.noOfMembers
                            channelLogo = value.channelData?.channelLogo
                            channelBanner = value.channelData?.banner
                            // A null or blank banner or logo hides that view.
                            showBanner = !value.channelData?.banner.isNullOrBlank()
                            showProfilePicture = !value.channelData?.channelLogo.isNullOrBlank()
                            // toString() on a null safeUrl yields the text "null", not an empty
                            // string.
                            safeurl = value.channelData?.safeUrl.toString()
                            // Story highlights show only when isStoryAvailable is exactly 1; null
                            // or any other number hides them.
                            isToShowStoryHighligter = value.channelData?.isStoryAvailable == 1
                            // The top layout shows when there is a banner or when the subscribe
                            // flag reads true through getBooleanValueFromInt, so a subscribe
                            // button alone keeps it visible.
                            showTopLayout =
                                !value.channelData?.banner.isNullOrBlank() || DCGlobalUtil.getBooleanValueFromInt(
                                    value.channelData?.subscribedButtonFlag
                                )
                            showImage = !value.channelData?.poweredBy.isNullOrBlank()
                            isProductView = value.channelData?.isProductView
                            subscribeButtonFlag =
                                DCGlobalUtil.getBooleanValueFromInt(value.channelData?.subscribedButtonFlag)
                            isSubscribed = value.channelData?.isSubscribed
                            // Later actions (follow, share, menu, dialogs) cast this stored
                            // response back to DCDataChannelBModel.
                            mData = value
                            // Clearing first means that repeating a first-page load, as
                            // firstButtonClick does, replaces the items instead of appending to
                            // them.
                            if (listResponse != null && listResponse?.size!! > 0) {
                                listResponse?.clear()
                            }
                            // Marks the channel list as empty when mixList is null or has no
                            // items.
                            value.channelData?.isListEmpty =
                                value.mixList == null || value.mixList?.size == 0
                            analyticData = DcAnalyticDataBuilder.dataForChannel(
                                value.channelData?.title
                            )
                            // listOther is the single list filled from mixList; the same instance
                            // also becomes the "all" tab's list.
                            value.mixList?.let { listOther.addAll(it) }
                            listResponse?.addAll(listOther)
                            // Tabs are built only when the filter key equals "properties",
                            // ignoring case. Each filter entry becomes one DCTabDataBModel with
                            // key from value, label from name and id from channelId.
                            if (value.filter?.key?.equals("properties", ignoreCase = true) == true) {
                                for (model in value.filter?.list.orEmpty()) {
                                    val tabDataBModel = DCTabDataBModel()
                                    tabDataBModel.key = model.value
                                    tabDataBModel.label = model.name
                                    // channelData must be non-null here, or the !! throws a
                                    // NullPointerException.
                                    tabDataBModel.id = value.channelData!!.channelId.toString()
                                    // "all" reuses listOther; "about" gets one synthetic item with
                                    // the localized header and the channel description; "faq" gets
                                    // one item from faqsData. Any other value leaves the tab's
                                    // list unset.
                                    if (model.value?.equals("all", true) == true) {
                                        tabDataBModel.list = listOther
                                    } else if (model.value?.equals("about", true) == true) {
                                        val listCHAnAbout = ArrayList<DcGrandRoundBModel>()
                                        val chAbout = DcGrandRoundBModel()
                                        chAbout.identifier = "channel_about"
                                        chAbout.header = DCLocale.getInstance().k0
                                        chAbout.description = value.channelData?.description
                                        listCHAnAbout.add(chAbout)
                                        tabDataBModel.list = listCHAnAbout
                                    } else if (model.value?.equals("faq", true) == true) {
                                        val listFAQ = ArrayList<DcGrandRoundBModel>()
                                        val chFaq = DcGrandRoundBModel()
                                        chFaq.identifier = "channel_faq"
                                        chFaq.header = value.channelData?.faqsData?.faqsButtonTitle
                                        chFaq.description = value.channelData?.faqsData?.summary
                                        chFaq.rawData =
                                            value.channelData?.faqsData?.description
                                        listFAQ.add(chFaq)
                                        tabDataBModel.list = listFAQ
                                    }
                                    // Each tab gets its own fragment, initialized with the tab
                                    // data, 18 and true, and kept on the model so the screen can
                                    // host it.
                                    val tabItemFragment = DCTabItemListFragment()
                                    tabItemFragment.analyticsInfo(analyticsInfo)
                                    tabItemFragment.initData(
                                        tabDataBModel, 18,
                                        true
                                    )
                                    tabDataBModel.tabItemFragment = tabItemFragment
                                    // tabArray is appended to but never cleared in this method,
                                    // and nothing is added when it is null.
                                    tabArray?.add(tabDataBModel)
                                }
                            }
                            //for showing alert box after delay
                            channelAlertWork()
                        }
                    }
                    // The subscription state is pushed only when it is non-null; apiSuccess then
                    // always receives tabArray, empty or not.
                    isSubscribed?.let { (callBackListener as OnChannelPharmaDetailListner).subscribeChannel(it) }
                    (callBackListener as OnChannelPharmaDetailListner).apiSuccess(tabArray as MutableList<Any>?)
                    setAlreadyInProgress(false)
                }

                // There are three outcomes. Online with items already loaded gives a toast and
                // state 7 while keeping the list. Online with no items fills errorState and
                // publishes state 2. Offline publishes 12 if items exist and 11 otherwise.
                override fun onError(value: Any, valueInt: Int) {
                    if (NetworkUtil.isConnectingToInternet(ApplicationLifecycleManager.mActivity)) {
                        if (listResponse != null && listResponse?.isNotEmpty()!!) {
                            if (value is String) {
                                errorToastState.msg = value
                            }
                            CallbackHelper.setEnumValue(mProgressState, 7)
                            setAlreadyInProgress(false)
                            return

                        }
                        if (value is String) {
                            errorState.msg = value
                        }
                        // Button titles are blanked first, so only the else branch ends with a
                        // retry button.
                        errorState.okButtonTitle = ""
                        errorState.cancelbuttonTitle = ""
                        when (valueInt) {
                            1005 -> {
                                errorState.image = R.drawable.ic_restricted_content_v1_5
                                errorState.okButtonTitle = ""
                            }
                            // For 1013 and 1025 no image is set; the global e-detail back-press
                            // listener is invoked if present, and state 2 is still published
                            // afterwards.
                            1013, 1025 -> {
                                val backPressListenerEdetail = DCGlobalDataHolder.backPressListenerEdetail
                                if (backPressListenerEdetail != null) {
                                    backPressListenerEdetail.onBackPressed()
                                }
                            }
                            else -> {
                                errorState.image=R.drawable.ic_restricted_content_v1_5
                                errorState.okButtonTitle = DCGlobalDataHolder.globalRetryButton
                            }
                        }
                        // Published only after errorState is fully filled, so observers read the
                        // finished message, image and titles.
                        CallbackHelper.setEnumValue(mProgressState, 2)
                    } else {
                        if (listResponse != null && listResponse?.isNotEmpty()!!) {
                            CallbackHelper.setEnumValue(mProgressState, 12)
                        } else {
                            CallbackHelper.setEnumValue(mProgressState, 11)
                        }
                    }
                    // The early-return branch above clears the flag itself; this covers the other
                    // paths.
                    setAlreadyInProgress(false)
                }
            }
        )
    }

    override fun scrollTo() {

    }

    /**
     * Acts only when the user is not subscribed and the subscribe button is enabled. It first
     * registers a lifecycle callback keyed by DCEPharmaChannelDetailFragment.TAG, then shows the
     * follow dialog.
     */
    override fun channelAlertWork() {
        super.channelAlertWork()
        TAG
        if (!DCGlobalUtil.getBooleanValueFromInt(isSubscribed) && subscribeButtonFlag) {
            DCGlobalUtil.getHashMapActivityCallbacks().put(
                DCEPharmaChannelDetailFragment.TAG,
                object : OnActivityCallBacks {
                    // Pause, detach or destroy set alertBoxShowFirstTime false, and any other
                    // state sets it true. The delayed alert reads this flag, so leaving within the
                    // delay suppresses the dialog.
                    override fun currenState(state: Int) {
                        TAG
                        if (state == DCAppConstant.ACTIVITY_FRAGMENT_CALLBACK_ONDESTROY ||
                            state == DCAppConstant.ACTIVITY_FRAGMENT_CALLBACK_ONDETTACH ||
                            state == DCAppConstant.ACTIVITY_FRAGMENT_CALLBACK_ONPAUSE
                        ) {
                            alertBoxShowFirstTime = false
                        }else{
                            alertBoxShowFirstTime = true
                        }
                    }
                })
            // When isProductView is exactly 0 the dialog opens immediately. When it is null or any
            // other value, the dialog is posted 3000 ms later on the calling thread's Looper
            // through the no-argument Handler.
            if (isProductView!=null && isProductView==0) {
                TAG
                showAlertBox()
            }else{
                TAG
                Handler().postDelayed({ channelAlertWorkLambda1(this) }
                    , 3000)

            }


        }
    }

    /**
     * The flag is cleared before the dialog opens, so a second pending post, or one after a follow
     * click, does nothing.
     */
    private fun channelAlertWorkLambda1(vm: DCChannelDetailVM) {
        if (vm.alertBoxShowFirstTime) {
            vm.alertBoxShowFirstTime = false
            vm.showAlertBox()
        }
    }

    /**
     * Reloads with the stored channelId and filterJSONArray, using whatever currentOffset holds.
     */
    override fun firstButtonClick() {
        super.firstButtonClick()
        callApi(channelId, filterJSONArray)
    }

    /**
     * The follow-click event is sent only when alertBoxShowFirstTime is already false. ctaType is
     * "TOP_BAR" only when toolBarCtaClick is true, so null counts as "BUTTON". The flag is then
     * cleared on both the model and this view model so that a pending delayed dialog stays hidden.
     * Not subscribed opens the follow dialog; subscribed opens the unfollow popup.
     */
    override fun followButtonClick(showAlert: Boolean, toolBarCtaClick: Boolean?) {
        super.followButtonClick(showAlert, toolBarCtaClick)
        ApplicationLifecycleManager.mActivity
        if (!alertBoxShowFirstTime) {
            AnalyticsUtil.sendAnalyticsChannelFollowClick(
                DocApplication.getContext(),
                AnalyticsUIInfo(
                    analyticsScreenName = analyticsInfo?.analyticsScreenName,
                    entityCode = (mData as DCDataChannelBModel).channelData?.channelId.toString(),
                    entityType = GRProductType.CHANNEL.id,
                    ctaType = if (toolBarCtaClick == true) "TOP_BAR" else "BUTTON",
                )
            )

        }
        if (mData is DCDataChannelBModel) {
            (mData as DCDataChannelBModel).channelData?.alertBoxShowFirstTime = false
            alertBoxShowFirstTime = false
        }
        if (!DCGlobalUtil.getBooleanValueFromInt(isSubscribed)) {
            showAlertBox()
        } else {
            showUnFollowPopup()
        }
    }


/**
 * Logs a CLICK / SHARE / BUTTON event with entity type 10 and the channel id, sent to the server.
 * Missing screen names or ids become "". It is called only after shareButtonClick has checked the
 * type of mData.
 */
private fun analyticsShareClick() {
    AnalyticsManagerPurple.logEvent(
        AnalyticsEventConfig.Builder(
            PurpleEventType.EVENT
        ).sendToServer(true).setPropertiesPurple(
            EventDetailsHelper.applyEventDetails(
                UtilityDispatcher.buildEvent("CLICK")
                    .screenName(analyticsInfo?.analyticsScreenName ?: "")
                    .entityType(10),
                (mData as DCDataChannelBModel).channelData?.channelId?.toString() ?: "", "CLICK",
                "SHARE",
                "BUTTON"
            )
        ).debug(
            AnalyticsDebug(
                DCChannelDetailVM::class.java.name
            )
        ).build(), DocApplication.getContext()
    )
}


    /**
     * Reuses the normal follow path, marking the click as coming from the top bar; showAlert takes
     * the parent's default.
     */
    override fun followButtonToolbarClick() {
        super.followButtonToolbarClick()
        followButtonClick(toolBarCtaClick = true)
    }

    /**
     * Analytics need the typed model, but sharing is always attempted;
     * shareIconChannelToolbarClick handles a null mData itself.
     */
    override fun shareButtonClick() {
        super.shareButtonClick()
        if (mData is DCDataChannelBModel) {
            analyticsShareClick()
        }
        shareIconChannelToolbarClick()
    }

    override fun filterIconChannelToolbarClick() {


    }

    /**
     * With no data loaded, a not-found toast is shown through state 7; otherwise the channel id is
     * shared with product type 10.
     */
    override fun shareIconChannelToolbarClick() {
        if (mData == null) {
            errorToastState.msg = DCGlobalDataHolder.globalMessageForNotFound
            CallbackHelper.setEnumValue(mProgressState, 7)
            return
        }
        DCGlobalUtil.shareWork(
            ApplicationLifecycleManager.mActivity,
            10,
            (mData as DCDataChannelBModel).channelData?.channelId
        )
    }

    /**
     * Without data, a not-found toast is shown. Otherwise one of three menus opens: the subscribe
     * menu when subscribing is enabled and isSubscribed is null or not 1, the unsubscribe menu
     * when it is 1, and the report-only menu when subscribing is disabled. Each listener matches
     * item ids exactly, ignores unknown ids, and does nothing for "turnOnPush".
     */
    override fun moreIconChannelToolbarClick(view: View) {

        if (mData == null) {
            errorToastState.msg = DCGlobalDataHolder.globalMessageForNotFound
            CallbackHelper.setEnumValue(mProgressState, 7)
            return
        }
        if (subscribeButtonFlag) {
            if (isSubscribed == null || isSubscribed != 1) {
                DCPopUpMenu().showPopup(view, "channel_detail_subscribe",
                    object : ONPopupItemClickListener {
                        override fun onItemClick(id: String, extraData: Any?) {
                            TAG

                            if (id.equals("turnOnPush")) {

                            } else if (id.equals("share_journal")) {
                                DCGlobalUtil.shareWork(
                                    ApplicationLifecycleManager.mActivity,
                                    10,
                                    (mData as DCDataChannelBModel).channelData?.channelId
                                )

                            } else if (id.equals("channel_subscribe")) {
                                // Subscribing from the menu goes through the shared adapter
                                // listener, not subscribeApi.
                                SingleInstace.getInstace().onChannelDetailAdpListner.subscribeClick()

                            } else if (id.equals("report")) {
                                // Opens the report screen for product type 10 with this channel id
                                // and the current screen name.
                                DCNavigateTo.screen(
                                    ApplicationLifecycleManager.mActivity,
                                    "intent_report", 10,
                                    productId = (mData as DCDataChannelBModel).channelData?.channelId,
                                    analyticsScreenName = analyticsInfo?.analyticsScreenName
                                )
                            }
                        }
                    }
                )
            } else {
                DCPopUpMenu().showPopup(view, "channel_detail_unsubscribe",
                    object : ONPopupItemClickListener {
                        override fun onItemClick(id: String, extraData: Any?) {
                            if (id.equals("turnOnPush")) {

                            } else if (id.equals("share_journal")) {
                                DCGlobalUtil.shareWork(
                                    ApplicationLifecycleManager.mActivity,
                                    10,
                                    (mData as DCDataChannelBModel).channelData?.channelId
                                )

                            } else if (id.equals("channel_unsubscribe")) {
                                SingleInstace.getInstace().onChannelDetailAdpListner.unSubscribeClick()

                            } else if (id.equals("report")) {
                                DCNavigateTo.screen(
                                    ApplicationLifecycleManager.mActivity,
                                    "intent_report", 10,
                                    productId = (mData as DCDataChannelBModel).channelData?.channelId,
                                    analyticsScreenName = analyticsInfo?.analyticsScreenName
                                )
                            }
                        }
                    }
                )
            }
        } else {
            // This listener also handles the share and unsubscribe ids, but only if this menu
            // supplies them.
            DCPopUpMenu().showPopup(view, "channel_detail_report_only",
                object : ONPopupItemClickListener {
                    override fun onItemClick(id: String, extraData: Any?) {
                        if (id.equals("turnOnPush")) {

                        } else if (id.equals("share_journal")) {
                            DCGlobalUtil.shareWork(
                                ApplicationLifecycleManager.mActivity,
                                10,
                                (mData as DCDataChannelBModel).channelData?.channelId
                            )

                        } else if (id.equals("channel_unsubscribe")) {
                            SingleInstace.getInstace().onChannelDetailAdpListner.unSubscribeClick()

                        } else if (id.equals("report")) {
                            DCNavigateTo.screen(
                                ApplicationLifecycleManager.mActivity,
                                "intent_report", 10,
                                productId = (mData as DCDataChannelBModel).channelData?.channelId,
                                analyticsScreenName = analyticsInfo?.analyticsScreenName
                            )
                        }
                    }
                }
            )
        }


    }

    /**
     * The dialog opens only when the user is not subscribed and no channel dialog is flagged as
     * showing. The global flag is set before the dialog opens, so a delayed post and a follow
     * click cannot stack two dialogs. Yes, no and dismiss each clear the flag again. The casts
     * above need mData to be a DCDataChannelBModel.
     */
    override fun showAlertBox() {
        super.showAlertBox()
        TAG
        DCGlobalUtil.getAlertDialogShowingOnChannelDetail()
        (mData?:"").toString()
        TAG
        (mData as DCDataChannelBModel).channelData?.channelId
        TAG
        (mData as DCDataChannelBModel).channelData?.title
        if (!DCGlobalUtil.getBooleanValueFromInt(isSubscribed) && !DCGlobalUtil.getAlertDialogShowingOnChannelDetail()) {
            TAG
            DCGlobalUtil.setAlertDialogShowingOnChannelDetail(true)

            AnalyticsUtil.sendAnalyticsForChannelPopUp(
                DocApplication.getContext(), AnalyticsUIInfo(
                    analyticsScreenName = analyticsInfo?.analyticsScreenName,
                    entityCode = (mData as DCDataChannelBModel).channelData?.channelId.toString(),
                    entityType = GRProductType.CHANNEL.id
                )
            )

            val dialog = AlertDialogUtil.showChannelTNCDialogCustomize(
                ApplicationLifecycleManager.mActivity,
                (mData as DCDataChannelBModel).channelData!!,
                object : OnDialogYesNoListener {
                    // Confirming clears the global flag and runs subscribeApi.
                    override fun onYesClick(extraData: Any?) {
                        DCGlobalUtil.setAlertDialogShowingOnChannelDetail(false)
                        subscribeApi()
                    }

                    // Declining clears the flag, and when isProductView is 0 it also leaves the
                    // screen.
                    override fun onNoClick(extraData: Any?) {
                        DCGlobalUtil.setAlertDialogShowingOnChannelDetail(false)
                        if (isProductView!=null && isProductView==0) {
                            ApplicationLifecycleManager.mActivity.onBackPressed()
                        }

                    }

                },
                isProductView==1, analyticsInfo
            )
            TAG
            DCGlobalUtil.getAlertDialogShowingOnChannelDetail()
            // The dismiss listener clears the flag on any dismissal; if the util returns null, no
            // listener is attached.
            dialog?.setOnDismissListener { d ->
                showAlertBoxLambda0(this, d)
            }
        }
    }

    /**
     * The dialog interface is unused; only the global showing flag is reset.
     */
    private fun showAlertBoxLambda0(vm: DCChannelDetailVM, di: DialogInterface) {
        vm.TAG
        DCGlobalUtil.setAlertDialogShowingOnChannelDetail(false)
    }

    /**
     * Confirming calls the same subscribeApi used for following, leaving the direction of the
     * change to channelData.updateSubscribe. Declining leaves the screen through the activity's
     * back press.
     */
    override fun showUnFollowPopup() {
        super.showUnFollowPopup()
        TAG
        AlertDialogUtil.showChannelUnFollowDialog(
            ApplicationLifecycleManager.mActivity,
            (mData as DCDataChannelBModel).channelData!!,
            object : OnDialogYesNoListener {
                override fun onYesClick(extraData: Any?) {
                    TAG
                    subscribeApi()
                }

                override fun onNoClick(extraData: Any?) {
                    TAG
                    DCGlobalUtil.getAlertDialogShowingOnChannelDetail()
                    ApplicationLifecycleManager.mActivity.onBackPressed()
                }

            }
        )
    }

    /**
     * Updates only this view model's copy; mData.channelData keeps its own isSubscribed.
     */
    override fun updateSubscribedStatus(isSubscribed: Int?) {
        super.updateSubscribedStatus(isSubscribed)
        TAG
        this.isSubscribed = isSubscribed
    }

    /**
     * On success, isSubscribed is read back from channelData, the alert flags are cleared and the
     * listener is notified. The !! there throws if the value is null. If the result is
     * unsubscribed and isProductView is 0, the follow dialog opens again. Errors change no state
     * here.
     */
    override fun subscribeApi() {
        (mData as DCDataChannelBModel).channelData?.updateSubscribe(
            mProgressState,
            object : OnGlobalCallListener {
                override fun onSuccess(value: Any) {
                    TAG
                    (mData as DCDataChannelBModel).channelData?.alertBoxShowFirstTime = false
                    alertBoxShowFirstTime = false
                    isSubscribed = (mData as DCDataChannelBModel).channelData?.isSubscribed
                    (callBackListener as OnChannelPharmaDetailListner).subscribeChannel(isSubscribed!!)
                    if (!DCGlobalUtil.getBooleanValueFromInt(isSubscribed)
                        && (mData as DCDataChannelBModel).channelData?.isProductView==0
                    ){
                        TAG
                        showAlertBox()
                    }
                }

                override fun onError(value: Any) {
                    TAG
                }
            }
        )
    }

    override fun registerListner() {
        super.registerListner()
    }

    /**
     * Runs the parent's handling, then the activity's own back press.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        TAG
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    /**
     * Only String or Int ids are accepted; any other id skips storing the listener and the load.
     * The listener must be an OnChannelPharmaDetailListner or the cast throws. callApi runs
     * without a filter argument.
     */
    override fun initData(id: Any?, listner: Any?) {
        if (id is String || id is Int) {
            channelId = id
            callBackListener = listner as OnChannelPharmaDetailListner
            callApi(id)
        }
    }

    /**
     * Exposes the progress and error states that the repo and this class publish, for the screen
     * to observe.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }
}
