/*
 * Immutable value holding a deep link plus file and carousel code strings, compared by value.
 */
package com.qualetro.mychat.ui.story.ui.models

data class CreationResult(
    val deepLink: String,
    val fileCode: String,
    val carouselCode: String
)
