/*
 * Follows the story-creation request that handleCarouselUpload starts, toggling the progress bar
 * and navigating on once the story is created.
 */
package com.qualetro.mychat.ui.story.ui

import android.view.View
import com.qualetro.mychat.ui.story.data.models.CreateStoryRes
import com.qualetro.mychat.ui.story.utils.Resource

internal fun handleUploadResult(fragment: StoryCreateFragment, resource: Resource<CreateStoryRes>) {
    when (resource) {
        is Resource.Success -> {
            fragment._binding?.progress?.visibility = View.GONE
            fragment.goToGrandRound()
        }

        is Resource.Error -> {
            fragment._binding?.progress?.visibility = View.GONE
            // Clearing the flag on failure lets a later carousel success send createStory again;
            // on success the flag stays set.
            fragment.viewModel.isStoryCreationInProgress = false
        }

        is Resource.Loading -> {
            fragment._binding?.progress?.visibility = View.VISIBLE
        }
        is Resource.NoData -> Unit
    }
}
