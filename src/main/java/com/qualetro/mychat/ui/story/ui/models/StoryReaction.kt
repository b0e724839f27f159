/*
 * Immutable data holder pairing one user's StoryReactionType with that user's identity and profile
 * fields.
 */
package com.qualetro.mychat.ui.story.ui.models

import com.qualetro.mychat.ui.story.utils.StoryReactionType

data class StoryReaction(
    val udid: String,
    val name: String,
    val speciality: String,
    val profileUrl: String,
    val reaction: StoryReactionType,
    val isConnected: Boolean
){}
