/*
 * Response holding the users who reacted, an offset and two strings.
 */
package com.qualetro.mychat.ui.story.data.models

data class StoryReactionRes(
    val lc: List<UserReaction>,
    val offset: Int,
    val m: String,
    val mc: String
)
