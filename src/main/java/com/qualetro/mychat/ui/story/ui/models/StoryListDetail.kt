/*
 * Groups one user's profile fields with their stories.
 */
package com.qualetro.mychat.ui.story.ui.models

/**
 * Not Parcelable; type and the MutableList can be changed in place, and data-class equality
 * compares the list contents.
 */
data class StoryListDetail (val userCode : String,
                            val name : String,
                            val speciality : String,
                            val profileImage : String,
                            val customId : String?,
                            val channelId : Int?,
                            var type : String,
                            val list : MutableList<StoryDetail>)
