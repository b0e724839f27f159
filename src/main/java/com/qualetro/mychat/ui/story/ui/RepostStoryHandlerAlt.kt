/*
 * Completes a story repost from a screenshot callback: it logs the story click for WEBINAR sheets
 * only, navigates to story creation with source REPOST_OPTION, and closes the sheet.
 */
package com.qualetro.mychat.ui.story.ui

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.ui.story.data.models.StoryInAppUseModel

internal class RepostStoryHandlerAlt(private val sheet: ShareBottomSheet) : Function1<StoryInAppUseModel, Unit> {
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
        // The sheet closes only after the navigation call returns.
        this.sheet.dismiss()
    }
}
