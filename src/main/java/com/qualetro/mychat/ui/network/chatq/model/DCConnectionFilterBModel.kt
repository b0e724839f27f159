/*
 * Mutable filter entry for a connection list, filled partly from JSON through Gson, with a locally
 * held selection flag.
 */
package com.qualetro.mychat.ui.network.chatq.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DCConnectionFilterBModel {
    var filterId : Int?=0
    /**
     * The JSON key filter_name fills filterType, not filterName, which has no JSON mapping.
     */
    @Expose
    @SerializedName("filter_name")
    var filterType : String?= ""
    @Expose
    @SerializedName("filter_key")
    var filterKey : String?= ""
    var filterName : String?= ""
    var isSelected : Boolean = false
}
