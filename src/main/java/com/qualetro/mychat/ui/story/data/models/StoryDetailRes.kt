/*
 * Groups three values; unlike Story, none of its properties are declared nullable.
 */
package com.qualetro.mychat.ui.story.data.models

data class StoryDetailRes(
    val lc: LcDetail,
    val mc: String,
    val m: String,
)
