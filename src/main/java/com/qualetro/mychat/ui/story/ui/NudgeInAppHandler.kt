/*
 * Callback for a nudge story screenshot: it passes the finished model to
 * StoryUtils.storyNudgeListener when one is set, then dismisses the sheet and ignores any
 * exception from dismissal.
 */
package com.qualetro.mychat.ui.story.ui

import com.qualetro.mychat.ui.story.data.models.StoryInAppUseModel
import com.qualetro.mychat.ui.story.utils.StoryUtils

internal class NudgeInAppHandler(private val sheet: ShareBottomSheet) : Function1<StoryInAppUseModel, Unit> {
    override fun invoke(storyModel: StoryInAppUseModel) {
        val listener = StoryUtils.storyNudgeListener
        listener?.inAppModel(storyModel)
        try {
            this.sheet.dismiss()
        } catch (_: Exception) {
        }
    }
}
