/*
 * Holds the optional description, title and hint text of a repost message, read from JSON by Gson.
 */
package com.qualetro.mychat.ui.post.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DCRepostMessage (
    @SerializedName("description") val description: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("hint") val hint: String? = null
): Serializable
