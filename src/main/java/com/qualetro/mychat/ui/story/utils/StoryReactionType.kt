/*
 * Closed set of six story reaction singletons, so a when over them can be exhaustive.
 */
package com.qualetro.mychat.ui.story.utils

sealed class StoryReactionType() {

    object None : StoryReactionType()
    object Like : StoryReactionType()
    object Think : StoryReactionType()
    object Celebrate : StoryReactionType()
    object Support : StoryReactionType()
    object Heart : StoryReactionType()

}
