/*
 * Handles the two buttons of a channel subscription dialog opened from a CME list item. On either
 * button it sends a pop-up analytics event tagged with the channel id and the screen name for the
 * adapter's current tab, then dismisses the dialog. Only the yes button also asks the view holder
 * to subscribe to the channel.
 */
package com.qualetro.feature.composite.cme.view.adapters

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.qualetro.feature.composite.GRProductType
import com.qualetro.feature.composite.grandround.model.ui.ChannelUiModel
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.callbacks.OnDialogYesNoListener

internal class ChannelAlertListener(
    private val activity : Activity?,
    private val channelModel: ChannelUiModel,
    private val holder: CmeListSingleItemDelegateAdapter.ViewHolder,
    private val adapter: CmeListSingleItemDelegateAdapter
) : OnDialogYesNoListener {
    override fun onNoClick(dialogData: Any?, dialog: AlertDialog) {
        // Analytics is skipped when the activity is null, but the dialog is still dismissed.
        activity?.let { AnalyticsUtil.sendAnalyticsChannelPopUpButtonClick(
            it, AnalyticsUIInfo(
                analyticsScreenName = holder.getScreenNameFromTabId(adapter.tabIdentifier), entityType = GRProductType.CHANNEL.id,
                actionOn = "CHANNEL_SUBSCRIBE_LATER", entityCode = channelModel.channelId.toString()
            )
        ) }
        dialog.dismiss()
    }
    override fun onYesClick(dialogData: Any?, dialog: AlertDialog) {
        activity?.let { AnalyticsUtil.sendAnalyticsChannelPopUpButtonClick(
            it, AnalyticsUIInfo(
                analyticsScreenName = holder.getScreenNameFromTabId(adapter.tabIdentifier), entityType = GRProductType.CHANNEL.id,
                actionOn = "CHANNEL_SUBSCRIBED", entityCode = channelModel.channelId.toString()
            )
        ) }
        // The subscribe request runs before the dialog is dismissed.
        holder.subscribeChannel(channelModel,false)
        dialog.dismiss()
    }
    override fun onTncClick(dialogData: Any?, dialog: AlertDialog) {
    }
}
