/*
 * Watches global events in the receiver scope for as long as that scope lives. When a "PHARMA"
 * message event names this card's channel and that channel's story is recorded as viewed, it
 * clears the story-highlight flag and swaps the icon background to the unavailable-story border.
 * Logout events are received but change nothing.
 */
package com.qualetro.util

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAdapterFeedBinding
import com.qualetro.mychat.parentviewmodel.DCFeedAdapterPVM
import com.qualetro.mychat.ui.channel.model.DCChannelBModel
import com.qualetro.mychat.ui.story.managers.StoryViewedStateManager
import com.qualetro.mychat.ui.story.utils.Events
import com.qualetro.mychat.ui.story.utils.GlobalEventManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun CoroutineScope.collectChannelEvents(
    pvm: DCFeedAdapterPVM,
    binding: DcAdapterFeedBinding
) {
    GlobalEventManager.collect().onEach { event ->
        when (event) {
            is Events.Message -> {
                // the card is expected to carry a channel model
                pvm.channelBModel as DCChannelBModel
                // The event id is a string and is compared with the channel id's string form. For
                // example, channelId 42 matches only an event id of "42", and even then only if
                // the story for "42" is already marked viewed.
                if (event.type == "PHARMA" && pvm.channelBModel is DCChannelBModel &&
                    (pvm.channelBModel as DCChannelBModel).channelId.toString() == event.id &&
                    StoryViewedStateManager.isViewed(
                        (pvm.channelBModel as DCChannelBModel).channelId.toString()
                    )
                ) {
                    // The flag is cleared as well as the drawable, so the highlight state in the
                    // view model stays in step with the icon.
                    pvm.isToShowStoryHighligter = false
                    binding.imageDialogIcon.background =
                        ApplicationLifecycleManager.mActivity.resources.getDrawable(
                            R.drawable.round_border_story_unavailable
                        )
                }
            }
            is Events.LogoutMessage -> {
            }
        }
    }.launchIn(this)
}
