package com.qualetro.feature.composite.dxfeed.detail

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Handles a like state change reported by the detail screen's adapter.
 *
 * When the changed card matches the detail screen's own entity, the header
 * like state is applied through the ViewModel. Other entities are handled in
 * a coroutine launched on the fragment's lifecycle scope.
 */
internal class DxCardDetailAdapterLikeStateHandler(
    private val fragment: DxCardDetailFragment,
) : (String, Boolean, Int) -> Unit {
    override fun invoke(cardId: String, liked: Boolean, likeCount: Int) {
        // Only the screen's own entity updates the header like state; the count widens to Long for
        // the ViewModel.
        if (cardId == fragment.viewModel.getCurrentEntityId()) {
            fragment.viewModel.applyHeaderLikeStateFromLikeList(
                entityCode = cardId,
                isLiked = liked,
                totalLikes = likeCount.toLong(),
            )
        } else {
            // Runs on the lifecycle scope, so the work is cancelled once the fragment's lifecycle
            // is destroyed.
            fragment.lifecycleScope.launch { DxCardDetailAdapterLikeStateLaunch(fragment, liked, cardId, likeCount).invoke() }
        }
    }
}
