/*
 * Turns a tap on a webinar's notify control in a repost row into one UI state emitted on the
 * adapter's _uiStates flow. The state carries the holder's absoluteAdapterPosition. Because the
 * function suspends until the emit completes, it must be called from a coroutine.
 */
package com.qualetro.feature.composite.grandround.adapter.repost

import com.qualetro.feature.composite.grandround.adapter.repost.GRRepostAdapterV3.RepostViewHolder
import com.qualetro.feature.composite.grandround.analytics.eventtype.WebinarEventType
import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewStateV2
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel

internal suspend fun RepostViewHolder.bindNotifyMeDataAction(webinarUiModel: WebinarListItemUiModel, adapter: GRRepostAdapterV3) {
    // A webinar already marked notified routes to the ask-question state with a comment-click
    // event. Otherwise it routes to the register state with the notify-click event, and only that
    // branch passes the model's consentType.
    if (webinarUiModel.isNotified) {
        val data = buildGRWebinarMetaDataForNotify(webinarUiModel, WebinarEventType.WEBINAR_COMMENT_CLICK)
        adapter._uiStates.emit(GRWebinarAdapterViewStateV2.OnWebinarAskQuestionClicked(data, absoluteAdapterPosition))
    } else {
        val data = buildGRWebinarMetaDataForNotify(
            webinarUiModel,
            WebinarEventType.NOTIFY_WEBINAR_CLICK,
            consentType = webinarUiModel.consentType
        )
        adapter._uiStates.emit(
            GRWebinarAdapterViewStateV2.OnWebinarRegisterClicked(data, true, absoluteAdapterPosition)
        )
    }
}
