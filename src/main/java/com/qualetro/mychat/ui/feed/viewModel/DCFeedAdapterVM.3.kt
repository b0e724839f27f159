package com.qualetro.mychat.ui.feed.viewModel

import android.os.Handler
import android.os.Looper
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.feed.listener.OnPreviousListener
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.story.data.models.StoryDetailIntentModel
import src.dcapputils.listener.OnBackPressHandleListener
import src.dcapputils.utilities.DCGlobalDataHolder

public class DCFeedAdapterVM(): DCFeedAdapterPVM() {

    private var analyticsScreenName: String? = null

    override fun goToChannelDetail() {
        // With the story highlighter on, only a DCChannelBModel channel opens the story detail;
        // any other channel type does nothing.
        if (isToShowStoryHighligter) {
            analyticsChannelNameClick()
            if (channelBModel is DCChannelBModel) {
                val storyDetailIntentModel = StoryDetailIntentModel()
                // Each value goes through a string template, so a null property arrives as the
                // text "null", not as null.
                storyDetailIntentModel.uuid = "${(channelBModel as DCChannelBModel).safeUrl}"
                storyDetailIntentModel.name = "${(channelBModel as DCChannelBModel).title}"
                storyDetailIntentModel.storyType = "PHARMA"
                storyDetailIntentModel.profilePic = "${(channelBModel as DCChannelBModel).channelLogo}"
                storyDetailIntentModel.safeUrl = true
                storyDetailIntentModel.channelId = "${(channelBModel as DCChannelBModel).channelId}"
                DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_story_detail", storyDetailIntentModel, analyticsScreenName = analyticsScreenName)
            }
        } else
            gotToChannelDetailPage()
    }

    override fun goToFeedDetail() {
        super.goToFeedDetail()
        if (itemClickable) {
            itemClickable = true
            // A missing or non-previous listener fails the cast; the failure is only printed
            try {
                (updateCellListener as OnPreviousListener).updatePreviousCell()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // This replaces any earlier back-press listener, so returning from the detail screen
            // refreshes the previous cell through this item's listener.
            DCGlobalDataHolder.handleBackPressFromDetailListener = object: OnBackPressHandleListener {
                override fun cmeGettingOpened() {
                    super.cmeGettingOpened()
                }

                override fun onBackPressed() {
                    try {
                        (updateCellListener as OnPreviousListener).updatePreviousCell()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
            // The id is null when bModel is not a DCFeedBModel.
            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "feedDetail", productId = (bModel as? DCFeedBModel)?.feedId, screenId = ecId, analyticsScreenName = analyticsScreenName)
            // The click flag is set back to true one second after navigating.
            Handler().postDelayed(Runnable {
                itemClickable = true
            }, 1000)
        }

    }

    override fun goToMyProfile() {
        super.goToMyProfile()
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "profile", DCGlobalDataHolder.myCustomId)
    }

    override fun gotToChannelDetailPage() {
        analyticsChannelNameClick()
        try {
            (updateCellListener as OnPreviousListener).updatePreviousCell()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        if (channelItemClickable) {
            channelItemClickable = true

            // Screen type 103 opens no page here, but the previous-cell update above and the
            // delayed flag reset below still run.
            if (screenType != 103) {
                // A bModel that is not a DCFeedBModel opens no page.
                val feedModel = bModel as? DCFeedBModel
                if (feedModel != null) {
                    var communityId = feedModel.channel?.communityID
                    var legacyId = feedModel.handler?.legacyId
                    // A positive community id wins over the handler's legacy id, and either opens
                    // the community page; with neither, the channel detail screen opens.
                    if (communityId != null && communityId > 0) {
                        DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity, "community_detail", id = communityId.toString(), analyticsScreenName = analyticsScreenName)
                    } else if (legacyId?.isNotEmpty() == true) {
                        DCNavigateTo.targetScreen(ApplicationLifecycleManager.mActivity, "community_detail", id = legacyId, analyticsScreenName = analyticsScreenName)

                    } else {
                        analyticsChannelNameClick()
                        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_channel_detail", productId = (bModel as? DCFeedBModel)?.channel?.channelId, analyticsScreenName = analyticsScreenName)
                    }
                }
            }
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                channelItemClickable = true
            }, 1000)
        }
    }
}
