/*
 * Pairs a numeric id with a title for an auto comment, and can go through Java serialization.
 */
package com.qualetro.mychat.ui.post.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DCAutoCommentBModel : Serializable {
        @SerializedName("id")
        var autoCommentId: Int? = 0
        @SerializedName("title")
        var autoComment: String? = ""

}
