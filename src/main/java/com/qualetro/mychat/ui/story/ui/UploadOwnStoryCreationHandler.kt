/*
 * Handles the first step of an own-story upload. On success it fills the fragment's createModel
 * from the result, the fragment's model and its view, then asks the view model to create the
 * story. On error it hides progress, records the failure and shows a retry dialog. The
 * isStoryCreationInProgress flag blocks a repeated success from submitting twice.
 * UploadOwnStoryResultHandler clears it on error.
 */
package com.qualetro.mychat.ui.story.ui

import android.view.View
import com.qualetro.mychat.ui.story.data.models.ExtraX
import com.qualetro.mychat.ui.story.ui.models.CreationResult
import com.qualetro.mychat.ui.story.utils.Resource

internal class UploadOwnStoryCreationHandler(private val fragment: StoryCreateFragment) {
    suspend fun handle(resource: Resource<CreationResult>) {
        when (resource) {
            is Resource.Success -> {
                // The flag is set before any field is filled.
                if (!fragment.viewModel.isStoryCreationInProgress){

                    fragment.viewModel.isStoryCreationInProgress = true
                    // When data or a field is null, toString yields the text "null", not an empty
                    // string.
                    fragment.createModel.carouselCode=resource.data?.carouselCode.toString()
                    fragment.createModel.fileCode=resource.data?.fileCode.toString()
                    fragment.createModel.tagUser = fragment.getTagUser()
                    fragment.createModel.cta=fragment.createCta(resource.data?.deepLink.toString())
                    fragment.createModel.deeplink=resource.data?.deepLink.toString()
                    fragment.createModel.entityType="STORY"
                    fragment.createModel.fileType=fragment.model?.mediaType.toString()
                    fragment.createModel.storyType=fragment.getStoryType()
                    // Unlike the fields above, a null template code becomes empty.
                    fragment.createModel.templateCode=fragment.model?.templateCode ?: ""
                    fragment.createModel.extra=ExtraX(fragment.model?.productId,fragment.model?.productType)
                    fragment.createModel.text=fragment._binding?.tvMessage?.text.toString().trim()
                    fragment.createModel.storyTitle = ""
                    // storyCode wins over pharmaRepostStoryCode. For example, "S1" and "P1" give
                    // "S1". When both are empty, the field keeps its earlier value.
                    if (!fragment.model?.storyCode.isNullOrEmpty()){
                        fragment.createModel.pharmaRepostStoryCode=fragment.model?.storyCode.toString()
                    }
                    else if (!fragment.model?.pharmaRepostStoryCode.isNullOrEmpty()){
                        fragment.createModel.pharmaRepostStoryCode=fragment.model?.pharmaRepostStoryCode.toString()
                    }
                    fragment.viewModel.createStory(fragment.createModel)

                }

            }

            is Resource.Error -> {
                // The flag is not cleared here, so it stays as it was.
                fragment._binding?.progress?.visibility=View.GONE
                fragment.analyticStoryCreationFailed()
                fragment.keeperRetryDialog()
            }

            is Resource.Loading -> {

            }
            is Resource.NoData -> Unit
        }
    }

}
