/*
 * Mutable holder of story-detail values; flags start false and strings start empty until callers
 * assign them.
 */
package com.qualetro.mychat.ui.story.data.models

class StoryDetailIntentModel {
    var isSafeUrl = false
    var viewerList = false
    var uuid: String = ""
    var storyType: String = ""
    var profilePic: String = ""
    var name: String = ""
    var channelId: String = ""
    var storyCode: String = ""
}
