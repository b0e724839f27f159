package com.qualetro.mychat.ui.story.data.models

import com.google.gson.annotations.SerializedName

/**
 * The body of a story reaction: the reaction's code.
 */
data class ReactPost(
    @SerializedName("reaction")
    val reaction: String
)
