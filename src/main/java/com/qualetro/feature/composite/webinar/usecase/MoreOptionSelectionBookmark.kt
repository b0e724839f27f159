/*
 * Extension on WebinarAdapterClickUseCase that adds or deletes a webinar bookmark through its
 * webinarBookmarkUseCase and suspends while collecting the result flow. A success marks the
 * bookmark list dirty and dispatches a ProductBookmarkUpdate event, while an error throws and ends
 * collection.
 */
package com.qualetro.feature.composite.webinar.usecase

import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.domain.composite.webinar.usecase.WebinarBookmarkUseCase
import com.qualetro.feature.composite.bookmark_listing.BookmarkListRefreshNotifier
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.util.core.network.Resource

internal suspend fun WebinarAdapterClickUseCase.handleMoreOptionSelectionBookmark(
    isDelete: Boolean,
    fallbackEntityCode: String,
    model: WebinarListItemUiModel,
) {
    // The action sent is "delete" when isDelete is true and "add" otherwise, and the request
    // always uses fallbackEntityCode rather than the model's code.
    webinarBookmarkUseCase.get().execute(
        WebinarBookmarkUseCase.Param(
        action = if (isDelete) "delete" else "add",
        entityCode = fallbackEntityCode,
        ),
    ).collect { result ->
        if (result is Resource.Success) {
            // Only a success refreshes the bookmark list and broadcasts the new state; an error is
            // thrown to the caller, which tells the user.
            BookmarkListRefreshNotifier.markDirty()
            EventDispatcher.dispatch {
                // The event uses the model's entityCode unless it is null or blank, in which case
                // it uses fallbackEntityCode; isBookmarked is true for an add and false for a
                // delete.
                Event.ProductBookmarkUpdate(
                    entityCode = model.entityCode?.takeIf { it.isNotBlank() } ?: fallbackEntityCode,
                    entityType = DQProductType.WEBINAR.stringVal,
                    legacyId = model.legacyId,
                    isBookmarked = !isDelete,
                )
            }
        } else if (result is Resource.Error) {
            throw Exception(result.error.message)
        }
    }
}
