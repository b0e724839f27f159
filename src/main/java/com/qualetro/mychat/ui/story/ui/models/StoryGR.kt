/*
 * Holds one story entry as a Parcelable data class, so it can be placed in an Intent or Bundle.
 */
package com.qualetro.mychat.ui.story.ui.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only isToShowLastStory is mutable and may be set later; it defaults to null.
 */
@Parcelize
data class StoryGR(val uuid: String,
                   val type:String,
                   val fullName:String,
                   val fileCode:String,
                   val carouselCode:String,
                   val storyCode:String,
                   val viewed:Int,
                   val channelId:Int?,
                   var isToShowLastStory:Boolean? = null):Parcelable
