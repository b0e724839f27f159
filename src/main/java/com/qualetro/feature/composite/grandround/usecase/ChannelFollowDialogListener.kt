/*
 * Handles the three buttons of a channel follow dialog in the feed, sending button analytics and
 * passing the real work to GRFeedAdapterClickUseCase. Yes sends a subscribed event, starts the
 * follow-now analytics coroutine on the use case's scope and then subscribes. No sends a later
 * event and starts the no-click handling. Both dismiss the dialog. The terms button only navigates
 * and leaves the dialog open.
 */
package com.qualetro.feature.composite.grandround.usecase

import androidx.appcompat.app.AlertDialog
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.FeedEventType
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRFeedAdapterViewState
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.callbacks.OnDialogYesNoListener
import com.qualetro.util.core.toBoolean
import kotlinx.coroutines.launch

internal class ChannelFollowDialogListener(
    private val channelModel: ChannelUiModel?,
    private val useCase: GRFeedAdapterClickUseCase,
    private val param: GRFeedAdapterClickUseCase.Param,
    private val meta: AnalyticsDreMeta,
    private val clicked: GRFeedAdapterViewState.OnChannelFollowClicked
) : OnDialogYesNoListener {

    override fun onYesClick(dialogData: Any?, dialog: AlertDialog) {
        // When channelModel is null, no analytics or subscription happens, but the dialog is still
        // dismissed below.
        channelModel?.let { channel ->
            val analyticsScreenName = param.analyticsExtraInfo?.analyticsScreenName.orEmpty()
            AnalyticsUtil.sendAnalyticsChannelPopUpButtonClick(
                useCase.context,
                AnalyticsUIInfo(
                    analyticsScreenName,
                    entityCode = channel.channelId.toString(),
                    entityType = GRProductType.CHANNEL.id,
                    actionOn = "CHANNEL_SUBSCRIBED",
                    analyticsDreMeta = meta
                )
            )
            // launch returns at once, so subscribeChannel is called without waiting for this
            // analytics call to finish.
            useCase.scope.launch {
                useCase.sendAnalytics(clicked.metadata.copy(eventType = FeedEventType.CHANNEL_FOLLOW_NOW_CLICK), param.screenExtras)
            }
            // Passes the channel's current isSubscribed flag, converted with toBoolean, along with
            // the channel.
            useCase.subscribeChannel(channel, channel.isSubscribed.toBoolean())
        }
        dialog.dismiss()
    }

    override fun onNoClick(dialogData: Any?, dialog: AlertDialog) {
        val analyticsScreenName = param.analyticsExtraInfo?.analyticsScreenName.orEmpty()
        // Unlike onYesClick, this runs even when channelModel is null; entityCode then becomes the
        // string "null", because toString is called on a nullable value.
        AnalyticsUtil.sendAnalyticsChannelPopUpButtonClick(
            useCase.context,
            AnalyticsUIInfo(
                analyticsScreenName,
                entityCode = channelModel?.channelId.toString(),
                entityType = GRProductType.CHANNEL.id,
                actionOn = "CHANNEL_SUBSCRIBE_LATER",
                analyticsDreMeta = meta
            )
        )
        useCase.scope.launch {
            useCase.runChannelFollowNoClick(clicked, param)
        }
        dialog.dismiss()
    }

    /**
     * Reads the channel from dialogData rather than channelModel and does nothing when dialogData
     * is not a ChannelUiModel.
     */
    override fun onTncClick(dialogData: Any?, dialog: AlertDialog) {
        (dialogData as? ChannelUiModel)?.let { channel ->
            useCase.navigation.navigate { useCase.channelTnCClick(channel, param) }
        }
    }
}
