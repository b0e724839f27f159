/*
 * Gson-mapped mutable holder for one tag on a comment: the comment id, a display name, a key and a
 * colour, all nullable and null by default.
 */
package com.qualetro.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DcCommentTagBModel {
    @Expose
    @SerializedName("comment_id")
    var commentId: Int? = null

    @Expose
    @SerializedName("tag_name")
    var tagName: String? = null

    @Expose
    @SerializedName("tag_key")
    var tagKey: String? = null

    /**
     * The colour stays a raw string; nothing here parses or checks its format.
     */
    @Expose
    @SerializedName("tag_color")
    var tagColor: String? = null
}
