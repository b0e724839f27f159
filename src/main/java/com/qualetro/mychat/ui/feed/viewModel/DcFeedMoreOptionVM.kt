/*
 * Drives the more-options sheet for a single feed post: initData must run first to store the post
 * model, option type, listener and localized labels, and to work out which actions the user may
 * take. Each click handler then logs an analytics event, navigates, shares or calls a delete or
 * pin request on the model, and closes the sheet through the stored OnFeedMoreOptionListener.
 * Request progress goes through mProgressState, which getState exposes to observers. After a
 * successful delete or pin change, the community post listener is asked to refresh, and the
 * current activity is finished when optionType is 2.
 */
package com.qualetro.mychat.ui.feed.viewModel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.ONDilaogYesNoClickListener
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.parentviewmodel.DcFeedMoreOptionPVM
import com.qualetro.mychat.ui.feed.listener.OnFeedMoreOptionListener
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.EventBuilderHelper
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.ToastD
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DcFeedMoreOptionVM : DcFeedMoreOptionPVM() {
    /**
     * Set by initData and sent as the screen name in every analytics event; null is sent as an
     * empty string.
     */
    private var analyticsScreenName: String? = null

    /**
     * Builds a click event with entity type 1, adds the feed id plus the DELETE_POST and
     * MORE_OPTION details, wraps it in a config that is sent to the server, and logs it.
     */
    private fun analyticsDeletePost() {
        var feedId: String? = null

        UtilityDispatcher.buildEvent("CLICK")
            .screenName(analyticsScreenName ?: "")
            .entityType(1)
            .run {
                (bModel as? DCFeedBModel)?.let {
                    // The id stays null when bModel is not a DCFeedBModel or has no feedId, and is
                    // then sent as an empty string.
                    feedId = it.feedId?.toString()
                }

                CallbackRouter.applyEventDetails(
                    this,
                    feedId ?: "",
                    "CLICK",
                    "DELETE_POST",
                    "MORE_OPTION")
            }

            .let { event ->
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(event)
                    .debug(AnalyticsDebug(DcFeedMoreOptionVM::class.java.name))
                    .build()
            }.also {
                AnalyticsManagerPurple.logEvent(it, DocApplication.getContext())
            }
    }

    /**
     * Runs only from the second dialog's onNoClick, so it needs onNoClick in both dialogs; the
     * progress state is set to 1 before the request and to 3 on success.
     */
    private fun callDeleteCommunityPostApi() {
        mProgressState.value = DCEnumAnnotation(1)
        (bModel as? DCFeedBModel)?.deletePostFromCommunity(object : OnGlobalCallListener {
            override fun onSuccess(value: Any) {
                mProgressState.value = DCEnumAnnotation(3)
                (callBackListener as OnFeedMoreOptionListener).dismiss()
                // The sheet is already dismissed before this block, and any exception from
                // finishing, refreshing or the toast is caught here.
                try {
                    optionType?.also {
                        // optionType is the type passed to initData; only the value 2 finishes the
                        // current activity.
                        if (it == 2) {
                            ApplicationLifecycleManager.mActivity.finish()
                        }
                    }

                    DCGlobalDataHolder.onCommunityPostListener?.refreshScreen()

                    ToastD.displayToast(ApplicationLifecycleManager.mActivity, "" + value)
                } catch (e: Exception) {
                }
            }

            override fun onError(value: Any) {
                CallbackHelper.setEnumValue(mProgressState, 3)
                ToastD.displayToast(ApplicationLifecycleManager.mActivity, "" + value)
            }

        })
    }

    /**
     * pinStatus is 1 from pinPostClick and 0 from unpinPostClick. The flow matches the community
     * delete, except that success shows no toast and errors go through displayToastOrSnackBar.
     */
    private fun makePinUnpinPostApi(pinStatus: Int) {
        mProgressState.value = DCEnumAnnotation(1)
        (bModel as? DCFeedBModel)?.pinUnpinPostInCommunity(pinStatus, object : OnGlobalCallListener {
            override fun onSuccess(value: Any) {
                mProgressState.value = DCEnumAnnotation(3)
                (callBackListener as OnFeedMoreOptionListener).dismiss()
                try {
                    optionType?.also {
                        if (it == 2) {
                            ApplicationLifecycleManager.mActivity.finish()
                        }
                    }
                    DCGlobalDataHolder.onCommunityPostListener?.refreshScreen()
                } catch (e: Exception) {
                }
            }

            override fun onError(value: Any) {
                CallbackHelper.setEnumValue(mProgressState, 3)
                DCGlobalUtil.displayToastOrSnackBar("" + value)
            }

        })
    }

    /**
     * Opens the first of two dialogs with localized text; the flow continues only from onNoClick,
     * which opens the confirmation dialog, and onYesClick takes no action.
     */
    private fun showDeletePostAlert() {
        AlertDialogUtil.showDialogCustomizedButtonText("", DCLocale.instance.k1726, DCLocale.instance.k1603,
            DCLocale.instance.k1727, ApplicationLifecycleManager.mActivity, object : ONDilaogYesNoClickListener {
                override fun onYesClick(data: Any?) {

                }

                override fun onNoClick(data: Any?) {
                    showDeletePostConfirmationAlert()
                }
            })

    }

    /**
     * Second dialog of the chain; its onNoClick is the only caller of callDeleteCommunityPostApi.
     */
    private fun showDeletePostConfirmationAlert() {
        AlertDialogUtil.showDialogCustomizedButtonText(
            "", DCLocale.instance.k1728, DCLocale.instance.k1704,
            DCLocale.instance.k1729,
            ApplicationLifecycleManager.mActivity,
            object : ONDilaogYesNoClickListener {
                override fun onYesClick(data: Any?) {

                }

                override fun onNoClick(data: Any?) {
                    callDeleteCommunityPostApi()
                }
            })
    }

    /**
     * Logs the delete analytics event before the request. The model's deletePost gets
     * mProgressState directly; on success, the server message is shown, the sheet is dismissed,
     * the community listener refreshes, and the activity is finished when optionType is 2.
     */
    override fun deleteClick() {
        analyticsDeletePost()

        (bModel as? DCFeedBModel)?.apply {
            deletePost(mProgressState, object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    ToastD.displayToast(ApplicationLifecycleManager.mActivity, message)

                    (callBackListener as OnFeedMoreOptionListener).dismiss()
                    DCGlobalDataHolder.onCommunityPostListener?.refreshScreen()
                    optionType?.also {
                        if (it == 2) {
                            ApplicationLifecycleManager.mActivity.finish()
                        }
                    }
                }

                // Both failure paths store a message in errorToastState and then set the progress
                // state to 7.
                override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    errorToastState.msg = message
                    // The label picks the view model's mProgressState, because this code runs
                    // inside an anonymous object within apply on the model.
                    CallbackHelper.setEnumValue(this@DcFeedMoreOptionVM.mProgressState, 7)
                }

                override fun onException(t: Throwable?) {
                    errorToastState.msg = DCGlobalDataHolder.TEXT_MESSAGE_SOME_ISSUE_WITH_RESPOSNE
                    CallbackHelper.setEnumValue(this@DcFeedMoreOptionVM.mProgressState, 7)
                }

            })
        }

    }

    /**
     * The parent handler runs first, then the two-dialog confirmation chain starts.
     */
    override fun deleteFromCommunityClick() {
        super.deleteFromCommunityClick()
        showDeletePostAlert()
    }

    override fun editClick() {
        // initData sets this flag only for the user's own post whose feedKind is not poll in any
        // letter case, so nothing is logged or opened otherwise.
        if (!isToShowEditOption) {
            return
        }

        UtilityDispatcher.buildEvent("CLICK")
            .screenName(analyticsScreenName ?: "")
            .let { EventBuilderHelper.applyProductType(GRProductType.FEED, it) }
            .run {
                CallbackRouter.applyEventDetails(
                    this,
                    (bModel as? DCFeedBModel)?.feedId?.toString() ?: "",
                    "CLICK",
                    "EDIT_POST",
                    "MORE_OPTION")
            }

            .let { event ->
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(event)
                    .debug(AnalyticsDebug(DcFeedMoreOptionVM::class.java.name))
                    .build()
            }.also {
                AnalyticsManagerPurple.logEvent(it, DocApplication.getContext())
            }

        // A repost whose original post is no longer available cannot be edited
        if ((bModel as? DCFeedBModel)?.feedKind == "repost" && (bModel as? DCFeedBModel)?.repostInfo?.isAvailable == 0) {

            // Shows the unavailable-repost message and closes the sheet without opening the
            // editor.
            DCGlobalUtil.displayToastOrSnackBar(DCLocale.instance.k1861)
            (callBackListener as OnFeedMoreOptionListener).dismiss()
            return
        }


        // Opens the posting draft screen with the feed id; the sheet is dismissed after navigation
        // starts.
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity, "intent_posting_draft_from_other"
            , (bModel as? DCFeedBModel)?.feedId, analyticsScreenName = analyticsScreenName ?: "")

        (callBackListener as OnFeedMoreOptionListener).dismiss()
    }

    /**
     * Returns the same LiveData that the delete and pin requests update, so observers see every
     * progress change.
     */
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    /**
     * The call is ignored unless data is a DCFeedBModel. All permission flags are reset to false
     * first, so values from an earlier call do not carry over. Example: the user's own post of
     * kind "Poll" with communityAdmin "admin" ends with isMyFeed, isToDeleteFromCommunity and
     * isAdminOrCreator true but isToShowEditOption false.
     */
    override fun initData(data: Any?, type: Int?, listener: Any?, analyticsScreenName: String?, communityAdmin: String?) {
        if (data is DCFeedBModel) {
            bModel = data
            optionType = type
            // The listener must implement OnFeedMoreOptionListener; any other non-null type makes
            // this cast throw.
            callBackListener = listener as OnFeedMoreOptionListener
            titleText = DCLocale.instance.k791
            shareText = DCLocale.instance.k792
            notificationText = DCLocale.instance.k793
            reportText = DCLocale.instance.k794
            editText = DCLocale.instance.k795
            deleteText = DCLocale.instance.k796
            deleteFromCommunityText = DCLocale.instance.k1725
            pinPostText = DCLocale.instance.k1839
            unpinPostText = DCLocale.instance.k1841
            pinnedText = DCLocale.instance.k1840
            isMyFeed = false
            isToShowEditOption = false
            isToDeleteFromCommunity = false
            isAdminOrCreator = false

            DCSharedPrefUtils.getInstance().getFromPreferences("PREF_COMMUNITY_ID")
            // Admin status is granted here even when the post has no user or custom id, which the
            // block below needs.
            if (communityAdmin == "admin") {
                isAdminOrCreator = true
            }
            // With a null user or an empty mCustomId, only the admin check above applies, and
            // isMyFeed, edit and delete-from-community stay false.
            if ((bModel as DCFeedBModel).user != null && !DCValidation.isInputPurelyEmpty((bModel as DCFeedBModel).user?.mCustomId)) {
                // Comparing with myCustomId splits the user's own posts from others'; admins get
                // delete-from-community either way.
                if ((bModel as DCFeedBModel).user?.mCustomId?.equals(DCGlobalDataHolder.myCustomId)!!) {
                    isMyFeed = true
                    isToShowEditOption = !(bModel as DCFeedBModel).feedKind.equals("poll", true)

                    if (communityAdmin == "admin") {
                        isToDeleteFromCommunity = true
                        isAdminOrCreator = true
                    }
                } else {
                    if (communityAdmin == "admin") {
                        isToDeleteFromCommunity = true
                        isAdminOrCreator = true
                    }
                }
            }

            // Both flags need admin rights. isPinned 1 with admin gives pinStatus true and
            // unpinStatus false, isPinned 0 gives the reverse, and a null isPinned or a non-admin
            // gives false for both.
            pinStatus = ((bModel as DCFeedBModel).isPinned != null && (bModel as DCFeedBModel).isPinned == 1 && isAdminOrCreator)
            unpinStatus = ((bModel as DCFeedBModel).isPinned != null && (bModel as DCFeedBModel).isPinned == 0 && isAdminOrCreator)

            this.analyticsScreenName = analyticsScreenName
        }

    }

    /**
     * Back press only dismisses the sheet through the listener.
     */
    override fun onBackPressed() {
        (callBackListener as OnFeedMoreOptionListener).dismiss()
    }

    override fun pinPostClick() {
        makePinUnpinPostApi(1)
    }

    /**
     * Logs a REPORT click event with the feed product type, opens the report screen with type 1
     * and the feed id, then dismisses.
     */
    override fun reportClick() {
        UtilityDispatcher.buildEvent("CLICK")
            .screenName(analyticsScreenName ?: "")
            .let { EventBuilderHelper.applyProductType(GRProductType.FEED, it) }
            .run {
                CallbackRouter.applyEventDetails(
                    this,
                    (bModel as? DCFeedBModel)?.feedId?.toString() ?: "",
                    "CLICK",
                    "REPORT",
                    "MORE_OPTION")
            }

            .let { event ->
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(event)
                    .debug(AnalyticsDebug(DcFeedMoreOptionVM::class.java.name))
                    .build()
            }.also {
                AnalyticsManagerPurple.logEvent(it, DocApplication.getContext())
            }

        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity, "intent_report", 1,
            productId = (bModel as? DCFeedBModel)?.feedId, analyticsScreenName = analyticsScreenName
        )
        (callBackListener as OnFeedMoreOptionListener).dismiss()
    }

    /**
     * Sharing happens only for a DCFeedBModel and passes its specialityList cast to
     * MutableList<Any>; the sheet is dismissed in every case.
     */
    override fun shareClick() {
        if (bModel is DCFeedBModel) {
            DCGlobalUtil.shareWork(
                ApplicationLifecycleManager.mActivity,
                1, (bModel as? DCFeedBModel)?.feedId,
                (bModel as? DCFeedBModel)?.specialityList as MutableList<Any>)
        }

        (callBackListener as OnFeedMoreOptionListener).dismiss()
    }

    /**
     * Sends pin status 0 through the same request path that pinPostClick uses with 1.
     */
    override fun unpinPostClick() {
        makePinUnpinPostApi(0)
    }

    override fun notificationClick() {

    }
}
