/*
 * Turns like clicks into adapter states. The class serves the detail adapter and emits the model's
 * entityCode, the liked flag and uid, using an empty string and 0 for nulls. The extension serves
 * list items and sends each click either to _grUiStates or to _uiStates, depending on the model's
 * isFromGR flag.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.feature.composite.webinar.adapters.model.WebinarUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarDetailAdapterViewState
import com.qualetro.atomdesign.component.uistates.SocialActionUiState
import com.qualetro.feature.composite.grandround.analytics.eventtype.WebinarEventType
import com.qualetro.feature.composite.grandround.states.adapter.GRWebinarAdapterViewStateV2
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarListItemAdapterViewStates

internal class LikeClickEmitter(
    private val adapter: WebinarDetailInfoItemDelegateAdapter,
    private val model: WebinarUiModel,
    private val liked: Boolean
) {

    suspend operator fun invoke() {
        adapter._uiStates.emit(
            WebinarDetailAdapterViewState.OnLikeClicked(
                model.entityCode ?: "",
                liked,
                model.uid ?: 0
            )
        )
    }
}

/**
 * Emits the like click either as a grand round state or as a webinar list state,
 * depending on where the item came from.
 */
internal suspend fun WebinarListItemDelegateAdapter.emitLikeClick(
    model: WebinarListItemUiModel,
    state: SocialActionUiState,
    holder: WebinarListItemDelegateAdapter.ViewHolder,
) {
    // Only an explicit true takes the grand round path, so false and null both go to the list
    // path; both branches cast state to LikeClicked, so any other subtype fails with
    // ClassCastException.
    if (model.isFromGR == true) {
        val likeMetaData = buildWebinarMetaData(model, eventType = WebinarEventType.WEBINAR_LIKE_CLICK)
        _grUiStates.emit(
            GRWebinarAdapterViewStateV2.OnLikeClicked(
                metaData = likeMetaData,
                isLiked = (state as SocialActionUiState.LikeClicked).isLiked,
                position = holder.adapterPosition,
            ),
        )
    } else {
        val clicked = state as SocialActionUiState.LikeClicked
        holder.sendLikeClickAnalytics(model, isLiked = clicked.isLiked)
        // Like analytics are sent before this emission; the item is keyed by entityCode, falling
        // back to code when null, together with legacyId and the holder's current adapterPosition.
        _uiStates.emit(
            WebinarListItemAdapterViewStates.OnLikeClicked(
                entityCode = model.entityCode ?: model.code,
                legacyId = model.legacyId,
                isLiked = clicked.isLiked,
                position = holder.adapterPosition,
            ),
        )
    }
}
