/*
 * Callbacks reporting an entered message, selected tags, and closing the editor or suggestion
 * list.
 */
package com.qualetro.mychat.ui.story.listeners

import com.qualetro.mychat.ui.story.data.models.TagUser

interface StoryTagAndMessageListener {
    fun onDoneClickMessage(message:String)
    fun onDoneClickTags(tags: List<TagUser>)
    fun onCloseClick()
    fun onCloseSuggestionList()
}
