/*
 * Gson-mapped counts held as Long; neither field has @Expose, so both are skipped when Gson
 * requires it.
 */
package com.qualetro.mychat.ui.profile.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DCStatsBModel : Serializable{
    @SerializedName("total_upvote")
    var totalUpvote: Long? = 0L

    @SerializedName("total_comment_view")
    var totalCommentView: Long? = 0L
}
