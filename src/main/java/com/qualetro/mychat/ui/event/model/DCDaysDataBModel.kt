/*
 * Gson model grouping a list of sessions under a parent name; total_session comes from the server
 * as its own value and is not counted from session_list.
 */
package com.qualetro.mychat.ui.event.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DCDaysDataBModel {
    @Expose
    @SerializedName("parent_name")
    var parentName: String? = null

    @Expose
    @SerializedName("session_list")
    var sessionList: List<DCSessionBModel>? = null

    @Expose
    @SerializedName("total_session")
    var totalSession: Int? = null
}
