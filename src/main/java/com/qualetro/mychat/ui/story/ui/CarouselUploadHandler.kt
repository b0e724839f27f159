/*
 * Turns a finished carousel upload into a story-creation request: the upload's codes and deep
 * link, the tagged users, the typed text and the current model's media and product data are copied
 * into the fragment's shared createModel, which is then handed to the view model. The
 * isStoryCreationInProgress flag set here is cleared by handleUploadResult when creation fails.
 */
package com.qualetro.mychat.ui.story.ui

import android.view.View
import com.qualetro.mychat.ui.story.data.models.ExtraX
import com.qualetro.mychat.ui.story.ui.models.CreationResult
import com.qualetro.mychat.ui.story.utils.Resource

internal fun handleCarouselUpload(fragment: StoryCreateFragment, resource: Resource<CreationResult>) {
    when (resource) {
        is Resource.Success -> {
            // Keeps a second success from sending createStory again while a request is pending;
            // the flag is set before any fields are filled.
            if (!fragment.viewModel.isStoryCreationInProgress) {
                fragment.viewModel.isStoryCreationInProgress=true;
                fragment.createModel.carouselCode = resource.data?.carouselCode.toString()
                fragment.createModel.fileCode = resource.data?.fileCode.toString()
                fragment.createModel.tagUser = fragment.getTagUser()
                fragment.createModel.cta= fragment.createCta(resource.data?.deepLink.toString())
                fragment.createModel.deeplink = resource.data?.deepLink.toString()
                fragment.createModel.entityType = "STORY"
                fragment.createModel.fileType = fragment.model?.mediaType.toString()
                fragment.createModel.storyType = fragment.getStoryType()
                fragment.createModel.extra = ExtraX(fragment.model?.productId, fragment.model?.productType)
                fragment.createModel.text = fragment._binding?.tvMessage?.text.toString().trim()
                fragment.createModel.storyTitle = ""

                // A non-empty storyCode takes precedence; pharmaRepostStoryCode is copied only
                // when storyCode is null or empty, otherwise the field keeps its previous value.
                if(fragment.model?.storyCode.isNullOrEmpty()){
                    if(!fragment.model?.pharmaRepostStoryCode.isNullOrEmpty()){
                        fragment.createModel.pharmaRepostStoryCode = fragment.model?.pharmaRepostStoryCode.toString()
                    }
                }else{
                    fragment.createModel.pharmaRepostStoryCode = fragment.model?.storyCode.toString()
                }

                fragment.viewModel.createStory(fragment.createModel)
            }
        }

        is Resource.Error -> {
            // On failure the spinner is hidden, the failure is recorded and the user is offered a
            // retry through a dialog.
            fragment._binding?.progress?.visibility = View.GONE
            fragment.analyticStoryCreationFailed()
            fragment.keeperRetryDialog()
        }

        is Resource.Loading -> {

        }
        is Resource.NoData -> Unit
    }
}
