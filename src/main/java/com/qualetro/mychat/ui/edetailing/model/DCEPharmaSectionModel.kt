/*
 * Top-level section filled by Gson. JSON "value" maps to valueArray of section children, and each
 * child holds its own sub-child list.
 */
package com.qualetro.mychat.ui.edetailing.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DCEPharmaSectionModel : Serializable {
    @SerializedName("title")
    @Expose
    var title: String? = ""

    @SerializedName("key")
    @Expose
    var key: String? = ""

    @SerializedName("value")
    @Expose
    var valueArray: ArrayList<DCEPharmaSectionChildModel> = ArrayList()

}
