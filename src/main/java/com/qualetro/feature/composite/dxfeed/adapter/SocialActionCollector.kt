/*
 * Handles taps from a feed item's social action bar. A like tap updates the item's like state and
 * counts on screen right away, caches the new model on the holder, and then reports the tap to the
 * adapter in a coroutine. Comment, share, repost and more-options taps each emit an
 * OnSocialActionClicked state to the adapter's _uiStates flow. The holder's currentModel is shared
 * between taps and takes precedence over the model passed in, so each tap builds on the latest
 * local state.
 */
package com.qualetro.feature.composite.dxfeed.adapter

import com.qualetro.atomdesign.component.uistates.SocialActionUiState
import com.qualetro.feature.composite.databinding.DxFeedItemLayoutBinding
import com.qualetro.feature.composite.grandround.extensions.bindEngagementCounts
import com.qualetro.feature.composite.grandround.model.ui.DxFeedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.DxFeedAdapterViewState
import com.qualetro.feature.composite.grandround.states.adapter.SocialActionType

import kotlinx.coroutines.launch

internal class SocialActionCollector(
    private val holder: BaseDxFeedItemDelegateAdapter.ViewHolder,
    private val model: DxFeedUiModel,
    private val binding: DxFeedItemLayoutBinding,
    private val adapter: BaseDxFeedItemDelegateAdapter
) {

    /**
     * Despite being suspend, this never waits on the emissions: it updates views synchronously and
     * hands all flow work to holder.delegateScope. States other than the five handled types are
     * ignored.
     */
    suspend operator fun invoke(state: SocialActionUiState) {
        when (state) {
            is SocialActionUiState.LikeClicked -> {
                val current = holder.currentModel ?: model
                val nowLiked = state.isLiked
                binding.sbvWebinar.setLikedState(nowLiked)
                val baseCounts = current.totalLikes
                // Optimistic like count: only changes when the liked state actually flips
                val delta = when {
                    // A tap that matches the current state, such as liked with 10 likes and
                    // isLiked true, keeps the count at 10; a tap from unliked at 10 gives 11.
                    nowLiked == current.isLiked -> 0L
                    nowLiked -> 1L
                    else -> -1L
                }
                // A null total counts as 0, and the floor keeps an unlike at 0 likes at 0 instead
                // of -1.
                val updatedCounts = ((baseCounts ?: 0L) + delta).coerceAtLeast(0L)
                val viewState = current.copy(
                    isLiked = nowLiked,
                    totalLikes = updatedCounts
                )
                val context = binding.root.context
                binding.bindEngagementCounts(viewState, adapter.localizationManager(context))
                // Storing the updated model lets the next tap compute its delta from this result;
                // without it, a second toggle would compare against the stale bound model.
                holder.currentModel = current.copy(isLiked = nowLiked, totalLikes = updatedCounts)
                holder.delegateScope.launch {
                    // The pre-tap model is passed together with the new liked flag and count, so
                    // the adapter receives both the old and the new values.
                    adapter.emitSocialActionClicked(holder, current, nowLiked, updatedCounts)
                }
            }

            is SocialActionUiState.CommentClicked -> {
                holder.delegateScope.launch {
                    // currentModel is read inside the coroutine, so the model that gets emitted is
                    // whatever the holder holds when the coroutine runs.
                    val current = holder.currentModel ?: model
                    // position is adapterPosition as read at emission time, and sourceScreen falls
                    // back to an empty string when analyticsUIInfo is null.
                    adapter._uiStates.emit(
                        DxFeedAdapterViewState.OnSocialActionClicked(
                            entityInfo = current.toEntityInfo(),
                            model = current,
                            actionType = SocialActionType.COMMENT,
                            position = holder.adapterPosition,
                            sourceScreen = adapter.analyticsUIInfo?.analyticsScreenName ?: ""
                        )
                    )
                }
            }

            is SocialActionUiState.ShareClicked -> {
                // Built exactly like the comment branch, except that actionType is SHARE.
                holder.delegateScope.launch {
                    val current = holder.currentModel ?: model
                    adapter._uiStates.emit(
                        DxFeedAdapterViewState.OnSocialActionClicked(
                            entityInfo = current.toEntityInfo(),
                            model = current,
                            actionType = SocialActionType.SHARE,
                            position = holder.adapterPosition,
                            sourceScreen = adapter.analyticsUIInfo?.analyticsScreenName ?: ""
                        )
                    )
                }
            }

            is SocialActionUiState.RepostClicked -> {
                // Built exactly like the comment branch, except that actionType is REPOST.
                holder.delegateScope.launch {
                    val current = holder.currentModel ?: model
                    adapter._uiStates.emit(
                        DxFeedAdapterViewState.OnSocialActionClicked(
                            entityInfo = current.toEntityInfo(),
                            model = current,
                            actionType = SocialActionType.REPOST,
                            position = holder.adapterPosition,
                            sourceScreen = adapter.analyticsUIInfo?.analyticsScreenName ?: ""
                        )
                    )
                }
            }

            is SocialActionUiState.MoreOptionsClicked -> {
                // Built exactly like the comment branch, except that actionType is MORE_OPTIONS.
                holder.delegateScope.launch {
                    val current = holder.currentModel ?: model
                    adapter._uiStates.emit(
                        DxFeedAdapterViewState.OnSocialActionClicked(
                            entityInfo = current.toEntityInfo(),
                            model = current,
                            actionType = SocialActionType.MORE_OPTIONS,
                            position = holder.adapterPosition,
                            sourceScreen = adapter.analyticsUIInfo?.analyticsScreenName ?: ""
                        )
                    )
                }
            }

            else -> Unit
        }
    }

}
