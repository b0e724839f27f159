package com.qualetro.mychat.ui.feed.viewModel

import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnDialogYesNoListener
import com.qualetro.mychat.DcFragmentHoldActivity
import com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.bookmark.DCBookmarkActivity
import com.qualetro.mychat.ui.community.CommunityActivity
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.edetailing.DCEDetailingActivity
import com.qualetro.mychat.ui.feed.DcFeedDetailFullScreenActivity
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.post.model.DCRepostBModel
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticDataBuilder
import com.qualetro.util.DcAnalyticsBModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

class DCFeedAdapterVM() : DCFeedAdapterPVM() {


    private var analyticsScreenName: String? = null

    override fun repostClicked() {

        // repostButtonClickable works as a debounce. It is cleared before any work and set back
        // one second later, so taps within that second do nothing. Early returns from the run
        // block still reach the re-enable coroutine below.
        if (repostButtonClickable) {
            repostButtonClickable = false

            // The event is tagged with the FEED entity type and the feed id. A non-feed bModel or
            // a missing id sends an empty entity code, and a null screen name is sent as empty.
            val eventObj: EventPurple.Builder =
                CalendarTextHelper.setEntityType(
                    GRProductType.FEED,
                    CalendarTextHelper.setScreenAction(
                        EventPurple.Builder().eventName("CLICK"),
                        analyticsScreenName ?: "",
                        "REPOST",
                        "CLICK",
                        "ENGAGEMENT_BAR"
                    )
                ).entityCode((bModel as? DCFeedBModel)?.feedId?.toString() ?: "")
            val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(eventObj)
                .debug(AnalyticsDebug(DCFeedAdapterVM::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(config, DocApplication.getContext());

            val analyticsBModel = DcAnalyticsBModel()
            // An explicit currentScreenName on the feed wins. Otherwise the current activity type
            // decides. The DcFragmentHoldActivity branch leaves screenName unchanged, and any
            // unlisted activity gets grand round.
            if ((bModel as? DCFeedBModel)?.currentScreenName != null) {
                analyticsBModel.screenName = (bModel as? DCFeedBModel)?.currentScreenName
            } else if (ApplicationLifecycleManager.mActivity is CommunityActivity) {
                analyticsBModel.screenName =
                    R.string.analytic_screen_community_details
            } else if (ApplicationLifecycleManager.mActivity is DCEDetailingActivity) {
                analyticsBModel.screenName =
                    R.string.analytic_screen_channel_home
            } else if (ApplicationLifecycleManager.mActivity is DcFeedDetailFullScreenActivity) {
                analyticsBModel.screenName = R.string.analytic_screen_feed_detail
            } else if (ApplicationLifecycleManager.mActivity is DCBookmarkActivity) {
                analyticsBModel.screenName = R.string.analytic_screen_bookmark_list
            } else if (ApplicationLifecycleManager.mActivity is DcFragmentHoldActivity) {
                if ((bModel as? DCFeedBModel)?.feedKind == "cases") {
                }
            } else {
                analyticsBModel.screenName = R.string.analytic_screen_grand_round
            }

            // The labelled run lets each check leave with return@repost. That skips navigation but
            // not the delayed re-enable after the block.
            run repost@{
                // Only an explicit false blocks reposting. A null isRepostAvailable falls through
                // to the checks below as if allowed.
                if (isRepostAvailable != null && isRepostAvailable == false) {
                    DCGlobalUtil.displayToastOrSnackBar(DCLocale.getInstance().k1862)
                    return@repost
                }

                // This starts as a plain Any, so neither type check below matches unless
                // isRepostAvailable is true and repost content was loaded.
                var feedData: Any? = Any()
                if (isRepostAvailable == true) {
                    feedData = (bModel as? DCFeedBModel)?.repostContent?.feedData
                }
                // Reposting content that belongs to a channel is refused unless the channel's
                // contentVisibility.display is exactly 1. A missing contentVisibility is refused
                // too.
                if (isRepostAvailable == true && feedData is DCFeedBModel) {
                    if ((feedData as DCFeedBModel).channel != null) {

                        val channel = (feedData as DCFeedBModel).channel ?: run {
                            DCGlobalUtil.displayToastOrSnackBar(DCLocale.getInstance().k1883)
                            return@repost
                        }
                        val contentVisibility = channel.contentVisibility ?: run {
                            DCGlobalUtil.displayToastOrSnackBar(DCLocale.getInstance().k1883)
                            return@repost
                        }
                        if (contentVisibility.display != 1) {
                            DCGlobalUtil.displayToastOrSnackBar(DCLocale.getInstance().k1883)
                            return@repost
                        }
                    }
                }

                // The same visibility rule applies when the reposted content is a DcDocTalkBModel.
                if (isRepostAvailable == true && feedData is DcDocTalkBModel) {
                    if ((feedData as DcDocTalkBModel).channelBModel != null) {
                        val channelData = (feedData as DcDocTalkBModel).channelBModel ?: run {
                            DCGlobalUtil.displayToastOrSnackBar(DCLocale.getInstance().k1883)
                            return@repost
                        }
                        val contentVisibility = channelData.contentVisibility ?: run {
                            DCGlobalUtil.displayToastOrSnackBar(DCLocale.getInstance().k1883)
                            return@repost
                        }
                        if (contentVisibility.display != 1) {
                            DCGlobalUtil.displayToastOrSnackBar(DCLocale.getInstance().k1883)
                            return@repost
                        }
                    }
                }

                // When bModel is not a DCFeedBModel, a plain Any is passed, so makeRepost never
                // gets null.
                val repostBModel = DCRepostBModel().makeRepost(bModel as? DCFeedBModel ?: Any())
                // Only the story route passes the resolved screen name and finishes the previous
                // screen.
                if (DCGlobalDataHolder.isToEnableRepostingFromStory) {
                    DCNavigateTo.screen(
                        ApplicationLifecycleManager.mActivity,
                        "storyRepost",
                        repostBModel,
                        source = analyticsBModel.screenName,
                        extraData = true,
                        analyticsScreenName = analyticsScreenName
                    )
                } else {
                    DCNavigateTo.screen(
                        ApplicationLifecycleManager.mActivity,
                        "intent_posting_repost",
                        repostBModel, analyticsScreenName = analyticsScreenName
                    )
                }
            }

            // Re-enable the repost button after a short delay
            CoroutineScope(Dispatchers.IO).launch {
                // This one-second delay is the minimum gap between accepted repost taps.
                delay(1000)
                repostButtonClickable = true
            }
        }

    }

    override fun shareClicked() {

        tooltipOne?.dismiss()

        analyticsShareClick()

        val analyticsBModel = DcAnalyticsBModel()
        // Precedence matches repostClicked, but the activity list differs. Unmatched activities
        // reuse analyticScreenType.
        if ((bModel as? DCFeedBModel)?.currentScreenName != null) {
            analyticsBModel.screenName =
                (bModel as? DCFeedBModel)?.currentScreenName ?: R.string.analytic_screen_grand_round
        } else if (ApplicationLifecycleManager.mActivity is CommunityActivity) {
            analyticsBModel.screenName =
                R.string.analytic_screen_community_details
        } else if (ApplicationLifecycleManager.mActivity is DcFeedDetailFullScreenActivity) {
            analyticsBModel.screenName =
                R.string.analytic_screen_feed_detail
        } else if (ApplicationLifecycleManager.mActivity is DCLandingHomeScreen) {
            analyticsBModel.screenName = R.string.grand_round
        } else {
            analyticsBModel.screenName = analyticScreenType
        }
        analyticsBModel.eventName = R.string.analytic_event_feed_share_click
        analyticsBModel.productTypeId = (bModel as? DCFeedBModel)?.feedId
        // The same literal 1 is passed to shareWork below. Keep the two in step if either changes.
        analyticsBModel.productType = 1
        analyticsBModel.data = DcAnalyticDataBuilder.dataForFeedVisit(
            postType,
            postSpeciality
        )

        DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, analyticsBModel, true)



        DCGlobalUtil.shareWork(
            ApplicationLifecycleManager.mActivity,
            1,
            (bModel as? DCFeedBModel)?.feedId,
            (bModel as? DCFeedBModel)?.specialityList as MutableList<Any>
        )
        // Remember the id of the shared feed
        DCSharedPrefUtils.getInstance()
            .savePreferencesIntval("share_feed_id", (bModel as? DCFeedBModel)?.feedId ?: 0)


    }

    override fun showAlert(showDialog: Boolean) {
        // The parent's handling runs first, whatever the guards below decide.
        super.showAlert(showDialog)

        // The popup needs an activity, a request to show, a feed model with a channel, and a
        // channel not yet subscribed to. A null isSubscribed counts as 0, which means not
        // subscribed.
        if (mActivity == null) return

        if (!showDialog) return

        if (bModel !is DCFeedBModel) return

        if ((bModel as? DCFeedBModel)?.channel == null) return

        // If subscribed, don't show
        if ((bModel as? DCFeedBModel)?.channel?.isSubscribed ?: 0 == 1) return

        // Check if subscribe shows button
        if ((bModel as? DCFeedBModel)?.channel?.subscribedButtonFlag == 1) {
            // The popup analytics event is sent before the dialog opens, with the channel id as
            // the target type.
            AnalyticsUtil.sendAnalyticsForChannelPopUp(DocApplication.getContext(), analyticsUIInfo = AnalyticsUIInfo(
                parentScreenName = analyticsScreenName,
                targetType = (bModel as? DCFeedBModel)?.channel?.channelId.toString(),
                targetSubType = GRProductType.CHANNEL.id
            ))
            AlertDialogUtil.showChannelTNCDialogCustomize(mActivity!!,
                (bModel as? DCFeedBModel)?.channel,
                object : OnDialogYesNoListener {
                    // Subscribing reports progress through mProgressState and the result through
                    // channelSubscribeListener.
                    override fun onYesClick(dialogData: Any?) {
                       (bModel as? DCFeedBModel)?.channel?.updateSubscribe(mProgressState, channelSubscribeListener)
                    }

                    override fun onNoClick(dialogData: Any?) {
                        // In product view (isProductView 1), declining keeps the user on the
                        // current screen. Otherwise it backs out of it.
                        if (isProductView == 0) {
                            ApplicationLifecycleManager.mActivity.onBackPressed()
                        }
                    }
                }, (isProductView == 1),analyticsUIInfo = AnalyticsUIInfo(
                    parentScreenName = analyticsScreenName
                )
            )
        }

    }

}
