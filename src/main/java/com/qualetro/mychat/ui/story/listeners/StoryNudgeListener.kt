/*
 * Callback that hands a StoryInAppUseModel to whoever implements it.
 */
package com.qualetro.mychat.ui.story.listeners

import com.qualetro.mychat.ui.story.data.models.StoryInAppUseModel

interface StoryNudgeListener {
    fun inAppModel(model: StoryInAppUseModel)
}
