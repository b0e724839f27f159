/*
 * Handles the three buttons of a channel subscription pop-up, using the channel and click
 * parameters fixed at construction. The no and yes handlers each report a pop-up button click to
 * analytics before acting, and both dismiss the dialog. The terms handler opens a web view and
 * leaves the dialog open. The owning use case supplies context, navigation and the subscribe call.
 */
package com.qualetro.feature.composite.grandround.usecase

import androidx.appcompat.app.AlertDialog

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.callbacks.OnDialogYesNoListener
import com.qualetro.feature.core.navigation.constants.DeeplinkType
import com.qualetro.feature.core.navigation.model.DeeplinkConfig
import com.qualetro.feature.core.navigation.model.Destination
import com.qualetro.util.core.toBoolean

internal class ChannelDialogListener(
    private /*final*/val channel: ChannelUiModel?, /* = com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel? */
    private /*final*/val param: GRRepostFeedAdapterClickUseCase.Param, /* = com.qualetro.feature.composite.grandround.usecase.GRRepostFeedAdapterClickUseCase.Param */
    private /*final*/val useCase: GRRepostFeedAdapterClickUseCase, /* = com.qualetro.feature.composite.grandround.usecase.GRRepostFeedAdapterClickUseCase */
) : OnDialogYesNoListener {
    /**
     * Records the choice as CHANNEL_SUBSCRIBE_LATER and closes the dialog; with a null channel the
     * reported channel id is the text "null", because toString is called on a nullable value.
     */
    override fun onNoClick(dialogData: Any?, dialog: AlertDialog) {
        // The screen name falls back to an empty name when analyticsExtraInfo or its screen name
        // is null; the same fallback is used in every handler here.
        val analyticsScreenName = param.analyticsExtraInfo?.analyticsScreenName ?: ""
        AnalyticsUtil.sendAnalyticsChannelPopUpButtonClick(
            useCase.context,
            AnalyticsUIInfo(
                analyticsScreenName,
                null,
                false,
                null,
                channel?.channelId.toString(),
                GRProductType.CHANNEL.id,
                "CHANNEL_SUBSCRIBE_LATER",
            )
        )
        dialog.dismiss()
    }

    /**
     * Reads the channel from dialogData rather than from the constructor's channel, and does
     * nothing for any other type; the dialog is not dismissed here.
     */
    override fun onTncClick(dialogData: Any?, dialog: AlertDialog) {
        if (dialogData is ChannelUiModel) {
            val channelUiModel: ChannelUiModel = dialogData
            useCase.navigation.navigate {
                // Return the DeepLink Destination
                Destination.DeepLink(
                    useCase.context,
                    DeeplinkType.DEFAULT_WEB_VIEW,
                    DeeplinkConfig(channelUiModel.channelTncUrl, toolBarTitle = ""),
                    param.analyticsExtraInfo?.analyticsScreenName ?: ""
                )
            }
        }
    }

    /**
     * Records the choice as CHANNEL_SUBSCRIBED, then subscribes, but only when a channel was given
     * at construction.
     */
    override fun onYesClick(dialogData: Any?, dialog: AlertDialog) {
        if (channel != null) {
            val analyticsScreenName = param.analyticsExtraInfo?.analyticsScreenName
                ?: ""
            AnalyticsUtil.sendAnalyticsChannelPopUpButtonClick(
                useCase.context,
                AnalyticsUIInfo(
                    analyticsScreenName,
                    null,
                    false,
                    null,
                    channel.channelId.toString(),
                    GRProductType.CHANNEL.id,
                    "CHANNEL_SUBSCRIBED",
                )
            )
            // Hands the channel and its isSubscribed value, converted with toBoolean, to the use
            // case's subscribeChannel; analytics is sent first, so the click is recorded before
            // that call runs.
            useCase.subscribeChannel(channel, channel.isSubscribed.toBoolean())
        }
        // Runs whether or not channel is null, so the dialog always closes on yes, even when
        // nothing is sent or subscribed.
        dialog.dismiss()
    }
}
