/*
 * Receives the story model built from a StoryRepostFragmentV2 screenshot, forwards it to
 * StoryUtils.storyNudgeListener if one is set, then dismisses the sheet and ignores dismissal
 * exceptions.
 */
package com.qualetro.mychat.ui.story.ui

import com.qualetro.mychat.ui.story.data.models.StoryInAppUseModel
import com.qualetro.mychat.ui.story.utils.StoryUtils

internal class NudgeInAppHandlerAlt(private val sheet: ShareBottomSheet) : Function1<StoryInAppUseModel, Unit> {
    override fun invoke(storyModel: StoryInAppUseModel) {
        val listener = StoryUtils.storyNudgeListener
        listener?.inAppModel(storyModel)
        try {
            this.sheet.dismiss()
        } catch (_: Exception) {
        }
    }
}
