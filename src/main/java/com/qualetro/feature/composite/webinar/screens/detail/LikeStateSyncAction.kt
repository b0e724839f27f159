package com.qualetro.feature.composite.webinar.screens.detail

import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.core.event.impl.EventDispatcher

/**
 * Updates the like state in the adapter, then dispatches [Event.WebinarLikeEvent]
 * for the legacy id of the matching list item, if any.
 */
internal class LikeStateSyncAction(
    private val fragment: WebinarDetailFragment,
) : Function3<String, Boolean, Int, Unit> {
    override fun invoke(
        entityCode: String,
        isLiked: Boolean,
        count: Int,
    ) {
        // The adapter is updated even when no list item matches and no event is sent.
        fragment.updateLikeStateInAdapter(entityCode, isLiked, count)
        // The first item whose entityCode or code equals the given code wins.
        val legacyId =
            fragment.detailAdapter.currentList
                .filterIsInstance<WebinarListItemUiModel>()
                .firstOrNull { it.entityCode == entityCode || it.code == entityCode }
                ?.legacyId
        // No matching item, or a null legacyId, means no like event is dispatched.
        legacyId?.let { id ->
            EventDispatcher.dispatch(LikeEventFactory(id, isLiked))
        }
    }
}
