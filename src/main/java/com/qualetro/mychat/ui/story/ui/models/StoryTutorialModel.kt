/*
 * Mutable pair of nullable top offset and height, both starting at zero rather than null.
 */
package com.qualetro.mychat.ui.story.ui.models

class StoryTutorialModel {
    var positionFromTop: Int? = 0
    var height: Int? = 0
}
