/*
 * Groups the reactions for one story under that story's code.
 */
package com.qualetro.mychat.ui.story.ui.models

data class StoryReactionList(
    val storyCode: String,
    val list: List<StoryReaction>
) {}
