/*
 * Maps the create-story request onto the fragment. Loading shows progress, Success hides it and
 * calls goToGrandRound, and Error hides it and clears isStoryCreationInProgress so the creation
 * handler can submit again.
 */
package com.qualetro.mychat.ui.story.ui

import android.view.View
import com.qualetro.mychat.ui.story.data.models.CreateStoryRes
import com.qualetro.mychat.ui.story.utils.Resource

internal class UploadOwnStoryResultHandler(private val fragment: StoryCreateFragment) {

    suspend fun handle(resource: Resource<CreateStoryRes>) {
        when (resource) {
            is Resource.Success -> {
                fragment._binding?.progress?.visibility=View.GONE
                // The flag stays true after success, so later creation successes on this view
                // model submit nothing.
                fragment.goToGrandRound()
            }

            is Resource.Error -> {
                fragment._binding?.progress?.visibility=View.GONE
                fragment.viewModel.isStoryCreationInProgress = false
            }

            is Resource.Loading -> {
                fragment._binding?.progress?.visibility=View.VISIBLE
            }
            is Resource.NoData -> Unit
        }
    }
}
