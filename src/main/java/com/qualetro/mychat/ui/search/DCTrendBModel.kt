/*
 * Gson maps one trend entry through this class: a search key, a target object and a search value,
 * each marked with Expose for serialization.
 */
package com.qualetro.mychat.ui.search

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.qualetro.mychat.ui.suggestion.DCTargetBModel

class DCTrendBModel {

    @Expose
    @SerializedName("search_key")
    var searchKey : String? = null

    @Expose
    @SerializedName("target")
    var target : DCTargetBModel? = null

    @Expose
    @SerializedName("search_value")
    var searchValue : String? = null
}
