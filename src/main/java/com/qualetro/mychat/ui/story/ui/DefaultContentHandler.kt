/*
 * Drives the progress bar from the default-content request and, on success, shows its description
 * as styled message text along with its image.
 */
package com.qualetro.mychat.ui.story.ui

import android.view.View
import com.qualetro.mychat.ui.story.data.models.DefaultContent
import com.qualetro.mychat.ui.story.utils.Resource

internal fun handleDefaultContent(fragment: StoryCreateFragment, resource: Resource<DefaultContent>) {
    when (resource) {
        is Resource.Success -> {
            fragment._binding?.progress?.visibility = View.GONE
            // A missing description gives an empty message rather than null.
            fragment.spannableTextMessage(resource.data?.description?.toString().orEmpty())
            fragment.showDefaultImage(resource.data)
        }

        is Resource.Error -> {
            // Errors only hide the spinner and change neither the message nor the image.
            fragment._binding?.progress?.visibility = View.GONE
        }

        is Resource.Loading -> {
            fragment._binding?.progress?.visibility = View.VISIBLE
        }
        is Resource.NoData -> Unit
    }
}
