/*
 * Closed set of story media kinds: image, video, GIF, not defined.
 */
package com.qualetro.mychat.ui.story.utils

sealed class StoryMediaType {

    object Image : StoryMediaType()
    object Video : StoryMediaType()
    object Gif : StoryMediaType()
    object NotDefined : StoryMediaType()

}
