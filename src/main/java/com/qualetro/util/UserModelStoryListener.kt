/*
 * Handles story events for one user row, marking the avatar's story ring as seen once that user's
 * story has been viewed.
 */
package com.qualetro.util

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAdapterUserBinding
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM
import com.qualetro.mychat.ui.story.managers.StoryViewedStateManager
import com.qualetro.mychat.ui.story.utils.Events

/** Story event listener that clears the story highlighter on the user avatar once the matching story has been viewed. */
internal class UserModelStoryListener(
    private val pvm: DCUserAdapterPVM,
    private val binding: DcAdapterUserBinding?,
) {
    suspend operator fun invoke(event: Events) {
        when (event) {
            is Events.Message -> {
                val message = event
                if (message.type == "") {
                    // Both checks must pass: the message id must equal this row's story id, and
                    // the viewed-state manager must report that id as viewed.
                    if (pvm.uuidStory == message.id && StoryViewedStateManager.isViewed(message.id)) {
                        // Clears the highlight flag and swaps the avatar background to the
                        // unavailable-story border.
                        pvm.isToShowStoryHighligter = false
                        binding?.imageDialogIconV2?.background = ApplicationLifecycleManager.mActivity.getResources().getDrawable(R.drawable.round_border_story_unavailable)
                    }
                }
            }

            is Events.LogoutMessage -> {
                // A logout event changes nothing on the row.
                DCGlobalBindable.TAG
            }
        }
    }
}
