/*
 * Routes social bar actions from a webinar row to the adapter. Likes are handled locally first:
 * the code checks for internet, optimistically updates the model and the bar, and adjusts the like
 * count. Only then is the adapter told, in a coroutine on its delegate scope. Comment, repost and
 * share just launch the matching adapter emit call, and any other state is ignored. The private
 * top-level functions pass their arguments straight on to the adapter.
 */
package com.qualetro.feature.composite.webinar.adapters

import com.qualetro.atomdesign.component.uistates.SocialActionUiState
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.util.CustomToast
import com.qualetro.feature.composite.utils.CmeHelpingFunctions
import com.qualetro.feature.composite.webinar.adapters.model.WebinarListItemUiModel
import kotlinx.coroutines.launch

internal class SocialActionStateCollector(
    private val holder: WebinarListItemDelegateAdapter.ViewHolder,
    private val adapter: WebinarListItemDelegateAdapter,
    private val model: WebinarListItemUiModel
) {
    internal suspend fun onSocialAction(uiState: SocialActionUiState) {
        // Every branch acts on the holder's current model when one is set, otherwise on the model
        // given at construction.
        val latestModel = holder.currentModel ?: model
        when (uiState) {
            is SocialActionUiState.LikeClicked -> {
                val rootView = holder.binding.root
                val context = rootView.context
                if (!with(CmeHelpingFunctions) { context.isInternetAvailable() }) {
                    CustomToast.show(
                        context,
                        adapter.localizationManager.getLocaleString(WebinarLocalEnums.CONTENT_NO_INTERNET)
                    )
                    // When offline, a toast is shown and the bar is reset to the model's stored
                    // like state, undoing the tap. No event is sent.
                    holder.binding.sbvWebinar.setLikedState(isLiked = latestModel.isLiked)
                    return
                }
                // The previous value is captured before it is overwritten, so the count changes
                // only on a real toggle; for example, a liked-state report of true on an already
                // liked item leaves the count as is.
                val isLiked = latestModel.isLiked
                latestModel.isLiked = uiState.isLiked
                holder.binding.sbvWebinar.setLikedState(isLiked = uiState.isLiked)
                // Grand round items keep their like count elsewhere
                if (latestModel.isFromGR != true && isLiked != uiState.isLiked) {
                    // A null isFromGR counts as not grand round, so such items have their count
                    // adjusted here.
                    holder.updateLikeCount(latestModel, uiState.isLiked)
                }
                // Launched rather than awaited, so onSocialAction returns right after the local UI
                // update.
                adapter.delegateScope.launch {
                    likeSocialAction(latestModel, adapter, uiState, holder)
                }
            }

            is SocialActionUiState.CommentClicked -> {
                adapter.delegateScope.launch {
                    commentSocialAction(
                        holder,
                        adapter,
                        latestModel
                    )
                }
            }

            is SocialActionUiState.RepostClicked -> {
                adapter.delegateScope.launch {
                    repostSocialAction(
                        holder,
                        adapter,
                        latestModel
                    )
                }
            }

            is SocialActionUiState.ShareClicked -> {
                adapter.delegateScope.launch {
                    shareSocialAction(
                        holder,
                        adapter,
                        latestModel
                    )
                }
            }

            else -> Unit
        }
    }
}

/**
 * Each wrapper below calls the adapter's emit method for its action; only the like wrapper also
 * passes the UI state.
 */
private suspend fun likeSocialAction(
    model: WebinarListItemUiModel,
    adapter: WebinarListItemDelegateAdapter,
    state: SocialActionUiState,
    holder: WebinarListItemDelegateAdapter.ViewHolder,
) = adapter.emitLikeClick(model, state, holder)

private suspend fun commentSocialAction(
    holder: WebinarListItemDelegateAdapter.ViewHolder,
    adapter: WebinarListItemDelegateAdapter,
    model: WebinarListItemUiModel,
) = adapter.emitCommentClick(model, holder)

private suspend fun repostSocialAction(
    holder: WebinarListItemDelegateAdapter.ViewHolder,
    adapter: WebinarListItemDelegateAdapter,
    model: WebinarListItemUiModel,
) = adapter.emitRepostClick(model, holder)

private suspend fun shareSocialAction(
    holder: WebinarListItemDelegateAdapter.ViewHolder,
    adapter: WebinarListItemDelegateAdapter,
    model: WebinarListItemUiModel,
) = adapter.emitShareClick(model, holder)
