/*
 * Builds the nudge story model only when toShowFragment is false. It prefers a repost-content
 * screenshot, then a productUiModel screenshot, else builds the model directly; that direct path
 * hands the model to the nudge listener and dismisses the sheet.
 */
package com.qualetro.mychat.ui.story.ui

import com.qualetro.mychat.ui.story.utils.StoryUtils

suspend fun ShareBottomSheet.showNudgeInApp() {
    if (!this.toShowFragment) {
        if (this.getRepostContent() != null) {
            this.openStoryRepostWithDQForScreenshot(this.getRepostContent()!!, NudgeInAppHandler(this))
            return
        }
        if (this.productUiModel != null) {
            this.openStoryRepostV2ForScreenshot(NudgeInAppHandlerAlt(this))
            return
        }
        val listener = StoryUtils.storyNudgeListener
        listener?.inAppModel(this.createStoryInAppModel(this.data, null))
        try {
            this.dismiss()
        } catch (_: Exception) {
        }
    }
}
