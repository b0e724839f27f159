/*
 * Pairs two required, immutable strings; neither has a default value.
 */
package com.qualetro.mychat.ui.story.data.models

data class CreateStoryRes(
        val mc:String,
        val m:String)
