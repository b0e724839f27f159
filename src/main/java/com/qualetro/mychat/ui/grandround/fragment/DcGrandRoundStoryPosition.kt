/*
 * Applies a StoryPosition to the Grand Round screen: a null position is ignored, a position at its
 * end asks the view model for the user's story if the fragment has no data, and any other position
 * scrolls the first laid-out row to its index.
 */
package com.qualetro.mychat.ui.grandround.fragment

import androidx.recyclerview.widget.RecyclerView
import com.qualetro.mychat.ui.grandround.adapter.DCGrandRoundAdapter
import com.qualetro.mychat.ui.grandround.viewmodel.DcGrandRoundVM
import com.qualetro.mychat.ui.story.ui.models.StoryPosition

/**
 * Handle actions on the Grand Round UI based off [StoryPosition]
 */
internal fun DcGrandRoundFragment.handleStoryPosition(storyPosition: StoryPosition?) {
    if (storyPosition != null) {

        when {
            storyPosition.hasReachedEnd -> {
                if (data == null) {
                    (viewModel as DcGrandRoundVM).getUserStory()
                }
            }
            else -> {

                var holder: RecyclerView.ViewHolder? = null
                // getChildAt(0) is the first attached child, not adapter item 0; with no children,
                // or a non-story row there, nothing scrolls.
                binding?.recyclerView?.getChildAt(0)?.also {
                    holder = binding?.recyclerView?.getChildViewHolder(it)
                }
                if (holder is DCGrandRoundAdapter.StoryViewHolder) {
                    val storyHolder = holder as DCGrandRoundAdapter.StoryViewHolder
                    storyHolder.scrollToPosition(storyPosition.position)
                }

            }
        }
    }
}
