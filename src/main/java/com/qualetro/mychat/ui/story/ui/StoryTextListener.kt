/*
 * Maps text-box events from the tag and message editor to fragment actions, choosing the icon
 * state by whether the message has text; the tag and suggestion-list events do nothing.
 */
package com.qualetro.mychat.ui.story.ui

import com.qualetro.mychat.ui.story.data.models.TagUser
import com.qualetro.mychat.ui.story.listeners.StoryTagAndMessageListener
import com.qualetro.mychat.ui.story.ui.actions.StoryCreationAction

class StoryTextListener(private val fragment: StoryCreateFragment) :
    StoryTagAndMessageListener {
    override fun onCloseClick() {
        fragment.handleVisibilityOfIcons(StoryCreationAction.TextBoxCloseClick)
    }

    override fun onDoneClickTags(tags: List<TagUser>) {
    }

    override fun onDoneClickMessage(message: String) {
        // Any non-empty message, even one of only spaces, counts as text and is styled into
        // tvMessage.
        if (message.length > 0) {

            fragment.analyticTextAddDoneClick()
            fragment.spannableTextMessage(message)
            fragment.handleVisibilityOfIcons(StoryCreationAction.TextBoxDoneClickWithText)
        } else {
            // Clear the message if put empty
            fragment._binding?.tvMessage?.text = ""
            // This action is sent after tvMessage is cleared, so the icons reflect a message with
            // no text.
            fragment.handleVisibilityOfIcons(StoryCreationAction.TextBoxDoneClickEmpty)
        }

    }

    override fun onCloseSuggestionList() {
    }
}
