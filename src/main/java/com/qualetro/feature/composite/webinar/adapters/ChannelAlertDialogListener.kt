/*
 * Handles the buttons of a channel subscription pop-up shown for one webinar list item. Both the
 * yes and no buttons send a channel pop-up click analytics event with the same fields: the
 * adapter's screen name for the item's status, the channel id as text and the channel product id.
 * They differ only in the action label. Yes then has the view holder subscribe the channel, and
 * each handled button closes the dialog as its last step.
 */
package com.qualetro.feature.composite.webinar.adapters

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.callbacks.OnDialogYesNoListener

class ChannelAlertDialogListener(
    private val activity: Activity,
    private val channel: ChannelUiModel,
    private val adapter: WebinarListItemDelegateAdapter,
    private val model: WebinarListItemUiModel,
    private val holder: WebinarListItemDelegateAdapter.ViewHolder
) : OnDialogYesNoListener {
    /**
     * Declining only records "subscribe later" and leaves the channel's follow state untouched.
     */
    override fun onNoClick(dialogData: Any?, dialog: AlertDialog) {
        val channelId = channel.channelId.toString()
        val channelProductId = GRProductType.CHANNEL.id

        AnalyticsUtil.sendAnalyticsChannelPopUpButtonClick(
            activity,
            AnalyticsUIInfo(
                analyticsScreenName = adapter.getFragmentScreenName(model.status),
                entityCode = channelId,
                entityType = channelProductId,
                actionOn = "CHANNEL_SUBSCRIBE_LATER"
            )
        )
        dialog.dismiss()
    }

    override fun onYesClick(dialogData: Any?, dialog: AlertDialog) {
        val channelId = channel.channelId.toString()
        val channelProductId = GRProductType.CHANNEL.id

        AnalyticsUtil.sendAnalyticsChannelPopUpButtonClick(
            activity,
            AnalyticsUIInfo(
                analyticsScreenName = adapter.getFragmentScreenName(model.status),
                entityCode = channelId,
                entityType = channelProductId,
                actionOn = "CHANNEL_SUBSCRIBED"
            )
        )
        // This runs only on yes, and before the dialog is dismissed; the holder receives the
        // channel and false.
        holder.subscribeChannel(channel, false)
        dialog.dismiss()
    }

    /**
     * The terms link does nothing here, so the dialog stays open.
     */
    override fun onTncClick(dialogData: Any?, dialog: AlertDialog) {
    }
}
