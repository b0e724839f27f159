/*
 * Handles bookmark and share taps coming from a list item's social action view. A bookmark tap
 * checks connectivity first, then updates the view and the holder's model before the server
 * answers, emits a click event and sends an add or delete request on the IO dispatcher. Success
 * marks the bookmark list dirty, dispatches update events and shows a toast, while an error
 * restores the earlier state. A share tap only emits a share click event.
 */
package com.qualetro.feature.composite.cme.view.adapters

import android.content.Context
import com.qualetro.atomdesign.component.SocialActionView
import com.qualetro.atomdesign.component.uistates.SocialActionUiState
import com.qualetro.data.composite.purple.network.model.request.BookmarkRequestParam
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.bookmark_listing.BookmarkListRefreshNotifier
import com.qualetro.feature.composite.util.CustomToast
import com.qualetro.feature.composite.utils.CmeHelpingFunctions
import com.qualetro.feature.core.event.impl.EventDispatcher
import com.qualetro.feature.core.event.model.Event
import com.qualetro.util.core.coroutines.flow.flowOnIO
import com.qualetro.util.core.network.Resource
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal suspend fun CmeListSingleItemDelegateAdapter.handleSocialActionState(
    holder: CmeListSingleItemDelegateAdapter.ViewHolder,
    form: SocialActionView,
    state: SocialActionUiState
) {
    // With no model bound to the holder there is nothing to act on, so the state is dropped.
    val currentModel = holder.currentModel ?: return

    when (state) {
        is SocialActionUiState.BookmarkClicked -> {
            // A null flag counts as not bookmarked, so a rollback restores false.
            val prevBookmark = currentModel.isBookmarked == true
            val targetBookmark = state.isBookmarked
            val context: Context = holder.binding.root.context

            if (!with(CmeHelpingFunctions) { context.isInternetAvailable() }) {
                CustomToast.show(
                    context,
                    localizationManager.getLocaleString(WebinarLocalEnums.CONTENT_NO_INTERNET)
                )
                // The holder's model is left unchanged here, so the view is set back to match it.
                form.setBookmarkState(prevBookmark)
                return
            }

            // This is an optimistic update; currentModel keeps the pre-tap copy, which the error
            // branch reuses.
            form.setBookmarkState(targetBookmark)
            holder.currentModel = currentModel.copy(isBookmarked = targetBookmark)
            // Locale.ROOT keeps the lowercase request type from depending on the device's default
            // locale.
            val type = if (targetBookmark) "ADD".lowercase(Locale.ROOT) else "DELETE".lowercase(Locale.ROOT)

            // The click event runs in its own coroutine so emitting it does not hold up the
            // request below.
            delegateScope.launch {
                BookmarkClickEmitter(holder, currentModel, this@handleSocialActionState, targetBookmark).emit()
            }

            bookmarkSocialActionsUseCase.execute(
                BookmarkRequestParam(
                    "CME".lowercase(Locale.ROOT),
                    currentModel.productId.orEmpty(),
                    type
                )
            ).flowOnIO().onEach { resource ->
                if (resource is Resource.Success<*>) {
                    BookmarkListRefreshNotifier.markDirty()

                    // A blank or all-space product ID skips both events, though the toast is still
                    // shown.
                    val normalizedProductId = currentModel.productId.orEmpty().trim()
                    if (normalizedProductId.isNotEmpty()) {
                        EventDispatcher.dispatch {
                            Event.ProductBookmarkUpdate(
                                entityCode = normalizedProductId,
                                entityType = "CME",
                                isBookmarked = targetBookmark
                            )
                        }
                        // For example, ID "123" gives 123; a non-numeric ID falls back to the
                        // model's mi, and with mi 0 no CME event is sent.
                        val mi = normalizedProductId.toIntOrNull() ?: currentModel.mi.takeIf { it != 0 }
                        if (mi != null) {
                            EventDispatcher.dispatch { Event.CmeBookmarkEvent(mi, targetBookmark) }
                        }
                    }

                    // Falls back to the enum's default text when no localized string is found.
                    val bookmarkMessage = if (targetBookmark) {
                        localizationManager.getLocaleString(CMELocaleEnum.BOOKMARK_ADDED)
                            ?: CMELocaleEnum.BOOKMARK_ADDED.defaultValue
                    } else {
                        localizationManager.getLocaleString(CMELocaleEnum.BOOKMARK_REMOVED)
                            ?: CMELocaleEnum.BOOKMARK_REMOVED.defaultValue
                    }
                    CustomToast.show(
                        context,
                        bookmarkMessage
                    )
                }
            }.onEach { resource ->
                // Roll back the optimistic bookmark state when the request fails
                if (resource is Resource.Error) {
                    // The event is emitted again with the old value so listeners can undo their
                    // change.
                    delegateScope.launch {
                        BookmarkClickEmitter(holder, currentModel, this@handleSocialActionState, prevBookmark).emit()
                    }
                    form.setBookmarkState(prevBookmark)
                    // This overwrites the holder's model with the pre-tap copy, whatever it holds
                    // now.
                    holder.currentModel = currentModel.copy(isBookmarked = prevBookmark)
                }
            }.launchIn(delegateScope)
        }

        is SocialActionUiState.ShareClicked -> {
            delegateScope.launch {
                ShareClickEmitter(holder, currentModel, this@handleSocialActionState).emit()
            }
        }
        else -> Unit
    }
}
