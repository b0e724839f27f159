/*
 * Gson-mapped filter entry with a type, key, tab name and a list of DCFilterChildBModel items,
 * each field left null when its JSON key is missing.
 */
package com.qualetro.mychat.ui.channel.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DCFilterBModel {
    @Expose
    @SerializedName("filter_type")
    var filterType: String? = null

    @Expose
    @SerializedName("list")
    var list: ArrayList<DCFilterChildBModel>? = null

    @Expose
    @SerializedName("key")
    var key: String? = null

    @Expose
    @SerializedName("tab_name")
    var tabName: String? = null
}
