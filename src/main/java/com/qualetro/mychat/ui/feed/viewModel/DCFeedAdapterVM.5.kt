package com.qualetro.mychat.ui.feed.viewModel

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
import com.qualetro.listener.OnDialogYesNoListener
import com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM
import com.qualetro.mychat.ui.feed.listener.OnFeedAdapterListener
import com.qualetro.mychat.ui.feed.listener.OnPreviousListener
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.story.utils.StoryUtils
import com.qualetro.mychat.ui.verify.repo.DCAssociationRepository
import com.qualetro.obfuscated.MiscHelpers
import com.qualetro.obfuscated.MiscHelpers2
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCGlobalUtil
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCGlobalDataHolder

class DCFeedAdapterVM : DCFeedAdapterPVM() {

    private var analyticsScreenName: String? = null

    /**
     * The search listener and analytics run before the view-type check, so they fire even when
     * feedViewType is 2 and no navigation follows.
     */
    override fun itemClick() {
        DCGlobalDataHolder.isViewMoreClicked = false
        DCGlobalDataHolder.searchResultListener?.onItemClick(bModel, 1, (bModel as? DCFeedBModel)?.feedId)
        analyticsItemClick()
        if (feedViewType == 2) {
            return
        }
        if (bModel is DCFeedBModel) {
            // Channels that are not subscribed yet need the terms dialog before opening the feed
            if (bModel is DCFeedBModel && ((bModel as? DCFeedBModel)?.channel?.isProductView == 0 && (bModel as? DCFeedBModel)?.channel?.isSubscribed == 0 && (bModel as? DCFeedBModel)?.channel?.subscribedButtonFlag == 1)) {
                AnalyticsUtil.sendAnalyticsForChannelPopUp(
                    DocApplication.getContext(), AnalyticsUIInfo(
                        analyticsScreenName, entityId = (bModel as? DCFeedBModel)?.channel?.channelId.toString(),
                        entityType = GRProductType.CHANNEL.id
                    )
                )
                AlertDialogUtil.showChannelTNCDialogCustomize(ApplicationLifecycleManager.mActivity, (bModel as? DCFeedBModel)?.channel, object : OnDialogYesNoListener {
                    override fun onYesClick(dialogData: Any?) {
                        (bModel as? DCFeedBModel)?.channel?.updateSubscribe(mProgressState) {
                            // The feed opens only after the subscription update calls back;
                            // declining the dialog leaves the user on the list.
                            goToFeedDetail()
                        }
                    }

                    override fun onNoClick(dialogData: Any?) {
                    }
                }, analyticsUIInfo = AnalyticsUIInfo(analyticsScreenName))
            } else {
                goToFeedDetail()
            }
        }
    }

    override fun likeClicked() {
        // Throws if isFeedLiked is null. Only the like path exists here; an already liked feed
        // does nothing.
        if (!isFeedLiked!!) {
            analyticsLikeClick()
            // Optimistic update: state and count change before the request, e.g. 10 likes show as
            // 11 at once. A null count is treated as 0, so it becomes 1.
            isFeedLiked = true
            (bModel as? DCFeedBModel)?.totalLikes = ((bModel as? DCFeedBModel)?.totalLikes ?: 0) + 1
            updateUIComponentForLike()
            (bModel as? DCFeedBModel)?.isLiked = 1
            (callBackListener as OnFeedAdapterListener).liked(false, true)
            // Other views registered under the same feedId get the new like state and count.
            DCGlobalDataHolder.grandRoundItemListener[(bModel as? DCFeedBModel)?.feedId]?.updateLike((bModel as? DCFeedBModel)?.isLiked, (bModel as? DCFeedBModel)?.totalLikes)
            (bModel as? DCFeedBModel)?.likeFeed(mProgressState, object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    // On success the state is re-read from the model's isLiked flag rather than
                    // assumed.
                    isFeedLiked = DCGlobalUtil.getBooleanValueFromInt((bModel as? DCFeedBModel)?.isLiked)
                    this@DCFeedAdapterVM.updateUIComponentForLike()
                    (callBackListener as OnFeedAdapterListener).liked(false, isFeedLiked)
                    StoryUtils.storyNudgeRedirectionHandler(bModel, 4)
                }

                override fun onFailed(code: Int?, message: String?, data: Any?, rawResponse: String?) {
                    isFeedLiked = DCGlobalUtil.getBooleanValueFromInt((bModel as? DCFeedBModel)?.isLiked)
                    (bModel as? DCFeedBModel)?.totalLikes = ((bModel as? DCFeedBModel)?.totalLikes ?: 0) - 1
                    updateUIComponentForLike()
                    (callBackListener as OnFeedAdapterListener).liked(false, isFeedLiked)
                }

                override fun onException(t: Throwable?) {
                    isFeedLiked = DCGlobalUtil.getBooleanValueFromInt((bModel as? DCFeedBModel)?.isLiked)
                    (bModel as? DCFeedBModel)?.totalLikes = ((bModel as? DCFeedBModel)?.totalLikes ?: 0) - 1
                    updateUIComponentForLike()
                    (callBackListener as OnFeedAdapterListener).liked(false, isFeedLiked)
                }

            })
        }
    }

    //View more comment click
    override fun moreButtonClick() {
        // Only the fields the comment list needs are copied into a fresh model.
        val dcFeedBModel = DCFeedBModel()
        dcFeedBModel.feedId = (bModel as? DCFeedBModel)?.feedId
        dcFeedBModel.totalComments = (bModel as? DCFeedBModel)?.totalComments ?: 0
        dcFeedBModel.isCommentEnable = (bModel as? DCFeedBModel)?.isCommentEnable
        dcFeedBModel.feedKind = (bModel as? DCFeedBModel)?.feedKind

        // A null listener or one that is not an OnPreviousListener throws here. It is caught so
        // analytics and navigation still run.
        try {
            (updateCellListener as OnPreviousListener).updatePreviousCell()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // A missing product id or screen name is sent as an empty string.
        val eventBuilder = MiscHelpers.withEntityAndAction(
            UtilityDispatcher.buildEvent("CLICK")
                .screenName(analyticsScreenName ?: "")
                .entityType(1),
            productId?.toString()
                ?: "", "VIEW_ALL_COMMENTS", "CLICK", "TEXT")

        val manager = AnalyticsManagerPurple

        val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)

        val analyticsDebug =
            AnalyticsDebug(DCFeedAdapterVM::class.java.name)
        manager.logEvent(
            MiscHelpers2.buildAnalyticsConfig(
                eventConfig, analyticsDebug, eventBuilder
            ),
            DocApplication.getContext()
        )

        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_comment_list_feed",
            dcFeedBModel,
            subtypeIdentifier = subtypeIdentifier,
            subtypeTarget = subtypeTarget,
            subtypeUrl = subtypeUrl,
            analyticsScreenName = analyticsScreenName
        )
    }

    override fun maskButtonClicked() {
        // A null product type is reported as 0.
        sendAnalyticsVerifyMaskBtnClick((bModel as? DCFeedBModel)?.product_type?.let {it} ?: 0,  (bModel as? DCFeedBModel)?.feedId.toString())
        val list = ArrayList<DCFeedBModel?>()
        var progressState = DCGlobalUtil.showLoading(ApplicationLifecycleManager.mActivity)
        DCAssociationRepository().processSubmition(list, "0", "none") {
            // The loading dialog closes only from the completion callback.
            progressState?.dismiss()
        }
    }

}
