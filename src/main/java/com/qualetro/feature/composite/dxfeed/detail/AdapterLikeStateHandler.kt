/*
 * Routes a like change reported by the like list. If the code matches the entity the detail screen
 * is showing, the header state is updated directly. Any other code is treated as a suggestion and
 * updated in the fragment's lifecycle scope, so that work is cancelled along with the lifecycle.
 */
package com.qualetro.feature.composite.dxfeed.detail

import androidx.lifecycle.lifecycleScope
import com.qualetro.feature.composite.grandround.states.DxFeedViewState
import kotlinx.coroutines.launch

internal class AdapterLikeStateHandler(private val fragment: DxCardDetailFragment) : (String, Boolean, Int) -> Unit {
    override fun invoke(entityCode: String, isLiked: Boolean, likesCount: Int) {
        if (entityCode == fragment.viewModel.getCurrentEntityId()) {
            fragment.viewModel.applyHeaderLikeStateFromLikeList(entityCode, isLiked, likesCount.toLong())
        } else {
            fragment.lifecycleScope.launch {
                fragment.viewModel.applySuggestionLikeState(
                    DxFeedViewState.UpdateFeedLikeState(
                        isLiked,
                        entityCode,
                        null,
                        likesCount.toLong()
                    )
                )
            }
        }
    }
}
