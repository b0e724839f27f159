/*
 * Gson-mapped repost status: a count, an is_available flag kept as an Int, and a nested message.
 */
package com.qualetro.mychat.ui.post.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DCRepostInfo (
    @SerializedName("count") val count: Int,
    @SerializedName("is_available") val isAvailable: Int,
    @SerializedName("message") val message: DCRepostMessage
): Serializable
