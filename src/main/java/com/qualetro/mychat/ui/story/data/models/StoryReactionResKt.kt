package com.qualetro.mychat.ui.story.data.models

import com.qualetro.mychat.ui.story.ui.models.StoryReaction
import com.qualetro.mychat.ui.story.utils.StoryReactionType

fun StoryReactionRes.toStoryReactions(): List<StoryReaction> {
    var storyReaction= mutableListOf<StoryReaction>()
    lc.forEach {
        // Matching is case-sensitive; null or unrecognised types become None, and "LOVE" maps to
        // Heart.
        val reaction=when(it.reactionType){
            "SUPPORT" -> StoryReactionType.Support
            "CELEBRATE" -> StoryReactionType.Celebrate
            "LIKE" -> StoryReactionType.Like
            "LOVE" -> StoryReactionType.Heart
            "THINK" -> StoryReactionType.Think
            else -> StoryReactionType.None
        }
        // A null udid becomes the string "null"; speciality and connection state are not in the
        // response, so defaults fill them. The profile picture is the viewer's file code.
        storyReaction.add(
            StoryReaction(
                udid =it.udid.toString(),
                name = it.fullName,
                speciality = "",
                profileUrl = it.fileCode,
                reaction= reaction,
                isConnected=false
            )
        )
    }
    return storyReaction
}
