/*
 * Turns a notify-me tap on a webinar list item into one UI event on one of the adapter's two
 * flows. Items flagged as from GR go to _grUiStates: an already-notified item sends an
 * ask-question event and any other sends a register event. Every remaining item goes to _uiStates
 * as OnNotifyMeClicked, carrying a NotifyViewStateData copied from the model. invoke is a suspend
 * function because emit suspends, so the caller must run it inside a coroutine.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.grandround.analytics.eventtype.WebinarEventType
import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewStateV2
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarListItemAdapterViewStates

/** Notify-me click handler launched from the view holder's bindNotifyMeData. */
internal class BindNotifyMeDataLambda(
    private val holder: WebinarListItemDelegateAdapter.ViewHolder,
    private val adapter: WebinarListItemDelegateAdapter,
    private val model: WebinarListItemUiModel
) : suspend () -> Unit {

    /**
     * Exactly one event is emitted per call, and the branch is chosen from the model captured at
     * construction.
     */
    override suspend fun invoke() {
        // The comparison with true treats a null isFromGR like false, so such a model takes the
        // non-GR branch.
        if (model.isFromGR == true) {
            // Already-notified items are routed to the comment or question flow instead of
            // registering again.
            if (model.isNotified) {
                holder.let {
                    // The holder position is read when the event is emitted, not when this handler
                    // was created.
                    adapter._grUiStates.emit(
                        GRWebinarAdapterViewStateV2.OnWebinarAskQuestionClicked(
                            adapter.buildWebinarMetaData(
                                model = model,
                                eventType = WebinarEventType.WEBINAR_COMMENT_CLICK
                            ), it.adapterPosition
                        )
                    )
                }
            } else {
                holder.let {
                    // The register event carries the model's consentType as the analytics detail,
                    // alongside the NOTIFY_WEBINAR_CLICK event type.
                    adapter._grUiStates.emit(
                        GRWebinarAdapterViewStateV2.OnWebinarRegisterClicked(
                            adapter.buildWebinarMetaData(
                                model = model,
                                eventType = WebinarEventType.NOTIFY_WEBINAR_CLICK,
                                analyticsDetail = model.consentType
                            ), true, it.adapterPosition
                        )
                    )
                }
            }
        } else {
            // consentStatus mirrors isNotified as 1 or 0, and commentEnabled is true when either
            // canComment or canLiveComment is set.
            adapter._uiStates.emit(
                WebinarListItemAdapterViewStates.OnNotifyMeClicked(
                    NotifyViewStateData(
                        webinarId = model.code,
                        webinarTitle = model.title?.title,
                        webinarStatus = model.status,
                        isNotified = model.isNotified,
                        consentType = model.consentType,
                        consentCode = model.consentCode,
                        false,
                        model.legacyId,
                        27,
                        null,
                        consentStatus = if (model.isNotified) 1 else 0,
                        commentEnabled = if (model.canComment || model.canLiveComment) true else false,
                        analyticsUIInfo = adapter.analyticsUIInfo
                    )
                )

            )
        }
    }
}
