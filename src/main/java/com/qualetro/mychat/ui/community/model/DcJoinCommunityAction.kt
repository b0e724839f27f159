package com.qualetro.mychat.ui.community.model

import com.google.gson.annotations.SerializedName

/**
 * The body of a join request, written by Gson: "1" to join, "0" to leave or cancel.
 */
class DcJoinCommunityAction {
    @SerializedName("action")
    var action: String? = null
}
