/*
 * Receives a finished story model for the sheet. It logs the repost-on-story click only when the
 * sheet's productType is WEBINAR, opens story creation with the model and source REPOST_OPTION,
 * then dismisses the sheet.
 */
package com.qualetro.mychat.ui.story.ui

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.ui.story.data.models.StoryInAppUseModel

internal class RepostStoryHandler(private val sheet: ShareBottomSheet) : Function1<StoryInAppUseModel, Unit> {
    override fun invoke(storyModel: StoryInAppUseModel) {
        val productType = this.sheet.productType
        if (productType != null && productType == DQProductType.WEBINAR.numVal) {
            this.sheet.analyticRepostOnStoryClick(storyModel)
        }
        // Every other navigation argument keeps its default value
        DCNavigateTo.screen(
            ApplicationLifecycleManager.mActivity,
            "intent_story_create_fragment",
            storyModel,
            source = "REPOST_OPTION",
        )
        // Dismissal runs only after navigation has been requested.
        this.sheet.dismiss()
    }
}
